/*
 * Wraps a single root view; the constructor only stores it.
 */
package app.viewbinding;

import android.view.View;

public final class SectionBinding {
    public final View root;

    public SectionBinding(View root) {
        this.root = root;
    }
}
