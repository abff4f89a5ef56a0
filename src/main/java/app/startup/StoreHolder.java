package app.startup;

import android.content.Context;

/**
 * Only builds a LocalPrefs for the given context and exposes it.
 */
public final class StoreHolder {
   public final LocalPrefs store;

   public StoreHolder(Context context) {
      na.a_2.i(context, "context");
      this.store = new LocalPrefs(context);
   }
}
