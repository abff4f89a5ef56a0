/*
 * Runs the 4x4 sliding-tile puzzle behind a GameActivity view. The board is numbers, 16 strings in
 * row-major order with "*" as the empty cell; emptyRow and emptyCol track where "*" sits.
 * restoreGame or startNewGame must run before moveTile, because they are what set numbers. Each
 * tap goes through moveTile, which updates the count and the view. A win locks the board, appends
 * the result to the winners string in LocalPrefs and clears the saved game.
 */
package app.startup;

import android.content.Context;
import android.os.SystemClock;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewGroupKt;

import com.nexonm.dominati.GameActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GamePresenter {

   public final GameView view;

   /**
    * Cell index is row * 4 + col; for example index 6 is row 1, column 2.
    */
   public ArrayList numbers;

   public int emptyRow;

   public int emptyCol;

   public int moves;

   public final GameStore store;

   public GamePresenter(GameView view, Context context) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(context, "context");
      this.view = view;
      this.store = new GameStore(context);
   }

   public final void restoreGame() {
      GameStore s = this.store;
      LocalPrefs l = s.store;
      // A missing key defaults to " ", and both startNewGame and a win store " ", so that value
      // means there is no saved game.
      if (!Intrinsics.areEqual(String.valueOf(l.prefs.getString(l.gameKey, " ")), " ")) {
         // restore the saved game: moves, timer, then the tiles, joined by "%"
         List list = StringsKt.split(String.valueOf(l.prefs.getString(l.gameKey, " ")), new String[]{"%"}, false, 0);
         // Saved layout: the move count, then the timer text, then the 16 cells, all joined by
         // "%". parseInt throws if the first field is not a number.
         String moves = (String) list.remove(0);
         Intrinsics.checkNotNullExpressionValue(moves, "removeAt(...)");
         this.moves = Integer.parseInt(moves);
         GameActivity v = (GameActivity) this.view;
         v.setMoves(String.valueOf(this.moves));
         String clock = (String)list.remove(0);
         Intrinsics.checkNotNullExpressionValue(clock, "removeAt(...)");
         v.setTimer(clock);

         this.numbers = (ArrayList)list;

         // Without a "*" in the saved cells, indexOf gives -1, which makes emptyRow 0 and emptyCol
         // -1.
         int emptyIndex = list.indexOf("*");

         emptyRow = emptyIndex / 4;
         emptyCol = emptyIndex % 4;

         ArrayList l3 = this.numbers;

         if (l3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
         }

         v.setNumbers(l3);
         v.gameActive = true;
         v.setMusicEnabled(l.prefs.getBoolean(l.musicKey, false));
         v.setVoiceEnabled(l.prefs.getBoolean(l.voiceKey, false));
      } else {
         this.startNewGame();
      }
   }

   public final void startNewGame() {
      GameActivity gameView = (GameActivity) this.view;

      gameView.setMoves("0");
      gameView.setTimer("0");

      GameStore s = this.store;
      ArrayList list = new ArrayList();

      // Builds "1" to "14", then "*", then "15"; the order does not matter because the list is
      // shuffled next.
      for (int i = 1; i < 15; i++) {
         list.add(String.valueOf(i));
      }
      list.add("*");
      list.add("15");
      Collections.shuffle(list);
      this.numbers = list;

      int emptyIndex = list.indexOf("*");

      // Half of all shuffles can't be won: that needs the tiles' inversions plus the empty cell's
      // row to be odd, and swapping two tiles flips it.
      int inversions = 0;
      // Counts index pairs i < j, skipping the empty cell, whose tile numbers are out of order;
      // for example "3", "1", "2" gives 2 inversions.
      for (int i = 0; i < 16; i++) {
         for (int j = i + 1; j < 16; j++) {
            if (i != emptyIndex && j != emptyIndex
                  && Integer.parseInt((String) list.get(i)) > Integer.parseInt((String) list.get(j))) {
               inversions++;
            }
         }
      }
      // An even sum marks a board that cannot be solved; swapping two tiles changes the inversion
      // count by an odd number and fixes it. The indices never touch "*": cells 0 and 1 normally,
      // 2 and 1 when "*" is at 0, and 0 and 2 when "*" is at 1.
      if ((inversions + emptyIndex / 4) % 2 == 0) {
         Collections.swap(list, emptyIndex == 0 ? 2 : 0, emptyIndex == 1 ? 2 : 1);
      }

      // emptyIndex is still correct here because the parity swap never moves "*".
      emptyRow = emptyIndex / 4;
      emptyCol = emptyIndex % 4;

      ArrayList l = this.numbers;

      if (l == null) {
         Intrinsics.throwUninitializedPropertyAccessException("list");
         throw null;
      }

      gameView.setNumbers(l);

      // Makes all 16 cells clickable again, since a win leaves them disabled.
      for (int index = 0; index < 16; index++) {
         ConstraintLayout cl = gameView.containerButtons;

         if (cl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerButtons");
            throw null;
         }

         ViewGroupKt.get(cl, index).setClickable(true);
      }

      gameView.gameActive = true;

      moves = 0;

      LocalPrefs l2 = s.store;
      gameView.setMusicEnabled(l2.prefs.getBoolean(l2.musicKey, false));
      gameView.setVoiceEnabled(l2.prefs.getBoolean(l2.voiceKey, false));

      // Stores the no-saved-game marker, so a later restore starts fresh instead of reloading an
      // old board.
      s.setGameState(" ");
   }

   /**
    * A tap on the tile at index moves it into the empty cell when the two are next to each other in
    * a row or column. Cells reading 1 to 15 with the empty cell last win the game.
    */
   public final void moveTile(int index) {
      GameActivity v = (GameActivity) this.view;
      int row = index / 4;
      int col = index % 4;
      // Only orthogonal neighbours are at distance 1. With the empty cell at (1,1), tapping index
      // 6 at (1,2) moves the tile, while index 10 at (2,2) has distance 2 and is ignored. Tapping
      // the empty cell itself gives 0 and is also ignored.
      if (Math.abs(row - emptyRow) + Math.abs(col - emptyCol) != 1) {
         return;
      }
      Collections.swap(numbers, index, emptyRow * 4 + emptyCol);
      emptyRow = row;
      emptyCol = col;
      moves++;
      v.setMoves(String.valueOf(moves));
      v.setNumbers(numbers);
      // Only cells 0 to 14 are checked; if they read "1" to "15", the last cell must hold "*".
      for (int i = 0; i < 15; i++) {
         if (!String.valueOf(i + 1).equals(numbers.get(i))) {
            return;
         }
      }
      v.gameActive = false;
      v.timer.stop();
      for (int i = 0; i < 16; i++) {
         ViewGroupKt.get(v.containerButtons, i).setClickable(false);
      }
      LocalPrefs l = this.store.store;
      String winners = l.getWinners();
      // Appends "moves%elapsedMillis", separated by ";" from earlier entries; 40 moves after 95000
      // ms adds "40%95000". Time is measured from the chronometer's base.
      l.prefs.edit().putString(l.winnersKey, (winners.isEmpty() ? "" : winners + ";") + moves + "%"
            + (SystemClock.elapsedRealtime() - v.timer.getBase())).apply();
      v.showWinners();
      // Clears the saved game so the finished board is not restored next time.
      this.store.setGameState(" ");
   }
}
