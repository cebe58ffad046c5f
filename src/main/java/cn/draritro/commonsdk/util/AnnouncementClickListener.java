package cn.draritro.commonsdk.util;

import android.view.View;

/** 公告框按钮（确定、关闭）的默认处理：关闭公告 */
class AnnouncementClickListener implements View.OnClickListener {

	final AnnouncementDialog dialog;

	AnnouncementClickListener(AnnouncementDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
