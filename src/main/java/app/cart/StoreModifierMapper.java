package app.cart;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;

import fm.i_2;
import im.c_2;
import im.d_2;
import mappers.IdMappers;

public final class StoreModifierMapper implements c_2, d_2 {
   public final Store store;

   public StoreModifierMapper(Store s)
   {
      store = s;
   }

   @Override
   public Object apply(Object value)
   {
      ModifierGroup group = (ModifierGroup) value;

      //without a store nothing can be matched

      if(store == null) {
         return new ArrayList<>();
      }
      else {
         if ((boolean) i_2.g(group.getExcludedLocations()).h(IdMappers.ID_TO_STRING).c(new StoreMatcher(store, 0)).o())
            return group.getModifiers();
         else
            return i_2.g(group.getModifierItems()).d(new StoreModifierFilter(store)).j().o();
      }
   }

   @Override
   public boolean g(Object value)
   {
      ModifierItem item = (ModifierItem) value;
      boolean isExcluded = (boolean) i_2.g(item.getAttributes().getExcludedLocations()).c(new StoreMatcher(store, 2)).o();
      return isExcluded;
   }

}
