/*
 * Wraps a string map from a payment result, copying its resultStatus, result and memo entries into
 * fields; status and result have getters, while memo is only shown through toString.
 */
package com.ixnemex.huahuayouxuan.g_cart.pay;

import java.util.Map;

public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null or empty map leaves all three fields null.
        if (rawResult == null || rawResult.size() == 0) {
            return;
        }
        this.resultStatus = rawResult.get("resultStatus");
        this.result = rawResult.get("result");
        this.memo = rawResult.get("memo");
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo
                + "};result={" + result + "}";
    }
}
