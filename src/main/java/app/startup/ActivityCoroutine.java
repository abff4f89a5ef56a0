package app.startup;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.nexonm.dominati.RoyalActivity;

import eb.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * When allowed, reads the advertising id, saves it under "adId" in the "GAME" prefs and logs the
 * push SDK in with it on the main thread. When not allowed it stores nothing.
 */
public final class ActivityCoroutine extends qa.g_2 implements Function2 {
   public final RoyalActivity activity;
   public final boolean allowed;
   public ActivityCoroutine(RoyalActivity royalActivity, oa.g_2 continuation, boolean allowed) {
      super(2, continuation);
      this.activity = royalActivity;
      this.allowed = allowed;
   }

   public final oa.g_2 create(Object object, oa.g_2 continuation) {
      return new ActivityCoroutine(this.activity, continuation, this.allowed);
   }

   public final Object invoke(Object obj, Object obj2) {
      ActivityCoroutine coroutine = (ActivityCoroutine) create((v_2) obj, (oa.g_2) obj2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object obj) {
      o4.a_2.a0(obj);
      if (this.allowed) {
         String adId = AdvertisingIdClient.getAdvertisingIdInfo(this.activity).getId();
         this.activity.getSharedPreferences("GAME", 0).edit().putString("adId", adId).apply();
         na.a_2.v(na.a_2.b(eb.g0_2.main), null, new AdIdInitCoroutine(this.activity, adId, null), 3);
      }
      return Unit.INSTANCE;
   }
}
