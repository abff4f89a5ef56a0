/*
 * Handles Activity Result API callbacks for a SphereActivity and picks the path from the kind
 * fixed at construction. Kind 0 takes the Boolean outcome of a runtime permission request. It then
 * either hands the stored WebView PermissionRequest back to its WebChromeClient or denies it. Any
 * other kind treats the result as a file chooser outcome and completes the activity's
 * filePathCallback with one Uri or with null. Around these calls the handler builds local lists
 * from fixed furniture names and ages, and passes nothing from the activity into them.
 */
package app.startup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.nexonm.dominati.SphereActivity;

import adders.ListAdders;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The same class serves both contracts, so kind must match the contract it is registered for. The
 * code casts obj to Boolean for kind 0 and to ActivityResult otherwise, and a mismatch throws
 * ClassCastException.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Source of pendingPermission and filePathCallback, read when each result arrives; this
     * handler never assigns or clears either field.
     */
    public final SphereActivity activity;

    /* 0: permission result, otherwise: file chooser result */
    public final int kind;

    public ActivityResultHandler(SphereActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Only the exact value 0 selects the permission path; every other value, negatives
        // included, falls through to the file chooser path.
        switch (this.kind) {
            case 0: {
                // For kind 0, obj is the Boolean from a permission request, and a null obj would
                // throw on unboxing. A denial denies the pending WebView permission request.
                Boolean granted = (Boolean) obj;
                if (granted) {
                    // pendingPermission pairs the WebChromeClient with the PermissionRequest it
                    // received, and the activity must set it before launching the permission
                    // request.
                    Pair pending = this.activity.pendingPermission;
                    if (pending == null) {
                        // The Kotlin intrinsic always throws, so the following throw null is never
                        // reached and only satisfies the compiler's flow check.
                        Intrinsics.throwUninitializedPropertyAccessException("pendingPermission");
                        throw null;
                    }
                    ((WebChromeClient) pending.getFirst()).onPermissionRequest((PermissionRequest) pending.getSecond());
                } else {
                    ((PermissionRequest) this.activity.pendingPermission.getSecond()).deny();
                }
                return;
            }
            default: {
                // On this path obj is the ActivityResult, which carries both the result code and
                // the returned Intent.
                ActivityResult activityResult = (ActivityResult) obj;
                List furniture = CollectionsKt.listOf(new String[]{"Chair", "Table", "Sofa", "Bed"});
                Map ages = MapsKt.mapOf(new Pair[]{new Pair("Peter", 25), new Pair("Olivia", 30), new Pair("Jack", 22)});
                // Any other code than RESULT_OK, including a cancel, goes to the else branch.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // Keeps every entry except Olivia, in the map's insertion order, leaving Peter
                    // 25 and Jack 22.
                    LinkedHashMap others = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) ages.entrySet()) {
                        if (!Intrinsics.areEqual(entry.getKey(), "Olivia")) {
                            others.put(entry.getKey(), entry.getValue());
                        }
                    }
                    ArrayList scaled = new ArrayList<>(others.size());
                    for (Map.Entry entry : (Set<Map.Entry>) others.entrySet()) {
                        ListAdders.addProduct((Number) entry.getValue(), 9, scaled);
                    }
                    Iterable distinctScaled = CollectionsKt.distinct(scaled);
                    ArrayList pairs = new ArrayList<>();
                    // Each distinct value contributes itself and its successor, two entries per
                    // value.
                    for (Number number : (Iterable<Number>) distinctScaled) {
                        int intValue = number.intValue();
                        pairs.addAll(CollectionsKt.listOf(new Integer[]{Integer.valueOf(intValue), Integer.valueOf(intValue + 1)}));
                    }
                    if (!pairs.isEmpty()) {
                        Iterator pairIterator = pairs.iterator();
                        // stops at the first value above 200; the result is not used
                        while (pairIterator.hasNext() && ((Number) pairIterator.next()).intValue() <= 200) {}
                    }
                    // The callback is read fresh on each result; if the activity holds none, the
                    // chooser result is dropped without any call.
                    ValueCallback valueCallback = this.activity.filePathCallback;
                    if (valueCallback != null) {
                        Intent intent = activityResult.getData();
                        // A missing Intent ends the same way as a missing data string.
                        String dataString = intent != null ? intent.getDataString() : null;
                        // Only the Intent's single data URI is read, so a result that carries its
                        // selection anywhere else in the Intent is answered with null.
                        if (dataString != null) {
                            valueCallback.onReceiveValue(new Uri[]{Uri.parse(dataString)});
                        } else {
                            // Null completes the WebView's pending file request without a
                            // selection rather than leaving it unanswered.
                            valueCallback.onReceiveValue(null);
                        }
                    }
                    ArrayList lengths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(furniture, 10));
                    for (String name : (Iterable<String>) furniture) {
                        ListAdders.addLength(name, lengths);
                    }
                    ArrayList shortLengths = new ArrayList<>();
                    for (Object next : lengths) {
                        // Keeps only the lengths below 5 that addLength produced, before
                        // duplicates are removed.
                        if (((Number) next).intValue() < 5) {
                            shortLengths.add(next);
                        }
                    }
                    Iterable distinctLengths = CollectionsKt.distinct(shortLengths);
                    ArrayList expanded = new ArrayList<>();
                    for (Number number : (Iterable<Number>) distinctLengths) {
                        int intValue = number.intValue();
                        // Each distinct short length contributes itself and the length plus 2.
                        expanded.addAll(CollectionsKt.listOf(new Integer[]{Integer.valueOf(intValue), Integer.valueOf(intValue + 2)}));
                    }
                    Iterable expandedList = CollectionsKt.toList(expanded);
                    ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expandedList, 10));
                    for (Number number : (Iterable<Number>) expandedList) {
                        ListAdders.addSum(number, 2, results);
                    }
                } else {
                    // The strict comparison excludes Olivia at exactly 30, leaving Peter 25 and
                    // Jack 22.
                    LinkedHashMap younger = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) ages.entrySet()) {
                        if (((Number) entry.getValue()).intValue() < 30) {
                            younger.put(entry.getKey(), entry.getValue());
                        }
                    }
                    ArrayList nameLengths = new ArrayList<>(younger.size());
                    for (Map.Entry entry : (Set<Map.Entry>) younger.entrySet()) {
                        ListAdders.addLength((String) entry.getKey(), nameLengths);
                    }
                    ArrayList pairs = new ArrayList<>();
                    for (Number number : (ArrayList<Number>) nameLengths) {
                        int intValue = number.intValue();
                        // Each name length contributes itself and nine times itself.
                        pairs.addAll(CollectionsKt.listOf(new Integer[]{Integer.valueOf(intValue), Integer.valueOf(intValue * 9)}));
                    }
                    Iterable pairList = CollectionsKt.toList(pairs);
                    ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairList, 10));
                    for (Number number : (Iterable<Number>) pairList) {
                        ListAdders.addDifference(number, 2, results);
                    }
                    // A canceled or failed chooser still answers the pending callback with null,
                    // so the WebView request is always completed when a callback exists.
                    ValueCallback valueCallback = this.activity.filePathCallback;
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                    }
                    ArrayList matching = new ArrayList<>();
                    for (Object next : furniture) {
                        // Case-sensitive match on a capital S, so only "Sofa" passes and the next
                        // loop yields lengths 4 and 6.
                        if (StringsKt.contains((String) next, "S", false)) {
                            matching.add(next);
                        }
                    }
                    Iterable distinctMatching = CollectionsKt.distinct(matching);
                    ArrayList lengthPairs = new ArrayList<>();
                    for (String name : (Iterable<String>) distinctMatching) {
                        lengthPairs.addAll(CollectionsKt.listOf(new Integer[]{Integer.valueOf(name.length()), Integer.valueOf(name.length() + 2)}));
                    }
                    Iterable lengthList = CollectionsKt.toList(lengthPairs);
                    ArrayList lengthResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lengthList, 10));
                    for (Number number : (Iterable<Number>) lengthList) {
                        ListAdders.addProduct(number, 2, lengthResults);
                    }
                }
                // Runs after either branch; names longer than 4 are "Chair" and "Table", five
                // letters each.
                ArrayList longNames = new ArrayList<>();
                for (Object next : furniture) {
                    if (((String) next).length() > 4) {
                        longNames.add(next);
                    }
                }
                ArrayList upperNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(longNames, 10));
                for (String name : (ArrayList<String>) longNames) {
                    String upperCase = name.toUpperCase();
                    upperNames.add(upperCase);
                }
                // Each upper-cased name adds itself and its reversal, giving CHAIR, RIAHC, TABLE,
                // ELBAT.
                ArrayList variants = new ArrayList<>();
                Iterator nameIterator = upperNames.iterator();
                while (nameIterator.hasNext()) {
                    String name = (String) nameIterator.next();
                    variants.addAll(CollectionsKt.listOf(new String[]{name, StringsKt.reversed(name).toString()}));
                }
                // Reversing gives ELBAT, TABLE, RIAHC, CHAIR; none starts with A, so the following
                // scan reads all four.
                List orderedVariants = CollectionsKt.toList(CollectionsKt.reversed(variants));
                if (!orderedVariants.isEmpty()) {
                    Iterator variantIterator = orderedVariants.iterator();
                    // stops at the first entry starting with "A"; the result is not used
                    while (variantIterator.hasNext() && !StringsKt.startsWith((String) variantIterator.next(), "A", false)) {}
                }
                return;
            }
        }
    }
}
