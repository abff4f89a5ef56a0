/*
 * Tests of the launcher's start-up chain: the consent dialog, the advertising id question, the
 * push SDK login, the install referrer and the choice of next screen. Each test answers the
 * dialogs through answer, which clicks a button and idles the main looper. That lets the
 * coroutines launched on the main dispatcher run before the checks.
 */
package com.nexonm.dominati;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.onesignal.OneSignal;

import app.startup.NextScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RoyalActivityTest {
    /**
     * Message of the second dialog, which follows the consent answer whichever button is chosen.
     */
    private static final String AD_ID_QUESTION = "The app requests permission to collect Android Advertising ID";

    private RoyalActivity start() {
        // These static fields keep their values between tests, so each start clears them first.
        OneSignal.appId = null;
        OneSignal.externalId = null;
        OneSignal.consentRequired = false;
        OneSignal.consentGiven = false;
        return Robolectric.buildActivity(RoyalActivity.class).setup().get();
    }

    private static String answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message is read before the click because the click leads to the next dialog becoming
        // the latest one.
        String message = shadowOf(dialog).getMessage().toString();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    @Test
    public void allowingConsentSetsItAsksForNotificationsAndTheAdvertisingId() {
        RoyalActivity activity = start();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Allowing marks consent as required and given, and asks for the notification permission
        // before the second question.
        assertTrue(OneSignal.consentRequired);
        assertTrue(OneSignal.consentGiven);
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // answer returns the message of the dialog it clicked, here the advertising id question.
        assertEquals(AD_ID_QUESTION, answer(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void denyingConsentGoesOnToTheAdvertisingIdQuestion() {
        start();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(OneSignal.consentRequired);
        assertFalse(OneSignal.consentGiven);
        assertEquals(AD_ID_QUESTION, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void allowingTheAdvertisingIdSavesItAndLogsThePushSdkInWithIt() throws Exception {
        RoyalActivity activity = start();
        answer(DialogInterface.BUTTON_POSITIVE);
        answer(DialogInterface.BUTTON_POSITIVE);
        String adId = null;
        // Fetching the id and logging in happen asynchronously. The loop therefore polls for up to
        // five seconds, idling the main looper, until the saved id equals the login id.
        for (int i = 0; i < 500 && (adId == null || !adId.equals(OneSignal.externalId)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            adId = activity.getSharedPreferences("GAME", 0).getString("adId", null);
        }
        assertFalse(adId.isEmpty());
        assertEquals(adId, OneSignal.externalId);
        // The login also sets the SDK's app id.
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
    }

    @Test
    public void denyingTheAdvertisingIdSavesNoneAndLogsInWithEmptyId() throws Exception {
        RoyalActivity activity = start();
        answer(DialogInterface.BUTTON_POSITIVE);
        answer(DialogInterface.BUTTON_NEGATIVE);
        // Gives background work time to finish before checking that nothing was stored and that
        // the login used an empty id.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSharedPreferences("GAME", 0).getString("adId", null));
        assertEquals("", OneSignal.externalId);
    }

    @Test
    public void installReferrerIsCopiedAndReconnectedAfterADisconnect() {
        // Installing the store package with this service and its intent filter lets the referrer
        // client's bind resolve, and the stub answers the referrer call with a fixed string.
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        Bundle answer = new Bundle();
                        answer.putString("install_referrer", "utm_source=test");
                        return answer;
                    }
                });
        RoyalActivity activity = start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("utm_source=test", activity.referrerUrl);

        // Clearing the field and then simulating a disconnect shows the handler connecting again
        // and copying the referrer anew.
        activity.referrerUrl = null;
        shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().get(0).onServiceDisconnected(service);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("utm_source=test", activity.referrerUrl);
    }

    @Test
    public void withoutAStoreTheReferrerStaysUnset() {
        // With no store package installed, referrerUrl is never set.
        RoyalActivity activity = start();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.referrerUrl);
    }

    @Test
    public void theAnswerOpensTheGameAndFinishesTheLauncher() {
        RoyalActivity activity = start();
        answer(DialogInterface.BUTTON_POSITIVE);
        answer(DialogInterface.BUTTON_NEGATIVE);
        // With web_url empty in the test build the game follows, and the launcher finishes.
        assertEquals(GameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWebAddressOpensTheWebScreenWithIt() {
        // get without setup skips onCreate, so no dialog or referrer connection starts and
        // NextScreen is called directly.
        RoyalActivity activity = Robolectric.buildActivity(WebRoyalActivity.class).get();
        NextScreen.open(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SphereActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/", next.getDataString());
    }

    /** The launcher as built with web_url set. */
    public static class WebRoyalActivity extends RoyalActivity {
        @Override
        public Resources getResources() {
            Resources base = super.getResources();
            // Activity.getString reads through getResources, so this override changes only web_url
            // for this activity.
            return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public String getString(int id) {
                    return id == R.string.web_url ? "https://example.com/" : super.getString(id);
                }
            };
        }
    }
}
