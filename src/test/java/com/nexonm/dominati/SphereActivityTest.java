/*
 * Tests of the web screen. They call its WebChromeClient and download listener directly, as the
 * WebView would, and check the activity's answers. They cover the progress bar, camera permission
 * for page media requests, file chooser results, popups and downloads. start opens the screen on a
 * fixed address and returns the client attached to the first web view.
 */
package com.nexonm.dominati;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SphereActivityTest {
    private static final String VIDEO = PermissionRequest.RESOURCE_VIDEO_CAPTURE;
    private static final String AUDIO = PermissionRequest.RESOURCE_AUDIO_CAPTURE;
    private SphereActivity activity;
    private WebView page;
    /**
     * Starts non-null, so a callback that hands null can be told apart from one never made.
     */
    private Uri[] chosen = {Uri.EMPTY};

    private WebChromeClient start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SphereActivity.class).setData(Uri.parse("https://example.com/"));
        activity = Robolectric.buildActivity(SphereActivity.class, intent).setup().get();
        page = activity.webViews.get(0);
        return shadowOf(page).getWebChromeClient();
    }

    /** A page's permission request, as the WebView would make it. */
    static class Request extends PermissionRequest {
        /**
         * Record what the screen grants or denies, so tests can read the outcome.
         */
        final String[] resources;
        String[] granted;
        boolean denied;

        Request(String... resources) {
            this.resources = resources;
        }

        public Uri getOrigin() {
            return Uri.parse("https://example.com/");
        }

        public String[] getResources() {
            return resources;
        }

        public void grant(String[] resources) {
            granted = resources;
        }

        public void deny() {
            denied = true;
        }
    }

    private Request askCameraAndAnswer(int answer) {
        Request request = new Request(VIDEO, AUDIO);
        // A page asking for video and audio makes the screen request the CAMERA permission.
        start().onPermissionRequest(request);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {"android.permission.CAMERA"}, asked.requestedPermissions);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Granting in the shadow application makes later permission checks pass, as a real
            // grant would.
            shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        }
        // Delivers the answer as the system would; ComponentActivity passes it to the permission
        // launcher, and the idle runs the work that follows.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {answer});
        shadowOf(Looper.getMainLooper()).idle();
        return request;
    }

    private WebChromeClient.FileChooserParams chooser() {
        // A minimal open-mode chooser whose intent accepts any content type.
        return new WebChromeClient.FileChooserParams() {
            public Intent createIntent() {
                return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
            }

            public int getMode() {
                return MODE_OPEN;
            }

            public String[] getAcceptTypes() {
                return new String[0];
            }

            public boolean isCaptureEnabled() {
                return false;
            }

            public CharSequence getTitle() {
                return null;
            }

            public String getFilenameHint() {
                return null;
            }
        };
    }

    private void chooseFile(int resultCode, Intent data) {
        // The callback stores whatever the page would receive in chosen.
        start().onShowFileChooser(page, uris -> chosen = uris, chooser());
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        // Hands the picker's result back as if it had closed.
        shadowOf(activity).receiveResult(started, resultCode, data);
    }

    @Test
    public void pageLoadsWithProgressBar() {
        WebChromeClient chrome = start();
        assertEquals("https://example.com/", shadowOf(page).getLastLoadedUrl());
        // Below 100 the bar shows that value; at 100 it is hidden with GONE.
        chrome.onProgressChanged(page, 40);
        assertEquals(40, activity.binding.progressBar.getProgress());
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        chrome.onProgressChanged(page, 100);
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }

    @Test
    public void grantedCameraGrantsThePageVideoOnly() {
        Request request = askCameraAndAnswer(PackageManager.PERMISSION_GRANTED);
        // Audio was requested too, but only video is granted.
        assertArrayEquals(new String[] {VIDEO}, request.granted);
    }

    @Test
    public void deniedCameraDeniesThePage() {
        Request request = askCameraAndAnswer(PackageManager.PERMISSION_DENIED);
        assertTrue(request.denied);
        assertNull(request.granted);
    }

    @Test
    public void heldCameraDeniesARequestWithoutVideo() {
        // With CAMERA already held but no video asked for, the screen denies the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Request request = new Request(AUDIO);
        start().onPermissionRequest(request);
        assertTrue(request.denied);
    }

    @Test
    public void chosenFileIsHandedToThePage() {
        Uri file = Uri.parse("content://files/1");
        chooseFile(Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[] {file}, chosen);
    }

    @Test
    public void cancelledChooserHandsThePageNull() {
        chooseFile(Activity.RESULT_CANCELED, null);
        assertNull(chosen);
    }

    @Test
    public void fileInputWithoutAChooserAppDoesNotCrash() {
        WebChromeClient chrome = start();
        // checkActivities makes starting an activity that no app handles throw; onShowFileChooser
        // must still return true.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(chrome.onShowFileChooser(page, uris -> chosen = uris, chooser()));
    }

    @Test
    public void popupOpensOverThePageAndBackClosesIt() {
        WebChromeClient chrome = start();
        WebView.WebViewTransport transport = page.new WebViewTransport();
        // The message carries the transport through which the popup is handed back; the handler
        // only consumes it.
        Message message = new Handler(Looper.getMainLooper(), m -> true).obtainMessage(42, transport);
        assertTrue(chrome.onCreateWindow(page, false, true, message));
        // The popup is listed and attached once the main looper has run the posted work.
        shadowOf(Looper.getMainLooper()).idle();
        WebView popup = activity.webViews.get(1);
        assertSame(popup, transport.getWebView());
        assertSame(activity.binding.getRoot(), popup.getParent());
        assertTrue(popup.getSettings().supportMultipleWindows());
        // The page is hidden with GONE while the popup covers it.
        assertEquals(View.GONE, page.getVisibility());

        // Back with a popup open closes the popup instead of leaving the page.
        activity.onBackPressed();
        assertEquals(1, activity.webViews.size());
        assertNull(popup.getParent());
        assertEquals(View.VISIBLE, page.getVisibility());
    }

    @Test
    public void downloadIsHandedToAViewer() {
        start();
        // A download leads to a VIEW intent for its address instead of being loaded in the page.
        shadowOf(page).getDownloadListener().onDownloadStart("https://example.com/a.pdf", "agent", "", "application/pdf", 10);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("https://example.com/a.pdf", viewer.getDataString());
    }
}
