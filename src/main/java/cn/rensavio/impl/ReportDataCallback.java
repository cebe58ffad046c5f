/*
 * Callback handed to each SGGameProxy.reportOptData call made by SandglassSdk.reportRoleOpt; it
 * makes no further calls.
 */
package cn.rensavio.impl;

import com.sandglass.game.interf.SGReportDataBackInf;
import com.sandglass.game.model.SGResult;

final class ReportDataCallback implements SGReportDataBackInf {

	@Override
	public void onCallBack(SGResult result) {
		if (result.isOK()) {

		}

	}
}
