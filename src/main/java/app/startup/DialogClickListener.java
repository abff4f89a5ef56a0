/*
 * Handles dialog button clicks through one listener class with three behaviours, chosen by
 * variant. Variants 0 and 1 pass FALSE or TRUE to the response callback held in target, then
 * dismiss the dialog. Any other variant forwards the click, with the Activity held in argument, to
 * a OneSignal registration helper for its upgrade prompt. Because target and argument change type
 * with the variant, whoever builds the listener must match the casts in onClick.
 */
package app.startup;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Set;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   /**
    * 0 reports false, 1 reports true, and any other value forwards the click.
    */
   public final int variant;
   public final Object target;
   public final Object argument;
   public DialogClickListener(Object target, int variant, Object argument) {
      this.variant = variant;
      this.target = target;
      this.argument = argument;
   }

   public void onClick(DialogInterface dialog, int which) {
      switch (variant) {
         case 0: {
            Function1 response = (Function1) target;
            // argument must be a Set of numbers here, or the cast and the later Number casts throw
            // at click time.
            Iterable collection = (Set) argument;
            Intrinsics.checkNotNullParameter(response, "$collectDataDialogResponse1");
            Intrinsics.checkNotNullParameter(collection, "$collection529a");
            // The callback receives the answer before dismiss is called, so it runs while the
            // dialog is still showing.
            response.invoke(Boolean.FALSE);

            final ArrayList filtered = new ArrayList();
            for (Object element : collection) {
               if (((Number)element).intValue() > 3)
                  filtered.add(element);
            }
            final Iterable reduced = CollectionsKt.toList(filtered);
            final ArrayList expanded = new ArrayList();
            for (Number element : (Iterable<Number>) reduced) {
               final int value = element.intValue();
               expanded.addAll(CollectionsKt.listOf(new Integer[] { Integer.valueOf(value), Integer.valueOf(value + 1) }));
            }
            final Iterable collected = CollectionsKt.distinct(expanded);
            final ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(collected, 10));
            for (Number item : (Iterable<Number>) collected) {
               mapped.add(Integer.valueOf(item.intValue()));
            }
            dialog.dismiss();
            break;
         }
         case 1: {
            Function1 response = (Function1) target;
            Iterable collection = (Set) argument;
            Intrinsics.checkNotNullParameter(response, "$collectDataDialogResponse1");
            Intrinsics.checkNotNullParameter(collection, "$collection529a");
            // Same order as variant 0: the callback gets TRUE first, and the dialog is dismissed
            // at the end of this case.
            response.invoke(Boolean.TRUE);

            final ArrayList lengths = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
            for (Object item : collection) {
               final String stringified = String.valueOf(((Number)item).intValue());
               lengths.add(Integer.valueOf(stringified.length()));
            }
            final ArrayList filtered = new ArrayList();
            for (Object element : lengths) {
               if (((Number)element).intValue() < 2)
                  filtered.add(element);
            }
            final Iterable reduced = CollectionsKt.toList(filtered);
            final ArrayList expanded = new ArrayList();
            for (Number element : (Iterable<Number>) reduced) {
               final int value = element.intValue();
               expanded.addAll(CollectionsKt.listOf(new Integer[] { Integer.valueOf(value), Integer.valueOf(value + 1) }));
            }
            final Iterable collected = CollectionsKt.distinct(expanded);
            final ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(collected, 10));
            for (Number item : (Iterable<Number>) collected) {
               mapped.add(Integer.valueOf(item.intValue()));
            }
            dialog.dismiss();
            break;
         }
         default: {
            // target must be a GooglePlayServicesUpgradePrompt and argument an Activity, or these
            // casts throw when the button is clicked.
            com.onesignal.notifications.internal.registration.impl.b_2.b((com.onesignal.notifications.internal.registration.impl.GooglePlayServicesUpgradePrompt) target,
                  (Activity) argument, dialog, which);
            break;
         }
      }
   }
}
