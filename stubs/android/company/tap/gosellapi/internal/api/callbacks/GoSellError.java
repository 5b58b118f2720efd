// Stand-in for Tap's goSell SDK: an error of the SDK or of Tap's API.
package company.tap.gosellapi.internal.api.callbacks;

public final class GoSellError {
    private final int errorCode;
    private final String errorMessage;

    public GoSellError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
