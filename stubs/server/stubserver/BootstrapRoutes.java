// Local stand-in of the Solo ordering backend: start-up endpoints (application, CMS, translations, menu, devices).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class BootstrapRoutes implements Router.Routes {
    private final SoloServer server;

    BootstrapRoutes(SoloServer server) {
        this.server = server;
    }

    @Override
    public void register(Router router) {
        router.api("GET", "applications", this::application);
        router.api("GET", "cms/sliders", r -> Reply.data(Json.resources("slider", r.store.table("sliders").all())));
        router.api("GET", "cms/sliders/{id}/slides", this::slides);
        router.api("GET", "cms/pages", this::pages);
        router.file("GET", "content/{env}/shared-app2.json", this::translations);
        router.file("GET", "menus/{id}/menu.json", this::menu);
        router.api("POST", "devices", this::registerDevice);
        router.api("GET", "devices/{id}", r -> Reply.data(Json.resource("device", device(r))));
        router.api("PATCH", "devices/{id}", this::updateDevice);
    }

    /** GET applications?include=concept,popup: the application of the Solo-App key. */
    private Reply application(Request request) {
        JsonObject application = request.application().deepCopy();
        application.addProperty("menu-ref", server.baseUrl() + "menus/" + Json.text(application, "default-menu-id") + "/menu.json");
        application.addProperty("content-uri", server.baseUrl() + "content/production/shared-app2.json");
        JsonObject body = new JsonObject();
        body.add("data", Json.resource("application", application));
        String include = request.query("include");
        if (include != null) {
            // Each included type is linked from the application by "_<type>" and stored in the table "<type>s".
            JsonArray included = new JsonArray();
            for (String name : include.split(",")) {
                String type = name.trim();
                String link = Json.text(application, "_" + type);
                if (link != null) included.add(Json.resource(type, request.store.table(type + "s").get(Long.parseLong(link))));
            }
            body.add("included", included);
        }
        return Reply.ok(body);
    }

    /** GET cms/sliders/{id}/slides */
    private Reply slides(Request request) {
        long sliderId = request.id("id");
        request.store.table("sliders").get(sliderId);
        return Reply.data(Json.resources("slide", Json.inDisplayOrder(request.store.table("slides").where("_slider", sliderId))));
    }

    /** GET cms/pages, optionally ?filter[label]=calories */
    private Reply pages(Request request) {
        String label = request.query("filter[label]");
        Table pages = request.store.table("pages");
        return Reply.data(Json.resources("page", label == null ? pages.all() : pages.where("label", label)));
    }

    /** GET content/{staging|production}/shared-app2.json: {"key":{"en_US":..,"ar_SA":..}} */
    private Reply translations(Request request) {
        String env = request.param("env");
        if (!env.equals("production") && !env.equals("staging")) {
            throw new ApiError(404, "No content for environment " + env);
        }
        return Reply.ok(request.store.document("translations"));
    }

    /**
     * GET menus/{id}/menu.json, the document the application's menu-ref points at: one entry per
     * category with its items, and an "included" object of the groups, modifiers, ingredients and
     * allergens the items use. Ids are numbers here: the app reads them with getLong.
     */
    private Reply menu(Request request) {
        Store store = request.store;
        long menuId = request.id("id");
        store.table("menus").get(menuId);
        Set<Long> groupIds = new LinkedHashSet<>();
        Set<Long> ingredientIds = new LinkedHashSet<>();
        Set<Long> allergenIds = new LinkedHashSet<>();
        JsonArray data = new JsonArray();
        for (JsonObject category : Json.inDisplayOrder(store.table("categories").where("_menu", menuId))) {
            JsonArray served = new JsonArray();
            for (JsonObject item : Json.inDisplayOrder(store.table("items").where("_category", category.get("id")))) {
                served.add(menuItem(store, item, groupIds));
                Json.array(item, "ingredients").forEach(i -> ingredientIds.add(i.getAsJsonObject().get("ingredient-id").getAsLong()));
                Json.array(item, "allergens").forEach(a -> allergenIds.add(a.getAsLong()));
            }
            JsonObject attributes = new JsonObject();
            attributes.add("category", Json.visible(category));
            attributes.add("items", served);
            JsonObject entry = new JsonObject();
            entry.add("id", category.get("id"));
            entry.addProperty("type", "menu-category");
            entry.add("attributes", attributes);
            data.add(entry);
        }
        JsonObject included = new JsonObject();
        included.add("allergens", menuRecords(store, "allergens", "allergen", allergenIds));
        included.add("ingredients", menuRecords(store, "ingredients", "ingredient", ingredientIds));
        JsonArray groups = menuRecords(store, "modifier-groups", "modifier-group", groupIds);
        Set<Long> modifierIds = new LinkedHashSet<>();
        for (JsonElement group : groups) {
            JsonArray modifiers = new JsonArray();
            modifiersOf(store, group.getAsJsonObject().get("id")).forEach(m -> modifiers.add(m.get("id").getAsString()));
            modifiers.forEach(id -> modifierIds.add(id.getAsLong()));
            group.getAsJsonObject().getAsJsonObject("attributes").add("modifiers", modifiers);
        }
        included.add("modifierGroups", groups);
        included.add("modifiers", menuRecords(store, "modifiers", "modifier", modifierIds));
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("included", included);
        return Reply.ok(body);
    }

    /** An item as the menu serves it: its group ids become {id, min, max, display-order, modifiers:[{id}]}. */
    private static JsonObject menuItem(Store store, JsonObject item, Set<Long> groupIds) {
        JsonObject served = Json.visible(item);
        JsonArray groups = new JsonArray();
        for (JsonElement id : Json.array(item, "modifier-groups")) {
            JsonObject group = store.table("modifier-groups").get(id.getAsLong());
            groupIds.add(id.getAsLong());
            JsonObject ref = new JsonObject();
            ref.addProperty("id", id.getAsString());
            ref.add("min", group.get("minimum"));
            ref.add("max", group.get("maximum"));
            ref.add("display-order", group.get("display-order"));
            JsonArray modifiers = new JsonArray();
            for (JsonObject modifier : modifiersOf(store, id)) {
                JsonObject modifierRef = new JsonObject();
                modifierRef.addProperty("id", modifier.get("id").getAsString());
                modifiers.add(modifierRef);
            }
            ref.add("modifiers", modifiers);
            groups.add(ref);
        }
        served.add("modifier-groups", groups);
        return served;
    }

    private static List<JsonObject> modifiersOf(Store store, JsonElement groupId) {
        return Json.inDisplayOrder(store.table("modifiers").where("_group", groupId));
    }

    /** Records of a menu table as {"id":<number>,"type",attributes:{..., "<type>-id":"<id>"}}. */
    private static JsonArray menuRecords(Store store, String table, String type, Set<Long> ids) {
        JsonArray records = new JsonArray();
        for (long id : ids) {
            JsonObject record = store.table(table).get(id);
            JsonObject resource = Json.resource(type, record);
            resource.add("id", record.get("id"));
            resource.getAsJsonObject("attributes").addProperty(type + "-id", String.valueOf(id));
            records.add(resource);
        }
        return records;
    }

    /**
     * POST devices {"device-token","device-id","current-language","customer-id"?,"mobile"?}: registers
     * the device (201), or updates the application's device with that device-id (200).
     */
    private Reply registerDevice(Request request) {
        JsonObject body = request.body();
        String deviceId = Json.text(body, "device-id");
        if (deviceId == null || deviceId.isBlank()) throw new ApiError(422, "device-id is required");
        JsonElement applicationId = request.application().get("id");
        Table devices = request.store.table("devices");
        JsonObject device = devices.where("device-id", deviceId).stream()
                .filter(known -> known.get("_application").equals(applicationId)).findFirst().orElse(null);
        boolean created = device == null;
        if (created) {
            device = new JsonObject();
            device.add("_application", applicationId);
            device.addProperty("application-id", applicationId.getAsString());
            device.addProperty("device-id", deviceId);
            device.add("device-token", JsonNull.INSTANCE);
            device.addProperty("current-language", request.language());
            device.addProperty("token", request.store.newToken());
        }
        setFields(body, device, "device-token", "current-language", "customer-id", "mobile");
        if (created) devices.insert(device);
        return Reply.data(created ? 201 : 200, Json.resource("device", device));
    }

    /** PATCH devices/{id} {"current-language"?, "device-token"?} */
    private Reply updateDevice(Request request) {
        JsonObject device = device(request);
        setFields(request.body(), device, "device-token", "current-language");
        return Reply.data(Json.resource("device", device));
    }

    /** The device of the path, if it belongs to the request's application. */
    private static JsonObject device(Request request) {
        long id = request.id("id");
        JsonObject device = request.store.table("devices").get(id);
        if (!device.get("_application").equals(request.application().get("id"))) {
            throw new ApiError(404, "Not found: devices/" + id);
        }
        return device;
    }

    /** Copies the fields the body has, after checking the language (422 if not en-us or ar-sa). */
    private static void setFields(JsonObject body, JsonObject device, String... keys) {
        String language = Json.text(body, "current-language");
        if (language != null && !language.equals("en-us") && !language.equals("ar-sa")) {
            throw new ApiError(422, "current-language must be en-us or ar-sa");
        }
        for (String key : keys) {
            if (body.has(key)) device.add(key, body.get(key).deepCopy());
        }
    }
}
