/*
 * Keeps SDK-wide state in static fields (a ready flag, the online user, a game name and one
 * Handler) behind a lazily created instance. initGame stores the name, creates a MainHandler on
 * the main looper on first use and posts message 1 to it.
 */
package cn.draritro.commonsdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.snowfish.cn.ganga.helper.SFOnlineUser;

import java.util.ArrayList;
import java.util.List;

public class SnowfishSdkHelper{
    private static SnowfishSdkHelper instance = null;

	static SFOnlineUser onlineUser = null;
	static boolean ready = false;
	static Handler handler = null;

    static String gameName ="";
    
    boolean loggedIn = false;
    Object lock = new Object();
    
    /* ==============================加值===================================== */

    List<LoginHelper.OderId> orders = new ArrayList<LoginHelper.OderId>();

    public static SnowfishSdkHelper getInstance(){
		
		// Not synchronized. If construction throws, the error is printed and null is returned, and
		// the next call tries again.
		if(instance == null){
			try {
				instance = new SnowfishSdkHelper();
			} catch (Throwable e) {
				
				new Exception ("don't find the necessary configuration file").printStackTrace();
			} 
		}
		return instance;
	}

    public boolean isReady() {
		return ready;
	}

	/**
	 * Writes the static field, so every instance sees the same value.
	 */
	public void setReady(boolean ready) {
		SnowfishSdkHelper.ready = ready;
	}
	
	public void setOnlineUser(SFOnlineUser onlineUser){
		SnowfishSdkHelper.onlineUser = onlineUser;
	}
	
	public static void initGame (String gameName, Context context) {
		SnowfishSdkHelper.gameName = gameName;
		ensureHandler(context);
		
		handler.sendEmptyMessage (1);
    }
	
	static void ensureHandler (Context context) {
		// Only the first call's context reaches MainHandler; later contexts are ignored.
		if (handler == null) {
			handler = new MainHandler (Looper.getMainLooper(), context);
		}
	}

}
