/*
 * Formatting and validation helpers, most of them thin wrappers around TextFormatter or
 * CurrencyFormatting.formatter. Many methods are aliases. The localize, phone-display and cleaning
 * names all pass through localizeDigits, and the normalize and phone-input names through
 * normalizeDigits. The URL names go through formatImageUrl. Email, phone and location checks each
 * end in a single TextFormatter method.
 */
package app.core;

import android.text.SpannedString;

import com.ixravel.solosdk.api.models.objects.OpeningHours;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.Calendar;
import java.util.List;

import mj.TextFormatter;

public final class StringUtils2 {

    /**
     * Prices pass true as the second flag. getFormattedAmount passes false and then sends the
     * result through localizeDigits.
     */
    public static SpannedString formatPrice(double price) {
        return CurrencyFormatting.formatter.formatCurrency(price, true);
    }

    public static SpannedString formatAmount(double amount) {
        return TextFormatter.formatAmount(amount);
    }

    public static String getFormattedAmount(double amount) {
        return localizeDigits(CurrencyFormatting.formatter.formatAmount(amount, false));
    }

    /**
     * Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2.
     */
    public static long roundAmount(double amount) {
        return Math.round(amount);
    }

    public static String formatDistance(double distance) {
        return TextFormatter.formatDistance(distance);
    }

    public static String toHexColor(int color) {
        return TextFormatter.toHexColor(color);
    }

    public static String toHex(int color) {
        return TextFormatter.toHexColor(color);
    }

    /**
     * Null input returns null without calling TextFormatter; every alias below shares this
     * behaviour.
     */
    public static String localizeDigits(String text) {
        return text == null ? null : TextFormatter.toArabicDigits(text);
    }

    public static String localizeNumber(String text) {
        return localizeDigits(text);
    }

    public static String localize(String text) {
        return localizeDigits(text);
    }

    public static String format(String text) {
        return localizeDigits(text);
    }

    public static String formatNumber(String text) {
        return localizeDigits(text);
    }

    public static String formatNumberText(String text) {
        return localizeDigits(text);
    }

    public static String formatPoints(String points) {
        return localizeDigits(points);
    }

    /**
     * The int overload converts with String.valueOf first, so 1200 is passed on as "1200".
     */
    public static String formatPoints(int points) {
        return localizeDigits(String.valueOf(points));
    }

    public static String formatOrderCode(String code) {
        return localizeDigits(code);
    }

    public static String formatPhone(String phone) {
        return localizeDigits(phone);
    }

    public static String formatPhoneNumber(String phone) {
        return localizeDigits(phone);
    }

    public static String toDisplayPhone(String phone) {
        return localizeDigits(phone);
    }

    public static String digitsOnly(String text) {
        return localizeDigits(text);
    }

    public static String clean(String text) {
        return localizeDigits(text);
    }

    public static String normalizeInput(String text) {
        return localizeDigits(text);
    }

    /**
     * Like localizeDigits, it returns null for null input without calling TextFormatter, and each
     * normalize alias below does the same.
     */
    public static String normalizeDigits(String text) {
        return text == null ? null : TextFormatter.normalizeDigits(text);
    }

    public static String normalizeNumber(String text) {
        return normalizeDigits(text);
    }

    /**
     * A null text gives false even when other is null too; a null other also gives false through
     * equalsIgnoreCase.
     */
    public static boolean equalsText(String text, String other) {
        return text != null && text.equalsIgnoreCase(other);
    }

    public static String sanitize(String text) {
        return normalizeDigits(text);
    }

    public static String normalizePhone(String phone) {
        return normalizeDigits(phone);
    }

    public static String toPhoneDigits(String phone) {
        return normalizeDigits(phone);
    }

    public static String toEnglish(String text) {
        return normalizeDigits(text);
    }

    public static String toWesternDigits(String text) {
        return normalizeDigits(text);
    }

    public static String inputToNumeric(String text) {
        return normalizeDigits(text);
    }

    /**
     * The null pass-through also applies here, so the three URL aliases below return null for null
     * input.
     */
    public static String formatImageUrl(String url) {
        return url == null ? null : TextFormatter.toThumbnailCdnUrl(url);
    }

    public static String buildImageUrl(String url) {
        return formatImageUrl(url);
    }

    public static String resolveImageUrl(String url) {
        return formatImageUrl(url);
    }

    public static String formatUrl(String url) {
        return formatImageUrl(url);
    }

    public static String formatHours(Store store) {
        return TextFormatter.getOpeningHoursText(store);
    }

    public static String formatHoursRange(String open, String closed) {
        return TextFormatter.formatHoursRange(open, closed);
    }

    public static String formatRange(String open, String closed) {
        return TextFormatter.formatHoursRange(open, closed);
    }

    /**
     * Uses the weekday as a zero-based index: DAY_OF_WEEK counts Sunday as 1, so Sunday reads
     * entry 0 and Saturday entry 6. A missing list, a list shorter than that index or a null range
     * gives an empty string. The weekday comes from the device's default time zone, not UTC.
     */
    public static String formatUtcOpeningHours(Store store) {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        List<OpeningHours> hours = store.getAttributes().openingHoursUtc;
        if (hours == null || day >= hours.size()) {
            return "";
        }
        String range = TextFormatter.formatHoursRange(hours.get(day).getOpen(), hours.get(day).getClosed());
        return range == null ? "" : localizeDigits(range);
    }

    public static boolean isValidEmail(String email) {
        return TextFormatter.isValidEmail(email);
    }

    public static boolean isEmail(String email) {
        return TextFormatter.isValidEmail(email);
    }

    public static boolean isValidName(String name) {
        return TextFormatter.isValidName(name);
    }

    public static boolean isValidPhone(String phone) {
        return TextFormatter.isValidPhone(phone);
    }

    public static boolean isValidMobile(String phone) {
        return TextFormatter.isValidPhone(phone);
    }

    public static boolean isValidPhoneNumber(String phone) {
        return TextFormatter.isValidPhone(phone);
    }

    /**
     * Unlike the one-argument checks, the two-argument phone checks pass countryId to
     * isValidPhoneForCountry.
     */
    public static boolean isValidPhoneNumber(String phone, int countryId) {
        return TextFormatter.isValidPhoneForCountry(phone, countryId);
    }

    public static boolean isValidPhone(String phone, int countryId) {
        return TextFormatter.isValidPhoneForCountry(phone, countryId);
    }

    public static boolean isValidPhoneForCountry(String phone, int countryId) {
        return TextFormatter.isValidPhoneForCountry(phone, countryId);
    }

    /**
     * All four location checks take no arguments and return TextFormatter.isLocationSet unchanged.
     */
    public static boolean isLocationSet() {
        return TextFormatter.isLocationSet();
    }

    public static boolean hasLocation() {
        return TextFormatter.isLocationSet();
    }

    public static boolean isLocationAvailable() {
        return TextFormatter.isLocationSet();
    }

    public static boolean isLocationEnabled() {
        return TextFormatter.isLocationSet();
    }
}
