/*
 * Builds a modal message box entirely in code: a white, padded vertical layout holds the message
 * text and one orange 取消 button that cancels the dialog. Sizes are given in dp and converted to
 * pixels through DensityUtil.dip2px. The window background is made transparent and the title bar
 * is removed before the content view is set. The back key is swallowed, so the dialog does not
 * cancel itself that way.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MessageDialog extends Dialog {

	private LinearLayout rootLayout;
	
	/**
	 * The activity also serves as the context for every view built in the constructor.
	 */
	public Activity activity;
	
	
	MessageDialog(Activity activity, String content) {
		super(activity);
		this.activity = activity;
		
		// ColorDrawable(0) is fully transparent, so the white root layout shows without the
		// default window background around it.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		
		// requestWindowFeature must run before setContentView below, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		rootLayout = new LinearLayout(activity);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		rootLayout.setGravity(Gravity.CENTER);
		rootLayout.setBackgroundColor(Color.WHITE);
		// This gives 10 dp of padding on every side, converted to pixels for the current screen
		// density.
		int distance = DensityUtil.dip2px(activity,10);
		rootLayout.setPadding(distance, distance, distance, distance);
		
		TextView textView = new TextView(activity);
		textView.setTextColor(Color.BLACK);
		textView.setTextSize(16);
		textView.setText(content);
		LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textParams.topMargin = DensityUtil.dip2px(activity,5);
		textParams.rightMargin = DensityUtil.dip2px(activity,20);
		textParams.leftMargin = DensityUtil.dip2px(activity,20);
		textParams.topMargin = DensityUtil.dip2px(activity,5);
		rootLayout.addView(textView,textParams);
		
		Button cancelButton = new Button(activity);
		// The field is still null in a new instance, so each dialog builds its own button
		// background here.
		if(buttonBackground == null){
			buttonBackground = SdkUtils.createStateDrawable(this.activity, 0xFFFF7E00, 0xFFE27000, 7);
		}
		cancelButton.setBackgroundDrawable(buttonBackground);
		LinearLayout.LayoutParams clParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		cancelButton.setText("取消");
		cancelButton.setTextColor(Color.WHITE);
		cancelButton.setTextSize(18);
		
		clParams.gravity = Gravity.CENTER;
		clParams.topMargin = DensityUtil.dip2px(activity, 13);
		clParams.bottomMargin = DensityUtil.dip2px(activity, 10);
		cancelButton.setPadding(DensityUtil.dip2px(activity, 20), DensityUtil.dip2px(activity, 5)
				, DensityUtil.dip2px(activity, 20), DensityUtil.dip2px(activity, 5));
		
		// Dialog.cancel dismisses the dialog and notifies any cancel listener that is set on it.
		cancelButton.setOnClickListener(new MessageDialog.CancelClickListener());
		rootLayout.addView(cancelButton, clParams);
		
		setContentView(rootLayout);
	}
	
	/**
	 * As an inner class, it reaches the enclosing dialog through MessageDialog.this.
	 */
	class CancelClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v) {
			MessageDialog.this.cancel();
		}
	}
	
	private StateListDrawable buttonBackground;
	
	/**
	 * This empty override swallows the back key, so pressing it neither cancels nor dismisses the
	 * dialog.
	 */
	@Override
	public void onBackPressed() {
	}
}
