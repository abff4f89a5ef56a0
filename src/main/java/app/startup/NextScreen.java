/*
 * Picks the screen after the launcher from the web_url string resource.
 */
package app.startup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.nexonm.dominati.GameActivity;
import com.nexonm.dominati.R;
import com.nexonm.dominati.SphereActivity;

/**
 * Opens the screen after start-up and finishes the launcher: the web screen when web_url is set,
 * else the game.
 */
public final class NextScreen {
   public static void open(Activity activity) {
      // An empty web_url opens the game; any other value is parsed as the address SphereActivity
      // loads. finish drops the launcher so that Back cannot return to it.
      String url = activity.getString(R.string.web_url);
      Intent intent = url.isEmpty() ? new Intent(activity, GameActivity.class)
            : new Intent(activity, SphereActivity.class).setData(Uri.parse(url));
      activity.startActivity(intent);
      activity.finish();
   }
}
