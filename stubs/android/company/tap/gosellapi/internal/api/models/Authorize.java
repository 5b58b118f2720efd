// Stand-in for Tap's goSell SDK: an authorisation (a charge that is not captured yet).
package company.tap.gosellapi.internal.api.models;

public final class Authorize extends Charge {
    public Authorize(String id, double amount, String status) {
        super(id, amount, status);
    }
}
