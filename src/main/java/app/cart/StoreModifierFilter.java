/*
 * Narrows a modifier group to what applies at one store. It works together with
 * StoreModifierMapper: each uses the other's test method as its item filter.
 */
package app.cart;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.functions.Function;
import mappers.IdMappers;

public final class StoreModifierFilter implements Predicate, Function {
   public final Store store;

   public StoreModifierFilter(Store s) {
      store = s;
   }

   @Override
   public boolean test(Object value)
   {
      ModifierItem item = (ModifierItem) value;
      // True when the item's excluded locations, read as Integers under matchType 1, contain the
      // store id; an empty list gives false.
      boolean isExcluded = (boolean) Observable.fromIterable(item.getAttributes().getExcludedLocations()).any(new StoreIdFilter(store, 1)).blockingGet();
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
         // Group ids are mapped to strings first so that matchType 2 reads them as Strings. On a
         // match the group's getModifiers is returned; otherwise only items passing
         // StoreModifierMapper.test are kept.
         if ((boolean) Observable.fromIterable(group.getExcludedLocations()).map(IdMappers.ID_TO_STRING).any(new StoreIdFilter(store, 2)).blockingGet()) {
            return group.getModifiers();
         } else {
            return Observable.fromIterable(group.getModifierItems()).filter(new StoreModifierMapper(store)).toList().blockingGet();
         }
      }
   }
}
