package lists;

import kotlin.collections.CollectionsKt;

import java.util.List;

/** Replacement for Kotlin's renamed listOf. */
public final class ListFactory {
   public static List of(Object[] items) {
      return CollectionsKt.listOf(items);
   }
}
