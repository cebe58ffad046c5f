package cn.draritro.commonsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.rensavio.impl.YouZiSdkImpl;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/** 
 * YouZi SDK 登录与支付的中转Activity
*/
public class YouZiSDKActivity extends Activity{

    public static CommonSdkCallBack callback;
    
    final int payRequestCode = 1000;
    final int loginRequestCode = 1001;
    
    String[] keyIds ;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String type = getIntent().getStringExtra("type");
		if(TextUtils.isEmpty(type)){
            finish();
        }else {
        	keyIds = PhoneInfoUtil.getKeyId(this);
            if("login".equals(type)){
            	startLoginActivity(type);
            }else if("relogin".equals(type)){
                startLoginActivity(type);
            }else if("pay".equals(type)){
            	startPayActivity((CommonSdkChargeInfo) getIntent().getSerializableExtra("payInfo"));
            }
        }
	}
	
	private void startLoginActivity(String type) {
		Intent intent = new Intent();
		intent.setClassName(this, "com.u7u7.api.g.GameApiLoginActivity");
		intent.putExtra("appid",Integer.valueOf(keyIds[0]));
		intent.putExtra("clientkey", keyIds[1]);
		intent.putExtra("aid", PhoneInfoUtil.getServiceID(this));
		intent.putExtra("sid", PhoneInfoUtil.getServiceID(this));
		
		intent.putExtra("targetid", "456");
		
		if ("relogin".equals(type)) {
			intent.putExtra("nocache", true);
		} else {
			intent.putExtra("nocache", false);
		}
		intent.putExtra("adsource", "");
		startActivityForResult(intent, loginRequestCode);
	}
	
	private void startPayActivity(CommonSdkChargeInfo info) {
		Intent intent = new Intent();
		intent.setClassName(this, "com.u7u7.api.g.GameApiMainActivity");
		
		intent.putExtra("appid",Integer.valueOf(keyIds[0]));
		intent.putExtra("clientkey", keyIds[1]);
		intent.putExtra("aid", PhoneInfoUtil.getServiceID(this));
		
		try{
			intent.putExtra("sid", Integer.valueOf(info.getServerId()));	
		}catch(Exception e){
			e.printStackTrace();
			LogUtil.log("服务器参数不能为string");
			intent.putExtra("sid", 1106001001);
		}
		LogUtil.log("sid" + info.getServerId());
		
		intent.putExtra("targetid", "456");
		intent.putExtra("cost", info.getAmount() / 100);
		intent.putExtra("paytype", "");
		intent.putExtra("gamerate", info.getRate());
		intent.putExtra("username", "" + YouZiSdkImpl.uid);
		intent.putExtra("pointname", info.getProductName());
		intent.putExtra("ordernumber", "" + info.getOrderId());
		startActivityForResult(intent, payRequestCode);
		
	}
	
	
	
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case payRequestCode:
			finish();
			break;
		case loginRequestCode:
			
			if(data == null){
	    		callback.loginOnFinish("登陆返回", 2);
	    		finish();
	    		return;
	    	}
			
			Bundle bundle = data.getExtras();
            if (bundle != null) {
                 String uid    = bundle.getString("username");  //用户登录成功后才返回该字段 
                 String userState = String.valueOf(resultCode);
                 if (TextUtils.isEmpty(uid)) {
                	 // 登录失败
                     CallbackUtil.loginFailed(YouZiSDKActivity.this, callback, -1);
                     finish();
                     return;
                } else {
                	// 登录成功
                	YouZiSdkImpl.uid = uid;
                	YouZiSdkImpl.reportUserInfo(uid, "");
                }
            } else {
                // 登录失败
            	callback.loginOnFinish("登陆返回", 2);
            }
			break;
		default:
			break;
		}
		finish();
	}
	
	
}
