// Stand-in for Tap's goSell SDK: the currency of a transaction.
package company.tap.gosellapi.open.models;

public final class TapCurrency {
    public final String isoCode;

    public TapCurrency(String isoCode) {
        this.isoCode = isoCode;
    }
}
