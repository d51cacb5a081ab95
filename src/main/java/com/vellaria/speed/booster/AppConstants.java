/*
 * Fixed strings for feedback, store and legal links, SDK keys, the ad-removal purchase id and
 * related app packages. The private constructor keeps the class from being instantiated.
 */
package com.vellaria.speed.booster;

public class AppConstants {
   private AppConstants() {
   }



   public static final String feedbackEmail = "feedback@mail.example";

   /**
    * Built from BuildInfo.applicationId, so it follows any change to that id.
    */
   public static final String marketUrl = "market://details?id=" + BuildInfo.applicationId;

   public static final String privacyPolicyUrl = "https://privacy.example/policy/";

   public static final String termsOfServiceUrl = "https://privacy.example/terms/";

   public static final String flurryApiKey = "YOUR_FLURRY_API_KEY";

   public static final String admobAppId = "YOUR_ADMOB_APP_ID";

   public static final String removeAdSku = "remove_ad";

   public static final String solitairePackage = "com.litegames.solitaire";
   public static final String applockPackage = "com.vellaria.applock.privacy.guard";
}
