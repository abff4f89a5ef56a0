package ma;

import kotlin.collections.CollectionsKt;

import java.util.List;

/** Replacement for Kotlin's renamed Iterable extensions. */
public final class m_2 {
   public static List n0(Iterable iterable) {
      return CollectionsKt.toList(iterable);
   }

   public static List h0(Iterable iterable) {
      return CollectionsKt.distinct(iterable);
   }

   public static List m0(Iterable iterable) {
      return CollectionsKt.sorted(iterable);
   }
}
