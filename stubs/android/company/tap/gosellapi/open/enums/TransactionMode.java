// Stand-in for Tap's goSell SDK: what the session does with the card.
package company.tap.gosellapi.open.enums;

public enum TransactionMode {
    PURCHASE,
    AUTHORIZE_CAPTURE,
    SAVE_CARD,
    TOKENIZE_CARD
}
