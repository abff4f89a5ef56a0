/*
 * Launch harness run as a test. It builds the screen chosen by system properties and idles the
 * main looper so start-up work runs. It then prints the open dialog's message and buttons, or else
 * every visible text, and saves a PNG of what is shown. NATIVE graphics mode makes drawing produce
 * real pixels.
 */
package com.nexonm.dominati;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as the system would (-Dlaunch=GameActivity or SphereActivity -Durl=... for
 * another screen), prints what the screen shows and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        // The launch property must name a class in this package; an unknown name fails in forName,
        // and a class that is not an Activity fails in asSubclass.
        Class<? extends Activity> screen = Class.forName("com.nexonm.dominati." + System.getProperty("launch", "RoyalActivity"))
                .asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // A url property becomes the intent data, which SphereActivity loads.
        if (System.getProperty("url") != null) {
            intent.setData(Uri.parse(System.getProperty("url")));
        }
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View shown = activity.getWindow().getDecorView();
        // When a dialog is showing, its window is drawn instead of the activity's.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + shadowOf(dialog).getMessage());
            System.out.println("Buttons: " + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText()
                    + " | " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
            shown = dialog.getWindow().getDecorView();
        } else {
            printTexts(shown);
        }
        // createBitmap rejects zero sizes, so a view with no size still gets a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(shown.getWidth(), 1), Math.max(shown.getHeight(), 1), Bitmap.Config.ARGB_8888);
        shown.draw(new Canvas(bitmap));
        // The target directory must already exist, or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped along with its whole subtree, and empty texts are
        // not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
