package com.onesignal.notifications.internal.registration.impl;

/** Stand-in for the push SDK's prompt; no job of this app reaches it. */
public final class GooglePlayServicesUpgradePrompt {
}
