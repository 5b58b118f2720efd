package homemenu;

import android.view.View;

/**
 * Stateless, so the shared INSTANCE can serve every view that needs a click to be swallowed.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Consumes the click without doing anything.
    }
}
