package wa;

import kotlin.jvm.internal.Lambda;

/** Replacement for Kotlin's Lambda base under its renamed name. */
public abstract class f_2 extends Lambda {
   public f_2(int arity) {
      super(arity);
   }
}
