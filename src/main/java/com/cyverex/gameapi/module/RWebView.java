/*
 * Full-screen WebView that adds itself to the activity's decor view when constructed and removes
 * itself in destroy. A page talks back in two ways. It can navigate to an rcallback: URL, which
 * shouldOverrideUrlLoading splits on colons and hands to dealWithLocation, or it can call the
 * JavaScript object radapter, whose methods close the view and report purchase results. Results
 * reach the optional ActionListener as integer codes; cancel is 1 whether it comes from the page,
 * the close button or the back key. A horizontal progress bar tracks loading and follows
 * scrolling, and a close button at the top right stays hidden until setCloseBtnVisible(true).
 */
package com.cyverex.gameapi.module;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cyverex.gameapi.util.ActionListener;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;


@SuppressLint("SetJavaScriptEnabled")
public class RWebView extends WebView{
	private Activity parent;
	private ActionListener actionHandler;
	private ProgressBar mProgressBar;
	private ImageView closeBtn;
	
	/**
	 * Each method posts destroy to the UI thread, because bridge calls arrive off the main thread,
	 * then calls the handler at once on the calling thread. The callback can therefore run before
	 * the view is gone. The codes are 0 for success, 1 for cancel and 103 for going to Google
	 * Play.
	 */
	private class WebJSLib {

