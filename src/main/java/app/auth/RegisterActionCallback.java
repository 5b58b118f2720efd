/*
 * Holds the arguments for a phone login. When the request it is attached to finishes, it forwards
 * them to the owner presenter's view whatever the outcome, logging the error first on failure.
 */
package app.auth;

import app.api.ApiCallback;
import logging.ErrorLogger;

public final class RegisterActionCallback implements ApiCallback {
    public final AuthPresenterImpl owner;
    /**
     * The only constructor sets this to false, so loginWithPhoneNumber always receives false as
     * its first argument.
     */
    public final boolean isDefault;
    /**
     * The four strings are passed through unchanged and in this order as the remaining
     * loginWithPhoneNumber arguments.
     */
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    // Continues with the phone login whether the request succeeded or failed
    @Override
    public final void onError(Object error) {
        ErrorLogger.log(error);
        this.owner.view.loginWithPhoneNumber(this.isDefault, this.first, this.second, this.third, this.fourth);
    }

    @Override
    public final void onSuccess(Object data) {
        this.owner.view.loginWithPhoneNumber(this.isDefault, this.first, this.second, this.third, this.fourth);
    }

    public RegisterActionCallback(AuthPresenterImpl owner, String first, String second, String third, String fourth) {
        this.owner = owner;
        this.isDefault = false;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
