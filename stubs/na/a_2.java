package na;

import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Set;

/**
 * Replacement for the renamed Kotlin intrinsics and coroutine builders the app calls; hands on to
 * kotlin-stdlib and kotlinx-coroutines.
 */
public final class a_2 {

   public static Set H(String[] items) {
      return SetsKt.setOf(items);
   }

   public static eb.v_2 b(oa.k_2 context) {
      return new eb.v_2(context.context);
   }

   public static void v(eb.v_2 scope, oa.k_2 context, Function2 block, int mask) {
      BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context.context, CoroutineStart.DEFAULT,
            (coroutineScope, continuation) -> block.invoke(scope, null));
   }

   public static androidx.fragment.app.s e(Function1 callback, Object element, androidx.fragment.app.s failure) {
      try {
         callback.invoke(element);
      } catch (Throwable throwable) {
         return new androidx.fragment.app.s("Exception in undelivered element handler for " + element, throwable);
      }
      return failure;
   }
}
