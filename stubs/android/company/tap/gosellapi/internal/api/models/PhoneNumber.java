// Stand-in for Tap's goSell SDK: a customer's phone number.
package company.tap.gosellapi.internal.api.models;

public final class PhoneNumber {
    public final String countryCode;
    public final String number;

    public PhoneNumber(String countryCode, String number) {
        this.countryCode = countryCode;
        this.number = number;
    }
}
