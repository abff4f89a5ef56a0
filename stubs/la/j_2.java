package la;

/** Replacement for Kotlin's Unit under its renamed name. */
public final class j_2 {
   public static final j_2 a = new j_2();
}
