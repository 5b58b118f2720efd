// Stand-in for Tap's goSell SDK: a charge as Tap's API answers it (id, amount, status).
package company.tap.gosellapi.internal.api.models;

public class Charge {
    private final String id;
    private final double amount;
    private final String status;

    public Charge(String id, double amount, String status) {
        this.id = id;
        this.amount = amount;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }
}
