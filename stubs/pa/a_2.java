package pa;

/** Replacement for Kotlin's CoroutineSingletons under its renamed name. */
public enum a_2 {
   COROUTINE_SUSPENDED
}
