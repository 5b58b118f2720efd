/*
 * Click handler that toggles a combo modifier item. It passes the inverse of the item's selected
 * flag, together with the group and item, to the holder's listener as a ComboModifierCallback.
 */
package com.ixravel.menu.viewholders;

import android.view.View;

import com.ixravel.menu.adapters.ComboModifierCallback;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

public final class NewModifierItemToggleListener implements View.OnClickListener {
  public final ModifierItemViewHolderNew holder;
  public final ModifierGroup group;
  public final ModifierItem item;
  public final int position;

  public NewModifierItemToggleListener(ModifierItemViewHolderNew holder, ModifierItem item,
                                               ModifierGroup variant, final int position) {
    this.holder = holder;
    this.item = item;
    // The constructor parameter variant becomes the group field. The position is stored but not
    // used by onClick.
    group = variant;
    this.position = position;

  }

  @Override
  public final void onClick(View view) {
    if (holder.listener != null) {
      // Currently selected reports false and unselected reports true. A listener that is not a
      // ComboModifierCallback makes the cast throw.
      if(item.getAttributes().isSelected()) {
        ((ComboModifierCallback) holder.listener).onModifierToggled(false, group, item);
      }else {
        ((ComboModifierCallback) holder.listener).onModifierToggled(true, group, item);
      }
    }
  }
}
