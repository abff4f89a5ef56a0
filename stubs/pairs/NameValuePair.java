package pairs;

/** Replacement for Kotlin's renamed Pair. */
public final class NameValuePair {
   public final Object first;
   public final Object second;

   public NameValuePair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }
}
