/*
 * Retrofit endpoints for menu data: categories, item search by name, item lookup by id, paged
 * category items, detailed items, top items and upsell items. Include lists in the URLs set which
 * related records the server embeds.
 */
package aj;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface MenuService {
    @GET("menus/{menuId}/categories?include=locations")
    retrofit2.Call<ResponseBody> getMenuCategories(@Path("menuId") String menuId, @HeaderMap Map<String, String> headers);

    /**
     * The URL already holds filter[enabled]=true, so the name search only returns enabled items.
     */
    @GET("menus/{menuId}/items?filter[enabled]=true")
    retrofit2.Call<ResponseBody> getMenuItemsByName(@HeaderMap Map<String, String> headers, @Path("menuId") String menuId, @Query("filter[name]") String filterName);

    /**
     * Both filter[id] and include come from the caller, unlike the other item calls that fix
     * include in the URL.
     */
    @GET("items")
    retrofit2.Call<ResponseBody> getItems(@HeaderMap Map<String, String> headers, @Query("filter[id]") String filterId, @Query("include") String include);

    @GET("menus/{menuId}/categories/{categoryId}/items?include=allergen,locations")
    retrofit2.Call<ResponseBody> getCategoryItems(@HeaderMap Map<String, String> headers, @Path("menuId") String menuId, @Path("categoryId") String categoryId, @Query("page") String page);

    /**
     * Requests the full nested graph: ingredients, allergen, locations, modifier groups with their
     * locations, and modifiers with their locations.
     */
    @GET("menus/{menuId}/items?include=ingredients,allergen,locations,modifierGroups,modifierGroups.locations,modifierGroups.modifiers.locations")
    retrofit2.Call<ResponseBody> getMenuItemsDetailed(@HeaderMap Map<String, String> headers, @Path("menuId") String menuId, @Query("filter[id]") String filterId);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL. filter[top]=10 is fixed.
     */
    @GET("/menus/{menuId}/items?filter[top]=10")
    retrofit2.Call<ResponseBody> getTopMenuItems(@HeaderMap Map<String, String> headers, @Path("menuId") String menuId);

    /**
     * Upsell items come back with the same nested include list as getMenuItemsDetailed.
     */
    @GET("menus/{menuId}/items?filter[upsell]=1&include=ingredients,allergen,locations,modifierGroups,modifierGroups.locations,modifierGroups.modifiers.locations")
    retrofit2.Call<ResponseBody> getUpsellItems(@HeaderMap Map<String, String> headers, @Path("menuId") String menuId);
}
