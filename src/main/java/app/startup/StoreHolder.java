/*
 * Holds a LocalPrefs built from the given context, failing fast when the context is null.
 */
package app.startup;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class StoreHolder {
   public final LocalPrefs store;

   public StoreHolder(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.store = new LocalPrefs(context);
   }
}
