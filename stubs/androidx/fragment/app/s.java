package androidx.fragment.app;

/** Replacement for kotlinx.coroutines' UndeliveredElementException under its renamed name. */
public final class s extends RuntimeException {
   public s(String message, Throwable cause) {
      super(message, cause);
   }
}
