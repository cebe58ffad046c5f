package com.priravan.sdk.middle.manage;

import android.content.Context;

import com.priravan.sdk.middle.util.LogUtils;
import com.priravan.sdk.middle.util.SysUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.PrintWriter;

/** 记录崩溃日志，下次初始化时由AnzhiUcenterInner上报 */
public class AnzhiSDKExceptionHandler implements Thread.UncaughtExceptionHandler {
	private final Context context;
	private final Thread.UncaughtExceptionHandler defaultHandler;

	public AnzhiSDKExceptionHandler(Context context) {
		this.context = context;
		this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		handleException(ex, true);
	}

	// 写入日志；crash为true时交给系统原来的处理器
	public void handleException(Throwable ex, boolean crash) {
		try {
			PrintWriter writer = new PrintWriter(new FileWriter(getExceptionLogPath(), true));
			writer.println(System.currentTimeMillis());
			ex.printStackTrace(writer);
			writer.close();
		} catch (Exception e) {
			LogUtils.e(e);
		}
		if (crash && defaultHandler != null) {
			defaultHandler.uncaughtException(Thread.currentThread(), ex);
		}
	}

	public String getExceptionLogPath() {
		File dir = new File(SysUtils.getInside(context));
		dir.mkdirs();
		return new File(dir, "exception.log").getAbsolutePath();
	}

	public String getExceptionLog() {
		File file = new File(getExceptionLogPath());
		if (!file.exists()) {
			return null;
		}
		try {
			FileInputStream in = new FileInputStream(file);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} catch (Exception e) {
			LogUtils.e(e);
			return null;
		}
	}
}
