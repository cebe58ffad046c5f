/*
 * Builds an announcement popup entirely in code: a title bar with a close button, a one-line red
 * subtitle, a scrolling body text and a confirm button. Sizes come from the screen's pixel size
 * and orientation. The constructor makes the window background transparent, builds the views, then
 * attaches defaultClickListener to both buttons. setMaintenanceTitle and setContentText replace
 * the built-in texts, and setButtonListener swaps the shared handler. The back key and outside
 * touches do not close the dialog, so closing is left to the buttons' listener or to callers.
 */
package cn.draritro.commonsdk.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class AnnouncementDialog extends Dialog {
	
	protected AnnouncementDialog(Context context) {
		super(context);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		buildContent();
		// defaultClickListener is a field initializer, so it is already set when the constructor
		// body runs. The buttons exist only after buildContent, so this call must come after it.
		setButtonListener(defaultClickListener);
	}
	
	/**
	 * Kept as fields so the setters can reach these views after construction.
	 */
	TextView titleView,maintenanceTitle,contentView;
	RelativeLayout titleLayout;
	Button closeButton,confirmButton;
	View.OnClickListener clickListener;
	
	private void buildContent()
	{
		// Must run before setContentView at the end of this method, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
		int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
		int orientation = getContext().getResources().getConfiguration().orientation;
		// Example at 1080x1920 portrait: the content is 864 px wide and the scroll area 640 px
		// tall. Landscape adds 50 px to the scroll height. An orientation that is neither leaves
		// the bar height at 50 raw pixels rather than dp.
		int contentWidth = screenWidth * 4 / 5;
		int scrollViewContentHeight = screenHeight * 1 / 3;
		int contentLayoutHeight = 50;
		if(Configuration.ORIENTATION_LANDSCAPE == orientation)
		{
			scrollViewContentHeight+=50;
			contentLayoutHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
		}else if(Configuration.ORIENTATION_PORTRAIT == orientation)
		{
			contentLayoutHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55, getContext().getResources().getDisplayMetrics());
		}
		LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		rootParams.gravity = Gravity.CENTER;
		LinearLayout linearLayout = new LinearLayout(getContext());
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setLayoutParams(rootParams);
		// The title bar and its centred text both take contentWidth by contentLayoutHeight.
		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(contentWidth, contentLayoutHeight);
		
		titleLayout = new RelativeLayout(getContext());
		// Drawables are looked up by name in the host app's package. A name that is missing gives
		// id 0, which leaves the view without a background.
		titleLayout.setBackgroundResource(getContext().getResources().getIdentifier("kkk_board_post_title", "drawable", getContext().getPackageName()));
		titleView = new TextView(getContext());
		titleView.setText("游戏公告");
		titleView.setTextSize(25);
		titleView.setTextColor(Color.parseColor("#e8e8e8"));
		titleView.setGravity(Gravity.CENTER);
		titleLayout.addView(titleView);
		titleView.setLayoutParams(titleParams);
		
		int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getContext().getResources().getDisplayMetrics());
		RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(size, size);
		// These margins, like those in the body below, are raw pixels, unlike the dp-based sizes.
		closeParams.topMargin = 8;
		closeParams.rightMargin = 8;
		closeParams.bottomMargin = 8;
		// Pins the close button to the bar's right edge, on top of the full-width title text.
		closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		closeButton = new Button(getContext());
		closeButton.setBackgroundResource(getContext().getResources().getIdentifier("kkk_board_cancelbtn_selector", "drawable", getContext().getPackageName()));
		closeButton.setText("关闭");
		titleLayout.addView(closeButton,closeParams);
		RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lineParams.topMargin = 8;
		// The divider sits at the bottom centre of the title bar.
		lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lineParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		ImageView titleLine = new ImageView(getContext());
		titleLine.setBackgroundResource(getContext().getResources().getIdentifier("kkk_board_line", "drawable", getContext().getPackageName()));
		titleLine.setLayoutParams(lineParams);
		titleLayout.addView(titleLine);
		linearLayout.addView(titleLayout, titleParams);
		
		
		LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(contentWidth, LayoutParams.WRAP_CONTENT);
		LinearLayout contentLayout = new LinearLayout(getContext());
		contentLayout.setBackgroundResource(getContext().getResources().getIdentifier("kkk_board_post_bg", "drawable", getContext().getPackageName()));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams scrollTitleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		scrollTitleLayoutParams.gravity = Gravity.CENTER;
		scrollTitleLayoutParams.setMargins(8, 8, 8, 8);
		maintenanceTitle = new TextView(getContext());
		maintenanceTitle.setTextSize(20);
		maintenanceTitle.setText("34区停机维护公告");
		maintenanceTitle.setSingleLine(true);
		maintenanceTitle.setTextColor(Color.parseColor("#fd7774"));
		contentLayout.addView(maintenanceTitle, scrollTitleLayoutParams);
		RelativeLayout scrollLayoutContainer = new RelativeLayout(getContext());
		RelativeLayout.LayoutParams scrollLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams scrollViewParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, scrollViewContentHeight);
		scrollViewParams.leftMargin = 25;
		scrollViewParams.rightMargin = 25;
		// Ids 1 and 2 let the RelativeLayout rules below put the divider under the scroll view and
		// the confirm button under the divider; they only need to differ within this container.
		int scrolViewId = 1;
		ScrollView scrollView = new ScrollView(getContext());
		scrollView.setId(scrolViewId);
		scrollView.setBackgroundResource(getContext().getResources().getIdentifier("kkk_board_post_contant_bg", "drawable", getContext().getPackageName()));
		scrollView.setLayoutParams(scrollViewParams);
		RelativeLayout.LayoutParams cParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		cParams.topMargin = 15;
		cParams.leftMargin = 15;
		cParams.rightMargin = 15;
		contentView = new TextView(getContext());
		contentView.setText("亲爱的小伙伴们，游戏将于今天（11月10日）7：00-20：00进行停机维护，届时将可能出现无法登录的现象，维护结束后，则可回复登录及游戏体验。给你带来的不便敬请谅解，更多畅爽体验，之后为您呈上。");
		contentView.setTextColor(Color.parseColor("#a27e7e"));
		contentView.setPadding(8, 5, 8, 5);
		contentView.setLayoutParams(cParams);
		// Web links, e-mail addresses and phone numbers in the body become tappable.
		contentView.setAutoLinkMask(Linkify.ALL);
		scrollView.addView(contentView);
		scrollLayoutContainer.addView(scrollView,scrollViewParams);
		RelativeLayout.LayoutParams scrollDivierParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		scrollDivierParams.addRule(RelativeLayout.BELOW,scrolViewId);
		scrollDivierParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		ImageView scrollLineView = new ImageView(getContext());
		int SCROLL_LINE_ID = 2;
		scrollLineView.setId(SCROLL_LINE_ID);
		scrollLineView.setBackgroundResource(getContext().getResources().getIdentifier("kkk_board_line", "drawable", getContext().getPackageName()));
		scrollLineView.setLayoutParams(scrollDivierParams);
		
		scrollLayoutContainer.addView(scrollLineView);
		RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		buttonParams.addRule(RelativeLayout.BELOW,SCROLL_LINE_ID);
		buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The button's gap below the divider is 15dp, so it scales with density, unlike the pixel
		// margins.
		buttonParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getContext().getResources().getDisplayMetrics());
		confirmButton = new Button(getContext());
		confirmButton.setBackgroundResource(getContext().getResources().getIdentifier("kkk_board_btn_selector", "drawable", getContext().getPackageName()));
		confirmButton.setText("确定");
		scrollLayoutContainer.addView(confirmButton, buttonParams);
		contentLayout.addView(scrollLayoutContainer,scrollLayoutParams);
		linearLayout.addView(contentLayout,containerParams);
		setContentView(linearLayout);
	}
	
	/**
	 * Null or empty text clears the subtitle instead of keeping the built-in one.
	 */
	public void setMaintenanceTitle(String title)
	{
		if(TextUtils.isEmpty(title))
		{
			maintenanceTitle.setText("");
		}else{
			maintenanceTitle.setText(title);
		}
	}
	
	/**
	 * Null or empty content clears the body text.
	 */
	public void setContentText(String content)
	{
		if(TextUtils.isEmpty(content))
		{
			contentView.setText("");
		}else{
			contentView.setText(content);
		}
	}
	
	/**
	 * Both buttons share one listener, which can tell them apart by the View it receives. The
	 * listener is also kept in clickListener.
	 */
	public void setButtonListener(View.OnClickListener listener)
	{
		clickListener = listener;
		confirmButton.setOnClickListener(clickListener);
		closeButton.setOnClickListener(clickListener);
	}
	
	/**
	 * Receives this dialog. It is initialized before the constructor body, so it is ready for the
	 * constructor's setButtonListener call.
	 */
	private View.OnClickListener defaultClickListener = new AnnouncementClickListener(this);


	
}
