/*
 * Robolectric tests that build the getnap activity, take its Cordova web view by id 100 and call
 * the Applist plugin's actions the way the page would, then check the result, started Intent or
 * extras that each action leaves. JUnit makes a new instance for each test, so these field
 * initialisers give every test a fresh activity. The result field holds only the latest result, so
 * tests read it right after each run call.
 */
package com.teldazo.getnap;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.*;
import android.content.pm.*;
import android.telephony.TelephonyManager;

import org.apache.cordova.*;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GetnapTest {
    /**
     * setup() takes the activity through create, start and resume before any test runs.
     */
    ActivityController<getnap> controller = Robolectric.buildActivity(getnap.class).setup();
    getnap activity = controller.get();
    CordovaWebView view = activity.findViewById(100);
    PluginResult result;

    // As the page does, through config.xml's Applist plugin.
    boolean run(String action, String... args) throws Exception {
        // The callback keeps the result in a field instead of sending it to the page; execute
        // returns whether the action was handled.
        return view.pluginManager.getPlugin("Applist").execute(action, new JSONArray(args), new CallbackContext("1", view) {
            public void sendPluginResult(PluginResult pluginResult) { result = pluginResult; }
        });
    }

    @Test
    public void startsPortraitOnTheStartPage() throws Exception {
        String url = shadowOf(view).getLastLoadedUrl();
        System.out.println("getnap loaded " + url);
        assertEquals("file:///android_asset/www/index.html", url);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertSame(activity, shadowOf(view).getJavascriptInterface("MainActivity"));
        // Building a second activity with SDK_INT set to 16 checks that the MainActivity
        // JavaScript interface is not added at that API level.
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 16);
        view = Robolectric.buildActivity(getnap.class).setup().get().findViewById(100);
        assertNull(shadowOf(view).getJavascriptInterface("MainActivity"));
    }

    @Test
    public void appListHoldsOnlyAppsWithALauncher() throws Exception {
        PackageInfo service = new PackageInfo();
        service.packageName = "org.example.service";
        // This package declares no activity and so has no launcher, which keeps it out of the list
        // while getnap itself is listed.
        shadowOf(activity.getPackageManager()).installPackage(service);
        assertTrue(run("appList"));
        // returnVal is JSON text, so these checks match the exact serialized form, with name
        // before package.
        String apps = new JSONObject(result.getMessage()).getString("returnVal");
        assertTrue(apps.contains("{\"name\":\"getnap\",\"package\":\"com.teldazo.getnap\"}"));
        assertFalse(apps.contains("org.example.service"));
    }

    @Test
    public void trialpayOpensTheOfferWallForTheUser() throws Exception {
        run("trialpay", "ann");
        assertEquals("ann", shadowOf(activity).getNextStartedActivity().getStringExtra("sid"));
    }

    @Test
    public void fyberOpensTheOfferWallAndResumesTheSessionForTheUser() throws Exception {
        run("fyber", "bob");
        // The first call starts the offer wall for a result with this request code.
        assertEquals(26697, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // After a pause and resume, the same call for the same user starts the offer wall as a
        // plain activity that carries the userId.
        controller.pause().resume();
        run("fyber", "bob");
        assertEquals("bob", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void vungleShowsTheAdForTheUser() throws Exception {
        run("vungle", "cy");
        assertEquals("cy", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void unityShowsTheAdForTheUser() throws Exception {
        run("unity", "di");
        assertEquals("di", shadowOf(activity).getNextStartedActivity().getStringExtra("serverId"));
    }

    @Test
    public void imeiIsTheDeviceId() throws Exception {
        // The permission is granted first so that the activity can read the device id.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        run("imei");
        assertEquals("356938035643809", result.getStrMessage());
    }

    @Test
    public void emailIsTheFirstGoogleAccountElseAnError() throws Exception {
        // An account whose type is not com.google is skipped, so with only this one the message is
        // "No account".
        shadowOf(AccountManager.get(activity)).addAccount(new Account("ann@example.org", "com.example"));
        run("email");
        assertEquals("No account", result.getStrMessage());
        shadowOf(AccountManager.get(activity)).addAccount(new Account("ann@gmail.com", "com.google"));
        run("email");
        assertEquals("ann@gmail.com", result.getStrMessage());
    }
}
