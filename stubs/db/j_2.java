package db;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/** Replacement for Kotlin's renamed startsWith and split. */
public final class j_2 {
   public static boolean A(String text, String prefix, boolean ignoreCase) {
      return StringsKt.startsWith(text, prefix, ignoreCase);
   }

   public static List M(CharSequence text, String[] delimiters, int limit, int mask) {
      return new ArrayList(StringsKt.split(text, delimiters, false, limit));
   }
}
