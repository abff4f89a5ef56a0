package a7;

import java.util.List;

/** Replacement for a renamed library helper: adds the text's length to the list. */
public final class a_2 {
   public static void r(String text, List list) {
      list.add(Integer.valueOf(text.length()));
   }
}
