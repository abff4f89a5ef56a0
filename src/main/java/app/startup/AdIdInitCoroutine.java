package app.startup;

import com.nexonm.dominati.RoyalActivity;

import eb.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Initializes OneSignal with the activity, then logs in with externalId. The body has no
 * suspension point.
 */
public final class AdIdInitCoroutine extends qa.g_2 implements Function2 {
   public final RoyalActivity activity;
   public final String externalId;
   public AdIdInitCoroutine(RoyalActivity royalActivity, String id, oa.g_2 continuation) {
      super(2, continuation);
      this.activity = royalActivity;
      this.externalId = id;
   }

   public final oa.g_2 create(Object object, oa.g_2 continuation) {
      // Each run gets a fresh instance carrying the same activity and id.
      return new AdIdInitCoroutine(this.activity, this.externalId,continuation);
   }

   public final Object invoke(Object obj, Object obj2) {
      AdIdInitCoroutine coroutine = (AdIdInitCoroutine) create((v_2) obj, (oa.g_2) obj2);
      Unit unit = Unit.INSTANCE;
      // The body runs synchronously and its result is dropped, so invoke always returns Unit.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object obj) {
      pa.a_2 suspended = pa.a_2.COROUTINE_SUSPENDED;
      o4.a_2.a0(obj);
      la.h_2 lazy = e7.a_2.a;
      RoyalActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "context");
      e7.a_2.a().initWithContext(activity, "YOUR_ONESIGNAL_APP_ID");
      String externalId = this.externalId;
      Intrinsics.checkNotNullParameter(externalId, "externalId");
      // Login comes after initWithContext so it acts on an SDK that is already set up.
      e7.a_2.a().login(externalId);
      return Unit.INSTANCE;
   }
}
