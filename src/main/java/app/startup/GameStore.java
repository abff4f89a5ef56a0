/*
 * Wraps LocalPrefs and writes the saved-game string under its game key. GamePresenter stores " "
 * here to mean no saved game.
 */
package app.startup;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class GameStore {

   public final LocalPrefs store;

   public GameStore(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.store = new LocalPrefs(context);
   }

   public final void setGameState(String string) {
      Intrinsics.checkNotNullParameter(string, "string");
      LocalPrefs l = this.store;
      l.prefs.edit().putString(l.gameKey, string).apply();
   }
}
