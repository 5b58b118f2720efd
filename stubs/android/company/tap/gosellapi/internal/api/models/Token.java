// Stand-in for Tap's goSell SDK: a card token.
package company.tap.gosellapi.internal.api.models;

public final class Token {
    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
