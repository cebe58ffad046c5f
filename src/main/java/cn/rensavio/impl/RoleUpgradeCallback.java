/*
 * Callback passed to SGGameProxy.upgradeRole by SandglassSdk.reportLevelUp; both onCreate and
 * onUpgrade ignore their results.
 */
package cn.rensavio.impl;

import com.sandglass.game.interf.SGRoleOptCallBackInf;
import com.sandglass.game.model.SGResult;

final class RoleUpgradeCallback implements SGRoleOptCallBackInf {

	@Override
	public void onCreate(SGResult result) {
	}

	@Override
	public void onUpgrade(SGResult result) {
	}

}
