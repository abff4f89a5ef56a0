/*
 * Sets OneSignal to require consent, records the consent flag passed in, requests the notification
 * permission, and shows the activity's Advertising ID dialog. The dialog's answer comes back later
 * through a variant-0 ConsentLambda, not through this coroutine. That lambda carries the amounts
 * list, the names set and the activity. The lambda has no suspension points and returns Unit as
 * soon as the dialog has been shown.
 */
package app.startup;

import com.nexonm.dominati.RoyalActivity;
import com.onesignal.OneSignal;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConsentInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Passed unchanged to OneSignal.setConsentGiven on every run, and copied into each instance
    * that create builds.
    */
   public final boolean consentGiven;
   public final RoyalActivity activity;
   public ConsentInitCoroutine(RoyalActivity royalActivity, Continuation continuation, boolean consentGiven) {
      super(2, continuation);
      this.consentGiven = consentGiven;
      this.activity = royalActivity;
   }

   /**
    * Carries the activity and consent flag into the copy; the first argument is ignored.
    */
   public final Continuation create(Object object, Continuation continuation) {
      return new ConsentInitCoroutine(this.activity,continuation,this.consentGiven);
   }

   public final Object invoke(Object obj, Object obj2) {
      ConsentInitCoroutine coroutine = (ConsentInitCoroutine) create(obj, (Continuation) obj2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object obj) {
      ResultKt.throwOnFailure(obj);

      // Handed to ConsentLambda as its first value, which variant 0 casts to List, so it has to
      // stay a List.
      final Iterable amounts = CollectionsKt.listOf(new Double[] { Double.valueOf(0.5), Double.valueOf(1.0), Double.valueOf(1.5), Double.valueOf(2.0) });

      // The consent requirement is switched on before the given flag is recorded, so the flag is
      // set under that requirement.
      OneSignal.setConsentRequired(true);

      // Handed to ConsentLambda as its second value, which variant 0 casts to Set, so it has to
      // stay a Set.
      final Iterable names = SetsKt.setOf(new String[] { "Alice", "Bob", "Charlie" });

      OneSignal.setConsentGiven(consentGiven);
      final ArrayList large = new ArrayList();
      for (Object element : amounts) {
         if (((Number)element).doubleValue() > 1.0)
            large.add(element);
      }
      final ArrayList halves = new ArrayList(CollectionsKt.collectionSizeOrDefault(large, 10));
      for (Object item : large) {
         halves.add(Double.valueOf((((Number)item).doubleValue()) / 2));
      }
      final Iterable reduced = CollectionsKt.toList(halves);
      final ArrayList expanded = new ArrayList();
      for (Number element : (Iterable<Number>) reduced) {
         final double value = element.doubleValue();
         expanded.addAll(CollectionsKt.listOf(new Double[] { Double.valueOf(value), Double.valueOf(value + 1) }));
      }
      final Iterable collected = CollectionsKt.distinct(expanded);
      final ArrayList doubled = new ArrayList(CollectionsKt.collectionSizeOrDefault(collected, 10));
      for (Number item : (Iterable<Number>) collected) {
         doubled.add(Double.valueOf(item.doubleValue() * 2));
      }

      RoyalActivity activity = this.activity;

      // The permission result goes to whatever callback the launcher was registered with; this
      // coroutine neither waits for nor reads it.
      activity.permissionLauncher.launch(new String[] { "android.permission.POST_NOTIFICATIONS" });

      final ArrayList longNames = new ArrayList();
      for (Object element : names) {
         if (((String)element).length() > 5)
            longNames.add(element);
      }
      final ArrayList upperNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(longNames, 10));
      for (Object item : longNames) {
         upperNames.add(((String) item).toUpperCase());
      }
      final ArrayList withReversed = new ArrayList();
      final Iterator iterator = upperNames.iterator();
      while (iterator.hasNext()) {
         String element = (String) iterator.next();
         withReversed.addAll(CollectionsKt.listOf(new String[] { element, StringsKt.reversed(element).toString() }));
      }
      final List result = CollectionsKt.distinct(CollectionsKt.sorted(withReversed));
      if (!result.isEmpty()) {
         final Iterator iterator2 = result.iterator();
         while (iterator2.hasNext()) {
            Object element = iterator2.next();
            if (StringsKt.startsWith((String) element, "B", false))
               break;
         }
      }

      // The argument order has to match ConsentLambda's casts: the list first, the set second, the
      // activity third, with variant 0 picking the consent path. The activity passed here is the
      // one later used for OneSignal and for opening the next screen.
      activity.showPermissionDialog("The app requests permission to collect Android Advertising ID", new ConsentLambda(amounts, names, activity, 0));

      return Unit.INSTANCE;
   }
}
