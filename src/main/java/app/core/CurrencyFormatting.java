/*
 * Turns a double into display text for the session's concept, either as a plain string or as a
 * SpannedString that puts the translated currency symbol or code before or after the amount. Each
 * method that formats reads the concept from SessionCache and the number symbols from the current
 * app locale on every call, so output follows concept or language changes. formatAmount and
 * formatCurrencySpanned pick the decimal pattern the same way. They use the concept's decimal
 * places, or for fees two places only when the amount has a fraction. formatCurrencySpanned holds
 * the layout logic, and the other formatCurrency methods only fix some of its flags.
 */
package app.core;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;

import app.ui.util.PromotionUtilsKt;
import com.ixravel.solosdk.api.models.objects.Concept;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

public final class CurrencyFormatting {

    /**
     * Shared instance with no fields. Each call builds its own DecimalFormat, so concurrent
     * callers never share formatter state.
     */
    @NotNull
    public static final CurrencyFormatter formatter = new CurrencyFormatter();

    public static final class CurrencyFormatter {

        /**
         * Format amount based on concept decimal places.
         */
        @NotNull
        public String formatAmount(double amount, boolean isfees) {
            final Concept concept = SessionCache.getInstance().getConcept();
            // Separators follow the app's current language, so the same amount may print as
            // 1,234.50 or 1.234,50.
            final DecimalFormatSymbols symbol = new DecimalFormatSymbols(LanguageManager.getCurrentLocale());
            // '#' prints only the integer part, with no grouping and no decimals, rounding
            // half-even. For example, 1234.6 gives 1235.
            String decimalPattern = "#";
            // Fees ignore the concept's decimal places. With the two-decimal pattern 3.5 prints
            // 3.50, while an amount with no fraction keeps '#' and 3.0 prints 3.
            if (isfees) {
                if (PromotionUtilsKt.hasFraction(amount)) {
                    decimalPattern = "#,##0." + StringsKt.repeat("0", 2);
                }
            } else {
                // A concept with 3 places yields '#,##0.000', so 1234.5 prints 1,234.500 in an
                // English locale. Zero or negative places keep '#'.
                if (concept.getDecimalPlaces() > 0) {
                    decimalPattern = "#,##0." + StringsKt.repeat("0", concept.getDecimalPlaces());
                }
            }
            final DecimalFormat decimalFormat = new DecimalFormat(decimalPattern, symbol);
            String formatted = decimalFormat.format(amount);
            return formatted;
        }

        /**
         * Uses the concept's places with no fee rule, then appends a space and the translated
         * symbol at full size, whatever the concept's currency format is. For example, 5 with 2
         * places gives '5.00 ' followed by the symbol.
         */
        @NotNull
        public SpannedString formatWithCurrency(double amount) {
            final Concept concept = SessionCache.getInstance().getConcept();
            final DecimalFormatSymbols symbol = new DecimalFormatSymbols(LanguageManager.getCurrentLocale());
            String decimalPattern = "#";
            if (concept.getDecimalPlaces() > 0) {
                decimalPattern = "#,##0." + StringsKt.repeat("0", concept.getDecimalPlaces());
            }
            final DecimalFormat decimalFormat = new DecimalFormat(decimalPattern, symbol);
            String formatted = decimalFormat.format(amount);

            final SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(StringUtils2.format(formatted));
            sb.append(" ");
            sb.append(SessionCache.getInstance().translate(concept.getCurrencySymbol()));
            return new SpannedString(sb);
        }

