/*
 * Mirror of StoreModifierFilter that uses StoreMatcher with the opposite type codes; its apply
 * filters items through StoreModifierFilter.test.
 */
package app.cart;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import mappers.IdMappers;

public final class StoreModifierMapper implements Function, Predicate {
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
         // After ID_TO_STRING, matchType 0 reads each id as a String. When the store id is among
         // the group's excluded locations, the whole getModifiers result is returned.
         if ((boolean) Observable.fromIterable(group.getExcludedLocations()).map(IdMappers.ID_TO_STRING).any(new StoreMatcher(store, 0)).blockingGet())
            return group.getModifiers();
         else
            return Observable.fromIterable(group.getModifierItems()).filter(new StoreModifierFilter(store)).toList().blockingGet();
      }
   }

   @Override
   public boolean test(Object value)
   {
      ModifierItem item = (ModifierItem) value;
      // matchType 2 reads the item's excluded locations as Integers; true means the store id is
      // among them.
      boolean isExcluded = (boolean) Observable.fromIterable(item.getAttributes().getExcludedLocations()).any(new StoreMatcher(store, 2)).blockingGet();
      return isExcluded;
   }

}
