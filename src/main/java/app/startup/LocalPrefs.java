/*
 * Holds the key names and the "Local" SharedPreferences file. That file stores the saved game, the
 * music and voice flags, and the winners string. Callers read and write prefs directly using these
 * keys.
 */
package app.startup;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class LocalPrefs {
   public final String voiceKey;
   public final String musicKey;
   public final String gameKey;
   public final String winnersKey;
   public final SharedPreferences prefs;

   public LocalPrefs(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.voiceKey = "VoiceState";
      this.musicKey = "MusicState";
      this.gameKey = "GameState";
      this.winnersKey = "WinnersKey5";
      // Only this app can read the file.
      SharedPreferences sharedPreferences = context.getSharedPreferences("Local", Context.MODE_PRIVATE);

      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
      this.prefs = sharedPreferences;
   }

   public final String getWinners() {
      // The "" default means a missing winners entry yields an empty string rather than "null".
      return String.valueOf(prefs.getString(this.winnersKey, ""));
   }
}
