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
        router.api("GET", "locations", this::locations);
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

    /** DELETE customers/{cid}/addresses/{id}: 204, no body. */
    private Reply deleteAddress(Request request) {
        JsonObject address = address(request);
        request.store.table("addresses").delete(address.get("id").getAsLong());
        return new Reply(204, null);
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

    /**
     * GET locations?page=&_lat=&_long=&size=&include=facilities : the branches, nearest first with their distance in
     * metres when a point is given, each with its open state now (in the concept's time zone), its pickup and
     * delivery hours, and its facilities (as relationships, and as included resources when asked for).
     */
    private Reply locations(Request request) {
        Store store = request.store;
        JsonObject concept = store.table("concepts").get(request.application().get("_concept").getAsLong());
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of(Json.text(concept, "default-timezone")));
        Double lat = number(request.query("_lat"));
        Double lng = number(request.query("_long"));
        List<JsonObject> served = new ArrayList<>();
        for (JsonObject location : store.table("locations").all()) {
            JsonObject copy = location.deepCopy();
            if (lat != null && lng != null) {
                copy.addProperty("distance", metres(lat, lng, copy.get("lat").getAsDouble(), copy.get("long").getAsDouble()));
            }
            boolean open = isOpen(copy, now);
            boolean pickup = copy.get("pickup-enabled").getAsInt() == 1;
            boolean deliver = copy.get("delivery-enabled").getAsInt() == 1;
            copy.addProperty("is-open", open);
            copy.addProperty("is-open-pickup", open && pickup);
            copy.addProperty("is-open-deliver", open && deliver);
            copy.add("opening-hours-pickup", pickup ? Json.array(copy, "opening-hours") : new JsonArray());
            copy.add("opening-hours-deliver", deliver ? Json.array(copy, "opening-hours") : new JsonArray());
            served.add(copy);
        }
        if (lat != null && lng != null) served.sort(Comparator.comparingDouble(l -> l.get("distance").getAsDouble()));
        int size = request.query("size") == null ? 20 : Integer.parseInt(request.query("size"));
        List<JsonObject> onPage = page(request, served, size);
        JsonArray data = new JsonArray();
        Set<JsonObject> facilities = new LinkedHashSet<>();
        for (JsonObject location : onPage) {
            JsonArray links = new JsonArray();
            for (JsonObject facility : store.table("facilities").all()) {
                if (Json.array(facility, "_locations").contains(location.get("id"))) {
                    JsonObject link = new JsonObject();
                    link.addProperty("type", "facility");
                    link.addProperty("id", facility.get("id").getAsString());
                    links.add(link);
                    facilities.add(facility);
                }
            }
            JsonObject related = new JsonObject();
            related.add("data", links);
            JsonObject relationships = new JsonObject();
            relationships.add("facilities", related);
            JsonObject resource = Json.resource("location", location);
            resource.add("relationships", relationships);
            data.add(resource);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("meta", meta(request, served.size(), onPage.size(), size));
        String include = request.query("include");
        if (include != null && List.of(include.split(",")).contains("facilities")) {
            body.add("included", Json.resources("facility", new ArrayList<>(facilities)));
        }
        return Reply.ok(body);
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

    private static Double number(String text) {
        try {
            return text == null || text.isEmpty() ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** Open around the clock, or now within today's hours (day 0 is Sunday; hours past midnight wrap). */
    private static boolean isOpen(JsonObject location, ZonedDateTime now) {
        if (location.has("open-24-hours") && location.get("open-24-hours").getAsBoolean()) return true;
        int day = now.getDayOfWeek().getValue() % 7;
        String time = String.format("%02d:%02d", now.getHour(), now.getMinute());
        for (JsonElement entry : Json.array(location, "opening-hours")) {
            JsonObject hours = entry.getAsJsonObject();
            if (hours.get("day").getAsInt() != day) continue;
            String open = Json.text(hours, "open");
            String closed = Json.text(hours, "closed");
            return open.compareTo(closed) <= 0
                    ? time.compareTo(open) >= 0 && time.compareTo(closed) <= 0
                    : time.compareTo(open) >= 0 || time.compareTo(closed) <= 0;
        }
        return false;
    }
}
