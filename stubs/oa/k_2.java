package oa;

import kotlin.coroutines.CoroutineContext;

/** Replacement for Kotlin's CoroutineContext under its renamed name; holds the real context. */
public final class k_2 {
   public final CoroutineContext context;

   public k_2(CoroutineContext context) {
      this.context = context;
   }
}
