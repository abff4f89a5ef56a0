package ma;

import kotlin.collections.CollectionsKt;

/** Replacement for Kotlin's renamed collection-size helper. */
public final class j_2 {
   public static int e0(Iterable iterable) {
      return CollectionsKt.collectionSizeOrDefault(iterable, 10);
   }
}
