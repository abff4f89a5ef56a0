/*
 * Returns a random id at once and never throws, unlike the real blocking call.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.util.UUID;

/** Stand-in for the advertising-ID service, which does not run here: each call gives a new random id. */
public final class AdvertisingIdClient {
   public static Info getAdvertisingIdInfo(Context context) {
      return new Info(UUID.randomUUID().toString());
   }

   public static final class Info {
      private final String id;

      public Info(String id) {
         this.id = id;
      }

      public String getId() {
         return id;
      }
   }
}
