package va;

import kotlin.jvm.functions.Function2;

/** Replacement for Kotlin's Function2 under its renamed name. */
public interface p_2 extends Function2 {
}
