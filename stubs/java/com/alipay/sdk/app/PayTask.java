/*
 * Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android), which no registry serves.
 * Billing is not rebuilt: payV2 answers that the order is not paid (resultStatus "6001", the user
 * left the payment). Only a test may make it answer paid, through the test hook setTestResultStatus.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String sTestResultStatus;

    public PayTask(Activity activity) {
    }

    /**
     * TEST HOOK, for tests only: the resultStatus that payV2 answers from now on ("9000" is paid);
     * null restores the unpaid answer.
     */
    public static void setTestResultStatus(String resultStatus) {
        sTestResultStatus = resultStatus;
    }

    /** Pays the order; the answer holds "resultStatus", "memo" and "result". */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = sTestResultStatus != null ? sTestResultStatus : "6001";
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "9000".equals(status) ? "" : "payment is not available");
        result.put("result", "");
        return result;
    }
}
