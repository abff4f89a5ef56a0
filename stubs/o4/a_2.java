package o4;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

/** Replacement for Kotlin's renamed listOf and Result.throwOnFailure. */
public final class a_2 {
   public static List J(Object[] items) {
      return CollectionsKt.listOf(items);
   }

   public static void a0(Object result) {
      ResultKt.throwOnFailure(result);
   }
}
