package aj;

import java.util.Map;

import op.f_2;
import op.j_2;
import op.s_2;
import op.t_2;

import wo.h0_2;

public interface MenuService {
    @f_2("menus/{menuId}/categories?include=locations")
    mp.b_2<h0_2> getMenuCategories(@s_2("menuId") String menuId, @j_2 Map<String, String> headers);

    @f_2("menus/{menuId}/items?filter[enabled]=true")
    mp.b_2<h0_2> getMenuItemsByName(@j_2 Map<String, String> headers, @s_2("menuId") String menuId, @t_2("filter[name]") String filterName);

    @f_2("items")
    mp.b_2<h0_2> getItems(@j_2 Map<String, String> headers, @t_2("filter[id]") String filterId, @t_2("include") String include);

    @f_2("menus/{menuId}/categories/{categoryId}/items?include=allergen,locations")
    mp.b_2<h0_2> getCategoryItems(@j_2 Map<String, String> headers, @s_2("menuId") String menuId, @s_2("categoryId") String categoryId, @t_2("page") String page);

    @f_2("menus/{menuId}/items?include=ingredients,allergen,locations,modifierGroups,modifierGroups.locations,modifierGroups.modifiers.locations")
    mp.b_2<h0_2> getMenuItemsDetailed(@j_2 Map<String, String> headers, @s_2("menuId") String menuId, @t_2("filter[id]") String filterId);

    @f_2("/menus/{menuId}/items?filter[top]=10")
    mp.b_2<h0_2> getTopMenuItems(@j_2 Map<String, String> headers, @s_2("menuId") String menuId);

    @f_2("menus/{menuId}/items?filter[upsell]=1&include=ingredients,allergen,locations,modifierGroups,modifierGroups.locations,modifierGroups.modifiers.locations")
    mp.b_2<h0_2> getUpsellItems(@j_2 Map<String, String> headers, @s_2("menuId") String menuId);
}
