/*
 * Static helpers that turn app data into display text and check user input. The URL helpers splice
 * image-resize options into CDN links. Price, distance and store-hour text pass through
 * toWesternDigits, which does nothing when LanguageManager reports English. The store-hour helpers
 * read today's entry from a store's opening-hours list and label AM/PM with SessionCache
 * translations. The validators match e-mail, name and phone input against Android patterns or
 * against regexes taken from the session's concept settings, and many methods read shared state
 * from the SessionCache and LanguageManager singletons rather than from parameters.
 */
package mj;

import android.content.Context;
import android.text.SpannedString;
import android.util.Patterns;

import com.bakkar.android.R;
import app.core.CurrencyFormatting;
import app.core.LanguageManager;
import app.core.SessionCache;
import com.ixravel.solosdk.api.models.objects.AllowedCountries;
import com.ixravel.solosdk.api.models.objects.OpeningHours;
import com.ixravel.solosdk.api.models.objects.Store;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final public class TextFormatter {

    /**
     * Inserts a fixed 1000x500 resize command before the last path segment of URLs on the app's
     * CDN host, and returns other URLs unchanged; for example .../img/x.jpg becomes
     * .../img/cdn-cgi/image/width=1000,height=500/x.jpg.
     */
    public static String toLargeCdnUrl(String url) {
        if(url.contains("https://cdn.getsolo.io")) {
            // The host check guarantees a slash, so position is never -1, and part3 keeps that
            // slash so the command slots in as its own segment.
            int position = url.lastIndexOf("/");
            String part1 = url.substring(0, position);
            String part3 = url.substring(position);

            String cdnCommands = "/cdn-cgi/image/width=(w),height=(h)";
            String tempCmd = cdnCommands.replace("(w)", String.valueOf(1000));
            cdnCommands = tempCmd.replace("(h)", String.valueOf(500));

            StringBuilder builder = new StringBuilder();
            builder.append(part1);
            builder.append(cdnCommands);
            builder.append(part3);
            return builder.toString();
        }

        return url;
    }

    /**
     * Same splice as toLargeCdnUrl, but with a 450x450 cover crop at quality 80 in WebP format.
     */
    public static String toThumbnailCdnUrl(String url) {
        if(url.contains("https://cdn.getsolo.io")) {
            int position = url.lastIndexOf("/");
            String part1 = url.substring(0, position);
            String part3 = url.substring(position);

            String cdnCommands = "/cdn-cgi/image/fit=cover,quality=80,format=webp,width=(w),height=(h)";
            String tempCmd = cdnCommands.replace("(w)", String.valueOf(450));
            cdnCommands = tempCmd.replace("(h)", String.valueOf(450));

            StringBuilder builder = new StringBuilder();
            builder.append(part1);
            builder.append(cdnCommands);
            builder.append(part3);
            return builder.toString();
        }

        return url;
    }

    /**
     * The decimal count comes from the session's concept, so SessionCache must already hold a
     * concept when this is called.
     */
    public static String formatPrice(double price) {
        int decimalPlaces = SessionCache.getInstance().getConcept().getDecimalPlaces();
        String p = "";
        // Whole prices drop the decimals even when the concept wants them: with 2 places, 12.5
        // gives "12.50" but 12.0 gives "12".
        if (decimalPlaces > 0 && (price != (int) price)) {
            p = String.format(Locale.ENGLISH, "%." + decimalPlaces + "f", price);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("");
            // The int cast truncates toward zero and clamps values outside the int range.
            builder.append((int) price);
            p = builder.toString();
        }
        // Both branches produce ASCII already, since the format uses Locale.ENGLISH; the
        // conversion is still applied to the result.
        return toWesternDigits(p);
    }

    /**
     * Masking drops the alpha byte, so 0xFF336699 gives "#336699".
     */
    public static String toHexColor(int intColor) {
        String s = String.format("#%06X", (0xFFFFFF & intColor));
        return s;
    }

    /**
     * Converts two UTC "HH:mm" strings into a device-local "h:mm a - h:mm a" range, and returns
     * null when either string fails to parse.
     */
    public static String formatHoursRange(String opening, String ending) {
        String text = null;

        try {
            // Today's UTC date, used to pin the bare times to the current day in the
            // daylight-saving branch.
            SimpleDateFormat currentDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            currentDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date currentDateTime = new Date();
            String date = currentDateFormat.format(currentDateTime);

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Times parsed from HH:mm alone fall on the epoch day in UTC.
            Date openAt = sdf.parse(opening);
            Date closeAt = sdf.parse(ending);

            SimpleDateFormat sdf2 = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
            TimeZone timezone = TimeZone.getDefault();

            if (openAt == null || closeAt == null) return null;

            sdf2.setTimeZone(timezone);

            // During daylight time the zone's offset on the epoch day can differ from today's, so
            // both times are re-parsed on today's UTC date and sdf2 then applies the current
            // offset.
            if (timezone.inDaylightTime(currentDateTime)) {
                SimpleDateFormat sfd2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                sfd2.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date openDateTime = sfd2.parse(date + " " + opening);
                Date closeDateTime = sfd2.parse(date + " " + ending);

                if (openDateTime == null || closeDateTime == null) return null;

                // Overnight hours such as opening "18:00" and ending "02:00" give a close before
                // the open on the same date.
                boolean isCloseNextDay = (closeDateTime.getTime() < openDateTime.getTime());

                if (isCloseNextDay) { // when closing time is on the next day
                    Calendar c = Calendar.getInstance();

                    c.setTime(closeDateTime);
                    c.add(Calendar.DATE, 1); // Adding 1 day
                    String nextDate = currentDateFormat.format(c.getTime());
                    // Re-parses the closing time on the following UTC date, so the range runs
                    // forward across midnight.
                    closeDateTime = sfd2.parse(nextDate + " " + ending);
                }

                if (closeDateTime == null) return null;

                long copopens = openDateTime.getTime();
                long copcloses = closeDateTime.getTime();

                Date openDateTimeNew = new Date(copopens);
                Date closeDateTimeNew = new Date(copcloses);

                StringBuilder b = new StringBuilder();
                b.append(sdf2.format(openDateTimeNew));
                b.append(" - ");
                b.append(sdf2.format(closeDateTimeNew));

                text = b.toString();

            } else {
                // Outside daylight time, the epoch-day dates are formatted directly.
                StringBuilder b = new StringBuilder();
                b.append(sdf2.format(openAt));
                b.append(" - ");
                b.append(sdf2.format(closeAt));
                text = b.toString();
            }
        } catch (ParseException e) {
            // After a parse failure, text is still null, and that null is returned.
            e.printStackTrace();
        }

        return text;
    }

    /**
     * Prefers the session country's applicationName and falls back to the app_name string resource
     * when no country is set.
     */
    public static String getAppName(Context context) {
        String defaultName = context.getResources().getString(R.string.app_name);
        return SessionCache.getInstance().getCountry() != null ? SessionCache.getInstance().getCountry().applicationName : defaultName;
    }

    /**
     * Maps Arabic-Indic digits to ASCII and both comma and the Arabic decimal separator to '.',
     * but only when the current language is not English.
     */
    public static String toWesternDigits(String langVal) {

        if (LanguageManager.getInstance().isEnglish()) return langVal;

        langVal = langVal.replace("١", "1");
        langVal = langVal.replace("٢", "2");
        langVal = langVal.replace("٣", "3");
        langVal = langVal.replace("٤", "4");
        langVal = langVal.replace("٥", "5");
        langVal = langVal.replace("٦", "6");
        langVal = langVal.replace("٧", "7");
        langVal = langVal.replace("٨", "8");
        langVal = langVal.replace("٩", "9");
        langVal = langVal.replace("٠", "0");
        // Every comma becomes a dot, grouping separators included.
        langVal = langVal.replace(",", ".");
        langVal = langVal.replace("٫", ".");

        return langVal;
    }

    /**
     * Reverse mapping for non-English sessions: ASCII digits become Arabic-Indic digits and '.'
     * becomes ','.
     */
    public static String toArabicDigits(String langVal) {

        if (LanguageManager.getInstance().isEnglish()) return langVal;

        langVal = langVal.replace("1", "١");
        langVal = langVal.replace("2", "٢");
        langVal = langVal.replace("3", "٣");
        langVal = langVal.replace("4", "٤");
        langVal = langVal.replace("5", "٥");
        langVal = langVal.replace("6", "٦");
        langVal = langVal.replace("7", "٧");
        langVal = langVal.replace("8", "٨");
        langVal = langVal.replace("9", "٩");
        langVal = langVal.replace("0", "٠");
        langVal = langVal.replace(".", ",");
        langVal = langVal.replace(".", "٫");

        return langVal;

    }

    /**
     * Applies the same mapping as toWesternDigits, so phone input typed with Arabic-Indic digits
     * can match ASCII regexes.
     */
    public static String normalizeDigits(String langVal) {

        if (LanguageManager.getInstance().isEnglish()) return langVal;

        langVal = langVal.replace("١", "1");
        langVal = langVal.replace("٢", "2");
        langVal = langVal.replace("٣", "3");
        langVal = langVal.replace("٤", "4");
        langVal = langVal.replace("٥", "5");
        langVal = langVal.replace("٦", "6");
        langVal = langVal.replace("٧", "7");
        langVal = langVal.replace("٨", "8");
        langVal = langVal.replace("٩", "9");
        langVal = langVal.replace("٠", "0");
        langVal = langVal.replace(",", ".");
        langVal = langVal.replace("٫", ".");

        return langVal;
    }

    /**
     * Builds a localized distance label from a value in meters, choosing the unit and precision by
     * size.
     */
    public static String formatDistance(double distance) {

        // The negated comparison also rejects NaN, which fails every comparison.
        if (!(distance >= 0)) return "";
        String distanceText = "";
        // From 10 km up, only whole kilometers are shown: 12,500 becomes "12".
        if (distance >= 10000) {
            double km = distance / 1000;
            DecimalFormat decimalFormat = new DecimalFormat("#,###");
            String tempText = decimalFormat.format((int) km);
            distanceText = toWesternDigits(tempText) + " " + SessionCache.getInstance().translate("kilometers");
        } else if (distance >= 1000) {
            double km = distance / 1000;
            // Between 1 and 10 km, one decimal is always shown: 1500 gives "1.5" and 1000 gives
            // "1.0".
            DecimalFormat decimalFormat = new DecimalFormat("#,###.0");
            String tempText = decimalFormat.format(km);
            distanceText = toWesternDigits(tempText) + " " + SessionCache.getInstance().translate("kilometers");
        } else if (distance >= 100) {
            StringBuilder builder = new StringBuilder();
            // From 100 m up, whole meters with a trailing space before the unit: 350.7 gives "350
            // ".
            builder.append(toWesternDigits(String.format(LanguageManager.getCurrentLocale(), "%d ", (int) distance)));
            builder.append(SessionCache.getInstance().translate("meters"));
            distanceText = builder.toString();
        } else {
            StringBuilder builder = new StringBuilder();
            // Below 100 m, one decimal: 42.37 gives "42.4 ".
            builder.append(toWesternDigits(String.format(LanguageManager.getCurrentLocale(), "%.1f ", distance)));
            builder.append(SessionCache.getInstance().translate("meters"));
            distanceText = builder.toString();
        }

        return distanceText;
    }

    /**
     * Delegates to the shared CurrencyFormatting formatter, passing true as its flag.
     */
    public static SpannedString formatAmount(double amount) {
        return CurrencyFormatting.formatter.formatCurrency(amount, true);
    }

    public static SpannedString formatAmountSpanned(double amount) {
        return CurrencyFormatting.formatter.formatCurrency(amount, true);
    }

    /**
     * Returns today's opening range, such as "9:00 am - 9:30 pm" with translated AM/PM, or "" when
     * the store has no entry for today.
     */
    public static String getOpeningHoursText(Store objStore) {
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so index 0 is Sunday's entry in the hours list.
        int dayNumber = c.get(Calendar.DAY_OF_WEEK) - 1;

        // A list shorter than the day index counts as having no hours today.
        if (objStore.getAttributes().getOpeningHours() != null && dayNumber < objStore.getAttributes().getOpeningHours().size()) {

            try {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());

                Date aDate = sdf.parse(objStore.getAttributes().getOpeningHours().get(dayNumber).getOpen());
                Date bDate = sdf.parse(objStore.getAttributes().getOpeningHours().get(dayNumber).getClosed());

                SimpleDateFormat sdf2 = new SimpleDateFormat("h:mm a", Locale.getDefault());

                StringBuilder builder = new StringBuilder();
                // sdf2 uses the default locale, so the literal AM/PM markers are replaced only
                // where that locale prints them.
                builder.append(sdf2.format(aDate).replace("AM", SessionCache.getInstance().translate("am")).replace("PM", SessionCache.getInstance().translate("pm")));
                builder.append(" - ");
                builder.append(sdf2.format(bDate).replace("AM", SessionCache.getInstance().translate("am")).replace("PM", SessionCache.getInstance().translate("pm")));
                return toWesternDigits(builder.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Reached only after a parse failure, and shows the raw open and close strings
            // instead.
            StringBuilder builder = new StringBuilder();
            builder.append(objStore.getAttributes().getOpeningHours().get(dayNumber).getOpen());
            builder.append(" - ");
            builder.append(objStore.getAttributes().getOpeningHours().get(dayNumber).getClosed());
            return (toWesternDigits(builder.toString()));
        }
        return "";
    }

    /**
     * Returns "closing soon" text when today's closing time is at most two hours away, otherwise
     * "open until" text, with the formatted close time in place of (x).
     */
    public static String getClosingStatus(Store objStore) {
        Calendar c = Calendar.getInstance();
        int dayNumber = c.get(Calendar.DAY_OF_WEEK) - 1;

        if (objStore.getAttributes().getOpeningHours() != null && dayNumber < objStore.getAttributes().getOpeningHours().size()) {

            try {
                SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
                Date date = format.parse(objStore.getAttributes().getOpeningHours().get(dayNumber).getClosed());

                SimpleDateFormat sdf2 = new SimpleDateFormat("h:mm a", Locale.getDefault());

                if (date != null) {
                    Calendar now = Calendar.getInstance();
                    now.set(Calendar.SECOND, 0);
                    Calendar closeDate = Calendar.getInstance();
                    // The parsed time sits on the epoch day, so year, month and day are
                    // overwritten with today's values before comparing.
                    closeDate.setTime(date);

                    // Set date to current date
                    closeDate.set(Calendar.YEAR, now.get(Calendar.YEAR));
                    closeDate.set(Calendar.MONTH, now.get(Calendar.MONTH));
                    closeDate.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH));


                    // The result is in milliseconds: positive means the close is still ahead
                    // today.
                    long diff = closeDate.getTime().getTime() - now.getTime().getTime();

                    // Closing time before opening time => store closes on the next day
                    if (diff < 0) {
                        // For overnight hours, for example open "10:00", close "01:00" and now
                        // 23:30, the diff is -22.5 h; because the close is before the open, a day
                        // is added, giving 1.5 h.
                        Date openDate = format.parse(objStore.getAttributes().getOpeningHours().get(dayNumber).getOpen());
                        if (openDate != null && date.before(openDate)) diff += 24L * 60 * 60 * 1000;
                    }

                    // Closing within 2 hours => display that the store is closing soon
                    if (diff >= 0 && diff <= 60 * 60 * 1000 * 2) {
                        String text = SessionCache.getInstance().translateWithDefault("closing_soon", "Closing soon - order before (x)");
                        String at = sdf2.format(date).replace("AM", SessionCache.getInstance().translate("am")).replace("PM", SessionCache.getInstance().translate("pm"));
                        return text.replace("(x)", toWesternDigits(at));
                    } else {
                        // Any other diff, including one still negative, uses the open-until
                        // wording.
                        String text = SessionCache.getInstance().translateWithDefault("open_until", "Open until (x)");
                        String at = sdf2.format(date).replace("AM", SessionCache.getInstance().translate("am")).replace("PM", SessionCache.getInstance().translate("pm"));
                        return text.replace("(x)", toWesternDigits(at));
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Also returned when the closing time fails to parse or there is no entry for today.
        return "";
    }

    public static boolean isLocationSet() {
        // Both coordinates are stored as strings; either one being empty means no location.
        return !SessionCache.getInstance().getOrderLatitude().isEmpty() && !SessionCache.getInstance().getOrderLongitude().isEmpty();
    }

    public static boolean isValidEmail(String email) {
        // Null or empty input is rejected before Android's e-mail pattern must match the whole
        // string.
        return email != null && !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidName(String name) {
        // Accepts Latin letters, characters from U+0600 to U+06FF and spaces; the pattern is
        // compiled on every call.
        Pattern regex = Pattern.compile("^[a-zA-Z\\u0600-\\u06FF \\\\s]*$");
        return name != null && !name.isEmpty() && regex.matcher(name).matches();
    }

    public static boolean isValidPhone(String phone) {
        Pattern phoneRegex = Patterns.PHONE;

        // Precedence: a non-empty mobile format on the concept, then the "sa" country rule, then
        // Android's generic phone pattern.
        if (SessionCache.getInstance().getConcept().getMobileFormat() != null && !SessionCache.getInstance().getConcept().getMobileFormat().isEmpty()) {

            phoneRegex = Pattern.compile(SessionCache.getInstance().getConcept().getMobileFormat());
            // Only the concept-format path normalizes digits before matching.
            phone = normalizeDigits(phone);
        } else if (SessionCache.getInstance().getConcept().getCountry().equalsIgnoreCase("sa")) {
            // Targeted to min 7 number at least
            phoneRegex = Pattern.compile(("([0-9\\s\\-]{7,})(?:\\s*(?:#|x\\.?|ext\\.?|extension)\\s*(\\d+))?$"));
        }

        Matcher matcher = phoneRegex.matcher(phone);
        return phone != null && !phone.isEmpty() && matcher.matches();
    }

    public static boolean isValidPhoneForCountry(String phone, int countryId) {
        Pattern phoneRegex = Patterns.PHONE;
        // countryId is used as an index into the concept's allowed countries; an index past the
        // end keeps Patterns.PHONE.
        if (SessionCache.getInstance().getConcept().getAllowedCountries() != null && !SessionCache.getInstance().getConcept().getAllowedCountries().isEmpty() && SessionCache.getInstance().getConcept().getAllowedCountries().size() > countryId) {
            phoneRegex = Pattern.compile(SessionCache.getInstance().getConcept().getAllowedCountries().get(countryId).getMobileFormat());
            // Digits are normalized only when a country-specific format is used.
            phone = TextFormatter.normalizeDigits(phone);
        }

        Matcher matcher = phoneRegex.matcher(phone);
        return (phone != null && !phone.isEmpty() && matcher.matches());
    }
}
