package codes;

public final class CodeMatcher {
    private CodeMatcher() {
    }

    /** Whether the key is the given code, as the app compares concept keys (case-insensitively). */
    public static boolean matchesCode(String key, String code) {
        return key != null && key.equalsIgnoreCase(code);
    }
}
