package app.viewbinding;

import android.view.View;

/** View binding of the section included in ScrollContentBinding's layout: only its root is held. */
public final class SectionBinding {
    public final View root;

    public SectionBinding(View root) {
        this.root = root;
    }
}
