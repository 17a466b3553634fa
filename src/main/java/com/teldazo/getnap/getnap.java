/*
 * Hosts the Cordova web view in portrait mode and offers four methods that Applist calls to open
 * reward-ad or offer-wall screens for a user ID. reg_id is shared state: myFyber stores the user
 * ID there, and onResume hands it to SponsorPay.start on every resume. A resume before any myFyber
 * call therefore passes null. The Vungle and Unity Ads SDKs are initialized on each call rather
 * than once.
 */
package com.teldazo.getnap;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.sponsorpay.SponsorPay;
import com.sponsorpay.publisher.SponsorPayPublisher;
import com.trialpay.android.base.TrialpayManager;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.PlayerMetaData;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.VunglePub;

import org.apache.cordova.Config;
import org.apache.cordova.CordovaActivity;

public class getnap extends CordovaActivity
{
	String reg_id = null;
	
    @Override
	public void onCreate(Bundle savedInstanceState)
	{
		// *** Force screen orientation to/as Portrait ***
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		 
	//	 *** Expose this activity to JavaScript in the WebView ***
		super.init();
		// The interface is added only on API 17 and up. On those versions, script can reach only
		// methods annotated with @JavascriptInterface through "MainActivity".
		if (Build.VERSION.SDK_INT >= 17) appView.addJavascriptInterface(this, "MainActivity");

		super.loadUrl(Config.getStartUrl());
	}
    
    public void myFyber(String userid)
    {
    	
		reg_id=userid;

		 Intent offerWallIntent = SponsorPayPublisher.getIntentForOfferWallActivity(this.getApplicationContext(), true);    	
    	// The offer wall opens as a sub-activity, and its result returns tagged with request code
    	// 26697.
    	startActivityForResult(offerWallIntent, 26697);
    }
    
    /* Function Call Handler for Trial Pay */
    
    public void myTrialPay(String userid)
    {
    	final TrialpayManager trialpayManager = TrialpayManager.getInstance(this);
    	// The sid is set before the VIC is registered and the wall is opened, so both of those
    	// steps run for this user.
    	trialpayManager.setSid(userid);
    	
    	 /*
         * The VIC registered for the user
         */
        final String vic = "YOUR_TRIALPAY_VIC";
        
        trialpayManager.registerVic(userid,vic);
        trialpayManager.initiateBalanceChecks();
        trialpayManager.open(userid);
            }
        



	@Override
	protected void onPause() {
		super.onPause();
	}
    	
	@Override
	protected void onResume() {
		super.onResume();
		// This also runs on the first resume after onCreate, so reg_id is whatever myFyber last
		// stored, or null.
		SponsorPay.start("YOUR_SPONSORPAY_APP_ID", reg_id, "YOUR_SPONSORPAY_SECURITY_TOKEN", this);
	}
	   
    public void myClickHandler(String userid) {
    	VunglePub vunglePub = VunglePub.getInstance();
    	vunglePub.init(this, "YOUR_VUNGLE_APP_ID");
    	AdConfig adConfig = new AdConfig();
    	adConfig.setIncentivized(true);
    	// Marking the ad incentivized with the user ID ties the reward to that user.
    	adConfig.setIncentivizedUserId(userid);
    	vunglePub.playAd(adConfig);
    }
    
    public void myUnityAds(String userid)
    {
    	UnityAds.initialize(this, "YOUR_UNITY_GAME_ID");
    	PlayerMetaData playerMetaData = new PlayerMetaData(this);
    	playerMetaData.setServerId(userid);
    	// The server ID is committed before show, so the rewarded placement carries this user ID.
    	playerMetaData.commit();
    	UnityAds.show(this, "rewardedVideo");
    }
	@Override
	public void onDestroy()
	{
	    super.onDestroy();
	}
}
