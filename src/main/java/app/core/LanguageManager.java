/*
 * Stores the app language in the private LanguageStorage preferences and applies it to resources,
 * the default Locale, the token store and an activity's layout direction. Reads try the language
 * key, then languageSetting, then the device language. setLanguage(String) only records a choice;
 * setLanguage(Context) applies the stored languageSetting.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.media.a_2;
import android.view.View;

import java.util.Locale;

import app.api.TokenStore;

public final class LanguageManager {
    public Resources resources;
    public Resources appResources;
    public static LanguageManager instance;
    public SharedPreferences preferences;

    /**
     * Returns the static field as is and never creates an instance, so it yields null until that
     * field is set.
     */
    public static synchronized LanguageManager getInstance() {
        return instance;
    }

    /**
     * @return the default display locale
     */
    public static Locale getCurrentLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Locale.getDefault(Locale.Category.DISPLAY);
        } else {
            return Locale.getDefault();
        }
    }

    public LanguageManager(Context context) {
        preferences = context.getSharedPreferences("LanguageStorage", Context.MODE_PRIVATE);
        resources = context.getResources();
        appResources = context.getApplicationContext().getResources();
    }


    /**
     * @return "en-us" or "ar-sa"
     */
    public final String getLanguageCode() {
        // Anything other than exactly en or ar becomes en; for example, a stored fr yields en-us.
        String language = preferences.getString("language", preferences.getString("languageSetting",Locale.getDefault().getLanguage()));

        if (!language.equals("en") && !language.equals("ar")) {
            language = "en";
        }
        if (language.equalsIgnoreCase("en")) {
            return "en-us";
        } else {
            return "ar-sa";
        }
    }

    public final String getLanguage() {
        return getLanguageCode();
    }

    /**
     * @return true if current language is Arabic, else false.
     */
    public final boolean isArabic() {
        // The value is not normalised here: the match ignores case, and any other value, such as
        // fr, gives false.
        String language = preferences.getString("language", preferences.getString("languageSetting",Locale.getDefault().getLanguage()));
        return language.equalsIgnoreCase("ar");
    }

    public final boolean isRtl() {
        return isArabic();
    }

    /**
     * @return true if current language is English, else false.
     */
    public final boolean isEnglish() {
        // Any value other than exactly en or ar, such as fr, counts as English here.
        String language = preferences.getString("language", preferences.getString("languageSetting",Locale.getDefault().getLanguage()));

        if (!language.equals("en") && !language.equals("ar")) {
            language = "en";
        }

        return language.equalsIgnoreCase("en");
    }


    /**
     * Sets the language of the application
     */
    public final void setLanguage(Context context) {
        if (context == null) {
            return;
        }

        SharedPreferences sharedPreferences = preferences;
        // Only languageSetting is read; its normalised form is then copied into the language key.
        String language = sharedPreferences.getString("languageSetting", Locale.getDefault().getLanguage());
        if (!language.equals("en") && !language.equals("ar")) {
            language = "en";
        }
        String lang = "";

        if (language.equals("en")) {
            lang = "en-us";
        } else {
            lang = "ar-sa";
        }

        // The token store receives the region form, en-us or ar-sa, while the preferences and the
        // Locale keep the two-letter code.
        TokenStore.getInstance().setLanguage(lang);
        sharedPreferences.edit().putString("language", language).apply();

        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;

        // If either Resources is null, the preferences, token store and default Locale are already
        // updated, but no configuration or layout direction is applied.
        if (resources == null || appResources == null) {
            return;
        }
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        appResources.updateConfiguration(config, resources.getDisplayMetrics());

        Configuration reconfiguration = resources.getConfiguration();
        reconfiguration.setLocale(locale);
        context.getApplicationContext().createConfigurationContext(reconfiguration);
        context.createConfigurationContext(reconfiguration);

        // Layout direction changes only for an Activity with a window; other contexts throw
        // ClassCastException, which is caught and printed.
        try {
            boolean isArAndLocaleRtl = "ar".equals(language);
            ((Activity) context).getWindow().getDecorView().setLayoutDirection(isArAndLocaleRtl ?
                    View.LAYOUT_DIRECTION_RTL :
                    View.LAYOUT_DIRECTION_LTR);
        } catch (NullPointerException | ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the same unnormalised value under both keys; it takes effect once
     * setLanguage(Context) runs.
     */
    public final void setLanguage(String language) {
        saveLanguageSetting(language);
        preferences.edit().putString("language", language).apply();
    }

    public final void saveLanguageSetting(String languageSetting) {
        a_2.g(preferences, "languageSetting", languageSetting);
    }
}
