package la;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Replacement for Kotlin's Lazy under its renamed name: the value is made on first use. */
public final class h_2 {
   public final kotlin.Lazy lazy;

   public h_2(Function0 initializer) {
      this.lazy = LazyKt.lazy(initializer);
   }

   public Object getValue() {
      return lazy.getValue();
   }
}
