/*
 * Backs a spinner with a string list shown through the selected-spinner layout, but swaps the
 * drop-down row at position 0 for a zero-height, gone TextView, so that entry cannot be picked
 * from the list while the closed spinner can still show it.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bakkar.android.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** A special adapter as the first element of the spinner should be invisible and have no height */
public final class GenderSpinnerAdapter extends ArrayAdapter<String> {
  public GenderSpinnerAdapter(@NotNull Context context, @NotNull List<String> objects) {
    super(context, R.layout.selected_account_spinner, objects);
  }

  @NotNull
  @Override
  public final View getDropDownView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
    if (position == 0) {
      final TextView tv = new TextView(getContext());
      tv.setHeight(0);
      tv.setVisibility(View.GONE);
      convertView = tv;
    } else {
      // Passing null instead of convertView keeps the super class from reusing the hidden
      // zero-height view for a real row.
      convertView = super.getDropDownView(position, null, parent);
    }

    // Runs on every drop-down row request, so the scroll bar stays off whichever row is built
    // first.
    parent.setVerticalScrollBarEnabled(false);
    return convertView;
  }
}
