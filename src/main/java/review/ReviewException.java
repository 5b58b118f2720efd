/*
 * API exception whose error code is always -1 and whose message is built once for that code.
 */
package review;

import java.util.HashMap;
import java.util.Locale;

import errorcodes.ErrorMessages;
import com.google.android.gms.common.api.ApiException;

public final class ReviewException extends ApiException {

    public final int errorCode;

    public ReviewException() {
        super(buildMessage());
        this.errorCode = -1;
    }

    /**
     * Formats "Review Error(code): text", where text is the registered message plus a reference
     * anchor when ErrorMessages has an entry for -1. With no entry, the text is empty, giving
     * "Review Error(-1): ".
     */
    private static String buildMessage() {
        String format = "Review Error(%d): %s";
        Locale locale = Locale.getDefault();
        Integer code = -1;
        HashMap<Integer, String> messages = ErrorMessages.messages;
        String str = "";
        if (messages.containsKey(code)) {
            String message = messages.get(code);
            String name = ErrorMessages.names.get(code);
            str = message + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + name + ")";
        }
        return String.format(locale, format, code, str);
    }

    @Override
    public final int getErrorCode() {
        return this.errorCode;
    }
}
