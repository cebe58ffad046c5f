package cn.draritro.commonsdk;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.http.HttpCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/** 陌陌登录回调：成功后交平台校验，结果由MoMoHandler处理 */
class MoMoLoginCallBack implements HttpCallBack<MDKPersional> {

	final MoMoActivity activity;

	MoMoLoginCallBack(MoMoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doSucess(MDKPersional persional, String... params) {
		activity.persional = persional;
		String uid = persional.getUserId();
		LogUtil.log("陌陌登录成功 uid=" + uid);
		JSONObject session = new JSONObject();
		try {
			session.put("uid", uid);
			session.put("token", params.length > 0 ? params[0] : "");
			session.put("channel", "momo");
			session.put("game_id", PhoneInfoUtil.getGameId(activity));
			CommonBackLoginInfo.getInstance().setSessionData(session);
			CommonBackLoginInfo.getInstance().hasCheck = true;
			CallbackUtil.verifySession(activity, uid, uid, "momo", MoMoActivity.callback, activity.handler);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void doFailure(Exception e, int statusCode) {
		LogUtil.log("陌陌登录失败 code=" + statusCode);
		activity.notifyLoginResult(-1);
	}

	@Override
	public void doCancel() {
		activity.notifyLoginResult(2);
	}
}
