/*
 * Static helpers for sorted-array search and growth sizing, byte concatenation and XOR, JSON asset
 * loading, Gson setup and internal assertions, plus a shared INSTANCE that serves as a task
 * callback. Binary searches expect the first size entries to be sorted ascending and share their
 * miss encoding with the sizing helpers' intended use on parallel sorted arrays. The XOR helpers
 * layer on each other: xorBytes checks equal lengths and delegates to xorBytesWithOffsets, which
 * does the bounds check and the work. As a callback, INSTANCE clears the cached support card types
 * when a task is canceled, reports the configured bind address value from getValue and returns
 * null from then.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import app.json.DoubleTypeAdapter;
import app.json.IntegerTypeAdapter;
import app.json.PrimitiveTypeAdapter;

import com.bakkar.android.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.core.SessionCache;

import com.google.android.gms.tasks.Continuation;

import flags.ApiContext;
import flags.Callbacks;
import com.google.android.gms.tasks.TaskCompletionSource;

import settings.GrpcBindAddressSetter;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import org.json.JSONException;
import org.json.JSONObject;

public final class MiscUtils implements OnCanceledListener, Continuation, Callbacks {
    /**
     * Each of these arrays lists attribute ids in a fixed order, so code that reads styled values
     * by position relies on that order staying unchanged.
     */
    public static final int[] DASH_ATTRS = {R.attr.dashColor, R.attr.dashHeight, R.attr.dashLength, R.attr.minimumDashGap,
            R.attr.orientation};
    public static final int[] AMOUNT_ATTRS = {R.attr.amountCurrencySpace, R.attr.amountTextColor, R.attr.amountTextSize,
            R.attr.currencyTextColor, R.attr.currencyTextSize};
    public static final int[] MAX_HEIGHT_ATTRS = {R.attr.mhs_maxHeight};
    public static final int[] SLANTED_ATTRS = {R.attr.slantedBackgroundColor, R.attr.slantedLength, R.attr.slantedMode,
            R.attr.slantedText, R.attr.slantedTextColor, R.attr.slantedTextSize};
    public static final int[] PICKER_ATTRS = {R.attr.picker_curved, R.attr.picker_curvedMaxAngle, R.attr.picker_cyclic,
            R.attr.picker_dayCount, R.attr.picker_displayDays, R.attr.picker_displayDaysOfMonth,
            R.attr.picker_displayHours, R.attr.picker_displayMinutes, R.attr.picker_displayMonth,
            R.attr.picker_displayMonthNumbers, R.attr.picker_displayYears, R.attr.picker_itemSpacing,
            R.attr.picker_mustBeOnFuture, R.attr.picker_selectedTextColor, R.attr.picker_selectorColor,
            R.attr.picker_selectorHeight, R.attr.picker_stepSizeHours, R.attr.picker_stepSizeMinutes,
            R.attr.picker_textColor, R.attr.picker_textSize, R.attr.picker_todayText, R.attr.picker_visibleItemCount};
    public static final int[] WHEEL_ATTRS = {R.attr.wheel_atmospheric, R.attr.wheel_curtain, R.attr.wheel_curtain_color,
            R.attr.wheel_curved, R.attr.wheel_cyclic, R.attr.wheel_data, R.attr.wheel_indicator,
            R.attr.wheel_indicator_color, R.attr.wheel_indicator_size, R.attr.wheel_item_align, R.attr.wheel_item_space,
            R.attr.wheel_item_text_color, R.attr.wheel_item_text_size, R.attr.wheel_item_typeface,
            R.attr.wheel_maximum_width_text, R.attr.wheel_maximum_width_text_position, R.attr.wheel_same_width,
            R.attr.wheel_selected_item_position, R.attr.wheel_selected_item_text_color, R.attr.wheel_visible_item_count};
    public static final int[] RECYCLER_VIEW_ATTRS = {android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount,
            R.attr.stackFromEnd};
    /**
     * Shared instance used where this class serves as a listener, continuation or callback; it
     * holds no state of its own.
     */
    public static final MiscUtils INSTANCE = new MiscUtils();
    public static final int[] CARD_VIEW_ATTRS = {android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight, R.attr.contentPaddingTop};
    /**
     * Shared zero-length arrays, so empty results need not allocate a new array each time.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final int[] FLOW_LAYOUT_ATTRS = {android.R.attr.gravity, R.attr.flChildSpacing, R.attr.flChildSpacingForLastRow,
            R.attr.flFlow, R.attr.flMaxRows, R.attr.flMinChildSpacing, R.attr.flRowSpacing, R.attr.flRowVerticalGravity,
            R.attr.flRtl, R.attr.itemSpacing, R.attr.lineSpacing};

    public MiscUtils() {
    }

    /**
     * Declared to return an AssertionError but always throws one, so callers can write "throw
     * internalAssertionFailure(...)" and the compiler treats the path as ending, as checkState
     * does.
     */
    public static AssertionError internalAssertionFailure(String format, Object... args) {
        // The builder is seeded with the fixed prefix, and the formatted message is appended after
        // it.
        StringBuilder builder = android.support.v4.media.e.g("INTERNAL ASSERTION FAILED: ");
        builder.append(String.format(format, args));
        throw new AssertionError(builder.toString());
    }

    @Override
    public Object getValue() {
        TaskCompletionSource source = ApiContext.source;
        // Narrows the stored value to int and boxes it; the local source read just before plays no
        // part in the result.
        return Integer.valueOf((int) GrpcBindAddressSetter.INSTANCE.get().value());
    }

    /**
     * Returns the index of value among the first size entries, or the bitwise complement of the
     * insertion point on a miss, so a negative result means absent. For {2, 5, 9} and 6: mid 1
     * holds 5, so low becomes 2; mid 2 holds 9, so high becomes 1; the loop ends with low 2 and
     * the result is ~2, that is -3.
     */
    public static int binarySearchInts(int[] array, int size, int value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return low ^ -1;
    }

    /**
     * Same search and miss encoding as binarySearchInts, applied to longs.
     */
    public static int binarySearchLongs(long[] array, int size, long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return low ^ -1;
    }

    /**
     * Joins the arrays in argument order; no arguments give an empty array.
     */
    public static byte[] concatBytes(byte[]... arrays) throws GeneralSecurityException {
        int total = 0;
        for (byte[] array : arrays) {
            // Checks before adding so the running total can never wrap past Integer.MAX_VALUE; a
            // combined length that would exceed it throws instead.
            if (total <= Integer.MAX_VALUE - array.length) {
                total += array.length;
            } else {
                throw new GeneralSecurityException("exceeded size limit");
            }
        }
        byte[] result = new byte[total];
        int offset = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    /**
     * Returns null, after printing the stack trace, if the asset can't be opened or read or isn't
     * a valid JSON object.
     */
    public static JSONObject readJsonAsset(Context context, String fileName) {
        try {
            InputStream stream = context.getAssets().open(fileName);
            // The buffer is sized by available() and filled by a single read, and the bytes are
            // decoded as UTF-8.
            int available = stream.available();
            byte[] buffer = new byte[available];
            stream.read(buffer);
            stream.close();
            return new JSONObject(new String(buffer, "UTF-8"));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The same PrimitiveTypeAdapter class is registered for both boolean and String, with the
     * constructor argument picking the behavior; int and double get their own adapters.
     */
    public static Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(boolean.class, new PrimitiveTypeAdapter(0));
        gsonBuilder.registerTypeAdapter(String.class, new PrimitiveTypeAdapter(1));
        gsonBuilder.registerTypeAdapter(int.class, new IntegerTypeAdapter());
        gsonBuilder.registerTypeAdapter(double.class, new DoubleTypeAdapter());
        return gsonBuilder.create();
    }

    public static void checkState(boolean condition, String format, Object... args) {
        if (!condition) {
            throw internalAssertionFailure(format, args);
        }
    }

    /**
     * Picks the smallest byte size of the form 2^shift - 12 that fits need ints and returns how
     * many ints fit in it. For need 5, 20 bytes equals 2^5 - 12, so the result is 5; for need 6,
     * 24 bytes rounds up to 52, giving 13. If no candidate fits, the raw need * 4 is kept.
     */
    public static int idealIntArraySize(int need) {
        int bytes = need * 4;
        for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (bytes <= candidate) {
                bytes = candidate;
                break;
            }
        }
        return bytes / 4;
    }

    /**
     * Same rounding as idealIntArraySize but with 8-byte elements. For need 3, 24 bytes rounds up
     * to 52, and 52 / 8 gives 6.
     */
    public static int idealLongArraySize(int need) {
        int bytes = need * 8;
        for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (bytes <= candidate) {
                bytes = candidate;
                break;
            }
        }
        return bytes / 8;
    }

    /**
     * Recurses on the text beyond the first 4000 characters until the remainder is empty or 4000
     * characters or fewer.
     */
    public static void logLongString(String text) {
        if (!TextUtils.isEmpty(text) && text.length() > 4000) {
            text.substring(0, 4000);
            String rest = text.substring(4000);
            logLongString(rest);
        }
    }

    /**
     * Expects a JSONObject and renders it with an indent of 2; a failed cast or rendering is
     * caught and printed rather than thrown.
     */
    public static void logJson(Object obj) {
        try {
            try {
                logLongString(((JSONObject) obj).toString(2));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Reads from x and y and writes to output at their current positions, advancing all three by
     * length. Each buffer must have at least length bytes remaining.
     */
    public static final void xorBuffers(ByteBuffer output, ByteBuffer x, ByteBuffer y, int length) {
        if (length < 0 || x.remaining() < length || y.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int index = 0; index < length; index++) {
            output.put((byte) (x.get() ^ y.get()));
        }
    }

    public static final byte[] xorBytesWithOffsets(byte[] x, int xOffset, byte[] y, int yOffset, int length) {
        // Rejects a negative length and any offset that would leave fewer than length bytes in
        // either array.
        if (length < 0 || x.length - length < xOffset || y.length - length < yOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int index = 0; index < length; index++) {
            result[index] = (byte) (x[index + xOffset] ^ y[index + yOffset]);
        }
        return result;
    }

    /**
     * Requires equal lengths and XORs the whole of both arrays into a new array.
     */
    public static final byte[] xorBytes(byte[] x, byte[] y) {
        if (x.length == y.length) {
            return xorBytesWithOffsets(x, 0, y, 0, x.length);
        }
        throw new IllegalArgumentException("The lengths of x and y should match.");
    }

    /**
     * Maps 0 through 6 to one more than the input, so 3 gives 4; any other value, including
     * negatives and 7, gives 0.
     */
    public static int mapSequenceValue(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    public boolean f() {
        throw null;
    }

    @Override
    public void onCanceled() {
        // On cancellation the cached support card types are reset to an empty JSON array.
        SessionCache sessionCache = SessionCache.getInstance();
        sessionCache.setSupportCardTypes("[]");
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
