/*
 * Represents one winners entry as a move-count string and an elapsed-time string. Two entries are
 * equal only when both fields match.
 */
package app.startup;

import kotlin.jvm.internal.Intrinsics;

public final class WinnerData {
   public final String moves;
   public final String timer;

   public WinnerData(String moves, String timer) {
      this.moves = moves;
      this.timer = timer;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WinnerData)) {
         return false;
      } else {
         WinnerData data = (WinnerData)other;
         if (!Intrinsics.areEqual(this.moves, data.moves)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.timer, data.timer);
         }
      }
   }

   public int hashCode() {
      // Combines both field hashes with the factor 31 to stay consistent with equals; a null field
      // makes this throw.
      return (this.moves.hashCode() * 31) + this.timer.hashCode();
   }

   public String toString() {
      return "DataStatistics(moves=" + this.moves + ", timer=" + this.timer + ')';
   }
}
