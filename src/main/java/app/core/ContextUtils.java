/*
 * Static helpers for theme colours, pixel sizes, bitmaps and fonts. Every colour value comes from
 * the session's main colour string, returned as an int, with a new alpha, or as a six-digit hex
 * string. The bitmap helpers render a View or a drawable resource into an ARGB_8888 bitmap, and
 * map marker icons are built from those bitmaps. applyFonts walks a view tree to set the app
 * typefaces.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.bakkar.android.R;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MapStyleOptions;

import fonts.FontManager;

public final class ContextUtils {

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
     * unknown colour text, so every colour helper here fails that way on a bad session value.
     */
    public static int getPrimaryColor(Context context) {
        return Color.parseColor(SessionCache.getInstance().getColorMain());
    }

    public static int getColor(Context context) {
        return getPrimaryColor(context);
    }

    public static int getThemeColor(Context context) {
        return getPrimaryColor(context);
    }

    public static int resolveColor(Context context) {
        return getPrimaryColor(context);
    }

    public static int getAccentColor(Context context) {
        return getPrimaryColor(context);
    }

    /**
     * Replaces the alpha byte, which must be 0 to 255. For example, 0xFF336699 with alpha 128
     * becomes 0x80336699.
     */
    public static int getThemeColor(Context context, int alpha) {
        return ColorUtils.setAlphaComponent(getPrimaryColor(context), alpha);
    }

    public static int getColorWithAlpha(Context context, int alpha) {
        return getThemeColor(context, alpha);
    }

    /**
     * Only the RGB part reaches the style JSON, because masking with 0xFFFFFF turns 0x80336699
     * into "#336699".
     */
    public static MapStyleOptions loadMapStyle(Context context, int alpha) {
        return new MapStyleOptions("[{\"stylers\":[{\"hue\":\"" + String.format("#%06X", 0xFFFFFF & getThemeColor(context, alpha)) + "\"}]}]");
    }

    public static String getPrimaryColorHex(Context context) {
        return String.format("#%06X", 0xFFFFFF & getPrimaryColor(context));
    }

    public static String getMainColorHex(Context context) {
        return getPrimaryColorHex(context);
    }

    public static String resolve(Context context) {
        return getPrimaryColorHex(context);
    }

    public static String resolveHex(Context context) {
        return getPrimaryColorHex(context);
    }

    /**
     * Scales by display density and rounds to the nearest pixel, so 10 dp at density 2.625 gives
     * 26.25 and then 26.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Only an exact Gravity.BOTTOM gets the 64 dp offset. A combined value such as BOTTOM with
     * CENTER_HORIZONTAL is not equal to it and gives 0.
     */
    public static int getYOffset(Context context, int gravity) {
        return gravity == Gravity.BOTTOM ? dpToPx(context, 64) : 0;
    }

    /**
     * The 1 in setStroke is a width in pixels, not dp.
     */
    public static Drawable createColorDrawable(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.parseColor(color));
        drawable.setStroke(1, Color.LTGRAY);
        return drawable;
    }

    /**
     * UNSPECIFIED specs let the view take its preferred size before it is laid out at the origin
     * and drawn. Math.max turns a zero size into 1, because createBitmap throws on a zero width or
     * height.
     */
    public static Bitmap createBitmapFromView(Context context, View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = Math.max(view.getMeasuredWidth(), 1);
        int height = Math.max(view.getMeasuredHeight(), 1);
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap viewToBitmap(Context context, View view) {
        return createBitmapFromView(context, view);
    }

    /**
     * Draws at the drawable's intrinsic size, with a 1-pixel minimum for drawables that report -1.
     */
    private static Bitmap getBitmap(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap getMarkerBitmap(Context context) {
        return getBitmap(context, R.drawable.marker_store_unselected);
    }

    public static BitmapDescriptor getMarkerIcon(Context context, int drawableId) {
        return BitmapDescriptorFactory.fromBitmap(getBitmap(context, drawableId));
    }

    public static BitmapDescriptor getBitmapDescriptor(Context context, int drawableId) {
        return getMarkerIcon(context, drawableId);
    }

    /**
     * Recurses through view groups. Each text view gets the bold app typeface if its current one
     * is bold and the regular one otherwise; other leaf views are left unchanged.
     */
    public static void applyFonts(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyFonts(group.getChildAt(i));
            }
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Typeface current = textView.getTypeface();
            textView.setTypeface(current != null && current.isBold() ? FontManager.getBoldTypeface() : FontManager.getTypeface());
        }
    }
}
