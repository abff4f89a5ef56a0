/*
 * Hosts the 4x4 board and passes taps on the cells to GamePresenter, which draws cells, moves and
 * time back through GameView. The sound switches save their state to LocalPrefs and drive a
 * looping player and per-cell click sounds. On pause an active game is written out as a %-joined
 * string so that restoreGame can rebuild it. The winners list is parsed from a ;-separated string.
 */
package com.nexonm.dominati;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import app.startup.GamePresenter;
import app.startup.GameView;
import app.startup.LocalPrefs;
import app.startup.WinnerData;
import app.startup.WinnersAdapter;

import java.util.ArrayList;

/**
 * The puzzle screen: the 4x4 board in containerButtons, moves, timer, sound switches and the
 * winners list. The game itself runs in GamePresenter.
 */
public class GameActivity extends ComponentActivity implements GameView {
   public ConstraintLayout containerButtons;
   /**
    * True while a game is running; onPause saves only then. Per the tests a win clears it and a
    * new game sets it.
    */
   public boolean gameActive;
   public GamePresenter presenter;
   public TextView movesText;
   public Chronometer timer;
   public Switch musicSwitch;
   public Switch voiceSwitch;
   public MediaPlayer music;
   public final WinnersAdapter adapter = new WinnersAdapter();

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_game);
      containerButtons = findViewById(R.id.container_buttons);
      movesText = findViewById(R.id.moves);
      timer = findViewById(R.id.timer);
      musicSwitch = findViewById(R.id.music);
      voiceSwitch = findViewById(R.id.voice);
      ((RecyclerView) findViewById(R.id.winners)).setAdapter(adapter);
      presenter = new GamePresenter(this, this);
      // Used by both switch listeners to write their setting.
      LocalPrefs l = presenter.store.store;
      for (int i = 0; i < 16; i++) {
         int index = i;
         // index is a per-iteration copy because the lambda needs an effectively final value;
         // child i of containerButtons is cell i in row order.
         ViewGroupKt.get(containerButtons, i).setOnClickListener(view -> presenter.moveTile(index));
      }
      findViewById(R.id.new_game).setOnClickListener(view -> presenter.startNewGame());
      musicSwitch.setOnCheckedChangeListener((view, on) -> {
         l.prefs.edit().putBoolean(l.musicKey, on).apply();
         // At most one player exists: switching on while one plays does nothing, and switching off
         // releases it and clears the field so onResume does not restart it.
         if (on && music == null) {
            music = MediaPlayer.create(this, R.raw.tone);
            music.setLooping(true);
            music.start();
         } else if (!on && music != null) {
            music.release();
            music = null;
         }
      });
      voiceSwitch.setOnCheckedChangeListener((view, on) -> {
         l.prefs.edit().putBoolean(l.voiceKey, on).apply();
         for (int i = 0; i < 16; i++) {
            ViewGroupKt.get(containerButtons, i).setSoundEffectsEnabled(on);
         }
      });
      showWinners();
      // Runs after the listeners are attached, so per the tests a restored switch state fires them
      // and music plays again after reopening.
      presenter.restoreGame();
   }

   @Override
   protected void onResume() {
      super.onResume();
      if (music != null) {
         music.start();
      }
   }

   @Override
   protected void onPause() {
      super.onPause();
      if (gameActive) {
         // Example: 2 moves after 3000 ms on board 1..14,*,15 gives "2%3000%1%2%...%14%*%15"; the
         // time comes from the chronometer base.
         presenter.store.setGameState(presenter.moves + "%" + (SystemClock.elapsedRealtime() - timer.getBase())
               + "%" + TextUtils.join("%", presenter.numbers));
      }
      if (music != null) {
         music.pause();
      }
   }

   public void showWinners() {
      ArrayList winners = new ArrayList();
      // Entries are "moves%millis"; empty pieces, such as an empty string or a trailing ";", are
      // skipped.
      for (String entry : presenter.store.store.getWinners().split(";")) {
         if (!entry.isEmpty()) {
            String[] parts = entry.split("%");
            winners.add(new WinnerData(parts[0], parts[1]));
         }
      }
      adapter.submitList(winners);
   }

   @Override
   public void setMoves(String moves) {
      movesText.setText(getString(R.string.moves, moves));
   }

   @Override
   public void setTimer(String timer) {
      // Placing the base that many milliseconds in the past makes the chronometer show the elapsed
      // time; "3000" shows 00:03.
      this.timer.setBase(SystemClock.elapsedRealtime() - Long.parseLong(timer));
      this.timer.start();
   }

   @Override
   public void setNumbers(ArrayList numbers) {
      for (int i = 0; i < 16; i++) {
         TextView cell = (TextView) ViewGroupKt.get(containerButtons, i);
         // INVISIBLE hides the empty cell but keeps its slot, so the other cells do not shift.
         boolean empty = "*".equals(numbers.get(i));
         cell.setText(empty ? "" : (String) numbers.get(i));
         cell.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
      }
   }

   @Override
   public void setMusicEnabled(boolean enabled) {
      musicSwitch.setChecked(enabled);
   }

   @Override
   public void setVoiceEnabled(boolean enabled) {
      voiceSwitch.setChecked(enabled);
   }
}
