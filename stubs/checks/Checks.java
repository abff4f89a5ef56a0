package checks;

import kotlin.jvm.internal.Intrinsics;

/** Replacement for Kotlin's renamed intrinsics: equality with nulls and the uninitialized-property error. */
public final class Checks {
   public static boolean equal(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   public static void throwUninitialized(String name) {
      Intrinsics.throwUninitializedPropertyAccessException(name);
   }
}
