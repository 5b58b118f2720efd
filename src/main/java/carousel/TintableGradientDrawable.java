/*
 * A GradientDrawable whose setColor override only forwards to the superclass.
 */
package carousel;

import android.graphics.drawable.GradientDrawable;

public final class TintableGradientDrawable extends GradientDrawable {
    @Override
    public final void setColor(int color) {
        super.setColor(color);
    }
}
