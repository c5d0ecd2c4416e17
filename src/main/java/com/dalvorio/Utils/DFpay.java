/*
 * Routes in-game purchase and activation requests to a mobile payment SDK and an analytics SDK.
 * init must run first to set up both SDK singletons and the game name. payDobilling packs each
 * request into a Bundle and posts message 101 to a static Handler, whose callback unpacks it and
 * calls open_sdk on that handler's looper thread. open_sdk either activates analytics or opens the
 * cashier, then reports back through Utils.payBackGame with "1" for success and "2" for failure.
 */
package com.dalvorio.Utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.gh.analysesdk.assist.GHAnalyseCenter;
import com.gh.mpaysdk.assist.GHSMSCenter;
import com.gh.mpaysdk.assist.callback.IPayCallback;
import com.gh.mpaysdk.assist.entity.PaymentEntity;

import java.io.InputStream;

public class DFpay {
	private static GHSMSCenter sdk = null;
	private static GHAnalyseCenter center = null;
	private static String appName = null;
	/**
	 * Binds to the looper of the thread that loads this class. Message 100 only logs and 101 runs
	 * a billing request; returning false lets the Handler's own handleMessage run as well.
	 */
	private static Handler mHandler = new Handler(new Handler.Callback() 
	{		
		public boolean handleMessage(Message msg) 
		{
			String str_billing,str_code,str_name,str_price;
			// All four keys are read for every message, and an absent key gives null.
			str_billing = msg.getData().getString("str_billing");
			str_code    = msg.getData().getString("str_code");
			str_name    = msg.getData().getString("str_name");
			str_price   = msg.getData().getString("str_price");
			switch (msg.what) 
			{
				case 100:
					start_sdk();
					break;
				case 101:	
					open_sdk(str_code, str_billing, str_name, str_price);		
					break;
			}
			return false;
		}
	});
	
	public static void init()
	{ 
		System.out.println("Utils.DFpay.init()");
		appName = Utils.get_string_value("DF_GAME_NAME");
		sdk = GHSMSCenter.getInstance();
		sdk.init(Utils.main_activity,Utils.get_string_value("DF_APP_ID"), Utils.get_string_value("DF_CP_ID"));
		center = GHAnalyseCenter.getInstance();
	}	
	
	private static void start_sdk()
	{
		System.out.println("Utils.DFpay.start_sdk()");
	}
	
	private static void open_sdk(final String str_code, final String str_billing, String str_name, final String str_price)
	{
		System.out.println("Utils.DFpay.open_sdk()");
		// The "activate" billing code registers the device with the analytics SDK and reports
		// success to the game without a charge.
		if(str_billing.equals("activate"))
		{
			System.out.println("@@@@@@@@@@@@@@@@@@Utils.Mobilemm.activate!!!!!!!!");
			center.activate(Utils.main_context);    //主要用于激活注册
			Utils.payBackGame("1", "0");
		}
		else
		{
			// The order id is "DFY" followed by the current millisecond time, and the success
			// callback reuses it in the analytics record.
			final String orderId="DFY"+String.valueOf(System.currentTimeMillis());
			String cpparam;                       //cp自定义参数
			String keyString=readTxtFromAssets("pub_string.txt");
			// Keeps the text after the first "=" up to the first CRLF, so "key=abc\r\nrest" gives
			// "abc".
			cpparam=keyString.split("=")[1].split("\r\n")[0];
			//拼串：cp参数@设备ID
			StringBuffer str=new StringBuffer();
			str.append(cpparam).append("@");
			
			str.append(Utils.device_id);
			PaymentEntity entity = new PaymentEntity();
			entity.setServerId("1");// 服务器ID,无法取到服务器ID的填1即可
			entity.setCompanyName("1");// 厂商名称
			entity.setProductDescription("1");// 商品描述
			entity.setGameName(appName);// 游戏名称
			entity.setProductName(str_name);// 商品名称
			entity.setCurrentPrice(str_price);// 商品价格
			entity.setFeeId(str_code);
			entity.setExOrderNo(orderId);// 订单号，由CP自定义生成，用来做唯一性标识
			entity.setPrivateStr(str.toString());

			sdk.cashier(Utils.main_activity, entity, new IPayCallback() {
				@Override
				public void success(Object... arg0) {
					System.out.println("Pay success!!!!");
					com.gh.analysesdk.assist.entity.PaymentEntity payRecord = new com.gh.analysesdk.assist.entity.PaymentEntity();
					payRecord.setAccount(Utils.user_name);
					payRecord.setServerId("1");// 服务器ID，没有的话则填1
					// The price string must parse as an integer here, and the same string was sent
					// to the cashier as the current price.
					payRecord.setAmount(Integer.parseInt(str_price));// 支付充值金额
					payRecord.setOrderId(orderId);// 订单号
					payRecord.setPlayName(Utils.get_string_value("DF_GAME_NAME"));// 游戏名称
					payRecord.setPayType("netbank");// 充值渠道
					center.pay(Utils.main_context, payRecord);
					zhuque_statistics.pay();
	                Utils.payBackGame("1", "0");
				}

				@Override
				public void fail(String arg0) {
					System.out.println("Pay failed!!!!");
					Utils.payBackGame("2", "0");
				}
			});
		}
	}
	public static void payDobilling(String str_pay, String str_code, String str_billing, String str_name, String str_price)
	{
		System.out.println("Utils.DFpay.payDobilling("+str_pay+","+str_billing+","+str_code+","+str_name+","+str_price+")");
		// obtainMessage takes a pooled Message that is already targeted at mHandler, so
		// sendMessage delivers it to the callback above.
		Message msg = mHandler.obtainMessage();
		msg.what = 101;
	    Bundle bundle = new Bundle();
	    bundle.putString("str_pay", str_pay);
	    bundle.putString("str_billing", str_billing);
	    bundle.putString("str_code", str_code);
	    bundle.putString("str_name", str_name);
	    bundle.putString("str_price", str_price);
	    msg.setData(bundle);
	    mHandler.sendMessage(msg);
	}
	private static String readTxtFromAssets(String fileName) {
		    String str = null;
		    try {
		        InputStream is = Utils.main_context.getAssets().open(fileName);
		        // Reads the reported available byte count in one call and decodes it with the
		        // platform default charset; any exception returns null.
		        int len = is.available();

		        byte[] buffer = new byte[len];
		        is.read(buffer);
		        is.close();
		        str = new String(buffer);
		    } catch (Exception e) {}
		    return str;
	}
}
