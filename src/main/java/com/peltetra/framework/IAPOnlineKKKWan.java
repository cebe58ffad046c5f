/*
 * Runs one in-app purchase through the KKKWan SDK in two phases. payForProduct checks on the main
 * thread that the SDK is initialised, the network is reachable and payment is allowed. It then
 * registers a result callback with KKKWanWrapper and calls createOrderId. createOrderId posts the
 * order to a URL looked up for the current server. On the response it stores the returned id in
 * the static mOrderId, and pay then opens the SDK charge view carrying that id. Results reach the
 * caller through IAPWrapper.onPayResult, with code 6 for failed checks and 3 for a failed order
 * request.
 */
package com.peltetra.framework;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;

import com.peltetra.Util.SdkHttpListener;
import com.peltetra.framework.java.RSDKIAP;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class IAPOnlineKKKWan implements InterfaceIAP {
	/**
	 * Static, so the most recently constructed instance's context serves every instance; pay casts
	 * it to Activity, so it must be one.
	 */
	private static Context mContext = null;
	private static boolean mDebug = false;
	/**
	 * Written when the order-id response arrives and read by getOrderId and pay; being static, a
	 * later order overwrites it for all instances.
	 */
	private static String mOrderId;
	private static final String TAG = IAPOnlineKKKWan.class.getSimpleName();

    public IAPOnlineKKKWan(Context paramContext) {
        mContext = paramContext;
        UserKKKWan.LogUtils.d(TAG, "new");
    }
    
    @Override
    public void payForProduct(final Hashtable<String, String> info) {
    	RSDKIAP.getInstance().resetPayState();
        PluginWrapper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (!KKKWanWrapper.isIsInited()) {
                    IAPWrapper.onPayResult(IAPOnlineKKKWan.this, 6, "SDK init failed");
                    return;
                }

                if (!KKKWanWrapper.networkReachable(mContext)) {
                    IAPWrapper.onPayResult(IAPOnlineKKKWan.this, 6, "Network not connect");
                    return;
                }

                // Unlike the two checks above, a refused payment only shows the wrapper's
                // description as a toast and reports no pay result.
                if (!KKKWanWrapper.getAllowPay()) {
                    Toast.makeText(mContext, KKKWanWrapper.getAllowPayDes(), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Success and failure both forward the SDK's code and message unchanged to
                // IAPWrapper.onPayResult.
                KKKWanWrapper.setIPayCallback(new IPayCallback() {
                    @Override
                    public void onSuccessed(int ret, String msg) {
                        IAPWrapper.onPayResult(IAPOnlineKKKWan.this, ret, msg);
                    }

					@Override
					public void onFailed(int ret, String msg) {
						IAPWrapper.onPayResult(IAPOnlineKKKWan.this, ret, msg);
					}
                });
                // The same info table later reaches pay, which reads Coin_Num and the role fields
                // from it again.
                createOrderId(info);
            }
        });
    }


    @Override
    public void setDebugMode(boolean paramBoolean) {
        mDebug = paramBoolean;
    }

    @Override
    public String getSDKVersion() {
        return KKKWanWrapper.getSDKVersion();
    }

    @Override
    public String getPluginVersion() {
        return KKKWanWrapper.getPluginVersion();
    }

    @Override
    public String getPluginId() {
        return KKKWanWrapper.getPluginId();
    }

	@Override
	public String getOrderId() {
		return mOrderId;
	}
	/**
	 * Builds the order request with the total price passed in two argument positions and the
	 * string gold, then asks IAPWrapper for an order id asynchronously.
	 */
	private void createOrderId(final Hashtable<String, String> info){
		String Product_Id = (String)info.get("Product_Id");
        String Product_Name = (String)info.get("Product_Name");
        String Product_Price = (String)info.get("Product_Price");
        String Product_Count = (String)info.get("Product_Count");
        String Role_Id = (String)info.get("Role_Id");
        String Role_Name = (String)info.get("Role_Name");
        String Role_Grade = (String)info.get("Role_Grade");
        String Role_Balance = (String)info.get("Role_Balance");
        String Server_Id = (String)info.get("Server_Id");
        String exParams = (String)info.get("EXT");
        // A missing EXT entry is sent as an empty string instead of null.
        if (exParams == null) { exParams = "";}
        
        
        // Product_Price and Product_Count must be present and numeric, or parsing throws before
        // any request is sent.
        float price = Float.parseFloat(Product_Price);
		int counts = Integer.parseInt(Product_Count);
		if (counts < 1){
			counts = 1;
		}
		float orderPrice = price * counts;
		if (orderPrice < 1.0f){
			orderPrice = 1.0f;
		}	
		
		// The cast truncates toward zero: price "6.5" with count "2" gives 13.0 and "13". Price
		// "0.3" with count "0" becomes count 1 and a total of 0.3, which is raised to 1.0 and sent
		// as "1".
		String price_Price = Integer.toString((int)orderPrice);
		Hashtable<String, String> orderinfo = IAPWrapper.formatPayRequestData(price_Price, Role_Id, Server_Id, KKKWanWrapper.getUserID(), Product_Id, Product_Name, price_Price, "gold", String.valueOf(counts) , exParams);
		String serverName = KKKWanWrapper.getSDKServerName();
        // The order URL is chosen by SDK server name and added to the request under r_order_url.
        String r_order_url = Wrapper.getSDKParm_r_order_url(serverName);
        orderinfo.put("r_order_url", r_order_url);
        SdkHttpListener listener = new SdkHttpListener() {
			
			@Override
			public void onResponse(String paramString) {
				UserKKKWan.LogUtils.d(TAG, "listener::onResponse::paramString->"+paramString);
				// Both callback methods here are empty; only the orderId field of the returned
				// info is used.
				GetOrderIdCallbackDataInfo getOrderIdCallbackDataInfo = IAPWrapper.handlerGetOrderIdDataFromServer(paramString, new IPayCallback() {
					
					@Override
					public void onSuccessed(int paramInt, String paramString) {
					}
					
					@Override
					public void onFailed(int paramInt, String paramString) {
					}
				});
				// Must be stored before pay runs, since pay puts mOrderId into the charge info as
				// callback data.
				mOrderId = getOrderIdCallbackDataInfo.orderId;
				pay(info);
			}
			
			@Override
			public void onError() {
				UserKKKWan.LogUtils.e(TAG, "listener::onError");
				// A failed order request reports code 3 with an empty message, and the charge view
				// is never opened.
				IAPWrapper.onPayResult(IAPOnlineKKKWan.this, 3, "");
				
			}
		};
		IAPWrapper.getPayOrderId(mContext, orderinfo, listener);
	}
	/**
	 * Re-reads the purchase table on the main thread and sends a charge request through
	 * CommonSdkManger, using the same total as the order request scaled by 100.
	 */
	private void pay(final Hashtable<String , String> info){
	    PluginWrapper.runOnMainThread(new Runnable() {
			
			@Override
			public void run() {
				String Product_Id = (String)info.get("Product_Id");
		        String Product_Name = (String)info.get("Product_Name");
		        String Product_Price = (String)info.get("Product_Price");
		        String Product_Count = (String)info.get("Product_Count");
		        String Role_Id = (String)info.get("Role_Id");
		        String Role_Name = (String)info.get("Role_Name");
		        String Role_Grade = (String)info.get("Role_Grade");
		        String Role_Balance = (String)info.get("Role_Balance");
		        String Server_Id = (String)info.get("Server_Id");
		        String coin_Num = (String) info.get("Coin_Num");
		        String exParams = (String)info.get("EXT");
		        
		        // The SDK channel id selects the product-id overrides below. For channel 15,
		        // unparseable EXT json leaves the original Product_Id unchanged, and optString
		        // does not throw when the key is absent.
		        int channel = CommonSdkManger.getInstance().getPlatformChanleId(mContext);
		        Log.d(TAG, "Coin_Num----->"+coin_Num);
		        // channel 15 takes its product id from the EXT json
		        if (channel == 15 && exParams != null) {
			    	try {
			    		JSONObject channelInfo = new JSONObject(exParams);
			    		Product_Id = channelInfo.optString("Platform_Product_Id");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
		        // Channel 38 replaces the product id with the fixed string "1" whenever EXT is
		        // present.
		        if (channel == 38 && exParams != null) {
			    	Product_Id = "1";
				}
		        
		        // Uses the same clamping as createOrderId, so price "6.5" with count "2" totals
		        // 13.0 and then 1300 after scaling. A total below 1.0 is sent as 100.
		        float price = Float.parseFloat(Product_Price);
				int counts = Integer.parseInt(Product_Count);
				if (counts < 1){
					counts = 1;
				}
				float orderPrice = price * counts;
				if (orderPrice < 1.0f){
					orderPrice = 1.0f;
				}	
				orderPrice *= 100.0f; // (元 -> 分)
				
				String price_Price = Integer.toString((int)orderPrice);
				
				// Missing grade and balance are sent as the literal none, like the fields the code
				// always fills with none below.
				if (null == Role_Grade)
				{
				    Role_Grade = "none";
				}
				
				if (null == Role_Balance)
				{
				    Role_Balance = "none";
				}
				 CommonSdkChargeInfo chargeInfo= new CommonSdkChargeInfo();
				 chargeInfo.setProductId(Product_Id);
				 // The product name comes from the wrapper, while Product_Name goes into the
				 // description instead.
				 chargeInfo.setProductName(KKKWanWrapper.getProductName());
				 chargeInfo.setAmount(Integer.parseInt(price_Price));
				 // Coin_Num must be present and numeric, otherwise Integer.valueOf throws and no
				 // charge view is shown.
				 chargeInfo.setChargeMount(Integer.valueOf(coin_Num));
	             chargeInfo.setRoleId(Role_Id);
	             chargeInfo.setRoleName(Role_Name);
	             chargeInfo.setRoleLevel(Role_Grade);
	             chargeInfo.setLastMoney(Role_Balance);
	             chargeInfo.setServerId(Server_Id);
	             chargeInfo.setServerName("none");
	             chargeInfo.setRate(KKKWanWrapper.getRate());
	             chargeInfo.setSociaty("none");
	             chargeInfo.setVipLevel("none");
	             
	             chargeInfo.setDes(Product_Name);
	             //混服服务器的订单返回给我们充值接口
	             chargeInfo.setCallBackInfo(mOrderId);
	             // The notify URL is looked up by the same SDK server name as the order URL in
	             // createOrderId.
	             chargeInfo.setCallbackURL(Wrapper.getSDKParm_r_nofify_url(KKKWanWrapper.getSDKServerName()));
	             //调用SDK充值
	            CommonSdkManger.getInstance().showChargeView((Activity) mContext, chargeInfo);
			}
		});
	}


}
