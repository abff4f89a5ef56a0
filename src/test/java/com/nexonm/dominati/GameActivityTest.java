/*
 * Robolectric tests that drive the puzzle screen through real taps and switches and read back what
 * it shows. oneMoveFromSolved writes a known board straight into the presenter. reopen pauses,
 * stops and destroys the activity before building a new one, so state must survive through saved
 * preferences. The test clock advances through SystemClock.sleep, which lets timings be checked
 * exactly.
 */
package com.nexonm.dominati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.startup.WinnerData;
import app.startup.WinnerViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private ActivityController<GameActivity> controller;

    private GameActivity start() {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        return controller.get();
    }

    private GameActivity reopen() {
        // Pausing runs onPause, which saves an active game before the new instance reads it.
        controller.pause().stop().destroy();
        return start();
    }

    private static View cell(GameActivity game, int index) {
        return game.containerButtons.getChildAt(index);
    }

    private static List<String> cells(GameActivity game) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            // Reads the board as shown, with "*" for the hidden empty cell, the same notation the
            // presenter uses.
            shown.add(cell(game, i).getVisibility() == View.VISIBLE ? ((TextView) cell(game, i)).getText().toString() : "*");
        }
        return shown;
    }

    /** The solved board with the empty cell moved left from the corner: one move from a win. */
    private static GameActivity oneMoveFromSolved(GameActivity game) {
        // Index 14 is row 3, column 2, counted from 0; emptyRow and emptyCol must agree with the
        // list for slides to work.
        game.presenter.numbers = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "*", "15"));
        game.presenter.emptyRow = 3;
        game.presenter.emptyCol = 2;
        game.setNumbers(game.presenter.numbers);
        return game;
    }

    /**
     * A fresh start shows each of 1 to 15 plus the empty cell, zero moves, a timer under one
     * second and clickable cells.
     */
    @Test
    public void newGameShowsAShuffledBoardAtZero() {
        GameActivity game = start();
        List<String> shown = cells(game);
        for (int i = 1; i <= 15; i++) {
            assertTrue(shown.contains(String.valueOf(i)));
        }
        assertTrue(shown.contains("*"));
        assertEquals("Moves: 0", game.movesText.getText().toString());
        assertTrue(SystemClock.elapsedRealtime() - game.timer.getBase() < 1000);
        for (int i = 0; i < 16; i++) {
            assertTrue(cell(game, i).isClickable());
        }
        assertTrue(game.gameActive);
    }

    @Test
    public void everyNewGameCanBeWon() {
        GameActivity game = start();
        for (int round = 0; round < 30; round++) {
            game.findViewById(R.id.new_game).performClick();
            List<String> board = cells(game);
            // Each slide swaps the empty cell ("16") with a tile and moves it one step, so a board
            // can be won when its inversions and the empty cell's distance from the corner are alike.
            int parity = board.indexOf("*") / 4 + board.indexOf("*") % 4;
            for (int i = 0; i < 16; i++) {
                for (int j = i + 1; j < 16; j++) {
                    parity += Integer.parseInt(board.get(i).replace("*", "16")) > Integer.parseInt(board.get(j).replace("*", "16")) ? 1 : 0;
                }
            }
            assertEquals(0, parity % 2);
        }
    }

    @Test
    public void tileNextToTheEmptyCellMoves() {
        GameActivity game = oneMoveFromSolved(start());
        // Cell 13 holds 14, just left of the empty cell, so the tap slides it right.
        cell(game, 13).performClick();
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "*", "14", "15"), cells(game));
        assertEquals("Moves: 1", game.movesText.getText().toString());
    }

    @Test
    public void tapsAwayFromTheEmptyCellChangeNothing() {
        GameActivity game = oneMoveFromSolved(start());
        List<String> before = cells(game);
        // Cell 12 is two steps away in the row, 14 is the empty cell itself and 11 is diagonal, so
        // none of them can slide.
        cell(game, 12).performClick();
        cell(game, 14).performClick();
        cell(game, 11).performClick();
        assertEquals(before, cells(game));
        assertEquals(0, game.presenter.moves);
    }

    @Test
    public void winningMoveEndsTheGameAndListsTheWinner() throws Exception {
        GameActivity game = oneMoveFromSolved(start());
        SystemClock.sleep(5000);
        long elapsed = SystemClock.elapsedRealtime() - game.timer.getBase();
        cell(game, 15).performClick();
        assertFalse(game.gameActive);
        assertFalse(cell(game, 0).isClickable());
        // The list can arrive after the click, so the loop waits up to two seconds, idling the
        // main looper.
        for (int i = 0; i < 200 && game.adapter.getCurrentList().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The exact match needs the clock to stand still between reading elapsed and the winning
        // tap.
        assertEquals(Arrays.asList(new WinnerData("1", String.valueOf(elapsed))), game.adapter.getCurrentList());

        // A reopened screen starts a fresh game but keeps the stored winner.
        game = reopen();
        assertTrue(game.gameActive);
        assertEquals("Moves: 0", game.movesText.getText().toString());
        RecyclerView list = game.findViewById(R.id.winners);
        // Measuring and laying out makes the list bind its rows, so a holder exists at position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        WinnerViewHolder row = (WinnerViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("1", row.movesText.getText().toString());
        assertEquals(SystemClock.elapsedRealtime() - elapsed, row.clock.getBase());
    }

    @Test
    public void leavingSavesTheGameAndOpeningRestoresIt() {
        GameActivity game = oneMoveFromSolved(start());
        // The second tap moves 10 down from cell 9 into the cell that 14 left empty at index 13,
        // so there are two moves.
        cell(game, 13).performClick();
        cell(game, 9).performClick();
        SystemClock.sleep(3000);
        List<String> board = cells(game);
        long elapsed = SystemClock.elapsedRealtime() - game.timer.getBase();

        game = reopen();
        assertEquals(board, cells(game));
        assertEquals("Moves: 2", game.movesText.getText().toString());
        long restored = SystemClock.elapsedRealtime() - game.timer.getBase();
        // The clock resumes from the saved time: no less than before leaving and under one second
        // more.
        assertTrue(elapsed >= 3000 && restored >= elapsed && restored < elapsed + 1000);
        assertTrue(game.gameActive);
    }

    @Test
    public void soundSettingsSurviveARestartAndApply() {
        // The media info gives the shadow player a duration and no preparation delay, so the tone
        // can be created and started.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        GameActivity game = start();
        game.musicSwitch.performClick();
        game.voiceSwitch.performClick();
        assertTrue(game.music.isPlaying());

        game = reopen();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.musicSwitch.isChecked());
        assertTrue(game.voiceSwitch.isChecked());
        assertTrue(game.music.isPlaying());
        // Voice on must reach every cell as enabled click sounds.
        assertTrue(cell(game, 0).isSoundEffectsEnabled());
    }
}
