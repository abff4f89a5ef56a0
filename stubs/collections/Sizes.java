package collections;

import kotlin.collections.CollectionsKt;

/** Replacement for Kotlin's renamed collectionSizeOrDefault. */
public final class Sizes {
   public static int sizeOrDefault(Iterable iterable) {
      return CollectionsKt.collectionSizeOrDefault(iterable, 10);
   }
}
