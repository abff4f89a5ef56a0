/*
 * Initializes OneSignal with the held activity, then logs in under the held external id, all from
 * a Kotlin suspend lambda. The lambda has no suspension points, so one invokeSuspend call does all
 * the work and returns Unit.
 */
package app.startup;

import com.nexonm.dominati.RoyalActivity;
import com.onesignal.OneSignal;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AdIdInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RoyalActivity activity;
   public final String externalId;
   public AdIdInitCoroutine(RoyalActivity royalActivity, String id, Continuation continuation) {
      super(2, continuation);
      this.activity = royalActivity;
      this.externalId = id;
   }

   /**
    * Copies the captured activity and id into a fresh instance bound to the new continuation; the
    * first argument is not used.
    */
   public final Continuation create(Object object, Continuation continuation) {
      return new AdIdInitCoroutine(this.activity, this.externalId,continuation);
   }

   public final Object invoke(Object obj, Object obj2) {
      AdIdInitCoroutine coroutine = (AdIdInitCoroutine) create(obj, (Continuation) obj2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object obj) {
      ResultKt.throwOnFailure(obj);
      RoyalActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "context");
      // Initialization runs before login, and both use the values captured at construction; a null
      // activity or id fails the null check first.
      OneSignal.initWithContext(activity, "YOUR_ONESIGNAL_APP_ID");
      String externalId = this.externalId;
      Intrinsics.checkNotNullParameter(externalId, "externalId");
      OneSignal.login(externalId);
      return Unit.INSTANCE;
   }
}
