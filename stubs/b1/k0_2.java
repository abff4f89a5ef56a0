package b1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Replacement for RecyclerView's ListAdapter under its renamed names: c(holder, position) binds,
 * d(parent) creates, and c.f is the list currently shown.
 */
public abstract class k0_2 extends ListAdapter<Object, s1_2> {
   public final Shown c = new Shown();

   public k0_2(DiffUtil.ItemCallback callback) {
      super(callback);
   }

   public abstract void c(s1_2 holder, int position);

   public abstract s1_2 d(RecyclerView parent);

   public final void onBindViewHolder(s1_2 holder, int position) {
      c(holder, position);
   }

   public final s1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
      return d((RecyclerView) parent);
   }

   public void onCurrentListChanged(List previous, List current) {
      c.f = current;
   }

   public static final class Shown {
      public List f = Collections.emptyList();
   }
}
