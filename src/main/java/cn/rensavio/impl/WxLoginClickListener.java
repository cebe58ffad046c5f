/*
 * Handles the wx login button and receives YSDK user, payment, wake-up and crash callbacks for one
 * YsdkCommonSdk. onClick decides whether to reuse an existing wx session, log out a session of
 * another type, or start a new wx login, and then saves "wx" as the login type. YsdkCallback turns
 * a login result into shared user info and session data, then either starts the auto-login dialog
 * or reports login success. It turns pay results into handler messages 9000 or 9001 plus a
 * background report, or into a -2 failure notice. State moves through the sdk's fields and
 * YsdkCommonSdk's static user info and channel id.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.QQuserInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.SdkUtils;
import cn.draritro.commonsdk.util.ToastUtils;

import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

class WxLoginClickListener implements View.OnClickListener
{
	final YsdkCommonSdk sdk;
	final Activity activity;

	WxLoginClickListener(YsdkCommonSdk sdk, Activity activity)
	{
		this.sdk = sdk;
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{ 
		sdk.autoLoginCancelled = false;
		sdk.loginDialog.hide();
		// A live wx session is reused through loginNow with no new authorisation. A session of any
		// other type is logged out, and the click then goes on to a fresh wx login.
		if((sdk.loggedIn))
		{ 
			if((YsdkCommonSdk.currentUser.loginType.equals("wx")))
			{
				sdk.loginDialog.loginNow();
				LogUtil.log("已经授权自动登录，取消wx事件，通知登录");
				return;
			}
			else 
			{
				sdk.loginDialog.cancelAutoLogin();
				LogUtil.log("取消自动登录，清除票据");
				sdk.logout();
			}
		}
		// Logging in from null or wx needs no reset. A switch from another type logs YSDK out
		// first and passes true to loginPlatform.
		if (sdk.loginType == null || sdk.loginType.equals("wx")) 
		{
			sdk.loginPlatform(1, false);
		} 
		else 
		{
			YSDKApi.logout();
			sdk.loginType = "wx";
			sdk.loginPlatform(1, true);
		}
		sdk.saveLoginType("wx");
		
		// The toast only informs the user; the login attempt above has already been started.
		if(!SdkUtils.isPackageInstalled(activity, "com.tencent.mm"))
		{
			ToastUtils.showToast(activity, "未安装微信");
		}
	}
	
  	/**
  	 * Bound to the enclosing click listener's sdk; owner exposes that sdk to tasks such as
  	 * PayReportTask.
  	 */
  	class YsdkCallback implements BuglyListener, PayListener, UserListener
    {
		final YsdkCommonSdk owner = sdk;

		public void OnWakeupNotify(WakeupRet ret)
		{

			LogUtil.log("OnWakeupNotify");
			LogUtil.log(ret.toString() + ":flag:" + ret.flag);
			
			String flag = "切换账号";
			// Flags 0, 3002 and 3003 produce no callback; every other flag reports ReloginOnFinish
			// with code 0.
			if (ret.flag != 0 && 3003 != ret.flag && 3002 != ret.flag) 
			{
				if (ret.flag == 3003)
				{
					sdk.getCallBack().ReloginOnFinish(flag, 0);
				} else if (ret.flag == 3001)
				{
					sdk.getCallBack().ReloginOnFinish(flag, 0);
				} else
				{
					sdk.getCallBack().ReloginOnFinish(flag, 0);
				}
			}
		}

		public void OnRelationNotify(UserRelationRet relationRet)
		{
			LogUtil.log("OnRelationNotify.relationRet = " + relationRet.toString());
		}

		public String OnCrashExtMessageNotify()
		{

			Log.d("commonsdk", String.format(
					  java.util.Locale.CHINA, "OnCrashExtMessageNotify called"));
			
			Date date = new Date();
			// Pattern uses hh, so the time is on a 12-hour clock with no AM/PM marker.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
			String time = sdf.format(date);

			return "new Upload extra crashing message for bugly on " + time;
		}

		public byte[] OnCrashExtDataNotify()
		{
			return null;	// null表示不需要上传额外数据
		}
				
		@Override
		public void OnPayNotify(PayRet ret)
		{
			LogUtil.log("OnPayNotify ret = " + ret.toString());
			// ret.ret 0 means the call returned; payState then decides the outcome. States -1, 1
			// and 2 only send 9001, and unlisted states do nothing.
			if (ret.ret == 0)
			{
				switch (ret.payState) 
				{
					case -1:
					case 1:
					case 2:
						sdk.handler.sendEmptyMessage(9001);
					break;
		
					case 0:
						LogUtil.log("UnipayPlugAPI",  "UnipayCallBack \n\nresultCode = 0\npayChannel = "+ret.payChannel+"\npayState = "+ret.payState+"\nproviderState = "+ret.provideState+"\nsaveType = "+ret.extendInfo );
						JSONObject object = new JSONObject();
						try 
						{
							object.put("resultCode", 0);
							object.put("payChannel", ret.payChannel);
							object.put("payState", ret.payState);
							object.put("providerState", ret.provideState);
							object.put("saveNum", ret.realSaveNum);
							object.put("resultMsg", ret.msg);
							object.put("extendInfo", ret.extendInfo);
							object.put("order_id", sdk.orderId);
							// Converts the saved amount by the sdk's payRate, for example 60 with
							// payRate 10 gives 6.
							object.put("amount", ret.realSaveNum / sdk.payRate);
							object.put("appid", sdk.getAppId());
							object.put("openkey", YsdkCommonSdk.getUserInfo().accessToken);
							object.put("openid", YsdkCommonSdk.getUserInfo().openid);
							object.put("pf", YsdkCommonSdk.getUserInfo().pf);
							object.put("pfkey", YsdkCommonSdk.getUserInfo().pkey);
							object.put("type", sdk.environment);
							object.put("sdk_type", "ysdk");
							
							// Platform 1 is tagged qq and is the only case that also sends
							// pay_token; any other platform is tagged wx.
							if((ret.platform == 1))
							{
								object.put("login_type", "qq");
								object.put("pay_token", YsdkCommonSdk.getUserInfo().payToken);
							}
							else 
							{
								object.put("login_type", "wx");
							}
							object.put("zoneid", PhoneInfoUtil.getServiceID(sdk.getActivity()));
						} catch (JSONException e)
						{
							e.printStackTrace();
						}
						
						
						//发送支付成功回调
						sdk.handler.sendEmptyMessage(9000);
						// If a put failed above, the exception is only printed, and the partly
						// filled object is still reported, after the 9000 success message.
						new Thread(new PayNotifyTask(this, object)).start();
					break;

					default:
					break;
				}
			} 
			else
			{
				switch (ret.flag) {
					case 4002:
						LogUtil.log("OnPayNotify 支付失败，参数错误 = " + ret.toString());
					break;
		
					case -2:
						LogUtil.log("OnPayNotify 登陆态过期，请重新登陆 = " + ret.toString());
					break;
		
					case 4001:
						LogUtil.log("OnPayNotify 用户取消支付 = " + ret.toString());
					break;
		
					default:
						LogUtil.log("OnPayNotify 支付异常 = " + ret.toString());
					break;
				}
				// Every non-zero ret reaches this, so the caller always gets -2 whatever flag was
				// logged.
				CallbackUtil.notifyPayResult(sdk.getCallBack(), -2);
			}
		}
		

		@Override
		public void OnLoginNotify(UserLoginRet ret)
		{
			Log.d("commonsdk", "YSDKCallback.OnLoginNotify");
			switch (ret.flag)
			{
				// These flags treat the local token as invalid: session cleared and handler
				// message 1 sent, with no failure callback.
				case -2:
				case 2000:
				case 2001:
					Log.d("commonsdk", "LocalTokenInvalid");
					sdk.logout(); 
					sdk.handler.sendEmptyMessage(1);
				break;
				// These flags report failure -1 and also run LoginFailTask on a background thread.
				case 1002:
				case 1003:
				case 2002:
				case 2004:
					Log.d("commonsdk", "微信 or qq 登陆异常");
					sdk.logout();
					sdk.notifyLoginResult(-1);
			
					//登陆异常
					new Thread(new LoginFailTask(this)).start();
				break;
				case 0:
				// Flag 0 with a non-zero ret is still a failure; it only logs out, with no
				// callback.
				if (ret.ret != 0) 
				{
					Log.d("commonsdk", "UserLogin error!!!");
					sdk.logout();
					break;
				}
				// Existing user info with a non-empty uid means a token refresh, so no login
				// callback is sent. Existing info with an empty uid is reused and filled in below.
				if(YsdkCommonSdk.getUserInfo() == null)
				{
					YsdkCommonSdk.setUserInfo(new QQuserInfo());
				}
				else if(!TextUtils.isEmpty(YsdkCommonSdk.getUserInfo().uid))
				{
					Log.d("commonsdk", "票据已刷新，不触发登陆回调");
					break;
				}
				Log.d("commonsdk", "登陆成功");
				JSONObject sessinData = new JSONObject();
				YSDKApi.getLoginRecord(ret);
				// Platform 1 is QQ and 2 is wx, each with its own appkey source. Any other
				// platform leaves loginType unchanged and adds no appkey.
				if (ret.platform == 1)
				{
					LogUtil.log("QQ登录成功");
					YsdkCommonSdk.getUserInfo().loginType = "qq";
					
					sdk.setLoginType("qq");
					
					YSDKApi.queryUserInfo(ePlatform.QQ);
					try 
					{
						sessinData.put("appkey", PhoneInfoUtil.getAppkey(sdk.getActivity()));
					} catch (JSONException e)
					{
						e.printStackTrace();
					}
					
				}
				else if (ret.platform == 2) 
				{
					LogUtil.log("微信登录成功");
					YsdkCommonSdk.getUserInfo().loginType = "wx";
					
					sdk.setLoginType("wx");
					
					YSDKApi.queryUserInfo(ePlatform.WX);
					try 
					{
						// The wx appkey is element 3 of the game data array.
						sessinData.put("appkey", PhoneInfoUtil.getQQGameData(sdk.getActivity())[3]);
					} catch (JSONException e)
					{
						e.printStackTrace();
					}
					
				}
				
				//保存openid
				YsdkCommonSdk.setOpenId(ret.open_id);
				// The uid set here is what makes a later flag-0 login count as a token refresh.
				YsdkCommonSdk.getUserInfo().accessToken = ret.getAccessToken();
				YsdkCommonSdk.getUserInfo().payToken = ret.getPayToken();
				YsdkCommonSdk.getUserInfo().uid = ret.open_id;
				YsdkCommonSdk.getUserInfo().pf = ret.pf;
				YsdkCommonSdk.getUserInfo().pkey = ret.pf_key;
				YsdkCommonSdk.getUserInfo().openid = ret.open_id;
				try 
				{ 
					sessinData.put("appid", sdk.getAppId());
					sessinData.put("openid", YsdkCommonSdk.getUserInfo().openid);
					sessinData.put("openkey", YsdkCommonSdk.getUserInfo().accessToken);
					sessinData.put("type", sdk.environment);
					sessinData.put("login_type", YsdkCommonSdk.getUserInfo().loginType);
					sessinData.put("channel", YsdkCommonSdk.channelId);
					sessinData.put("game_id", PhoneInfoUtil.getGameId(sdk.getActivity()));
					CommonBackLoginInfo.getInstance().setSessionData(sessinData);
					// Marks the session data as ready; if a put throws first, this flag stays
					// unset.
					CommonBackLoginInfo.getInstance().hasCheck = true;
				} catch (JSONException e)
				{
					e.printStackTrace();
				}
				
				StatService.trackCustomBeginEvent(sdk.getActivity(), "userlogin", YsdkCommonSdk.getUserInfo().uid);
				// The login dialog is closed before either the auto-login or the direct callback
				// path.
				if(sdk.getLoginDialog() != null && sdk.getLoginDialog().isShowing())
				{
					sdk.getLoginDialog().hide();
				}
				//如果自动登录，不直接发送回调方法，只启动自动登录方法
				if(sdk.isAutoLogin())
				{
					LogUtil.log("自动登录，弹出自动登录窗口");
					// The dialog may never have been created, so it is built on demand before
					// auto-login starts.
					if(sdk.getLoginDialog() == null)
					{
						sdk.createLoginDialog(sdk.getActivity());
					}
					if (ret.platform == 1)
					{
						sdk.getLoginDialog().startAutoLogin("QQ");
					}
					else 
					{
						sdk.getLoginDialog().startAutoLogin("微信");
					}
				}
				else
				{
					// Non-auto logins mark the sdk as logged in and report success with the device
					// mid and channel id.
					LogUtil.log("正常登录，发送回调");
					// 登录成功，设置是否登录状态
					sdk.setLoginRequested(true);
					//上报录数据
					CallbackUtil.loginSuccess(sdk.getActivity(), YsdkCommonSdk.getUserInfo(), StatConfig.getMid(sdk.getActivity()), YsdkCommonSdk.channelId, sdk.getCallBack());
				}
				
				break;
				// Any unlisted flag is handled as a failure: logout, callback -1 and handler
				// message 1.
				default:
					Log.d("commonsdk", "ysdk login default");
					sdk.logout();
					sdk.notifyLoginResult(-1);
					sdk.handler.sendEmptyMessage(1);
				break;
			}
		}
	}  
}
