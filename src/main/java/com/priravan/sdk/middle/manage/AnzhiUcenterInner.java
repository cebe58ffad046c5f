/*
 * Sets up a game-side layer that loads a separately stored plugin APK through PluginManager and
 * forwards calls into it by reflection. init checks the host manifest and the app credentials on
 * the caller's thread and registers a package and connectivity receiver. It then queues InitTask
 * on a single-thread executor. InitTask loads the plugin, checks its support_ver meta-data and
 * pushes the credentials into it. It then starts background threads for MD5 verification,
 * crash-log upload and update checks before signalling the game with code 3. Plugin calls go
 * through invoke, which returns null on any failure, and deferred UI steps wait on the nextDialogs
 * stack.
 */
package com.priravan.sdk.middle.manage;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.priravan.plugin.framework.BySDKLibInvoke;
import com.priravan.plugin.loader.OnPluginLoadCallback;
import com.priravan.plugin.loader.PluginManager;
import com.priravan.sdk.middle.util.LogUtils;
import com.priravan.sdk.middle.util.MD5;
import com.ta.utdid2.android.utils.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Stack;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

import unnamed.ExceptionReport;
import unnamed.NetworkHelper;
import unnamed.PluginCheckRequest;
import unnamed.PluginCheckStateRequest;
import unnamed.PluginUpdateManager;

public class AnzhiUcenterInner {

    public static final String TAG = "Anzhi_sdk_lib";
    /**
     * Key for every PluginManager lookup in this class: plugin path, loader class, instance,
     * container check and file deletion.
     */
    public static final String PLUGIN_PKG_NAME = "com.priravan.usercenter.plugin";
    /**
     * When true, loadPlugin turns plugin debug on whatever the debug file says; the constructor
     * also passes it to LogUtils.
     */
    protected static boolean debugMode = false;
    Activity gameActivity;
    Context context;
    CPInfo cpInfo;
    GameCallBack gameCallBack;
    Activity topActivity;
    PluginManager pluginManager;
    /**
     * Raw stack of Runnables, so pending steps run last-pushed-first; UpdateCheckThread pushes
     * onto it, and startNextDialog and DialogTask pop from it.
     */
    Stack nextDialogs = new Stack();
    /**
     * Reset to false by each init and set by markMd5Invalid when the server rejects the plugin
     * hash.
     */
    boolean md5Invalid = false;
    /**
     * Prebuilt tasks, created once per instance, each wrapping a single plugin call or scheduling
     * step so the same object can be handed out or run directly.
     */
    Runnable logoutTask = new LogoutTask(this);
    // 文字链初始化
    Runnable textLinkTask = new TextLinkTask(this);
    Runnable pushTask = new PushTask(this);
    Runnable notifyTask = new NotifyTask(this);
    Runnable reloadTask = new ReloadTask(this);
    Runnable dialogTask = new DialogTask(this);
    Runnable updateTask = new UpdateTask(this);
    Runnable initPluginTask = new InitPluginTask(this);

    private AnzhiReceiver receiver;

