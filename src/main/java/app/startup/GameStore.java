package app.startup;

import android.content.Context;

public final class GameStore {

   public final LocalPrefs store;

   public GameStore(Context context) {
      na.a_2.i(context, "context");
      this.store = new LocalPrefs(context);
   }

   /**
    * apply() writes asynchronously, so this returns before the value reaches disk.
    */
   public final void setGameState(String string) {
      na.a_2.i(string, "string");
      LocalPrefs l = this.store;
      l.prefs.edit().putString(l.gameKey, string).apply();
   }
}