		public void onPurchaseSuccess() {
			parent.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					destroy();
				}
			});
			actionHandler.callback(0, null);
		}
		
		public void onPurchaseCancel() {
			parent.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					destroy();
				}
			});
			actionHandler.callback(1, null);
		}
		
	    public void onGotoGooglePlay(){
	    	parent.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					destroy();
				}
	    	});
	    	actionHandler.callback(103, null);
	    }

	}
	
	public class WebChromeClient extends android.webkit.WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// 100 means loading finished, so the bar hides. Any lower value shows the bar again
			// and sets it, e.g. 40 fills 40 of the default maximum of 100.
			if (newProgress == 100) {
				mProgressBar.setVisibility(GONE);
			} else {
				if (mProgressBar.getVisibility() == GONE)
					mProgressBar.setVisibility(VISIBLE);
				mProgressBar.setProgress(newProgress);
			}
			super.onProgressChanged(view, newProgress);
		}
	}
	
	public RWebView(final Activity activity,ActionListener handler) {
		super(activity);
		parent = activity;
		actionHandler = handler;
		
		// FILL_PARENT in both directions makes the view cover the whole decor view.
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.w("RWebView", "URL:"+url);
				// Example: rcallback:getinvitereward:2 splits into three parts and goes to
				// dealWithLocation. http and https links load in this same view, and any other
				// scheme closes it. Returning true always keeps the WebView from handling the URL
				// itself.
				String[] sArr = url.split(":");
				if (sArr.length > 0 && sArr[0].equals("rcallback")){
			    	dealWithLocation(sArr);
				}
				else if(url.startsWith("http:") || url.startsWith("https:")) {
					view.loadUrl(url);
				} else {
					parent.runOnUiThread(new Runnable(){
						@Override
						public void run() {
							destroy();
						}
					});
				}
				return true;
			}
		});
		
		mProgressBar = new ProgressBar(parent, null, android.R.attr.progressBarStyleHorizontal);
		// Full width and 8 pixels tall, overlaid at the top of the page.
		mProgressBar.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, 8));
		mProgressBar.setProgressDrawable(parent.getResources().getDrawable(
				android.R.drawable.progress_horizontal));
		addView(mProgressBar);
		
		// This names the inner WebChromeClient above, so the anonymous client keeps that progress
		// handling. It adds JS alerts, shown as a non-cancelable dialog whose OK button confirms
		// the result.
		setWebChromeClient(new WebChromeClient() { 
		    @Override 
		    public boolean onJsAlert(WebView view, String url, String message,
					final JsResult result) {
		        new AlertDialog.Builder(parent) 
		        .setMessage(message) 
		        .setPositiveButton(android.R.string.ok, 
		    new DialogInterface.OnClickListener() { 
		        public void onClick(DialogInterface dialog, 
		            int which) { 
		        	result.confirm();
		        } 
		    }).setCancelable(false).create().show(); 

		return true; 
	    } 
	}); 
		
		((ViewGroup)parent.getWindow().getDecorView()).addView(this, params);
		getSettings().setJavaScriptEnabled(true);
		getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		requestFocus();
		// Pages reach WebJSLib as window.radapter.
		addJavascriptInterface(new WebJSLib(), "radapter");
		
		createCloseBtn();
		
		RelativeLayout rl = new RelativeLayout(parent);
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		// Pins the close button to the top right corner.
		rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		rl.addView(closeBtn,rlp);
		
		addView(rl);
	}
	
	private void createCloseBtn(){
		closeBtn = new ImageView(getContext());
		closeBtn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				parent.runOnUiThread(new Runnable(){
					@Override
					public void run() {
						destroy();
					}
				});
				if(actionHandler!=null){
					actionHandler.callback(1, null);
				}
			}
		});
		// The drawable is looked up by name at run time, so the app must ship one named
		// com_ray_close.
		Drawable image = getContext().getResources().getDrawable(parent.getResources().getIdentifier("com_ray_close", "drawable", parent.getPackageName()));
		closeBtn.setImageDrawable(image);
		closeBtn.setVisibility(View.INVISIBLE);
	}

	
    private void dealWithLocation(String[] sArr){
    	// Needs an action after "rcallback:"; facebookhomepage and getinvitereward also read a
    	// third part.
    	String action = sArr[1];
    	if(action.equals("facebookapprequest")){
    		JSONObject jsonObj = new JSONObject();
    		try {
    			String uids =sArr[2];
    			String title =URLDecoder.decode(sArr[3]);
        		jsonObj.putOpt("uids", uids);
        		jsonObj.putOpt("message", title);
				}catch (JSONException e) {
				}
    	}
    	else if(action.equals("facebookhomepage")){
    		String url =URLDecoder.decode(sArr[2]);
    		// Opens a second RWebView on top of this one. It has its close button shown and no
    		// handler, so closing it reports nothing.
    		RWebView webview = new RWebView(parent, null);
    		webview.setCloseBtnVisible(true);
    		webview.loadUrl(url);    		
    	}
    	else if(action.equals("facebookshare")){
    		if(actionHandler!=null){
    			// The page's share and invite-reward requests reach the game as codes 9015 and
    			// 9016. Only 9016 carries data, the reward index as a string.
    			actionHandler.callback(9015, null);
    		}
    	}
    	else if(action.equals("getinvitereward")){
    		if(actionHandler!=null){
    			JSONObject jsonObj = new JSONObject();
    			try {jsonObj.putOpt("rewardIndex", sArr[2]);} catch (JSONException e) {}
    			actionHandler.callback(9016, jsonObj);    			
    		}
    	}
    	else if(action.equals("closewebview")){
    		destroy();
    	}

    }
	
	@Override
    public void destroy() {		
		((ViewGroup)parent.getWindow().getDecorView()).removeView(this);
		super.destroy();
    }
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back closes the view and reports 1, the same cancel code the close button uses.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			destroy();
			if(actionHandler!=null){
				actionHandler.callback(1, null);
			}
			return true;
		} else {
			return super.onKeyUp(keyCode, event);
		}
	}
	
	// 进度条跟随页面滚动, 保持在可见区域顶部
	@Override  
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) mProgressBar.getLayoutParams();
		// Moving the bar to the scroll offset keeps it at the top of the visible area; a view
		// scrolled 300 px down gives y = 300.
		layoutParams.x = l;
		layoutParams.y = t;
		mProgressBar.setLayoutParams(layoutParams);
    	super.onScrollChanged(l, t, oldl, oldt);
	}
	
	
	public void setCloseBtnVisible(Boolean bv){
		if(closeBtn!=null){
			if(bv){
				closeBtn.setVisibility(View.VISIBLE);
			}
			else{
				closeBtn.setVisibility(View.INVISIBLE);
			}
		}
	}
}
