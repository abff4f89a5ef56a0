/*
 * Holds one winners row, looking up its moves text view and its clock chronometer once when the
 * row is created. Binding then only has to set the two values.
 */
package app.startup;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nexonm.dominati.R;

import kotlin.jvm.internal.Intrinsics;

public final class WinnerViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE = 0;
   public final TextView movesText;
   public final Chronometer clock;

   public WinnerViewHolder(View itemView) {
      super(itemView);
      // Both lookups must find their ids in the inflated row, or the null check throws when the
      // holder is built.
      View movesView = itemView.findViewById(R.id.moves_item);
      Intrinsics.checkNotNullExpressionValue(movesView, "findViewById(...)");
      this.movesText = (TextView)movesView;
      View clockView = itemView.findViewById(R.id.clock_item);
      Intrinsics.checkNotNullExpressionValue(clockView, "findViewById(...)");
      this.clock = (Chronometer)clockView;
   }
}
