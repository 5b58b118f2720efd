/*
 * Click listener that ignores clicks; the two shared instances differ only in actionId, and
 * onClick returns without effect for every id.
 */
package app.main.listeners;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
	public static final NoOpClickListener NO_OP_ACTIVITY = new NoOpClickListener(0);
	public static final NoOpClickListener NO_OP_MENU = new NoOpClickListener(1);
	public final int actionId;

	public NoOpClickListener(int i) {
		this.actionId = i;
	}

	@Override
	public final void onClick(View view) {
		// Both variants intentionally ignore the click
		switch (actionId) {
			case 0:
				return;
			default:
				return;
		}
	}
}
