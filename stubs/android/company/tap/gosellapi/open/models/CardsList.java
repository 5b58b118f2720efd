// Stand-in for Tap's goSell SDK: the customer's cards saved at Tap.
package company.tap.gosellapi.open.models;

public final class CardsList {
}
