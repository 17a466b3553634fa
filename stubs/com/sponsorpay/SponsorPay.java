// Stand-in for the SponsorPay (Fyber) ad SDK: it keeps the session it is started with.
package com.sponsorpay;

import android.app.Activity;

public class SponsorPay {
    public static String appId, userId;

    public static void start(String appId, String userId, String securityToken, Activity activity) {
        SponsorPay.appId = appId;
        SponsorPay.userId = userId;
    }
}
