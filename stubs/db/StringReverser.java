package db;

import kotlin.text.StringsKt;

/** Replacement for Kotlin's renamed CharSequence.reversed. */
public final class StringReverser {
   public static CharSequence reverse(CharSequence text) {
      return StringsKt.reversed(text);
   }
}
