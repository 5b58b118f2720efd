package app.cart;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;

import fm.i_2;
import im.d_2;
import im.c_2;
import modifiers.ModifierDefaultsSelector;

public final class StoreModifierFilter implements d_2, c_2 {
   public final Store store;

   public StoreModifierFilter(Store s) {
      store = s;
   }

   @Override
   public boolean g(Object value)
   {
      ModifierItem item = (ModifierItem) value;
      boolean isExcluded = (boolean) i_2.g(item.getAttributes().getExcludedLocations()).c(new StoreIdFilter(store, 1)).o();
      return isExcluded;
   }

   @Override
   public Object apply(Object value)
   {
      ModifierGroup group = (ModifierGroup) value;

      //without a store nothing can be matched

      if(store == null) {
         return new ArrayList<>();
      } else {
         if ((boolean) i_2.g(group.getExcludedLocations()).h(ModifierDefaultsSelector.ID_TO_STRING).c(new StoreIdFilter(store, 2)).o()) {
            return group.getModifiers();
         } else {
            return i_2.g(group.getModifierItems()).d(new StoreModifierMapper(store)).j().o();
         }
      }
   }
}
