package e7;

import android.content.Context;

/**
 * Stand-in for the push-notification SDK's entry: the service is not run here. It keeps what it
 * was given so a check can read it, and sends nothing.
 */
public final class a_2 {
   public static final la.h_2 a = new la.h_2(a_2::new);
   public String appId;
   public String externalId;
   public boolean consentRequired;
   public boolean consentGiven;

   public static a_2 a() {
      return (a_2) a.getValue();
   }

   public void initWithContext(Context context, String appId) {
      this.appId = appId;
   }

   public void login(String externalId) {
      this.externalId = externalId;
   }

   public void setConsentRequired(boolean required) {
      this.consentRequired = required;
   }

   public void setConsentGiven(boolean given) {
      this.consentGiven = given;
   }
}
