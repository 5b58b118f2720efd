// Local stand-in of the Solo ordering backend: menu items (by id, search, top sellers, upsells) and the signed-in customer's favorite items.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class MenuRoutes implements Router.Routes {
    private static final int FAVORITES_PAGE_SIZE = 20;
    private static final String[] TRANSLATED = {"name", "description"};

    @Override
    public void register(Router router) {
        router.api("GET", "menus/{menuId}/items", this::menuItems);
        router.api("GET", "items", this::items);
        router.api("GET", "customers/{cid}/favorites/items", this::listFavorites);
        router.api("POST", "customers/{cid}/favorites/items", this::addFavorite);
        router.api("DELETE", "customers/{cid}/favorites/items", this::removeFavorite);
    }

    /**
     * GET menus/{menuId}/items with one of filter[id]=a,b (those items), filter[upsell]=1 (the menu's upsell
     * items), filter[top]=N (the N best sellers among the items sold), filter[name]=text (search in the request's language); with
     * filter[enabled]=true only enabled items. include= adds the items' groups, modifiers, ingredients, allergens.
     */
    private Reply menuItems(Request request) {
        Store store = request.store;
        long menuId = request.id("menuId");
        store.table("menus").get(menuId);
        Set<String> categories = store.table("categories").where("_menu", menuId).stream()
                .map(c -> c.get("id").getAsString()).collect(Collectors.toSet());
        Stream<JsonObject> items = store.table("items").all().stream()
                .filter(item -> categories.contains(item.get("_category").getAsString()));
        String ids = request.query("filter[id]");
        String top = request.query("filter[top]");
        String name = request.query("filter[name]");
        if (ids != null) {
            List<String> wanted = List.of(ids.split(","));
            items = items.filter(item -> wanted.contains(item.get("id").getAsString()));
        }
        if ("1".equals(request.query("filter[upsell]"))) {
            Map<String, JsonObject> upsells = new LinkedHashMap<>();
            store.table("upsell-items").where("_menu", menuId).forEach(u -> upsells.put(u.get("_item").getAsString(), u));
            items = items.filter(item -> upsells.containsKey(item.get("id").getAsString())).map(item -> {
                JsonObject upsell = upsells.get(item.get("id").getAsString());
                JsonObject copy = item.deepCopy();
                copy.add("upsell-quantity", upsell.get("upsell-quantity"));
                copy.add("display-order", upsell.get("display-order"));
                return copy;
            });
        }
        if (name != null) {
            String language = request.language();
            String text = name.toLowerCase(Locale.ROOT);
            items = items.filter(item -> translated(item.get("name"), language).toLowerCase(Locale.ROOT).contains(text));
        }
        if ("true".equals(request.query("filter[enabled]"))) {
            items = items.filter(item -> item.get("enabled").getAsInt() == 1);
        }
        List<JsonObject> found;
        if (top != null) {
            int count = parseCount(top);
            found = items.filter(item -> sold(store, item) > 0)
                    .sorted(Comparator.comparingLong((JsonObject item) -> sold(store, item)).reversed())
                    .limit(count).collect(Collectors.toList());
        } else {
            found = Json.inDisplayOrder(items.collect(Collectors.toList()));
        }
        return itemsReply(request, found);
    }

    /** GET items?filter[id]=a,b&include=: the items with those ids, of any menu. */
    private Reply items(Request request) {
        String ids = request.query("filter[id]");
        if (ids == null || ids.isBlank()) throw new ApiError(422, "filter[id] is required");
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject item = request.store.table("items").find(parseId(id));
            if (item != null) found.add(item);
        }
        return itemsReply(request, found);
    }

    private static int parseCount(String value) {
        try {
            return Math.max(0, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            throw new ApiError(422, "filter[top] must be a number");
        }
    }

    private static long parseId(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** How many of the item were sold (seed "item-sales"). */
    private static long sold(Store store, JsonObject item) {
        return store.table("item-sales").where("_item", item.get("id")).stream().mapToLong(s -> s.get("sold").getAsLong()).sum();
    }

    /** {"data":[item resources],"included":[...]} when include names the related records. */
    private static Reply itemsReply(Request request, List<JsonObject> items) {
        Store store = request.store;
        String language = request.language();
        String include = request.query("include");
        boolean withGroups = include != null && include.contains("modifierGroups");
        boolean withIngredients = include != null && include.contains("ingredients");
        boolean withAllergens = include != null && include.contains("allergen");
        Map<String, JsonObject> included = new LinkedHashMap<>();
        JsonArray data = new JsonArray();
        for (JsonObject item : items) {
            JsonObject resource = localized("item", item, language);
            JsonObject attributes = resource.getAsJsonObject("attributes");
            attributes.remove("modifier-groups");
            attributes.remove("ingredients");
            attributes.remove("allergens");
            JsonObject relationships = new JsonObject();
            JsonArray groups = new JsonArray();
            for (JsonElement id : Json.array(item, "modifier-groups")) {
                JsonObject group = store.table("modifier-groups").get(id.getAsLong());
                groups.add(ref("modifier-group", id));
                if (withGroups) {
                    JsonObject groupResource = localized("modifier-group", group, language);
                    JsonArray modifiers = new JsonArray();
                    for (JsonObject modifier : Json.inDisplayOrder(store.table("modifiers").where("_group", id))) {
                        modifiers.add(ref("modifier", modifier.get("id")));
                        included.put("modifier/" + modifier.get("id"), localized("modifier", modifier, language));
                    }
                    groupResource.add("relationships", relationship("modifiers", modifiers));
                    included.put("modifier-group/" + id, groupResource);
                }
            }
            relationships.add("modifier-groups", data(groups));
            JsonArray ingredients = new JsonArray();
            for (JsonElement link : Json.array(item, "ingredients")) {
                JsonElement id = link.getAsJsonObject().get("ingredient-id");
                ingredients.add(ref("ingredient", id));
                if (withIngredients) {
                    included.put("ingredient/" + id, localized("ingredient", store.table("ingredients").get(id.getAsLong()), language));
                }
            }
            relationships.add("ingredients", data(ingredients));
            JsonArray allergens = new JsonArray();
            for (JsonElement id : Json.array(item, "allergens")) {
                allergens.add(ref("allergen", id));
                if (withAllergens) {
                    included.put("allergen/" + id, localized("allergen", store.table("allergens").get(id.getAsLong()), language));
                }
            }
            relationships.add("allergens", data(allergens));
            resource.add("relationships", relationships);
            data.add(resource);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        if (include != null) {
            JsonArray list = new JsonArray();
            included.values().forEach(list::add);
            body.add("included", list);
        }
        return Reply.ok(body);
    }

    /** A resource whose translated fields ({"en-us","ar-sa"}) are given in the request's language. */
    private static JsonObject localized(String type, JsonObject record, String language) {
        JsonObject resource = Json.resource(type, record);
        JsonObject attributes = resource.getAsJsonObject("attributes");
        for (String key : TRANSLATED) {
            if (attributes.has(key) && attributes.get(key).isJsonObject()) {
                attributes.addProperty(key, translated(attributes.get(key), language));
            }
        }
        return resource;
    }

    private static String translated(JsonElement value, String language) {
        if (value == null || value.isJsonNull()) return "";
        if (!value.isJsonObject()) return value.getAsString();
        String text = Json.text(value.getAsJsonObject(), language);
        return text != null ? text : Json.text(value.getAsJsonObject(), "en-us");
    }

    private static JsonObject ref(String type, JsonElement id) {
        JsonObject ref = new JsonObject();
        ref.addProperty("id", id.getAsString());
        ref.addProperty("type", type);
        return ref;
    }

    private static JsonObject data(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("data", list);
        return data;
    }

    private static JsonObject relationship(String name, JsonArray list) {
        JsonObject relationships = new JsonObject();
        relationships.add(name, data(list));
        return relationships;
    }

    /** The customer of the path, who must be the one the bearer token was issued for. */
    private static JsonElement owner(Request request) {
        JsonObject customer = request.customer();
        if (!customer.get("id").getAsString().equals(request.param("cid"))) {
            throw new ApiError(403, "You can only use your own favorites");
        }
        return customer.get("id");
    }

    /** GET customers/{cid}/favorites/items?page= : the customer's favorite items, oldest first, 20 a page. */
    private Reply listFavorites(Request request) {
        JsonElement owner = owner(request);
        List<JsonObject> favorites = request.store.table("favorite-items").where("_customer", owner);
        int page = 1;
        String pageParam = request.query("page");
        if (pageParam != null && !pageParam.isBlank()) {
            try {
                page = Math.max(1, Integer.parseInt(pageParam));
            } catch (NumberFormatException e) {
                throw new ApiError(422, "page must be a number");
            }
        }
        int from = Math.min(favorites.size(), (page - 1) * FAVORITES_PAGE_SIZE);
        List<JsonObject> onPage = favorites.subList(from, Math.min(favorites.size(), from + FAVORITES_PAGE_SIZE));
        JsonArray data = new JsonArray();
        for (JsonObject favorite : onPage) {
            data.add(favoriteResource(request, favorite));
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("meta", Json.meta(favorites.size(), onPage.size(), FAVORITES_PAGE_SIZE, page));
        return Reply.ok(body);
    }

    /**
     * POST customers/{cid}/favorites/items {item-id, name, price, modifiers[], ingredients[]}: the item must be on
     * the menu (422 otherwise); its total is its price plus the chosen modifiers' stored prices. A second POST of
     * the same item with the same modifiers answers the stored favorite.
     */
    private Reply addFavorite(Request request) {
        JsonElement owner = owner(request);
        JsonObject body = request.body();
        String itemId = Json.text(body, "item-id");
        if (itemId == null || itemId.isBlank()) throw new ApiError(422, "item-id is required");
        JsonObject item = request.store.table("items").find(parseId(itemId));
        if (item == null) throw new ApiError(422, "No menu item " + itemId);
        JsonArray modifiers = Json.array(body, "modifiers");
        double total = body.has("price") && !body.get("price").isJsonNull() ? body.get("price").getAsDouble() : item.get("price").getAsDouble();
        for (JsonElement modifier : modifiers) {
            String id = Json.text(modifier.getAsJsonObject(), "id");
            JsonObject stored = id == null ? null : request.store.table("modifiers").find(parseId(id));
            if (stored == null) throw new ApiError(422, "No modifier " + id);
            if (!Json.array(item, "modifier-groups").contains(stored.get("_group"))) {
                throw new ApiError(422, "Modifier " + id + " is not one of the item's");
            }
            if (!"sizes".equals(Json.text(request.store.table("modifier-groups").get(stored.get("_group").getAsLong()), "code"))) {
                total += stored.get("price").getAsDouble();
            }
        }
        for (JsonObject known : request.store.table("favorite-items").where("_customer", owner)) {
            if (known.get("item-id").getAsString().equals(itemId) && known.get("modifiers").equals(modifiers)) {
                return Reply.data(favoriteResource(request, known));
            }
        }
        JsonObject favorite = new JsonObject();
        favorite.add("_customer", owner);
        favorite.addProperty("item-id", itemId);
        favorite.addProperty("name", Json.text(body, "name") != null ? Json.text(body, "name") : translated(item.get("name"), request.language()));
        favorite.add("image-uri", item.get("image-uri"));
        favorite.addProperty("price", item.get("price").getAsDouble());
        favorite.addProperty("total", total);
        favorite.add("modifiers", modifiers);
        favorite.add("ingredients", Json.array(body, "ingredients"));
        String now = Instant.now().toString();
        favorite.addProperty("created-at", now);
        favorite.addProperty("updated-at", now);
        request.store.table("favorite-items").insert(favorite);
        return Reply.data(201, favoriteResource(request, favorite));
    }

    /** DELETE customers/{cid}/favorites/items?filter[item]={itemId}: removes the customer's favorites of that item (404 if none). */
    private Reply removeFavorite(Request request) {
        JsonElement owner = owner(request);
        String itemId = request.query("filter[item]");
        if (itemId == null || itemId.isBlank()) throw new ApiError(422, "filter[item] is required");
        Table favorites = request.store.table("favorite-items");
        List<JsonObject> removed = favorites.where("_customer", owner).stream()
                .filter(f -> f.get("item-id").getAsString().equals(itemId)).collect(Collectors.toList());
        if (removed.isEmpty()) throw new ApiError(404, "Item " + itemId + " is not a favorite");
        removed.forEach(f -> favorites.delete(f.get("id").getAsLong()));
        return Reply.ok(new JsonObject());
    }

    /** A favorite as the app reads it: its item is linked as menus/{menu}/categories/{category}/items/{item}. */
    private static JsonObject favoriteResource(Request request, JsonObject favorite) {
        JsonObject resource = Json.resource("favorite-item", favorite);
        JsonObject item = request.store.table("items").find(parseId(favorite.get("item-id").getAsString()));
        if (item != null) {
            JsonObject category = request.store.table("categories").get(item.get("_category").getAsLong());
            JsonObject links = new JsonObject();
            links.addProperty("self", "menus/" + category.get("_menu").getAsString() + "/categories/"
                    + category.get("id").getAsString() + "/items/" + item.get("id").getAsString());
            JsonObject link = new JsonObject();
            link.add("links", links);
            JsonObject relationships = new JsonObject();
            relationships.add("item", link);
            resource.add("relationships", relationships);
        }
        return resource;
    }
}
