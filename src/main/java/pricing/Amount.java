/*
 * Pairs a numeric value with a label and formats both for display using the current session's
 * concept. getAmountText puts the label in front of the formatted value. getCurrencyText returns
 * either the translated currency code or the translated symbol, depending on the concept's
 * currency format.
 */
package pricing;

import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.CurrencyFormat;

import java.util.Locale;

import app.core.SessionCache;
import app.core.StringUtils2;

public final class Amount {
    public final double value;
    public final String label;
    public final Locale locale;

    public Amount(double value, String label, Locale locale) {
        this.value = value;
        this.label = label;
        this.locale = locale;
    }

    public CurrencyFormat getCurrencyFormat() {
        return SessionCache.getInstance().getConcept().getCurrencyFormat();
    }

    public String getAmountText() {
        return label + StringUtils2.getFormattedAmount(value);
    }

    public String getCurrencyText() {
        Concept concept = SessionCache.getInstance().getConcept();
        // The two code-based formats show the translated currency code, and every other format
        // falls through to the translated symbol. A null format would throw NullPointerException
        // at this switch.
        switch (getCurrencyFormat()) {
            case amountCurrencyCode:
            case currencyCodeAmount:
                return SessionCache.getInstance().translate(concept.getCurrencyCode());
            default:
                return SessionCache.getInstance().translate(concept.getCurrencySymbol());
        }
    }
}
