/*
 * Checks UTF-8 byte sequences: each lead byte decides how many continuation bytes follow, and each
 * continuation byte must be 0x80 to 0xBF, which is -128 to -65 as a signed byte. Invalid input
 * gives false; a sequence cut short at the end is judged by Utf8.incompleteState returning 0.
 */
package app.config;

public abstract class Utf8Validator {
    public final boolean isValid(byte[] bytes, int start, int length) {
        int i = start;
        // Skip ASCII
        while (i < length && bytes[i] >= 0) i++;
        if (i < length) {
            while (i < length) {
                byte b = bytes[i++];
                if (b < 0) {
                    // Non-ASCII
                    if (b < -32) {
                        // 2-byte
                        if (i >= length) {
                            return false;
                        }
                        // b below -62 rejects stray continuation bytes and the overlong leads 0xC0
                        // and 0xC1; e.g. a lone 0x80 (-128) gives false.
                        if (b < -62 || bytes[i++] > -65) {
                            return false;
                        }
                    } else if (b < -16) {
                        // 3-byte
                        if (i >= length - 1) {
                            return Utf8.incompleteState(bytes, i, length) == 0;
                        }
                        byte b2 = bytes[i++];
                        // Lead 0xE0 (-32) needs a second byte of at least 0xA0, which excludes
                        // overlong forms; lead 0xED (-19) needs one below 0xA0, which excludes
                        // surrogates.
                        if (b2 > -65 || (b == -32 && b2 < -96) || (b == -19 && b2 >= -96) || bytes[i++] > -65) {
                            return false;
                        }
                    } else {
                        // 4-byte
                        if (i >= length - 2) {
                            return Utf8.incompleteState(bytes, i, length) == 0;
                        }
                        byte b2 = bytes[i++];
                        // The shift test rejects lead and second byte pairs outside the range that
                        // four-byte UTF-8 allows.
                        if (b2 > -65 || (((b << 28) + (b2 + 112)) >> 30) != 0 || bytes[i++] > -65 || bytes[i++] > -65) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }
}
