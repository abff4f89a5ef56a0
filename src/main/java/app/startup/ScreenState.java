/*
 * Holds a map, a continuation, an activity and a list, each set once in the constructor. The
 * activity is taken as a RoyalActivity but stored as a plain Activity.
 */
package app.startup;

import android.app.Activity;

import com.nexonm.dominati.RoyalActivity;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

public final class ScreenState {
   public final Map values;
   public final Continuation callback;
   public final Activity activity;
   public final List items;

   public ScreenState(Map values, Continuation callback, RoyalActivity activity, List items) {
      this.values = values;
      this.callback = callback;
      this.activity = activity;
      this.items = items;
   }
}
