/*
 * Extends the social SDK's WeChat callback activity. After the parent handles each response, a
 * response of the mini-program launch type is cast to its specific class, and its extMsg is shown
 * as a toast and logged.
 */
package com.pelriria.server.wxapi;

import com.pelriria.base.utils.KotlinExtendUtilsKt;
import com.pelriria.server.utils.toast.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public final class UMWXEntryActivity extends WXCallbackActivity {

    @Override
    public void onResp(BaseResp resp) {
        // The parent's handling runs first, and this override only adds the toast for mini-program
        // returns.
        super.onResp(resp);
        KotlinExtendUtilsKt.logInfo("UMWXEntryActivity onResp");
        int type = resp.getType();
        //ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM == 19
        if (type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            String extraMsg = launchMiniProgramResp.extMsg;
            ToastUtil.showToast(extraMsg);
            KotlinExtendUtilsKt.logInfo("handleResult extraMsg == " + extraMsg);
        }
    }
}
