/*
 * Static helpers that each append one Integer to the caller's list: a string's length, or a
 * number's int value plus, minus or times k.
 */
package adders;

import java.util.List;

/** Helpers that add a computed number to a list. */
public final class ListAdders {
   public static void addLength(String text, List list) {
      list.add(Integer.valueOf(text.length()));
   }

   public static void addSum(Number number, int k, List list) {
      // intValue truncates decimals toward zero, so 2.9 with k 1 adds 3; a result beyond the int
      // range wraps around.
      list.add(Integer.valueOf(number.intValue() + k));
   }

   public static void addDifference(Number number, int k, List list) {
      list.add(Integer.valueOf(number.intValue() - k));
   }

   public static void addProduct(Number number, int k, List list) {
      list.add(Integer.valueOf(number.intValue() * k));
   }
}
