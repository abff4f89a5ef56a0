package b6;

import android.view.View;
import android.view.ViewGroup;

/** Replacement for renamed core-ktx and kotlinx.coroutines helpers. */
public final class a_2 {
   public static View g(ViewGroup group, int index) {
      View child = group.getChildAt(index);
      if (child == null) {
         throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + group.getChildCount());
      }
      return child;
   }

}
