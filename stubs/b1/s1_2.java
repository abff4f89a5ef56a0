package b1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Replacement for RecyclerView's ViewHolder under its renamed name. */
public abstract class s1_2 extends RecyclerView.ViewHolder {
   public s1_2(View itemView) {
      super(itemView);
   }
}
