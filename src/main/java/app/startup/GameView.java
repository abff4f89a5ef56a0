/*
 * Implemented by GameActivity, whose setNumbers expects 16 strings in row order with "*" for the
 * empty cell.
 */
package app.startup;

import java.util.ArrayList;

/**
 * What GamePresenter shows: moves, timer (elapsed milliseconds as text), the 16 cells and the two
 * sound settings.
 */
public interface GameView {
   void setMoves(String moves);

   void setTimer(String timer);

   void setNumbers(ArrayList numbers);

   void setMusicEnabled(boolean enabled);

   void setVoiceEnabled(boolean enabled);
}
