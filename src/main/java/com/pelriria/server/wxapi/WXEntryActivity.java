/*
 * Receives callbacks from the WeChat app. onCreate builds the IWXAPI client once and passes the
 * launching intent to handleIntent, and onNewIntent passes later intents the same way, so the SDK
 * calls onReq or onResp. Each request ends the activity. Each response goes through parseResult,
 * and on success through handleResult, which stores a mini-program launch response's extMsg under
 * AUTH_LOGIN_CODE and posts it to BUS_HOME as an authLogin message.
 */
package com.pelriria.server.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelriria.base.bus.ShuZiBus;
import com.pelriria.base.bus.bean.BusStringMsg;
import com.pelriria.base.utils.KotlinExtendUtilsKt;
import com.pelriria.base.utils.MKUtil;
import com.pelriria.configure.APILibAPP;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 必须实现 IWXAPIEventHandler接口
 * 调用WXAPIFactory.createWXAPI创建IWXAPI实例
 * 调用handleIntent方法
 * 实现 onReq onResp 方法
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";
    /**
     * Null until initWXApi runs, and onNewIntent skips dispatch while it is still null.
     */
    private IWXAPI mIWXAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KotlinExtendUtilsKt.logInfo(TAG + " wxApi init getWechatAppId == " + APILibAPP.INSTANCE.getWechatAppId() + "   mIWXAPI == " + mIWXAPI);
        // The field is null on a fresh instance, so this check passes on each onCreate.
        if (null == mIWXAPI) {
            initWXApi();
        }
    }

    /**
     * wxApi init
     */
    private void initWXApi() {
        mIWXAPI = WXAPIFactory.createWXAPI(this, APILibAPP.INSTANCE.getWechatAppId(), true);
        // registerApp runs only when WeChat is installed, but handleIntent below is attempted
        // either way.
        boolean wxAppInstalled = mIWXAPI.isWXAppInstalled();
        if (wxAppInstalled) {
            mIWXAPI.registerApp(APILibAPP.INSTANCE.getWechatAppId());
        }
        // Any exception from handling the intent is logged and swallowed, so no callback runs and
        // the activity stays open.
        try {
            mIWXAPI.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
            KotlinExtendUtilsKt.logInfo(TAG + "handle intent fail\uff1a" + e.getMessage());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        KotlinExtendUtilsKt.logInfo(TAG + "onNewIntent");
        // setIntent keeps getIntent current, because onReq reads the extras from getIntent rather
        // than from the request object.
        setIntent(intent);
        if (mIWXAPI != null) {
            mIWXAPI.handleIntent(intent, this);
        }
    }

    /**
     * 微信请求 分享等跳转 `第三方`应用回应`微信`软件
     */
    @Override
    public void onReq(BaseReq req) {
        KotlinExtendUtilsKt.logInfo(TAG + "onReq");
        switch (req.getType()) {
            //分享返回
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                WXMediaMessage.Builder.fromBundle(getIntent().getExtras());
                break;
            //请求调用的时候回调
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                ShowMessageFromWX.Req r = (ShowMessageFromWX.Req) req;
                WXMediaMessage wxMsg = r.message;
                break;
        }
        // Every request type ends the activity after the switch, including types the switch does
        // not list.
        finish();
    }

    /**
     * `微信`应用回应 `第三方`应用
     */
    @Override
    public void onResp(BaseResp resp) {
        KotlinExtendUtilsKt.logInfo(TAG + "onResp   resp == " + resp + "   resp toString == " + resp.toString());
        // parseResult returns true only if handleResult does, and handleResult always returns
        // false, so this branch finishes the activity for every response.
        boolean flag = parseResult(resp);
        if (!flag) {
            finish();
        }
    }

    private boolean parseResult(BaseResp resp) {
        // The sent-failed, auth-denied, unsupported and user-cancel codes only log. Code 0 means
        // success and is the only path to handleResult, and any other code returns false silently.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_SENT_FAILED:
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                KotlinExtendUtilsKt.logInfo(TAG + "parse resp: fail");
                return false;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                KotlinExtendUtilsKt.logInfo(TAG + "parse resp: cancel");
                return false;
            case 0:
                KotlinExtendUtilsKt.logInfo(TAG + "parse resp: success");
                return handleResult(resp);
            default:
                return false;
        }
    }

    private boolean handleResult(BaseResp resp) {
        KotlinExtendUtilsKt.logInfo(TAG + "handleResult \u5fae\u4fe1\u56de\u8c03\u7c7b\u578b type == " + resp.getType());
        //ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM == 19
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // Example: a response with errCode 0 and the mini-program launch type reaches this
            // cast, and its extMsg is stored and posted. A response of any other type with errCode
            // 0 only logs.
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            String extraMsg = launchMiniProgramResp.extMsg;
            KotlinExtendUtilsKt.logInfo(TAG + "handleResult \u5c0f\u7a0b\u5e8f\u6388\u6743\u7801 extraMsg == " + extraMsg);
            //保存小程序授权码
            MKUtil.getInstance().setString("AUTH_LOGIN_CODE", extraMsg);
            //通过Bus通知首页
            ShuZiBus.getDefault().post("BUS_HOME", new BusStringMsg("authLogin", extraMsg));
        }
        return false;
    }
}
