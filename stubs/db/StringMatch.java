package db;

import kotlin.text.StringsKt;

/** Replacement for Kotlin's renamed contains and startsWith. */
public final class StringMatch {
   public static boolean contains(String text, String part) {
      return text.contains(part);
   }

   public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
      return StringsKt.startsWith(text, prefix, ignoreCase);
   }
}
