package db;

import kotlin.text.StringsKt;

/** Replacement for Kotlin's renamed CharSequence.reversed. */
public final class k_2 {
   public static CharSequence S(CharSequence text) {
      return StringsKt.reversed(text);
   }
}