    /**
     * One worker thread, so InitTask and LoadPluginTask run one at a time in submission order; a
     * reload queued by ReloadTask waits behind any pending initialization.
     */
    ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);

    /**
     * Logging starts from the static debugMode; readDebugFile may switch it on later from the
     * executor thread.
     */
    protected AnzhiUcenterInner() {
        LogUtils.setTag(TAG);
        LogUtils.setDebugable(debugMode);
    }

    /**
     * Set only by readDebugFile and combined with debugMode when the debug flag is pushed to the
     * plugin.
     */
    boolean fileDebugEnabled = false;

    /**
     * Called by PluginMd5CheckThread after a 200 response whose result is explicitly false.
     */
    static void markMd5Invalid(AnzhiUcenterInner inner, boolean invalid) {
        inner.md5Invalid = true;
    }

    @BySDKLibInvoke
    @Deprecated
    private void doloadPlugin() {
        // Runs the full reload sequence on the executor, after whatever init work is already
        // queued.
        executor.execute(new LoadPluginTask(this));
    }

    public void subGameInfoInner(String paramString) {
        // Forwarded only when the plugin container holds the package; otherwise the string is
        // dropped without notice.
        if ((pluginManager != null) && (pluginManager.isContainer(PLUGIN_PKG_NAME)))
            invoke("subGameInfo", new Class[]{String.class}, new Object[]{paramString});
    }

    protected final void init(final Activity act, final CPInfo info, final GameCallBack callBack,
            final Runnable completeTask) {

        // Cleared first so a rejection from an earlier init does not carry over to this one.
        this.md5Invalid = false;
        this.gameActivity = act;
        // Application context, so the receiver is tied to the process rather than to the calling
        // activity.
        Context context = act.getApplicationContext();

        // Registered at most once per instance. Two filters are needed because a filter with a
        // data scheme only matches intents carrying data, and connectivity broadcasts carry none.
        if (receiver == null) {
            try {
                receiver = new AnzhiReceiver();
                IntentFilter installFilter = new IntentFilter();
                installFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
                installFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
                installFilter.addDataScheme("package");
                context.registerReceiver(receiver, installFilter);
                IntentFilter netFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                context.registerReceiver(receiver, netFilter);
            } catch (Exception e) {
                // A failed registration is only logged; init carries on.
                LogUtils.e(e);
            }
        }

        this.cpInfo = info;
        this.gameCallBack = callBack;
        this.context = act.getApplicationContext();
        // Every later plugin call goes through this manager, so it must be set before the executor
        // task runs.
        pluginManager = PluginManager.getInstance(this.context);
        pluginManager.setReloadPlugin(PLUGIN_PKG_NAME);

        // Credential checks throw on the caller's thread, before any work is queued; the fields
        // above are already assigned at that point.
        if (TextUtils.isEmpty(info.getAppKey())) {
            throw new NullPointerException("Err1:APP_KEY is empty!");
        } else if (TextUtils.isEmpty(info.getSecret())) {
            throw new NullPointerException("Err2:APP_SECRET is empty!");
        }

        ActivityInfo activityInfo = null;
        try {
            // A missing AgencyActivity makes getActivityInfo throw, which is rethrown as Err3;
            // GET_META_DATA is what fills applicationInfo.metaData read below.
            activityInfo = this.context.getPackageManager().getActivityInfo(new ComponentName(this.context.getPackageName(),
                            "com.priravan.sdk.middle.manage.AgencyActivity"),
                    PackageManager.GET_META_DATA);
        } catch (Exception e) {
            Log.e(TAG, "", e);
            throw new NullPointerException("Err3:not found AgencyActivity from " +
                    "AndroidManifest.xml");
        }

        if (activityInfo.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK)
            throw new RuntimeException("Err4:AgencyActivity launchmode is not SINGLE_TASK!!");

        if (activityInfo.applicationInfo.metaData == null)
            throw new NullPointerException("Err5:AndroidManifest.xml no found " +
                    "meta-data");

        // String.valueOf turns an absent key into "null" and a float meta-data value of 4.0 into
        // "4.0", so only a value printing as "4.0" passes; an integer 4 prints "4" and fails.
        Object version = activityInfo.applicationInfo.metaData.get("ANZHIUSERCENTE_VERSIONS");

        Log.i(TAG, "Game use sdk jar ver: " + version);
        if (!"4.0".equals(String.valueOf(version))) {
            throw new RuntimeException("Err6:<meta_data> ver not match!!please set <meta_data android:name=\"ANZHIUSERCENTE_VERSIONS\"> value is:4.0");
        }

        // 游戏未配置 AnzhiGameApplication给予警告
        {
            // Everything in this block only logs warnings; it never throws.
            Context appContext = this.context;
            if (appContext != null && appContext.getApplicationInfo() != null) {

                String applicationName = appContext.getApplicationInfo().className;
                // An empty or missing Application class name triggers a warning, and the check
                // below still runs with that value.
                if (applicationName == null || "".equals(applicationName)) {
                    Log.w(TAG, "", new RuntimeException("no application name, please set android:name=\"com.priravan.sdk" +
                            ".middle.manage.AnzhiGameApplication\""));
                }

                if (!"com.priravan.sdk.middle.manage.AnzhiGameApplication".equals(applicationName)) {
                    // 处理CP未设置异常处理器
                    Thread.UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                    // A null default handler, or one whose class name contains os.RuntimeInit, is
                    // treated as no app-installed handler and logged as a warning.
                    if (exceptionHandler == null || exceptionHandler.getClass().getName().contains("os.RuntimeInit")) {
                        Log.w(TAG, "", new RuntimeException("Application类中onCreate()方法中未调用  " + "Thread.setDefaultUncaughtExceptionHandler(new " +
                                "AnzhiSDKExceptionHandler(this))"));
                    } else {
                        if (exceptionHandler != null) {
                            Log.i(TAG, "UncaughtExceptionHandler:" + exceptionHandler.getClass().getName());
                        }
                    }
                }
            }
        }

        // The rest of startup runs later on the executor, so init returns before the plugin is
        // loaded and completeTask runs on the worker thread.
        executor.execute(new InitTask(this, act, callBack, completeTask));

    }

    static void startUpdateCheck(AnzhiUcenterInner inner, Context context) {
        // Each call starts a fresh thread outside the executor, so the update check runs alongside
        // queued executor work.
        new UpdateCheckThread(inner, context).start();
    }

    @BySDKLibInvoke
    private void startNextDialog() {
        // Pops the most recently pushed task and runs it on a new plain thread, not the UI thread;
        // errors while popping or casting are swallowed, while errors inside the task surface on
        // that new thread.
        if (!nextDialogs.isEmpty()) {
            try {
                Runnable uiTask = (Runnable) nextDialogs.pop();
                if (uiTask != null) {
                    new DialogThread(this, uiTask).start();
                }
            } catch (Exception e) {
            }
        }
    }

    @BySDKLibInvoke
    private void clearAllNextDialog() {
        if (nextDialogs != null) {
            // Drops every pending step without running any of them.
            nextDialogs.clear();
        }
    }

    // 存储卡上的调试开关文件校验通过时开启调试日志
    static void readDebugFile(AnzhiUcenterInner inner) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File debugFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/usercenter/.l");
            if (debugFile.exists()) {
                try {
                    FileInputStream in = new FileInputStream(debugFile);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    // Only the first line is read; it is hashed with MD5 and compared to a fixed
                    // digest, and a match enables debug logging.
                    if ("fbaa7aefbd0c45db405e29feab4adc1b".equals(MD5.encodeToString(reader.readLine()))) {
                        inner.fileDebugEnabled = true;
                    }
                    reader.close();
                    // Applied after the read whether or not the hash matched; any read or hashing
                    // error is silently ignored.
                    LogUtils.setDebugable(inner.fileDebugEnabled);
                } catch (Exception e1) {
                }
            }
        }
    }

    protected final void notifyPackageAdded(Context context, String pkgName, boolean isUpdate) {
        if ((pluginManager != null) && (pluginManager.isContainer(PLUGIN_PKG_NAME))) {
            // Same guard as the other forwarders: nothing is sent unless the container holds the
            // plugin package.
            invoke("onPackageAdded", new Class[]{Context.class, String.class, boolean.class}, new Object[]{context, pkgName,
                    isUpdate});
        }
    }

    protected final void pauseDownloads(Context context) {
        if ((pluginManager != null) && (pluginManager.isContainer(PLUGIN_PKG_NAME)))
            invoke("pauseAllDownload", new Class[]{Context.class}, new Object[]{context});
    }

    // 重置推送服务
    static void resetPush(AnzhiUcenterInner inner) {
        // Needs context set by init; the service receives EXTRA_RESET=true.
        Intent resetPushIntent = new Intent(inner.context, PushService.class);
        resetPushIntent.putExtra("EXTRA_RESET", true);
        inner.context.startService(resetPushIntent);
    }

    static boolean loadPlugin(AnzhiUcenterInner inner) {
        // Loads the plugin and then wires it up: this object is registered as the plugin's invoke
        // receiver, the debug flag is pushed, and notifications are initialised. It returns true
        // on every path, so failures show up only as logged errors and null invoke results.
        inner.pluginManager.loadPlugin(PLUGIN_PKG_NAME, new PluginLoadCallback(inner), null);

        inner.invoke("setInvokeReceiver", new Class[]{Object.class}, new Object[]{inner});
        // debugMode wins when true; otherwise the flag read from the debug file is used.
        inner.invoke("setDebugable", new Class[]{boolean.class}, new Object[]{debugMode
                ? true
                : inner.fileDebugEnabled});
        inner.invoke("initNotification", null, null);
        return true;
    }

    // 上报之前的崩溃日志
    static void reportCrashLog(AnzhiUcenterInner inner) {
        new CrashLogReportThread(inner).start();
    }

    /**
     * Returns the code from PluginUpdateManager, mapping a null result or any exception to 1.
     * UpdateCheckThread reads 3, or 2 on Wi-Fi, as needing another activity. With no parseable
     * local plugin, the manager gets version -1 and a null md5.
     */
    final int checkPluginUpdate() {

        try {
            String md5 = null;

            PackageInfo packageInfo =
                    context.getPackageManager().getPackageArchiveInfo(pluginManager.getPluginPath(PLUGIN_PKG_NAME), 0);
            int versionCode = -1;
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
                md5 = MD5.encodeToString(new File(pluginManager.getPluginPath(PLUGIN_PKG_NAME)));
                Log.i(TAG, "local plugin version code=" + versionCode + ", md5=" + md5);
            }

            PluginUpdateManager updateManager =
                    new PluginUpdateManager(context, 4000, PLUGIN_PKG_NAME, versionCode, md5);
            Integer updateCode = updateManager.checkForUpdate();

            Log.i(TAG, "check plugin update : " + updateCode);
            if (updateCode == null) {
                // Example: a null result becomes 1, so UpdateCheckThread takes its
                // showNoticeBeforeLogin branch.
                updateCode = 1;
            } else {
                if (updateCode == 0) {
                    // Code 0 with needRestart shuts the game down: show a toast, wait, finish the
                    // plugin's activity, then report code 4.
                    if (updateManager.updateInfo != null && updateManager.updateInfo.needRestart) {
                        if (gameActivity != null && !gameActivity.isFinishing())
                            gameActivity.runOnUiThread(new RestartToastTask(this));
                        try {
                            // Gives the toast time to show before the activity closes; it blocks
                            // the calling thread for two seconds.
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                        }

                        // Shadows the field: this is the activity the plugin reports, not the one
                        // stored by init, and it is null if the call failed.
                        Activity gameActivity = (Activity) invoke("getActivity", null, null);
                        if (gameActivity != null)
                            gameActivity.finish();
                        JSONObject dataJson = new JSONObject();
                        dataJson.put("killSelf", true);
                        // The game callback receives code 4 with the JSON text {"killSelf":true}.
                        gameCallBack.callBack(4, dataJson.toString());
                    }
                }
            }
            return updateCode;
        } catch (Exception e) {
            Log.e(TAG, "", e);
            return 1;
        }
    }

    // 插件MD5校验
    static void checkPluginMd5(AnzhiUcenterInner inner) {
        new PluginMd5CheckThread(inner).start();
    }

    /**
     * Looks the method up on the plugin loader class on every call, with no caching, and calls it
     * on the plugin instance. A missing method, an unloaded plugin, a null pluginManager or a
     * thrown exception is logged and yields null. Callers therefore cannot tell a void or null
     * result from a failure. A null paramClasses is treated by reflection as no parameters.
     */
    public Object invoke(String methodName, Class[] paramClasses, Object[] params) {
        try {
            Method method = findMethod(pluginManager.getPluginLoaderClass(PLUGIN_PKG_NAME), methodName, paramClasses);
            if (method != null) {
                // Lets private plugin methods be called.
                method.setAccessible(true);
                return method.invoke(pluginManager.getPluginInstance(PLUGIN_PKG_NAME), params);
            } else {
                Log.e(TAG, "***************** invoke plugin error ******************");
                Log.e(TAG, "invoke plugin method: " + methodName + " is not found!");
                Log.e(TAG, "********************************************************");
            }
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }
        return null;
    }

    // 依次查找声明方法、公共方法和父类中的方法
    private Method findMethod(Class clazz, String methodName, Class[] paramTypes) {
        Method method = null;
        if (clazz != null) {
            try {
                method = clazz.getDeclaredMethod(methodName, paramTypes);
            } catch (Exception e) {
                try {
                    method = clazz.getMethod(methodName, paramTypes);
                } catch (Exception e1) {
                    if (clazz.getSuperclass() != null)
                        method = findMethod(clazz.getSuperclass(), methodName, paramTypes);
                }
            }
        }
        return method;
    }

    static class LogoutTask implements Runnable {
    	final AnzhiUcenterInner outer;

    	// 登出
        LogoutTask(AnzhiUcenterInner outer)
        {
          this.outer = outer;
        }

        /**
         * Result discarded; a missing plugin method is only logged by invoke.
         */
        public void run() {
          this.outer.invoke("logout", null, null);
        }
    }

    static class TextLinkTask implements Runnable {
    	final AnzhiUcenterInner outer;
    	// 文字链初始化
        TextLinkTask(AnzhiUcenterInner outer)
        {
          this.outer = outer;
        }

        public void run() {
          this.outer.invoke("initTextLink", null, null);
        }
    }

    static class PushTask implements Runnable {
    	final AnzhiUcenterInner outer;

    	// 推送
    	PushTask(AnzhiUcenterInner outer) {
    		this.outer = outer;
    	}

    	/**
    	 * Builds a main-looper Handler so the plugin can post back to the UI thread, and runs
    	 * StartPushTask on the current thread.
    	 */
    	public void run() {
    		new StartPushTask(this.outer, new Handler(Looper.getMainLooper())).run();
    	}
    }

    static class NotifyTask implements Runnable {
    	final AnzhiUcenterInner outer;

    	// 通知栏初始化
    	NotifyTask(AnzhiUcenterInner outer) {
    		this.outer = outer;
    	}

    	public void run() {
    		this.outer.invoke("initNotification", null, null);
    	}
    }

    static class ReloadTask implements Runnable {
    	final AnzhiUcenterInner outer;

    	// 重新加载插件
    	ReloadTask(AnzhiUcenterInner outer) {
    		this.outer = outer;
    	}

    	/**
    	 * Does not reload here; it queues LoadPluginTask behind whatever the executor is already
    	 * running.
    	 */
    	public void run() {
    		this.outer.executor.execute(new LoadPluginTask(this.outer));
    	}
    }

    static class DialogTask implements Runnable {
    	final AnzhiUcenterInner outer;

    	// 显示下一个对话框
    	DialogTask(AnzhiUcenterInner outer) {
    		this.outer = outer;
    	}

    	/**
    	 * Unlike startNextDialog, this runs the popped task on the calling thread.
    	 */
    	public void run() {
    		if (!this.outer.nextDialogs.isEmpty()) {
    			((Runnable) this.outer.nextDialogs.pop()).run();
    		}
    	}
    }

    static class UpdateTask implements Runnable {
    	final AnzhiUcenterInner outer;

    	// 检查更新
    	UpdateTask(AnzhiUcenterInner outer) {
    		this.outer = outer;
    	}

    	public void run() {
    		// Uses the application context stored by init, so init must have run first.
    		AnzhiUcenterInner.startUpdateCheck(this.outer, this.outer.context);
    	}
    }

    static class InitPluginTask implements Runnable {
    	final AnzhiUcenterInner outer;

    	// 插件初始化
    	InitPluginTask(AnzhiUcenterInner outer) {
    		this.outer = outer;
    	}

    	public void run() {
    		this.outer.invoke("pluginInit", null, null);
    	}
    }

    static class StartPushTask implements Runnable {
    	final AnzhiUcenterInner outer;
    	private final Handler handler;

    	// 推送服务初始化
        StartPushTask(AnzhiUcenterInner outer, Handler paramHandler)
        {
          this.outer = outer;
          this.handler = paramHandler;
        }

        public void run() {
        	// The SDK object is passed as a plain Object together with the main-looper handler.
        	this.outer.invoke("startPush", new Class[]{Object.class, Handler.class}, new Object[]{this.outer, this.handler});
        }
    }

    static class LoadPluginTask implements Runnable{
    	final AnzhiUcenterInner outer;

        LoadPluginTask(AnzhiUcenterInner outer)
        {
          this.outer = outer;
        }

        /**
         * Reload path: load and wire the plugin, push the key, secret and game activity, then run
         * pluginInit on this thread. Unlike InitTask it skips the support_ver check and the
         * background threads. It reads cpInfo, so init must have set it first.
         */
        public void run()
        {
          if (this.outer.pluginManager != null) {
            this.outer.pluginManager.setReloadPlugin("com.priravan.usercenter.plugin");
          }
          AnzhiUcenterInner.loadPlugin(this.outer);

          this.outer.invoke("setAppKey", new Class[] { String.class }, new Object[] { this.outer.cpInfo.getAppKey() });
          this.outer.invoke("setAppSecret", new Class[] { String.class }, new Object[] { this.outer.cpInfo.getSecret() });
          this.outer.invoke("setGameActivity", new Class[] { Activity.class }, new Object[] { this.outer.gameActivity });
          this.outer.initPluginTask.run();
        }
    }

    static class InitTask implements Runnable{
    	final AnzhiUcenterInner outer;
    	private final Activity activity;
        private final GameCallBack callBack;
        private final Runnable runnable;

        InitTask(AnzhiUcenterInner outer, Activity activity, GameCallBack callBack, Runnable runnable)
        {
          this.outer = outer;
          this.activity = activity;
    	  this.callBack = callBack;
    	  this.runnable = runnable;
        }

        public void run() {

          // Runs before loadPlugin so a debug flag enabled by the file reaches the plugin.
          AnzhiUcenterInner.readDebugFile(this.outer);

          if (AnzhiUcenterInner.loadPlugin(this.outer))
          {
            {
              PackageInfo pkgInfo = null;
              try
              {
                // If the archive cannot be read, the plugin file is deleted and init stops here,
                // so neither the game callback nor completeTask runs.
                pkgInfo = this.outer.context.getPackageManager().getPackageArchiveInfo(this.outer.pluginManager.getPluginPath("com.priravan.usercenter.plugin"), PackageManager.GET_META_DATA);
              }
              catch (Exception e)
              {
                Log.e("Anzhi_sdk_lib", "", e);
                this.outer.pluginManager.delPluginFile("com.priravan.usercenter.plugin");
                return;
              }
              // When the archive yields no PackageInfo or meta-data, the version check is skipped
              // and init continues.
              if (Build.VERSION.SDK_INT > 8)
                if ((pkgInfo != null) && (pkgInfo.applicationInfo != null))
                {
                  Log.i("Anzhi_sdk_lib", "current plugin ver: " + pkgInfo.versionCode);
                  Bundle bundle1 = pkgInfo.applicationInfo.metaData;
                  if (bundle1 != null)
                  {
                    // getInt returns 0 for a missing key, so a plugin without support_ver is also
                    // deleted and rejected. The Err7 exception escapes on the executor worker
                    // thread, not to init's caller.
                    int supportVer = bundle1.getInt("support_ver");
                    Log.i("Anzhi_sdk_lib", "current plugin support_ver: " + supportVer);
                    if (supportVer != 1)
                    {
                      boolean delOk2 = this.outer.pluginManager.delPluginFile("com.priravan.usercenter.plugin");
                      Log.w("Anzhi_sdk_lib", "当前游戏所用JAR包兼容版本号与插件不统一!! delOk= " + delOk2);
                      throw new RuntimeException("Err7:current sdk ver is error!!");
                    }
                  }
                }
            }

            // Credentials must reach the plugin before pluginInit.
            this.outer.invoke("setAppKey", new Class[] { String.class }, new Object[] { this.outer.cpInfo.getAppKey() });
            this.outer.invoke("setAppSecret", new Class[] { String.class }, new Object[] { this.outer.cpInfo.getSecret() });
            this.outer.invoke("pluginInit", null, null);

            // These start separate threads, so MD5 verification, the push reset, crash upload and
            // the update check run concurrently with the rest of this method.
            AnzhiUcenterInner.checkPluginMd5(this.outer);

            AnzhiUcenterInner.resetPush(this.outer);

            AnzhiUcenterInner.reportCrashLog(this.outer);

            AnzhiUcenterInner.startUpdateCheck(this.outer, this.activity.getApplicationContext());

            // Code 3 is sent once the threads are started, not once they finish.
            this.callBack.callBack(3, null);

            // completeTask runs on the executor thread, not the UI thread.
            this.runnable.run();
            }

        }
    }

    static class UpdateCheckThread extends Thread
    {
    	final AnzhiUcenterInner outer;
    	private final Context context;

        UpdateCheckThread(AnzhiUcenterInner outer, Context context)
        {
          this.outer = outer;
          this.context = context;
        }

        public void run()
        {
          // The plugin's checkUpdate takes a boxed Boolean; a null result, such as from a missing
          // plugin, counts as false.
          Boolean needShowDialog = (Boolean)this.outer.invoke("checkUpdate", new Class[] { Context.class, Boolean.class }, new Object[] { this.context, Boolean.valueOf(true) });
          if ((needShowDialog != null) && (needShowDialog.booleanValue()))
          {
            this.outer.invoke("setReqOtherActivity", new Class[] { Boolean.TYPE }, new Object[] { Boolean.valueOf(true) });
            // Here the plugin update check is deferred until the pushed task is popped from the
            // dialog stack.
            this.outer.nextDialogs.push(new PluginUpdateDialogTask(this));
          }
          else
          {
            int updateCode = this.outer.checkPluginUpdate();
            // Example: code 2 on mobile data shows the pre-login notice, while code 2 on Wi-Fi, or
            // code 3 on any network, calls setReqOtherActivity.
            if ((updateCode == 3) || ((updateCode == 2) && (NetworkHelper.getInstance(this.context).isWifi())))
            {
              this.outer.invoke("setReqOtherActivity", new Class[] { Boolean.TYPE }, new Object[] { Boolean.valueOf(true) });
            }
            else
            {
              this.outer.invoke("showNoticeBeforeLogin", new Class[] { Context.class }, new Object[] { this.context });
            }
          }
        }
    }

    static class PluginUpdateDialogTask implements Runnable
    {
        final UpdateCheckThread outer;

        PluginUpdateDialogTask(UpdateCheckThread updateThread)
        {
          this.outer = updateThread;
        }

        public void run()
        {
          // Result discarded; any restart handling happens inside checkPluginUpdate.
          this.outer.outer.checkPluginUpdate();
        }
    }

    static class DialogThread extends Thread {
    	final AnzhiUcenterInner outer;	
    	private final Runnable runnable;

    	DialogThread(AnzhiUcenterInner outer,Runnable runnable)
        {
          this.outer = outer;
          this.runnable = runnable;
        }

        public void run()
        {
          // Runs the task on this thread, with no error handling.
          this.runnable.run();
        }
    }

    static class PluginLoadCallback implements OnPluginLoadCallback{	
    	final AnzhiUcenterInner outer;

    	PluginLoadCallback(AnzhiUcenterInner anzhiUcenterInner) {
    		this.outer = anzhiUcenterInner;
    	}

    	/**
    	 * Fixed answers for the loader: debug off, a constant local file name, and every local
    	 * plugin version accepted; support_ver is checked later in InitTask.
    	 */
    	@Override
    	public boolean isDebugMode() {
    		return false;
    	}

    	@Override
    	public String getLocalPluginFileName() {
    		return "azuc_usercenter";
    	}	

    	@Override
    	public boolean checkLocalPluginSupportVer(PackageInfo paramPackageInfo) {
    		return true;
    	}
    }

    static class CrashLogReportThread extends Thread {
    	final AnzhiUcenterInner outer;

    	// 日志上报
        CrashLogReportThread(AnzhiUcenterInner outer)
        {
          this.outer = outer;
        }

        public void run() {
          // Only an AnzhiSDKExceptionHandler installed as the default handler has a stored log to
          // send.
          Thread.UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
          if ((exceptionHandler instanceof AnzhiSDKExceptionHandler))
          {
            String dataStream = ((AnzhiSDKExceptionHandler)exceptionHandler).getExceptionLog();
            if (!StringUtils.isEmpty(dataStream))
            {
              boolean success = false;
              // Length counts characters; logs up to 4096 go out on any network, while larger ones
              // wait for Wi-Fi.
              if (dataStream.length() <= 4096)
              {
                ExceptionReport exceptionReport = new ExceptionReport(this.outer.context, dataStream);
                success = exceptionReport.send() == 200;
              }
              else
              {
                // 日志较大时仅在WIFI下上报
                NetworkHelper netHelper = NetworkHelper.getInstance(this.outer.context);
                NetworkInfo networkInfo = netHelper.getNetworkInfo();
                // All must hold: the active network is a connected Wi-Fi one and the Wi-Fi manager
                // exists and is enabled. Example: a 5000-character log on mobile data is kept for
                // a later start.
                if ((networkInfo != null) && 
                  (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) && 
                  (networkInfo.isConnected()) && 
                  (NetworkHelper.wifiManager != null) && 
                  (NetworkHelper.wifiManager.isWifiEnabled()))
                {
                  ExceptionReport exceptionReport = new ExceptionReport(this.outer.context, dataStream);
                  success = exceptionReport.send() == 200;
                }
              }
              // The log file is deleted only after an HTTP 200, so a failed or skipped upload is
              // retried on the next init.
              if (success) {
                String filePath = ((AnzhiSDKExceptionHandler)exceptionHandler).getExceptionLogPath();
                File exceptionFile = new File(filePath);
                exceptionFile.delete();
              }
            }
          }
        }
    }

    static class RestartToastTask implements Runnable {
    	final AnzhiUcenterInner outer;

    	// 提示更新	
    	RestartToastTask(AnzhiUcenterInner outer)
        {
          this.outer = outer;
        }

        public void run() {
        	// A long toast, shown through runOnUiThread, asking the user to restart the game.
        	Toast.makeText(this.outer.context, "游戏用户中心更新完毕，请重新启动该游戏", Toast.LENGTH_LONG).show();
        }
    }

    static class PluginMd5CheckThread extends Thread {
    	final AnzhiUcenterInner outer;

    	// 插件MD5校验
        PluginMd5CheckThread(AnzhiUcenterInner outer)
        {
          this.outer = outer;
        }

        public void run()
        {
          try
          {
            // Hashes the plugin file and asks the server to verify it; without a parseable archive
            // md5 stays null and nothing is sent.
            PackageInfo info = this.outer.context.getPackageManager().getPackageArchiveInfo(this.outer.pluginManager.getPluginPath("com.priravan.usercenter.plugin"), 0);

            String md5 = null;
            int versionCode = 0;
            if (info != null)
            {
              versionCode = info.versionCode;
              md5 = MD5.encodeToString(new File(this.outer.pluginManager.getPluginPath("com.priravan.usercenter.plugin")));
              Log.i("Anzhi_sdk_lib", "local plugin version code=" + versionCode + ", md5=" + md5);
            }

            if (md5 != null)
            {
              // Request id is the current time in milliseconds as a decimal string.
              String reqID = System.currentTimeMillis() + "";
              PluginCheckRequest initRequest = new PluginCheckRequest(this.outer.context, 4000, versionCode, md5, reqID);

              int stateCode = initRequest.send();
              Boolean checkResult = (Boolean)initRequest.getResult();
              // Only an explicit false on a 200 response rejects the plugin; network errors or a
              // null result leave it in place.
              if ((stateCode == 200) && 
                (checkResult != null) && (!checkResult.booleanValue()))
              {
                AnzhiUcenterInner.markMd5Invalid(this.outer, true);
                Log.e("Anzhi_sdk_lib", "Plugin md5 is invalid!!, MD5=" + md5);
                // Reports the rejection, records it through the exception handler, then deletes
                // the plugin file so a later load cannot use it.
                new PluginCheckStateRequest(this.outer.context, 4000, versionCode, md5, 0, null, -2).send();
                new AnzhiSDKExceptionHandler(this.outer.context).handleException(new Exception("Plugin md5 is invalid!!! md5=" + md5 + "\n"), false);

                PluginManager.getInstance(this.outer.context).delPluginFile("com.priravan.usercenter.plugin");
              }
            }
          }
          catch (Exception e)
          {
            Log.e("Anzhi_sdk_lib", "", e);
          }
        }
    }
}
