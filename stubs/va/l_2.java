package va;

import kotlin.jvm.functions.Function1;

/** Replacement for Kotlin's Function1 under its renamed name. */
public interface l_2 extends Function1 {
}
