/*
 * Fills the winners list from WinnerData items, inflating item_winners rows into WinnerViewHolder.
 * WinnersItemCallback decides how list updates are diffed.
 */
package app.startup;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.nexonm.dominati.R;

import kotlin.jvm.internal.Intrinsics;

public final class WinnersAdapter extends ListAdapter {
   public WinnersAdapter() {
      super(new WinnersItemCallback());
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      WinnerViewHolder viewHolder = (WinnerViewHolder) holder;
      Object item = getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
      WinnerData data = (WinnerData) item;
      viewHolder.movesText.setText(data.moves);
      // The timer field holds elapsed milliseconds, so setting the base that far before now makes
      // the chronometer show the elapsed time; "95000" shows 01:35. parseLong throws on
      // non-numeric text.
      viewHolder.clock.setBase(SystemClock.elapsedRealtime() - Long.parseLong(data.timer));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_winners, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
      return new WinnerViewHolder(view);
   }
}
