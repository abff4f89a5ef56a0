/*
 * Coroutine body that acts on the answer to the advertising id question. When it is allowed, it
 * fetches the id, saves it and hands the same string to AdIdInitCoroutine on the main dispatcher,
 * so the saved id and the login id match, as the tests check. invoke builds a fresh copy through
 * create and runs invokeSuspend once. The body has no suspension points.
 */
package app.startup;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.nexonm.dominati.RoyalActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * When allowed, reads the advertising id, saves it under "adId" in the "GAME" prefs and logs the
 * push SDK in with it on the main thread. When not allowed it stores nothing.
 */
public final class ActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RoyalActivity activity;
   public final boolean allowed;
   public ActivityCoroutine(RoyalActivity royalActivity, Continuation continuation, boolean allowed) {
      super(2, continuation);
      this.activity = royalActivity;
      this.allowed = allowed;
   }

   public final Continuation create(Object object, Continuation continuation) {
      // Each start needs its own instance, so create copies the activity and the flag onto the new
      // continuation; the first argument is ignored.
      return new ActivityCoroutine(this.activity, continuation, this.allowed);
   }

   public final Object invoke(Object obj, Object obj2) {
      ActivityCoroutine coroutine = (ActivityCoroutine) create(obj, (Continuation) obj2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object obj) {
      // Rethrows if the coroutine was resumed with a failed Result, before any work is done.
      ResultKt.throwOnFailure(obj);
      if (this.allowed) {
         // Blocking lookup through the Play services library; the id is written with apply, which
         // saves to disk in the background.
         String adId = AdvertisingIdClient.getAdvertisingIdInfo(this.activity).getId();
         this.activity.getSharedPreferences("GAME", Context.MODE_PRIVATE).edit().putString("adId", adId).apply();
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdIdInitCoroutine(this.activity, adId, null));
      }
      return Unit.INSTANCE;
   }
}
