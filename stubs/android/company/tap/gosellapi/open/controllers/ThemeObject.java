// Stand-in for Tap's goSell SDK: the look of the SDK's payment screen, set fluently by the merchant.
package company.tap.gosellapi.open.controllers;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

import company.tap.gosellapi.open.enums.AppearanceMode;

public final class ThemeObject {
    private static final ThemeObject INSTANCE = new ThemeObject();
    /** The settings by name (setter name without "set"). */
    public final Map<String, Object> settings = new HashMap<>();

    private ThemeObject() {
    }

    public static ThemeObject getInstance() {
        return INSTANCE;
    }

    public ThemeObject setAppearanceMode(AppearanceMode value) {
        settings.put("AppearanceMode", value);
        return this;
    }

    public ThemeObject setSdkLanguage(String value) {
        settings.put("SdkLanguage", value);
        return this;
    }

    public ThemeObject setHeaderFont(Typeface value) {
        settings.put("HeaderFont", value);
        return this;
    }

    public ThemeObject setHeaderTextColor(int value) {
        settings.put("HeaderTextColor", value);
        return this;
    }

    public ThemeObject setHeaderTextSize(int value) {
        settings.put("HeaderTextSize", value);
        return this;
    }

    public ThemeObject setHeaderBackgroundColor(int value) {
        settings.put("HeaderBackgroundColor", value);
        return this;
    }

    public ThemeObject setCardInputTextColor(int value) {
        settings.put("CardInputTextColor", value);
        return this;
    }

    public ThemeObject setCardInputInvalidTextColor(int value) {
        settings.put("CardInputInvalidTextColor", value);
        return this;
    }

    public ThemeObject setCardInputPlaceholderTextColor(int value) {
        settings.put("CardInputPlaceholderTextColor", value);
        return this;
    }

    public ThemeObject setSaveCardSwitchOffThumbTint(int value) {
        settings.put("SaveCardSwitchOffThumbTint", value);
        return this;
    }

    public ThemeObject setSaveCardSwitchOnThumbTint(int value) {
        settings.put("SaveCardSwitchOnThumbTint", value);
        return this;
    }

    public ThemeObject setSaveCardSwitchOffTrackTint(int value) {
        settings.put("SaveCardSwitchOffTrackTint", value);
        return this;
    }

    public ThemeObject setSaveCardSwitchOnTrackTint(int value) {
        settings.put("SaveCardSwitchOnTrackTint", value);
        return this;
    }

    public ThemeObject setScanIconDrawable(Drawable value) {
        settings.put("ScanIconDrawable", value);
        return this;
    }

    public ThemeObject setPayButtonResourceId(int value) {
        settings.put("PayButtonResourceId", value);
        return this;
    }

    public ThemeObject setPayButtonFont(Typeface value) {
        settings.put("PayButtonFont", value);
        return this;
    }

    public ThemeObject setPayButtonDisabledTitleColor(int value) {
        settings.put("PayButtonDisabledTitleColor", value);
        return this;
    }

    public ThemeObject setPayButtonEnabledTitleColor(int value) {
        settings.put("PayButtonEnabledTitleColor", value);
        return this;
    }

    public ThemeObject setPayButtonTextSize(int value) {
        settings.put("PayButtonTextSize", value);
        return this;
    }

    public ThemeObject setPayButtonLoaderVisible(boolean value) {
        settings.put("PayButtonLoaderVisible", value);
        return this;
    }

    public ThemeObject setPayButtonSecurityIconVisible(boolean value) {
        settings.put("PayButtonSecurityIconVisible", value);
        return this;
    }

    public ThemeObject setDialogTextColor(int value) {
        settings.put("DialogTextColor", value);
        return this;
    }

    public ThemeObject setDialogTextSize(int value) {
        settings.put("DialogTextSize", value);
        return this;
    }
}
