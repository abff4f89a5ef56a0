/*
 * Both checks use equals. A row whose moves or time changed therefore counts as a new item and is
 * replaced, not rebound in place.
 */
package app.startup;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Item callback of WinnersAdapter: two winners rows are the same item, with the same contents,
 * when their WinnerData are equal.
 */
public final class WinnersItemCallback extends DiffUtil.ItemCallback {
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      return oldItem.equals(newItem);
   }

   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return oldItem.equals(newItem);
   }
}
