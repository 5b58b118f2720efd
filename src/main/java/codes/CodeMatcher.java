/*
 * Case-insensitive comparison of a key with a code; a null on either side gives false.
 */
package codes;

public final class CodeMatcher {
    private CodeMatcher() {
    }

    public static boolean matchesCode(String key, String code) {
        return key != null && key.equalsIgnoreCase(code);
    }
}
