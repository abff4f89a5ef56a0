/*
 * Each call only stores its last argument in a public static field; the context is ignored and no
 * argument is checked.
 */
package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the push-notification SDK's entry: the service is not run here. It keeps what it
 * was given so a check can read it, and sends nothing.
 */
public final class OneSignal {
   public static String appId;
   public static String externalId;
   public static boolean consentRequired;
   public static boolean consentGiven;

   public static void initWithContext(Context context, String appId) {
      OneSignal.appId = appId;
   }

   public static void login(String externalId) {
      OneSignal.externalId = externalId;
   }

   public static void setConsentRequired(boolean required) {
      consentRequired = required;
   }

   public static void setConsentGiven(boolean given) {
      consentGiven = given;
   }
}
