package app.cart;

import com.ixravel.solosdk.api.models.objects.Store;

import im.d_2;

public final class StoreMatcher implements d_2 {
   public final int matchType;
   public final Store store;

   public StoreMatcher(Store s, int mt) {
      this.matchType = mt;
      this.store = s;
   }

   @Override
   public boolean g(Object value) {
      switch (matchType) {
         case 0:
            String stringId = (String) value;
            return stringId.equals(store.getId());
         case 1:
            String intId = ((Integer) value).toString();
            return intId.equals(store.getId());
         default:
            String otherIntId = ((Integer) value).toString();
            return otherIntId.equals(store.getId());
      }
   }
}
