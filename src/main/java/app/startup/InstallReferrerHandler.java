/*
 * Listens to the Play Install Referrer connection of a RoyalActivity. When setup succeeds it reads
 * the referrer string from the activity's installReferrerClient into activity.referrerUrl. When
 * the service disconnects, it calls startConnection again with itself as the listener. The client
 * must be assigned on the activity before either callback runs, otherwise an
 * uninitialized-property exception is thrown. Each callback also derives local lists from the
 * fixed device names and ages held in this instance's fields.
 */
package app.startup;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.nexonm.dominati.RoyalActivity;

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
 * Reconnecting passes this same instance back to the client, so the lists built in the constructor
 * are shared by every later callback.
 */
public final class InstallReferrerHandler implements InstallReferrerStateListener {
    public final RoyalActivity activity;
    public final List devices;
    public final Map peopleAges;

    public InstallReferrerHandler(RoyalActivity activity) {
        this.activity = activity;
        // Fixed device names; only "Smartphone" contains a capital S, and "Desktop" and
        // "Smartphone" are longer than 6.
        this.devices = CollectionsKt.listOf(new String[]{"Laptop", "Desktop", "Tablet", "Smartphone"});
        this.peopleAges = MapsKt.mapOf(new Pair[]{new Pair("Tom", 25), new Pair("Mary", 30), new Pair("Jack", 22)});
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        List deviceList = this.devices;
        ArrayList lengths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deviceList, 10));
        for (String device : (Iterable<String>) deviceList) {
            ListAdders.addLength(device, lengths);
        }
        ArrayList shortLengths = new ArrayList<>();
        Iterator iterator = lengths.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Keeps lengths below 7 from what addLength produced, before duplicates are removed.
            if (((Number) next).intValue() < 7) {
                shortLengths.add(next);
            }
        }
        Iterable distinctLengths = CollectionsKt.distinct(shortLengths);
        ArrayList expanded = new ArrayList<>();
        for (Number number : (Iterable<Number>) distinctLengths) {
            int intValue = number.intValue();
            expanded.addAll(CollectionsKt.listOf(new Integer[]{Integer.valueOf(intValue), Integer.valueOf(intValue + 2)}));
        }
        Iterable expandedList = CollectionsKt.toList(expanded);
        ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expandedList, 10));
        for (Number number : (Iterable<Number>) expandedList) {
            ListAdders.addSum(number, 2, results);
        }
        // 0 is the library's OK response; any other setup code leaves referrerUrl untouched and
        // starts no new connection.
        if (responseCode == 0) {
            try {
                Map ages = this.peopleAges;
                LinkedHashMap others = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) ages.entrySet()) {
                    // Drops Mary, leaving Tom 25 and Jack 22 in insertion order.
                    if (!Intrinsics.areEqual(entry.getKey(), "Mary")) {
                        others.put(entry.getKey(), entry.getValue());
                    }
                }
                ArrayList scaled = new ArrayList<>(others.size());
                for (Map.Entry entry : (Set<Map.Entry>) others.entrySet()) {
                    // Multiplies each age by 4 directly: Tom gives 100 and Jack gives 88.
                    scaled.add(Integer.valueOf(((Number) entry.getValue()).intValue() * 4));
                }
                Iterable distinctScaled = CollectionsKt.distinct(scaled);
                ArrayList pairs = new ArrayList<>();
                for (Number number : (Iterable<Number>) distinctScaled) {
                    int intValue = number.intValue();
                    pairs.addAll(CollectionsKt.listOf(new Integer[]{Integer.valueOf(intValue), Integer.valueOf(intValue + 1)}));
                }
                // Pairs are 100, 101, 88, 89, so the scan reads 100, then stops at 101.
                if (!pairs.isEmpty()) {
                    Iterator pairIterator = pairs.iterator();
                    // stops at the first value above 100; the result is not used
                    while (pairIterator.hasNext() && ((Number) pairIterator.next()).intValue() <= 100) {}
                }
                RoyalActivity activity = this.activity;
                InstallReferrerClient installReferrerClient = activity.installReferrerClient;
                if (installReferrerClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("installReferrerClient");
                    throw null;
                }
                // getInstallReferrer is the remote call that can raise RemoteException; if it
                // does, the assignment below is skipped.
                String string = installReferrerClient.getInstallReferrer().getInstallReferrer();
                // Overwrites any earlier value each time a setup succeeds.
                activity.referrerUrl = string;
            } catch (RemoteException e) {
                // On RemoteException, referrerUrl keeps its previous value. This branch selects
                // "Desktop" and "Smartphone", whose lengths 7 and 10 exceed 6.
                ArrayList longNames = new ArrayList<>();
                for (Object device : deviceList) {
                    if (((String) device).length() > 6) {
                        longNames.add(device);
                    }
                }
                ArrayList upperNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(longNames, 10));
                for (String name : (ArrayList<String>) longNames) {
                    String upperCase = name.toUpperCase();
                    upperNames.add(upperCase);
                }
                ArrayList variants = new ArrayList<>();
                Iterator nameIterator = upperNames.iterator();
                while (nameIterator.hasNext()) {
                    String name = (String) nameIterator.next();
                    variants.addAll(CollectionsKt.listOf(new String[]{name, StringsKt.reversed(name).toString()}));
                }
                // Variants DESKTOP, POTKSED, SMARTPHONE, ENOHPTRAMS reverse to ENOHPTRAMS first;
                // none starts with A, so the scan reads all four.
                List orderedVariants = CollectionsKt.toList(CollectionsKt.reversed(variants));
                if (!orderedVariants.isEmpty()) {
                    Iterator variantIterator = orderedVariants.iterator();
                    // stops at the first entry starting with "A"; the result is not used
                    while (variantIterator.hasNext() && !StringsKt.startsWith((String) variantIterator.next(), "A", false)) {}
                }
            }
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // The strict comparison excludes Mary at exactly 30, leaving Tom and Jack.
        Map ages = this.peopleAges;
        LinkedHashMap younger = new LinkedHashMap<>();
        Iterator iterator = ages.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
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
            // Each name length contributes itself and four times itself.
            pairs.addAll(CollectionsKt.listOf(new Integer[]{Integer.valueOf(intValue), Integer.valueOf(intValue * 4)}));
        }
        Iterable pairList = CollectionsKt.toList(pairs);
        ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairList, 10));
        for (Number number : (Iterable<Number>) pairList) {
            ListAdders.addDifference(number, 2, results);
        }
        // A disconnect before the client is assigned throws here, and no reconnect is attempted.
        InstallReferrerClient installReferrerClient = this.activity.installReferrerClient;
        if (installReferrerClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("installReferrerClient");
            throw null;
        }
        // Each disconnect triggers one immediate reconnect with this listener, so a later
        // successful setup runs onInstallReferrerSetupFinished again and rereads the referrer.
        installReferrerClient.startConnection(this);
        ArrayList matching = new ArrayList<>();
        Iterator deviceIterator = this.devices.iterator();
        while (deviceIterator.hasNext()) {
            Object next = deviceIterator.next();
            // Case-sensitive capital S: "Desktop" has only a lowercase s, so just "Smartphone"
            // matches, giving lengths 10 and 12.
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
}
