/*
 * Only dismisses the dialog; the prompt, activity and button arguments are ignored.
 */
package com.onesignal.notifications.internal.registration.impl;

import android.app.Activity;
import android.content.DialogInterface;

/** Stand-in for the push SDK's prompt button handler; no job of this app reaches it. */
public final class b_2 {
   public static void b(GooglePlayServicesUpgradePrompt prompt, Activity activity, DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
