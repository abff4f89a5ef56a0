/*
 * Implements two unrelated callbacks in one Function1 class, picked by variant. Variant 0 takes a
 * Boolean answer and launches ActivityCoroutine on the IO dispatcher with it. It then initializes
 * OneSignal on the activity, logs in with the saved adId or an empty string, and opens the next
 * screen. Any other variant runs an undelivered-element callback and reports a failure to the
 * coroutine context's exception handler. The three object fields hold different types per variant,
 * so every constructor call must match the casts in invoke.
 */
package app.startup;

import android.content.Context;

import com.nexonm.dominati.RoyalActivity;
import com.onesignal.OneSignal;

import adders.ListAdders;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ConsentLambda extends Lambda implements Function1 {
    /**
     * For variant 0 the three fields are a List, a Set and a RoyalActivity, in that order. For
     * other variants they are a Function1 callback, the undelivered element and a
     * CoroutineContext.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * 0 selects the consent path; every other value selects the undelivered-element path.
     */
    public final int variant;
    public ConsentLambda(Object first, Object second, Object third, int variant) {
        super(1);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
            case 0: {
                // Unboxing throws if p1 is null or not a Boolean, so this path only accepts a
                // Boolean answer.
                final boolean booleanValue = ((Boolean) p1).booleanValue();

                final Iterable values = (List) first;
                final ArrayList lengths = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                for (Object item : values) {
                    lengths.add(Integer.valueOf(String.valueOf(((Number)item).doubleValue()).length()));
                }
                final ArrayList shortLengths = new ArrayList();
                for (Object element : lengths) {
                    if (((Number)element).intValue() < 2)
                        shortLengths.add(element);
                }
                final Iterable reduced = CollectionsKt.toList(shortLengths);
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
                RoyalActivity activity = (RoyalActivity) third;
                // Fire-and-forget: the coroutine starts in a new scope on Dispatchers.IO and is
                // not awaited. The OneSignal calls below continue at once on the calling thread,
                // so they may run before or after it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCoroutine(activity, null, booleanValue));

                final Iterable names = (Set) second;
                final ArrayList nameValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(names, 10));
                for (String name : (Iterable<String>) names) {
                    ListAdders.addLength(name, nameValues);
                }
                final ArrayList expandedNames = new ArrayList();
                for (Number element : (ArrayList<Number>) nameValues) {
                    final int value = element.intValue();
                    expandedNames.addAll(CollectionsKt.listOf(new Integer[] { Integer.valueOf(value), Integer.valueOf(value + 1) }));
                }
                final Iterable collectedNames = CollectionsKt.distinct(expandedNames);
                final ArrayList mappedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(collectedNames, 10));
                for (Number item : (Iterable<Number>) collectedNames) {
                    mappedNames.add(Integer.valueOf(item.intValue()));
                }
                // Fails fast on a null activity before it is passed to OneSignal.
                Intrinsics.checkNotNullParameter(activity, "context");
                OneSignal.initWithContext(activity, "YOUR_ONESIGNAL_APP_ID");

                final ArrayList large = new ArrayList();
                for (Object element : values) {
                    if (((Number)element).doubleValue() > 1.0)
                        large.add(element);
                }
                final Iterable reducedLarge = CollectionsKt.toList(large);
                final ArrayList expandedLarge = new ArrayList();
                for (Number element : (Iterable<Number>) reducedLarge) {
                    final double value = element.doubleValue();
                    expandedLarge.addAll(CollectionsKt.listOf(new Double[] { Double.valueOf(value), Double.valueOf(value + 1) }));
                }
                final Iterable collectedLarge = CollectionsKt.distinct(expandedLarge);
                final ArrayList tripled = new ArrayList(CollectionsKt.collectionSizeOrDefault(collectedLarge, 10));
                for (Number item : (Iterable<Number>) collectedLarge) {
                    tripled.add(Double.valueOf(item.doubleValue() * 3));
                }
                // Reads adId from the private "GAME" preferences file. When nothing is saved under
                // that key, getString returns null and the external id becomes "", so login is
                // still called.
                final String adId = activity.getSharedPreferences("GAME", Context.MODE_PRIVATE).getString("adId", null);
                final String externalId = adId == null ? "" : adId;
                OneSignal.login(externalId);
                // Runs last, after OneSignal has been initialized and login requested.
                NextScreen.open(activity);
                break;
            }
            default: {
                // The default path casts p1 to Throwable but hands only the callback and the
                // element from second to the helper.
                final Throwable cause = (Throwable) p1;
                final Function1 callback = (Function1) first;
                final CoroutineContext target = (CoroutineContext) third;
                UndeliveredElementException failure;
                // The helper returns an exception only when the callback threw. That exception
                // goes to the context's CoroutineExceptionHandler instead of propagating, so
                // invoke still returns Unit.
                if ((failure = OnUndeliveredElementKt.callUndeliveredElementCatchingException(callback, second, null)) != null)
                    CoroutineExceptionHandlerKt.handleCoroutineException(target, failure);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
