// Plain stand-in for Alipay's PayTask (billing; not served and not rebuilt): no payment can be
// made here, so every order is answered as not paid (user cancelled, "6001"), never "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "stand-in: payment is not available");
        result.put("result", "");
        return result;
    }
}
