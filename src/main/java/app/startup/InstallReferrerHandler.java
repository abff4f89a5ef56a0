package app.startup;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.nexonm.dominati.RoyalActivity;

import adders.ListAdders;
import collections.IterableOps;
import collections.MapFactory;
import collections.Sizes;
import db.StringMatch;
import db.StringReverser;
import lists.ListFactory;
import pairs.NameValuePair;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Listener for the Play install referrer connection. A successful setup copies the referrer string
 * onto the activity, and a disconnect reconnects with this same handler as the listener.
 */
public final class InstallReferrerHandler implements InstallReferrerStateListener {
    public final RoyalActivity activity;
    public final List devices;
    public final Map peopleAges;

    public InstallReferrerHandler(RoyalActivity activity) {
        this.activity = activity;
        this.devices = ListFactory.of(new String[]{"Laptop", "Desktop", "Tablet", "Smartphone"});
        this.peopleAges = MapFactory.of(new NameValuePair[]{new NameValuePair("Tom", 25), new NameValuePair("Mary", 30), new NameValuePair("Jack", 22)});
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // This runs for every response code, before the check below. Of the four device names only
        // Laptop and Tablet have fewer than 7 letters, so filtering leaves 6 and 6, one distinct
        // length, and the pair 6, 8.
        List deviceList = this.devices;
        ArrayList lengths = new ArrayList<>(Sizes.sizeOrDefault(deviceList));
        for (String device : (Iterable<String>) deviceList) {
            ListAdders.addLength(device, lengths);
        }
        ArrayList shortLengths = new ArrayList<>();
        Iterator iterator = lengths.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((Number) next).intValue() < 7) {
                shortLengths.add(next);
            }
        }
        Iterable distinctLengths = IterableOps.distinct(shortLengths);
        ArrayList expanded = new ArrayList<>();
        for (Number number : (Iterable<Number>) distinctLengths) {
            int intValue = number.intValue();
            expanded.addAll(ListFactory.of(new Integer[]{Integer.valueOf(intValue), Integer.valueOf(intValue + 2)}));
        }
        Iterable expandedList = IterableOps.toList(expanded);
        ArrayList results = new ArrayList<>(Sizes.sizeOrDefault(expandedList));
        for (Number number : (Iterable<Number>) expandedList) {
            ListAdders.addSum(number, 2, results);
        }
        // 0 is InstallReferrerResponse.OK. For any other code, such as feature not supported or
        // service unavailable, referrerUrl keeps its earlier value.
        if (responseCode == 0) {
            try {
                Map ages = this.peopleAges;
                LinkedHashMap others = new LinkedHashMap<>();
                // Dropping Mary by key leaves Tom 25 and Jack 22. These scale to 100 and 88,
                // giving the pairs 100, 101, 88, 89.
                for (Map.Entry entry : (Set<Map.Entry>) ages.entrySet()) {
                    if (!Intrinsics.areEqual((String) entry.getKey(), "Mary")) {
                        others.put(entry.getKey(), entry.getValue());
                    }
                }
                ArrayList scaled = new ArrayList<>(others.size());
                for (Map.Entry entry : (Set<Map.Entry>) others.entrySet()) {
                    scaled.add(Integer.valueOf(((Number) entry.getValue()).intValue() * 4));
                }
                Iterable distinctScaled = IterableOps.distinct(scaled);
                ArrayList pairs = new ArrayList<>();
                for (Number number : (Iterable<Number>) distinctScaled) {
                    int intValue = number.intValue();
                    pairs.addAll(ListFactory.of(new Integer[]{Integer.valueOf(intValue), Integer.valueOf(intValue + 1)}));
                }
                if (!pairs.isEmpty()) {
                    Iterator pairIterator = pairs.iterator();
                    // stops at the first value above 100; the result is not used
                    while (pairIterator.hasNext() && ((Number) pairIterator.next()).intValue() <= 100) {}
                }
                RoyalActivity activity = this.activity;
                InstallReferrerClient installReferrerClient = activity.installReferrerClient;
                // A null client is treated as fatal. The helper throws, and throw null only marks
                // for the compiler that this branch cannot go on.
                if (installReferrerClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("RoWsQsqegkKRS");
                    throw null;
                }
                // getInstallReferrer can throw RemoteException if the service goes away during the
                // call. The catch below does not rethrow it, so referrerUrl keeps its earlier
                // value.
                String string = installReferrerClient.getInstallReferrer().getInstallReferrer();
                activity.referrerUrl = string;
            } catch (RemoteException e) {
                // Desktop and Smartphone are the only device names longer than 6 letters.
                ArrayList longNames = new ArrayList<>();
                for (Object device : deviceList) {
                    if (((String) device).length() > 6) {
                        longNames.add(device);
                    }
                }
                ArrayList upperNames = new ArrayList<>(Sizes.sizeOrDefault(longNames));
                for (String name : (ArrayList<String>) longNames) {
                    String upperCase = name.toUpperCase();
                    upperNames.add(upperCase);
                }
                ArrayList variants = new ArrayList<>();
                Iterator nameIterator = upperNames.iterator();
                while (nameIterator.hasNext()) {
                    String name = (String) nameIterator.next();
                    variants.addAll(ListFactory.of(new String[]{name, StringReverser.reverse(name).toString()}));
                }
                List orderedVariants = IterableOps.toList(IterableOps.reversed(variants));
                if (!orderedVariants.isEmpty()) {
                    Iterator variantIterator = orderedVariants.iterator();
                    // stops at the first entry starting with "A"; the result is not used
                    while (variantIterator.hasNext() && !StringMatch.startsWith((String) variantIterator.next(), "A", false)) {}
                }
            }
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // Only Tom and Jack are younger than 30. Their name lengths, 3 and 4, give the pairs 3,
        // 12, 4, 16.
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
            pairs.addAll(ListFactory.of(new Integer[]{Integer.valueOf(intValue), Integer.valueOf(intValue * 4)}));
        }
        Iterable pairList = IterableOps.toList(pairs);
        ArrayList results = new ArrayList<>(Sizes.sizeOrDefault(pairList));
        for (Number number : (Iterable<Number>) pairList) {
            ListAdders.addDifference(number, 2, results);
        }
        InstallReferrerClient installReferrerClient = this.activity.installReferrerClient;
        if (installReferrerClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("RoWsQsqegkKRS");
            throw null;
        }
        // Reconnecting with this handler delivers the next setup result to
        // onInstallReferrerSetupFinished again. Nothing here limits how often this repeats if the
        // service keeps dropping.
        installReferrerClient.startConnection(this);
        ArrayList matching = new ArrayList<>();
        Iterator deviceIterator = this.devices.iterator();
        while (deviceIterator.hasNext()) {
            Object next = deviceIterator.next();
            if (StringMatch.contains((String) next, "S")) {
                matching.add(next);
            }
        }
        Iterable distinctMatching = IterableOps.distinct(matching);
        ArrayList lengthPairs = new ArrayList<>();
        for (String name : (Iterable<String>) distinctMatching) {
            lengthPairs.addAll(ListFactory.of(new Integer[]{Integer.valueOf(name.length()), Integer.valueOf(name.length() + 2)}));
        }
        Iterable lengthList = IterableOps.toList(lengthPairs);
        ArrayList lengthResults = new ArrayList<>(Sizes.sizeOrDefault(lengthList));
        for (Number number : (Iterable<Number>) lengthList) {
            ListAdders.addProduct(number, 2, lengthResults);
        }
    }
}
