package cn.draritro.commonsdk;

import cn.draritro.commonsdk.util.LogUtil;

import com.immomo.gamesdk.trade.TradeIntentCallBack;

/** 陌陌支付结果 */
class MoMoTradeCallBack implements TradeIntentCallBack {

	final MoMoActivity activity;

	MoMoTradeCallBack(MoMoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doSucess(String tradeNo) {
		LogUtil.log("陌陌支付成功 " + tradeNo);
		activity.notifyChargeSuccess();
	}

	@Override
	public void doFailure(int statusCode) {
		LogUtil.log("陌陌支付失败 code=" + statusCode);
		activity.notifyChargeFailed();
	}

	@Override
	public void doCancel() {
		activity.notifyChargeFailed();
	}
}
