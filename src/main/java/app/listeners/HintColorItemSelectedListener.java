package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ixravel.account.views.EditProfileActivity;

/**
 * Colors the spinner's selected item with the hint color when the first row is selected
 * and black otherwise.
 */
public final class HintColorItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EditProfileActivity activity;

    public HintColorItemSelectedListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Row 0 works as a placeholder and takes the same hint color as the lastName field. Other rows
     * show black. The selected view is assumed to be a TextView.
     */
    @Override
    public final void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
        ((TextView) selectedItemView).setTextColor(position == 0 ? activity.lastName.getCurrentHintTextColor() : Color.BLACK);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parentView) {
        // no-op
    }
}
