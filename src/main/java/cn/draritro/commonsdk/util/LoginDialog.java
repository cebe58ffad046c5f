/*
 * Shows a full-screen login chooser with QQ and WeChat buttons and a countdown line above the QQ
 * button, laid out in code for portrait or landscape. Callers attach click listeners, then either
 * show the dialog or call startAutoLogin. startAutoLogin shows it, displays a message and starts a
 * thread running CountdownRunnable with this dialog. The loginDone and cancelled flags, the
 * callback and the CountdownHandler are shared with that runnable and handler. show() resets both
 * flags, loginNow sets loginDone and posts message 0, and cancelAutoLogin sets cancelled.
 */
package cn.draritro.commonsdk.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LoginDialog extends Dialog {

	public LoginDialog(Context context) {
		super(context);
		buildLayout();
	}
	
	TextView countdownView;
	private Button qqButton,wxButton;
	boolean loginDone=false,cancelled=false;
	
	private void buildLayout()
	{
		// The back key closes the dialog; touches outside it do not.
		setCancelable(true);
		setCanceledOnTouchOutside(false);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		int topSpace,btnHeight,btnWidth,btnSpace;
		int orientation = getContext().getResources().getConfiguration().orientation;
		if(Configuration.ORIENTATION_PORTRAIT == orientation)
		{
			topSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getContext().getResources().getDisplayMetrics());
			btnHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
			btnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getContext().getResources().getDisplayMetrics());
			btnSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getContext().getResources().getDisplayMetrics());
		}else{
			topSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getContext().getResources().getDisplayMetrics());
			btnHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
			btnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 185, getContext().getResources().getDisplayMetrics());
			btnSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getContext().getResources().getDisplayMetrics());
		}
		LinearLayout linearLayout = new LinearLayout(getContext());
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		linearLayout.setBackgroundResource(getContext().getResources().getIdentifier("kkk_qq_login_bg", "drawable", getContext().getPackageName()));
		linearLayout.setLayoutParams(params);
		RelativeLayout content = new RelativeLayout(getContext());
		// The content area takes the full screen size in pixels.
		content.setLayoutParams(new RelativeLayout.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels, getContext().getResources().getDisplayMetrics().heightPixels));
		RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(btnWidth, btnHeight);
		btnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btnParams.addRule(RelativeLayout.CENTER_VERTICAL);
		qqButton = new Button(getContext());
		// Id 4 lets the countdown text be placed ABOVE the QQ button.
		int QQ = 4;
		qqButton.setId(QQ);
		qqButton.setLayoutParams(btnParams);
		qqButton.setBackgroundResource(getContext().getResources().getIdentifier("kkk_qqlogin_btn_selector", "drawable", getContext().getPackageName()));
		qqButton.setText("QQ登录");
		content.addView(qqButton);
		
		RelativeLayout.LayoutParams wBtnParams = new RelativeLayout.LayoutParams(btnWidth, btnHeight);
		wBtnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		if(Configuration.ORIENTATION_PORTRAIT == orientation)
		{
			// Portrait puts the WeChat button 80dp below mid-screen: at 1920 px height and density
			// 3 the top margin is 960 + 240 = 1200 px.
			wBtnParams.topMargin = (int) ((int)(getContext().getResources().getDisplayMetrics().heightPixels/2f) +(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getContext().getResources().getDisplayMetrics()));
		}else{
			int wBtnBottomY = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
			// Landscape anchors the WeChat button 60dp above the bottom edge instead.
			wBtnParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			wBtnParams.bottomMargin =  wBtnBottomY;
		}
		wxButton= new Button(getContext());
		wxButton.setLayoutParams(wBtnParams);
		wxButton.setBackgroundResource(getContext().getResources().getIdentifier("kkk_wxlogin_btn_selector", "drawable", getContext().getPackageName()));
		wxButton.setText("微信登录");
		
		content.addView(wxButton);
		
		RelativeLayout.LayoutParams cdParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		cdParams.addRule(RelativeLayout.ABOVE,QQ);
		cdParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Leaves a 20 px gap between the countdown text and the QQ button.
		cdParams.setMargins(0, 0, 0, 20);
		countdownView =new TextView(getContext());
		countdownView.setLayoutParams(cdParams);
		countdownView.setTextColor(Color.WHITE);
		countdownView.setTextSize(16);
		content.addView(countdownView);
		linearLayout.addView(content);
		setContentView(linearLayout);
	}
	
	public void setQqClickListener(View.OnClickListener listener)
	{
		// A null listener is ignored, so any earlier listener stays.
		if(listener != null){
			qqButton.setOnClickListener(listener);
		}
	}
	public void setWxClickListener(View.OnClickListener listener)
	{
		if(listener != null){
			wxButton.setOnClickListener(listener);
		}
	}

	
	@Override
	public void show() {
		super.show();
		// Each showing starts with cleared flags and the countdown hidden.
		loginDone = false;
		cancelled = false;
		if(countdownView != null) {
			countdownView.setVisibility(View.GONE);
		}
	}
	
	public void startAutoLogin(String login_type)
	{
		// show() hides the countdown, so the text is made visible only after it. Each call starts
		// one more thread.
		show();
		
		if(countdownView != null)
		{
			countdownView.setVisibility(View.VISIBLE);
			countdownView.setText(login_type+"已授权，将自动登录游戏");
		}
		
		new Thread(new CountdownRunnable(this)).start();
		
	}
	
	public interface LoginCallback{
		void onAutoLogin();
	}
	
	LoginCallback callback;
	/**
	 * Replaces any earlier callback.
	 */
	public void setCallback(LoginCallback callback){
		this.callback = callback;
	}
	
	public void loginNow(){
		loginDone = true;
		handler.sendEmptyMessage(0);
	}
	
	public void cancelAutoLogin(){
		// Only raises the flag; nothing here stops the thread, and the next show() clears the
		// flag.
		cancelled = true;
	}
	
	/**
	 * Created during field initialization, before the constructor body runs, and given this
	 * dialog.
	 */
	Handler handler = new CountdownHandler(this);
	
	
}
