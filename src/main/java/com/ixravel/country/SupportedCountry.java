/*
 * Holds one country's app settings as plain public fields, with no validation.
 * SupportedCountryResponse lists these under its "data" key for Gson.
 */
package com.ixravel.country;

public class SupportedCountry{
     /**
      * The presenter uses this as its cache key prefix, with dots replaced by underscores, so it
      * must be non-null.
      */
     public String applicationId;
     public String applicationName;
     public String splashImage;
     public String splashColor;
     public String applicationKey;
     public String tapLive;
     public String tapTest;
     public String imageUrl;
     public String applicationConcept;
     public String googleSignInClient;
     public boolean soloLogo;
     public boolean foodicsLogo;
     public boolean subscriptionEnabled;
     public boolean onboardingEnabled;
     public boolean splashBackground;
     public boolean splashLogo;
     public boolean splashVideo;
     public String soloAppType;
     public String dialingCode;

     public String getDialingCode() {
          return dialingCode;
     }

}
