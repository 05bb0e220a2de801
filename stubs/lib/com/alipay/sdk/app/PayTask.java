package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the payment service, which is not rebuilt here: every payment answers unpaid (resultStatus "6001",
 * cancelled), unless a test's own call to setPaidForTest says the next payments succeed ("9000").
 */
public class PayTask {

    public static final String STATUS_PAID = "9000";
    public static final String STATUS_UNPAID = "6001";

    private static boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /** Pays the order; the map's "resultStatus" tells the result. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        // Answers at once, without a payment screen, unlike the Alipay SDK, which runs the
        // payment.
        result.put("resultStatus", paidForTest ? STATUS_PAID : STATUS_UNPAID);
        result.put("result", orderInfo);
        return result;
    }
}
