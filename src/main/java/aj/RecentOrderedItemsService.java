package aj;

import java.util.Map;

import op.f_2;
import op.j_2;

import wo.h0_2;

public interface RecentOrderedItemsService {
    @f_2("orders/recent-ordered-items")
    mp.b_2<h0_2> getRecentOrderedItems(@j_2 Map<String, String> headers);
}
