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
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.priravan.plugin.framework.BySDKLibInvoke;
import com.priravan.plugin.loader.PluginManager;
import com.priravan.sdk.middle.util.LogUtils;
import com.priravan.sdk.middle.util.MD5;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Stack;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

import unnamed.PluginUpdateManager;

public class AnzhiUcenterInner {

    public static final String TAG = "Anzhi_sdk_lib";
    public static final String PLUGIN_PKG_NAME = "com.priravan.usercenter.plugin";
    protected static boolean debugMode = false;
    Activity gameActivity;
    Context context;
    CPInfo cpInfo;
    GameCallBack gameCallBack;
    Activity topActivity;
    PluginManager pluginManager;
    Stack nextDialogs = new Stack();
    boolean md5Invalid = false;
    Runnable logoutTask = new AnzhiUcenterInner$1(this);
    // 文字链初始化
    Runnable textLinkTask = new AnzhiUcenterInner$2(this);
    Runnable pushTask = new AnzhiUcenterInner$3(this);
    Runnable notifyTask = new AnzhiUcenterInner$4(this);
    Runnable reloadTask = new AnzhiUcenterInner$5(this);
    Runnable dialogTask = new AnzhiUcenterInner$6(this);
    Runnable updateTask = new AnzhiUcenterInner$7(this);
    Runnable initPluginTask = new AnzhiUcenterInner$8(this);

    private AnzhiReceiver receiver;

    ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);

    protected AnzhiUcenterInner() {
        LogUtils.setTag(TAG);
        LogUtils.setDebugable(debugMode);
    }

    boolean fileDebugEnabled = false;

    static void markMd5Invalid(AnzhiUcenterInner inner, boolean invalid) {
        inner.md5Invalid = true;
    }

    @BySDKLibInvoke
    @Deprecated
    private void doloadPlugin() {
        executor.execute(new AnzhiUcenterInner$11(this));
    }

    public void subGameInfoInner(String paramString) {
        if ((pluginManager != null) && (pluginManager.isContainer(PLUGIN_PKG_NAME)))
            invoke("subGameInfo", new Class[]{String.class}, new Object[]{paramString});
    }

    protected final void init11(final Activity act, final CPInfo info, final GameCallBack callBack,
            final Runnable completeTask) {

        this.md5Invalid = false;
        this.gameActivity = act;
        Context context = act.getApplicationContext();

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
                LogUtils.e(e);
            }
        }

        this.cpInfo = info;
        this.gameCallBack = callBack;
        this.context = act.getApplicationContext();
        pluginManager = PluginManager.getInstance(this.context);
        pluginManager.setReloadPlugin(PLUGIN_PKG_NAME);

        if (TextUtils.isEmpty(info.getAppKey())) {
            throw new NullPointerException("Err1:APP_KEY is empty!");
        } else if (TextUtils.isEmpty(info.getSecret())) {
            throw new NullPointerException("Err2:APP_SECRET is empty!");
        }

        ActivityInfo activityInfo = null;
        try {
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

        Object version = activityInfo.applicationInfo.metaData.get("ANZHIUSERCENTE_VERSIONS");

        Log.i(TAG, "Game use sdk jar ver: " + version);
        if (!"4.0".equals(String.valueOf(version))) {
            throw new RuntimeException("Err6:<meta_data> ver not match!!please set <meta_data android:name=\"ANZHIUSERCENTE_VERSIONS\"> value is:4.0");
        }

        // 游戏未配置 AnzhiGameApplication给予警告
        {
            Context appContext = this.context;
            if (appContext != null && appContext.getApplicationInfo() != null) {

                String applicationName = appContext.getApplicationInfo().className;
                if (applicationName == null || "".equals(applicationName)) {
                    Log.w(TAG, "", new RuntimeException("no application name, please set android:name=\"com.priravan.sdk" +
                            ".middle.manage.AnzhiGameApplication\""));
                }

                if (!"com.priravan.sdk.middle.manage.AnzhiGameApplication".equals(applicationName)) {
                    // 处理CP未设置异常处理器
                    Thread.UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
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

        executor.execute(new AnzhiUcenterInner$12(this, act, callBack, completeTask));

    }

    static void startUpdateCheck(AnzhiUcenterInner inner, Context context) {
        new AnzhiUcenterInner$13(inner, context).start();
    }

    @BySDKLibInvoke
    private void startNextDialog() {
        if (!nextDialogs.isEmpty()) {
            try {
                Runnable uiTask = (Runnable) nextDialogs.pop();
                if (uiTask != null) {
                    new AnzhiUcenterInner$14(this, uiTask).start();
                }
            } catch (Exception e) {
            }
        }
    }

    @BySDKLibInvoke
    private void clearAllNextDialog() {
        if (nextDialogs != null) {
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
                    if ("fbaa7aefbd0c45db405e29feab4adc1b".equals(MD5.encodeToString(reader.readLine()))) {
                        inner.fileDebugEnabled = true;
                    }
                    reader.close();
                    LogUtils.setDebugable(inner.fileDebugEnabled);
                } catch (Exception e1) {
                }
            }
        }
    }

    protected final void notifyPackageAdded(Context context, String pkgName, boolean isUpdate) {
        if ((pluginManager != null) && (pluginManager.isContainer(PLUGIN_PKG_NAME))) {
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
        Intent resetPushIntent = new Intent(inner.context, PushService.class);
        resetPushIntent.putExtra("EXTRA_RESET", true);
        inner.context.startService(resetPushIntent);
    }

    static boolean loadPlugin(AnzhiUcenterInner inner) {
        inner.pluginManager.loadPlugin(PLUGIN_PKG_NAME, new AnzhiUcenterInner$15(inner), null);

        inner.invoke("setInvokeReceiver", new Class[]{Object.class}, new Object[]{inner});
        inner.invoke("setDebugable", new Class[]{boolean.class}, new Object[]{debugMode
                ? true
                : inner.fileDebugEnabled});
        inner.invoke("initNotification", null, null);
        return true;
    }

    // 上报之前的崩溃日志
    static void reportCrashLog(AnzhiUcenterInner inner) {
        new AnzhiUcenterInner$16(inner).start();
    }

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
                updateCode = 1;
            } else {
                if (updateCode == 0) {
                    if (updateManager.updateInfo != null && updateManager.updateInfo.needRestart) {
                        if (gameActivity != null && !gameActivity.isFinishing())
                            gameActivity.runOnUiThread(new AnzhiUcenterInner$17(this));
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                        }

                        Activity gameActivity = (Activity) invoke("getActivity", null, null);
                        if (gameActivity != null)
                            gameActivity.finish();
                        JSONObject dataJson = new JSONObject();
                        dataJson.put("killSelf", true);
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
        new AnzhiUcenterInner$18(inner).start();
    }

    public Object invoke(String methodName, Class[] paramClasses, Object[] params) {
        try {
            Method method = findMethod(pluginManager.getPluginLoaderClass(PLUGIN_PKG_NAME), methodName, paramClasses);
            if (method != null) {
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

}
