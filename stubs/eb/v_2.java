package eb;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Replacement for kotlinx.coroutines' CoroutineScope under its renamed name. */
public final class v_2 implements CoroutineScope {
   public final CoroutineContext context;

   public v_2(CoroutineContext context) {
      this.context = context;
   }

   public CoroutineContext getCoroutineContext() {
      return context;
   }
}
