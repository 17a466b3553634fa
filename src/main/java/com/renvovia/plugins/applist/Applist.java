/*
 * Answers JavaScript calls from a Cordova web view by switching on the action string. "appList"
 * returns the installed apps that have a launcher entry, as a JSON string. Four actions pass the
 * first argument to reward-ad or offer-wall methods on the hosting getnap activity. Two more
 * return the device ID or the first "com.google" account name. Unknown actions return false so
 * Cordova treats them as unhandled, and every handled branch returns true after answering the
 * callback.
 */
package com.renvovia.plugins.applist;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.teldazo.getnap.getnap;

import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Applist extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {


        if (action.equals("appList")) {
            PackageManager pm = this.cordova.getActivity().getPackageManager();
            JSONArray jArray = new JSONArray();

            // GET_META_DATA returns the full list of installed packages, including system ones;
            // the launch-intent check below narrows it.
            List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
            for (ApplicationInfo packageInfo : packages) {
                String pkgName = packageInfo.packageName;
                // getLaunchIntentForPackage yields null for packages with no launcher activity,
                // and that null is what the filter below tests.
                Intent appActivity = pm.getLaunchIntentForPackage(packageInfo.packageName);
                // The label is loaded for every package, even those the launcher check later
                // skips.
                String appName= packageInfo.loadLabel(this.cordova.getActivity().getPackageManager()).toString();
                // Only apps with a launcher activity are listed
                if (appActivity != null) {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("name", appName).put("package", pkgName);
                        jArray.put(json);
                    } catch (JSONException e) {
                        // A failed put drops only this entry, and the loop goes on with the next
                        // package.
                        e.printStackTrace();
                    }
                } 
            }
            String results = jArray.toString();
            // The array is sent as a string under "returnVal", so the JavaScript side must parse
            // that value a second time to get the list.
            callbackContext.success(new JSONObject().put("returnVal", results));
        }
        
        /* Vungle Call Handler */
        
        else if(action.equals("vungle"))
        {
        	// The cast throws if the hosting activity is not a getnap. If the argument array is
        	// empty, getString(0) throws a JSONException that leaves execute.
        	getnap ma=(getnap)this.cordova.getActivity();
        	ma.myClickHandler(data.getString(0));
        	// Success is reported as soon as the ad call returns, not when the user finishes
        	// watching.
        	callbackContext.success();
            	
        }
        
        /* Trial Pay Call Handler */
        
        else if(action.equals("trialpay"))
        {
        	getnap ma=(getnap)this.cordova.getActivity();
        	ma.myTrialPay(data.getString(0));
        	callbackContext.success();
            	
        }
        
        /* Fyber Call Handler */
        
        else if(action.equals("fyber"))
        {
        	getnap ma=(getnap)this.cordova.getActivity();
        	ma.myFyber(data.getString(0));
        	callbackContext.success();
        }
        
        /* Unity Ads Call Handler */
        
        else if(action.equals("unity"))
        {
           	getnap ma=(getnap)this.cordova.getActivity();
           	ma.myUnityAds(data.getString(0));
           	callbackContext.success();
            	
        }
        
        /* iMEI Number Call */
        
        else if(action.equals("imei"))
        {
        	TelephonyManager telephonyManager = (TelephonyManager)this.cordova.getActivity().getSystemService(Context.TELEPHONY_SERVICE); 
	 		// The device ID comes back as the platform returns it, possibly null, and is passed
	 		// straight to success.
	 		String results = telephonyManager.getDeviceId();
        	callbackContext.success(results);
        	
        }
        
        /* EmailID Call */
        
        else if(action.equals("email"))
        {
			AccountManager am = AccountManager.get(this.cordova.getActivity());
		    // With no matching account, getAccount gives null and the call ends with the error "No
		    // account".
		    Account account = getAccount(am);
	
		    if (account != null) {
		      callbackContext.success(account.name);
		    } else {
		      callbackContext.error("No account");
		    }
	
        }
        else return false;
     
        return true;
    }
    
    private static Account getAccount(AccountManager accountManager) {
        // Only the first account of type "com.google" is used; with zero accounts the result is
        // null.
        Account[] accounts = accountManager.getAccountsByType("com.google");
        Account account;
        if (accounts.length > 0) {
          account = accounts[0];
        } else {
          account = null;
        }
        return account;
      }
    

}
