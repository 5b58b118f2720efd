// Local stand-in of the Solo ordering backend: the signed-in customer's address book and the store finder's branch list.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class AddressRoutes implements Router.Routes {
    /** What a customer may set on an address (the keys of the app's create and update bodies). */
    private static final String[] ADDRESS_FIELDS = {"status", "label", "country", "postal-code", "state", "city",
            "line1", "line2", "lat", "long", "telephone", "instructions", "photo-uri"};
    private static final int ADDRESS_PAGE_SIZE = 20;

    @Override
    public void register(Router router) {
        router.api("GET", "customers/{cid}/addresses", this::listAddresses);
        router.api("POST", "customers/{cid}/addresses", this::createAddress);
        router.api("GET", "customers/{cid}/addresses/{id}", r -> Reply.data(Json.resource("address", address(r))));
        router.api("PATCH", "customers/{cid}/addresses/{id}", this::updateAddress);
        router.api("DELETE", "customers/{cid}/addresses/{id}", this::deleteAddress);
    }

    /** The customer of the path, who must be the one the bearer token was issued for. */
    private static JsonObject owner(Request request) {
        JsonObject customer = request.customer();
        if (!customer.get("id").getAsString().equals(request.param("cid"))) {
            throw new ApiError(403, "You can only use your own addresses");
        }
        return customer;
    }

    /** The address of the path, if it belongs to the signed-in customer of the path. */
    private static JsonObject address(Request request) {
        JsonElement owner = owner(request).get("id");
        long id = request.id("id");
        JsonObject address = request.store.table("addresses").find(id);
        if (address == null || !address.get("_customer").equals(owner)) {
            throw new ApiError(404, "Not found: addresses/" + id);
        }
        return address;
    }

    /** GET customers/{cid}/addresses?page= : the customer's addresses, oldest first, 20 a page. */
    private Reply listAddresses(Request request) {
        JsonElement owner = owner(request).get("id");
        List<JsonObject> addresses = request.store.table("addresses").where("_customer", owner);
        List<JsonObject> onPage = page(request, addresses, ADDRESS_PAGE_SIZE);
        JsonObject body = new JsonObject();
        body.add("data", Json.resources("address", onPage));
        body.add("meta", meta(request, addresses.size(), onPage.size(), ADDRESS_PAGE_SIZE));
        return Reply.ok(body);
    }

    /** POST customers/{cid}/addresses: a new address needs its line and its position (422 otherwise). */
    private Reply createAddress(Request request) {
        JsonElement owner = owner(request).get("id");
        JsonObject body = request.body();
        JsonObject address = new JsonObject();
        address.add("_customer", owner);
        copyFields(body, address);
        for (String key : new String[]{"line1", "lat", "long"}) {
            String value = Json.text(address, key);
            if (value == null || value.isBlank()) throw new ApiError(422, key + " is required");
        }
        parseCoordinate(address, "lat", 90);
        parseCoordinate(address, "long", 180);
        if (!address.has("status") || Json.text(address, "status").isEmpty()) address.addProperty("status", "active");
        String now = Instant.now().toString();
        address.addProperty("created-at", now);
        address.addProperty("updated-at", now);
        request.store.table("addresses").insert(address);
        return Reply.data(201, Json.resource("address", address));
    }

    /** PATCH customers/{cid}/addresses/{id} {"label","telephone","instructions"...} */
    private Reply updateAddress(Request request) {
        JsonObject address = address(request);
        JsonObject body = request.body();
        String line = Json.text(body, "line1");
        if (body.has("line1") && (line == null || line.isBlank())) throw new ApiError(422, "line1 is required");
        copyFields(body, address);
        address.addProperty("updated-at", Instant.now().toString());
        return Reply.data(Json.resource("address", address));
    }

    /** DELETE customers/{cid}/addresses/{id}: the deleted address (the edit-profile screen takes only a JSON body as success). */
    private Reply deleteAddress(Request request) {
        JsonObject address = address(request);
        request.store.table("addresses").delete(address.get("id").getAsLong());
        return Reply.data(Json.resource("address", address));
    }

    private static void copyFields(JsonObject body, JsonObject address) {
        for (String key : ADDRESS_FIELDS) {
            if (body.has(key)) address.add(key, body.get(key).deepCopy());
        }
    }

    /** Latitude and longitude are kept as the text the app sent, once they read as a coordinate. */
    private static void parseCoordinate(JsonObject address, String key, double limit) {
        try {
            double value = Double.parseDouble(Json.text(address, key));
            if (Math.abs(value) > limit) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            throw new ApiError(422, key + " is not a coordinate");
        }
    }

    private static int pageNumber(Request request) {
        String page = request.query("page");
        return page == null || page.isEmpty() ? 1 : Integer.parseInt(page);
    }

    /** The records of the requested page (?page=, from 1). */
    private static List<JsonObject> page(Request request, List<JsonObject> records, int size) {
        int from = Math.min(records.size(), (pageNumber(request) - 1) * size);
        return records.subList(from, Math.min(records.size(), from + size));
    }

    /** meta.pagination; at least one page, as the app asks for pages until the last one. */
    private static JsonObject meta(Request request, int total, int count, int size) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", total);
        pagination.addProperty("count", count);
        pagination.addProperty("per_page", size);
        pagination.addProperty("current_page", pageNumber(request));
        pagination.addProperty("total_pages", Math.max(1, (total + size - 1) / size));
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        return meta;
    }
}