        /**
         * Core method — formats an amount according to the concept's currency format,
         * placing symbol and amount relative to each other.
         */
        @NotNull
        public SpannedString formatCurrencySpanned(double amount, boolean useSuffix, boolean isfees, boolean negate) {
            final Concept concept = SessionCache.getInstance().getConcept();
            final DecimalFormatSymbols symbol = new DecimalFormatSymbols(LanguageManager.getCurrentLocale());
            String decimalPattern = "#";
            if (isfees) {
                if (PromotionUtilsKt.hasFraction(amount)) {
                    decimalPattern = "#,##0." + StringsKt.repeat("0", 2);
                }
            } else {
                if (concept.getDecimalPlaces() > 0) {
                    decimalPattern = "#,##0." + StringsKt.repeat("0", concept.getDecimalPlaces());
                }
            }
            final DecimalFormat decimalFormat = new DecimalFormat(decimalPattern, symbol);
            String formatted = decimalFormat.format(amount);

            // negate puts '-' as the very first character, ahead of a leading symbol too.
            String negSign = negate ? "-" : "";
            // useSuffix only controls the single space between the amount and the symbol or code,
            // in either order.
            String pad = useSuffix ? " " : "";
            final SpannableStringBuilder sb;

            // The currency symbol or code is drawn at 60% size
            return switch (concept.getCurrencyFormat()) {
                // The switch expression has no default, so these cases cover each currency format
                // constant, and a null format throws. For example, 12.5 with 2 places, useSuffix
                // and negate gives '-12.50 ' followed by the symbol at 0.6 size.
                case amountCurrencySymbol -> {
                    sb = new SpannableStringBuilder();
                    sb.append(negSign);
                    sb.append(StringUtils2.format(formatted));
                    sb.append(pad);
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.6f);
                    // n marks where the symbol starts, so the span covers exactly the appended
                    // symbol.
                    int n = sb.length();
                    sb.append(SessionCache.getInstance().translate(concept.getCurrencySymbol()));
                    sb.setSpan(relativeSizeSpan, n, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    yield new SpannedString(sb);
                }

                // Same suffix layout as the symbol case, but shows the concept's currency code.
                case amountCurrencyCode -> {
                    sb = new SpannableStringBuilder();
                    sb.append(negSign);
                    sb.append(StringUtils2.format(formatted));
                    sb.append(pad);
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.6f);
                    int n = sb.length();
                    sb.append(SessionCache.getInstance().translate(concept.getCurrencyCode()));
                    sb.setSpan(relativeSizeSpan, n, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    yield new SpannedString(sb);
                }

                // Prefix layout is sign, small symbol, optional space, then amount, for example
                // '-' + symbol + ' 12.50'.
                case currencySymbolAmount -> {
                    sb = new SpannableStringBuilder();
                    sb.append(negSign);
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.6f);
                    int n = sb.length();
                    sb.append(SessionCache.getInstance().translate(concept.getCurrencySymbol()));
                    // The span is set before the pad and amount are appended. Its exclusive end
                    // keeps those later appends out of the 0.6 size.
                    sb.setSpan(relativeSizeSpan, n, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    sb.append(pad);
                    sb.append(StringUtils2.format(formatted));
                    yield new SpannedString(sb);
                }

                // Code variant of the prefix layout.
                case currencyCodeAmount -> {
                    sb = new SpannableStringBuilder();
                    sb.append(negSign);
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.6f);
                    int n = sb.length();
                    sb.append(SessionCache.getInstance().translate(concept.getCurrencyCode()));
                    sb.setSpan(relativeSizeSpan, n, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    sb.append(pad);
                    sb.append(StringUtils2.format(formatted));
                    yield new SpannedString(sb);
                }
            };
        }

        @NotNull
        public SpannedString formatCurrency(double amount, boolean useSuffix, boolean isfees, boolean negate) {
            // Pure pass-through to formatCurrencySpanned with the same flags.
            return formatCurrencySpanned(amount, useSuffix, isfees, negate);
        }

        /** Kotlin's default-argument form of formatCurrency: the mask leaves out "negate". */
        public static SpannedString formatCurrencyDefaults(CurrencyFormatter formatter, double amount, boolean useSuffix, boolean isfees, int mask) {
            // Always forwards negate as false, whatever mask holds.
            return formatter.formatCurrencySpanned(amount, useSuffix, isfees, false);
        }

        public static SpannedString formatCurrencyDefaults$default(CurrencyFormatter formatter, double amount, boolean useSuffix, boolean isfees, int mask) {
            // Delegates unchanged to formatCurrencyDefaults.
            return formatCurrencyDefaults(formatter, amount, useSuffix, isfees, mask);
        }

        public SpannedString formatCurrency(double amount, boolean useSuffix) {
            // Non-fee and non-negated, so the concept's decimal places always apply.
            return formatCurrencySpanned(amount, useSuffix, false, false);
        }

        @NotNull
        public SpannedString formatCurrencyWithSpacing(double amount, boolean isfees) {
            // Always pads between amount and symbol. For example, the fee 4 prints '4 ' before a
            // small suffix symbol in amountCurrencySymbol format.
            return formatCurrencySpanned(amount, true, isfees, false);
        }
    }
}
