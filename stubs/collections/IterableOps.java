package collections;

import kotlin.collections.CollectionsKt;

import java.util.List;

/** Replacement for Kotlin's renamed Iterable extensions. */
public final class IterableOps {
   public static List distinct(Iterable iterable) {
      return CollectionsKt.distinct(iterable);
   }

   public static List toList(Iterable iterable) {
      return CollectionsKt.toList(iterable);
   }

   public static List reversed(Iterable iterable) {
      return CollectionsKt.reversed(iterable);
   }
}
