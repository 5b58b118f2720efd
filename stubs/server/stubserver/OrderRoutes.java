// Local stand-in of the Solo ordering backend: the customer's orders after checkout (history, detail, statuses,
// cancellation, the driver and his position) and the order feedback.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class OrderRoutes implements Router.Routes {

    /** The platform's order statuses, by sequence: code, English and Arabic description. */
    static final String[][] STATUSES = {
            {"initiated", "Awaiting payment", "بانتظار الدفع"},
            {"posted", "Order received", "تم استلام الطلب"},
            {"in-kitchen", "Preparing your order", "جاري تحضير الطلب"},
            {"delivery-in-progress", "On the way", "في الطريق"},
            {"arrived-at-customer", "Arrived", "وصل السائق"},
            {"finished", "Delivered", "تم التوصيل"},
            {"cancelled-by-customer", "Cancelled", "تم الإلغاء"},
    };

    @Override
    public void register(Router router) {
        router.api("GET", "orders", this::orders);
        router.api("GET", "orders/{id}", this::order);
        router.api("GET", "orders/{id}/statuses", this::statuses);
        router.api("POST", "orders/{id}/statuses", this::postStatus);
        router.api("PATCH", "orders/{id}/cancellation", this::cancel);
        router.api("GET", "orders/{id}/employees", this::employees);
        router.api("GET", "employees/{id}/bearings", this::bearings);
        router.api("GET", "orders/{id}/feedback-topics", this::topics);
        router.api("GET", "orders/{id}/feedbacks", this::feedbacks);
        router.api("POST", "orders/{id}/feedbacks", this::postFeedback);
    }

    /**
     * Moves a stored order to the status of that code, as the restaurant and the driver do on the real platform: the
     * change is dated now, and a delivery order on its way gets the first driver. For runs and tests.
     */
    public static JsonObject moveTo(SoloServer server, long orderId, String code) {
        Store store = server.store;
        JsonObject order = store.table("orders").get(orderId);
        synchronized (order) {
            history(order).addProperty(code, now());
            order.addProperty("status", code);
            order.addProperty("updated-at", now());
            if (sequence(code) >= 3 && sequence(code) <= 4 && "deliver".equals(Json.text(order, "type")) && !order.has("_driver")) {
                List<JsonObject> drivers = store.table("employees").all();
                if (!drivers.isEmpty()) order.addProperty("_driver", drivers.get(0).get("id").getAsLong());
            }
        }
        return order;
    }

    /** The order's visible resource as GET orders/{id} answers it. */
    public static JsonObject resource(SoloServer server, long orderId) {
        return orderResource(server.store, server.store.table("orders").get(orderId), "en-us");
    }

    // ---- orders

    /** GET orders?filter[customer]=&page=&size=: the customer's orders, newest first, one page of them. */
    private Reply orders(Request request) {
        JsonObject customer = request.customer();
        String filter = request.query("filter[customer]");
        if (filter != null && !filter.equals(customer.get("id").getAsString())) throw new ApiError(403, "Not your orders");
        List<JsonObject> mine = request.store.table("orders").where("_customer", customer.get("id").getAsLong());
        mine.removeIf(order -> sequence(status(order)) == 0);
        mine.sort(Comparator.comparing((JsonObject order) -> Json.text(order, "created-at")).reversed());
        int size = request.query("size") == null ? 10 : Integer.parseInt(request.query("size"));
        int page = request.query("page") == null || request.query("page").isEmpty() ? 1 : Integer.parseInt(request.query("page"));
        List<JsonObject> onPage = mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size));
        JsonArray data = new JsonArray();
        for (JsonObject order : onPage) data.add(orderResource(request.store, order, request.language()));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", mine.size());
        pagination.addProperty("count", onPage.size());
        pagination.addProperty("per_page", size);
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", Math.max(1, (mine.size() + size - 1) / size));
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("meta", meta);
        return Reply.ok(body);
    }

    /** GET orders/{id}?include=items,location,customerAddress,payments,...: the order and what it names. */
    private Reply order(Request request) {
        JsonObject order = ownOrder(request);
        Store store = request.store;
        String language = request.language();
        List<String> include = request.query("include") == null ? List.of() : List.of(request.query("include").split(","));
        JsonArray included = new JsonArray();
        if (include.contains("items")) {
            long line = 1;
            for (JsonElement element : Json.array(order, "items")) {
                JsonObject item = element.getAsJsonObject();
                JsonObject menuItem = store.table("items").find(item.get("id").getAsLong());
                String lineId = order.get("id").getAsString() + line++;
                JsonArray modifierRefs = new JsonArray();
                int m = 1;
                for (JsonElement mod : Json.array(item, "modifiers")) {
                    JsonObject modifier = mod.getAsJsonObject();
                    JsonObject menuModifier = store.table("modifiers").find(modifier.get("id").getAsLong());
                    String modifierLineId = lineId + "0" + m++;
                    JsonObject attributes = new JsonObject();
                    attributes.addProperty("modifier-id", modifier.get("id").getAsString());
                    attributes.addProperty("name", menuModifier == null ? "" : translated(menuModifier, "name", language));
                    attributes.addProperty("quantity", modifier.has("quantity") ? modifier.get("quantity").getAsInt() : 1);
                    attributes.addProperty("price", modifier.has("price") ? modifier.get("price").getAsDouble() : 0);
                    attributes.addProperty("enabled", menuModifier == null ? 0 : menuModifier.get("enabled").getAsInt());
                    included.add(typed("modifier", modifierLineId, attributes));
                    modifierRefs.add(ref("modifier", modifierLineId));
                }
                JsonArray ingredientRefs = new JsonArray();
                for (JsonElement ing : Json.array(item, "ingredients")) {
                    JsonObject ingredient = ing.getAsJsonObject();
                    JsonObject menuIngredient = store.table("ingredients").find(ingredientId(menuItem, ingredient.get("id").getAsLong()));
                    String ingredientLineId = lineId + "1" + ingredient.get("id").getAsString();
                    JsonObject attributes = new JsonObject();
                    attributes.addProperty("ingredient-id", ingredient.get("id").getAsString());
                    attributes.addProperty("name", menuIngredient == null ? "" : translated(menuIngredient, "name", language));
                    attributes.addProperty("enabled", menuIngredient == null ? 0 : 1);
                    included.add(typed("item-ingredient", ingredientLineId, attributes));
                    ingredientRefs.add(ref("item-ingredient", ingredientLineId));
                }
                JsonObject attributes = new JsonObject();
                attributes.addProperty("item-id", item.get("id").getAsInt());
                attributes.addProperty("name", menuItem == null ? "" : translated(menuItem, "name", language));
                attributes.addProperty("image-uri", menuItem == null ? "" : Json.text(menuItem, "image-uri"));
                attributes.addProperty("quantity", item.has("quantity") ? item.get("quantity").getAsInt() : 1);
                attributes.addProperty("price", item.has("price") ? item.get("price").getAsDouble() : 0);
                attributes.addProperty("notes", item.has("notes") ? Json.text(item, "notes") : "");
                attributes.addProperty("is-promotion", item.has("is-promotion") && item.get("is-promotion").getAsBoolean());
                attributes.addProperty("active", menuItem != null && menuItem.get("enabled").getAsInt() == 1);
                JsonObject resource = typed("order-item", lineId, attributes);
                JsonObject relationships = new JsonObject();
                relationships.add("modifiers", wrap(modifierRefs));
                relationships.add("ingredients", wrap(ingredientRefs));
                resource.add("relationships", relationships);
                included.add(resource);
            }
        }
        JsonObject location = location(store, order);
        if (include.contains("location") && location != null) included.add(Json.resource("location", location));
        JsonObject address = address(store, order);
        if (include.contains("customerAddress") && address != null) included.add(Json.resource("customer-address", address));
        if (include.contains("payments")) {
            JsonObject attributes = new JsonObject();
            boolean paid = !"cash".equals(paymentMethod(order));
            attributes.addProperty("status", paid ? "paid" : "pending");
            attributes.addProperty("status-description", paid ? "Paid" : "Pay on delivery");
            included.add(typed("payments", order.get("id").getAsString(), attributes));
        }
        JsonObject body = new JsonObject();
        body.add("data", orderResource(store, order, language));
        body.add("included", included);
        return Reply.ok(body);
    }

    // ---- statuses

    /** GET orders/{id}/statuses?filter[visible]=1: the steps of the order's type, with the time each was reached. */
    private Reply statuses(Request request) {
        JsonObject order = ownOrder(request);
        JsonArray data = new JsonArray();
        for (int sequence : steps(order)) data.add(statusResource(order, sequence, request.language()));
        return Reply.data(data);
    }

    /** POST orders/{id}/statuses {"order-status":"customer-arrived"}: the curbside customer says he is outside. */
    private Reply postStatus(Request request) {
        JsonObject order = ownOrder(request);
        String code = Json.text(request.body(), "order-status");
        if (!"customer-arrived".equals(code)) throw new ApiError(422, "The customer cannot set the status " + code);
        int current = sequence(status(order));
        if (current < 1 || current >= 5) throw new ApiError(422, "The order is already closed");
        synchronized (order) {
            history(order).addProperty(code, now());
            order.addProperty("customer-arrived-at", now());
        }
        JsonObject attributes = new JsonObject();
        attributes.addProperty("code", code);
        attributes.addProperty("changed-at", Json.text(order, "customer-arrived-at"));
        return Reply.data(201, typed("order-status", order.get("id").getAsString(), attributes));
    }

    /** PATCH orders/{id}/cancellation: allowed up to the concept's last cancellable status, refused after. */
    private Reply cancel(Request request) {
        JsonObject order = ownOrder(request);
        synchronized (order) {
            if (!cancellable(request.store, order)) {
                throw new ApiError(422, "This order can no longer be cancelled.");
            }
            history(order).addProperty("cancelled-by-customer", now());
            order.addProperty("status", "cancelled-by-customer");
            order.addProperty("updated-at", now());
        }
        return Reply.data(orderResource(request.store, order, request.language()));
    }

    // ---- the driver

    /** GET orders/{id}/employees?filter[function]=driver: the driver assigned to the order, if any. */
    private Reply employees(Request request) {
        JsonObject order = ownOrder(request);
        JsonArray data = new JsonArray();
        JsonObject driver = driver(request.store, order);
        String function = request.query("filter[function]");
        if (driver != null && (function == null || Json.array(driver, "roles").toString().contains("\"" + function + "\""))) {
            data.add(Json.resource("employee", driver));
        }
        return Reply.data(data);
    }

    /** GET employees/{id}/bearings: the driver's last known position. */
    private Reply bearings(Request request) {
        JsonObject driver = request.store.table("employees").get(request.id("id"));
        JsonObject attributes = new JsonObject();
        attributes.add("lat", driver.get("_lat"));
        attributes.add("long", driver.get("_long"));
        attributes.add("bearing", driver.get("_bearing"));
        attributes.addProperty("updated-at", now());
        return Reply.data(typed("bearing", driver.get("id").getAsString(), attributes));
    }

    // ---- feedback

    /** GET orders/{id}/feedback-topics: what the customer can rate, in the asked language. */
    private Reply topics(Request request) {
        ownOrder(request);
        JsonArray data = new JsonArray();
        for (JsonObject topic : Json.inDisplayOrder(request.store.table("feedback-topics").all())) {
            JsonObject attributes = new JsonObject();
            attributes.addProperty("name", translated(topic, "name", request.language()));
            attributes.addProperty("rating", 0);
            data.add(typed("feedback-topic", topic.get("id").getAsString(), attributes));
        }
        return Reply.data(data);
    }

    /** GET orders/{id}/feedbacks?include=ratings: the feedback given on the order, with its ratings. */
    private Reply feedbacks(Request request) {
        JsonObject order = ownOrder(request);
        JsonArray data = new JsonArray();
        JsonArray included = new JsonArray();
        for (JsonObject feedback : request.store.table("order-feedbacks").where("_order", order.get("id").getAsLong())) {
            JsonObject resource = Json.resource("feedback", feedback);
            JsonArray refs = new JsonArray();
            for (JsonObject rating : request.store.table("order-ratings").where("_feedback", feedback.get("id").getAsLong())) {
                refs.add(ref("rating", rating.get("id").getAsString()));
                JsonObject topic = request.store.table("feedback-topics").find(rating.get("_topic").getAsLong());
                JsonObject attributes = new JsonObject();
                attributes.addProperty("topic", topic == null ? "" : translated(topic, "name", request.language()));
                attributes.addProperty("rating", rating.get("rating").getAsInt());
                included.add(typed("rating", rating.get("id").getAsString(), attributes));
            }
            JsonObject relationships = new JsonObject();
            relationships.add("ratings", wrap(refs));
            resource.add("relationships", relationships);
            data.add(resource);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        String include = request.query("include");
        if (include != null && include.contains("ratings")) body.add("included", included);
        return Reply.ok(body);
    }

    /** POST orders/{id}/feedbacks {name, email, telephone, subject, body, ratings:[{topic-id, rating}]}. */
    private Reply postFeedback(Request request) {
        JsonObject order = ownOrder(request);
        JsonObject body = request.body();
        JsonArray ratings = Json.array(body, "ratings");
        if (ratings.isEmpty()) throw new ApiError(422, "Please rate at least one topic.");
        for (JsonElement element : ratings) {
            JsonObject rating = element.getAsJsonObject();
            String topicId = Json.text(rating, "topic-id");
            if (topicId == null || !topicId.matches("\\d+") || request.store.table("feedback-topics").find(Long.parseLong(topicId)) == null) {
                throw new ApiError(422, "Unknown feedback topic " + topicId);
            }
            int value = rating.has("rating") ? rating.get("rating").getAsInt() : 0;
            if (value < 1 || value > 5) throw new ApiError(422, "A rating is from 1 to 5.");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("_order", order.get("id").getAsLong());
        for (String key : new String[]{"name", "email", "telephone", "subject", "body"}) {
            feedback.addProperty(key, Json.text(body, key));
        }
        feedback.addProperty("created-at", now());
        feedback = request.store.table("order-feedbacks").insert(feedback);
        for (JsonElement element : ratings) {
            JsonObject rating = element.getAsJsonObject();
            JsonObject stored = new JsonObject();
            stored.addProperty("_feedback", feedback.get("id").getAsLong());
            stored.addProperty("_topic", Long.parseLong(Json.text(rating, "topic-id")));
            stored.addProperty("rating", rating.get("rating").getAsInt());
            request.store.table("order-ratings").insert(stored);
        }
        return Reply.data(201, Json.resource("feedback", feedback));
    }

    // ---- helpers

    /** The order of the path, if it is the signed-in customer's (404 otherwise, as the platform hides others'). */
    private static JsonObject ownOrder(Request request) {
        JsonObject customer = request.customer();
        JsonObject order = request.store.table("orders").get(request.id("id"));
        if (order.get("_customer") == null || order.get("_customer").getAsLong() != customer.get("id").getAsLong()) {
            throw new ApiError(404, "Not found: orders/" + request.param("id"));
        }
        return order;
    }

    private static JsonObject orderResource(Store store, JsonObject order, String language) {
        JsonObject resource;
        synchronized (order) {
            resource = Json.resource("order", order);
        }
        JsonObject attributes = resource.getAsJsonObject("attributes");
        for (String key : new String[]{"items", "status", "error", "payment", "location", "address", "customer"}) attributes.remove(key);
        int sequence = sequence(status(order));
        attributes.add("current-status", statusResource(order, sequence, language).getAsJsonObject("attributes"));
        attributes.addProperty("can-cancel", cancellable(store, order));
        attributes.addProperty("can-cancel-before-utc", cancelBefore(store, order));
        attributes.addProperty("payment-method", paymentMethod(order));
        attributes.addProperty("item-count", Json.array(order, "items").size());
        if (!attributes.has("is-reorderable")) attributes.addProperty("is-reorderable", true);
        if (!attributes.has("table-label")) attributes.addProperty("table-label", "");
        if (!attributes.has("display-id")) attributes.addProperty("display-id", order.get("id").getAsString());
        JsonObject location = location(store, order);
        if (location != null) {
            attributes.addProperty("location-id", location.get("id").getAsInt());
            attributes.addProperty("location-name", Json.text(location, "name"));
        }
        JsonObject address = address(store, order);
        if (address != null) {
            attributes.addProperty("customer-address-id", address.get("id").getAsString());
            attributes.addProperty("customer-lat", Double.parseDouble(Json.text(address, "lat")));
            attributes.addProperty("customer-lng", Double.parseDouble(Json.text(address, "long")));
        }
        JsonObject driver = driver(store, order);
        if (driver != null) {
            attributes.addProperty("driver-id", driver.get("id").getAsString());
            attributes.addProperty("driver-name", Json.text(driver, "first-name") + " " + Json.text(driver, "last-name"));
            attributes.addProperty("driver-mobile", Json.text(driver, "mobile"));
        }
        return resource;
    }

    private static JsonObject statusResource(JsonObject order, int sequence, String language) {
        String[] status = STATUSES[sequence];
        JsonObject attributes = new JsonObject();
        attributes.addProperty("sequence", sequence);
        attributes.addProperty("code", status[0]);
        attributes.addProperty("description", "ar-sa".equals(language) ? status[2] : status[1]);
        String changedAt;
        synchronized (order) {
            changedAt = reachedAt(order, sequence);
        }
        attributes.addProperty("is-done", changedAt != null);
        // the app reads it as "yyyy-MM-dd HH:mm:ss" in UTC
        attributes.addProperty("changed-at", changedAt == null ? null : changedAt.replace("Z", ""));
        attributes.addProperty("type", Json.text(order, "type"));
        return typed("order-status", order.get("id").getAsString() + sequence, attributes);
    }

    /** The steps shown for the order: delivery orders go through the driver's two, a cancelled order ends cancelled. */
    private static List<Integer> steps(JsonObject order) {
        List<Integer> steps = new ArrayList<>(List.of(1, 2));
        if ("deliver".equals(Json.text(order, "type"))) {
            steps.add(3);
            steps.add(4);
        }
        steps.add(sequence(status(order)) == 6 ? 6 : 5);
        return steps;
    }

    /** When the order reached the status: stored for each change, else (seeded orders) at ten-minute steps from its creation. */
    private static String reachedAt(JsonObject order, int sequence) {
        JsonObject history = history(order);
        String code = STATUSES[sequence][0];
        if (history.has(code)) return history.get(code).getAsString();
        int current = sequence(status(order));
        if (current == 6) return sequence == 6 ? Json.text(order, "updated-at") : sequence == 1 ? Json.text(order, "created-at") : null;
        if (sequence > current) return null;
        return Instant.parse(Json.text(order, "created-at")).plus(10L * (sequence - 1), ChronoUnit.MINUTES).toString();
    }

    private static boolean cancellable(Store store, JsonObject order) {
        int sequence = sequence(status(order));
        return sequence >= 1 && sequence <= maxCancellableStatus(store) && sequence < 6;
    }

    private static int maxCancellableStatus(Store store) {
        JsonObject concept = store.table("concepts").all().get(0);
        return concept.has("order-cancellation-max-status") ? concept.get("order-cancellation-max-status").getAsInt() : 1;
    }

    private static String cancelBefore(Store store, JsonObject order) {
        JsonObject concept = store.table("concepts").all().get(0);
        int minutes = concept.has("order-cancellation-time") ? concept.get("order-cancellation-time").getAsInt() : 0;
        return Instant.parse(Json.text(order, "created-at")).plus(minutes, ChronoUnit.MINUTES).toString();
    }

    static String status(JsonObject order) {
        String status = Json.text(order, "status");
        return status == null ? "posted" : status;
    }

    /** The sequence of a status code (a numeric status is taken as the sequence itself). */
    static int sequence(String code) {
        if (code.matches("\\d+")) return Math.min(Integer.parseInt(code), STATUSES.length - 1);
        for (int i = 0; i < STATUSES.length; i++) {
            if (STATUSES[i][0].equals(code)) return i;
        }
        return 1;
    }

    private static JsonObject history(JsonObject order) {
        if (!order.has("_history") || !order.get("_history").isJsonObject()) order.add("_history", new JsonObject());
        return order.getAsJsonObject("_history");
    }

    /** The ingredient an item's ingredient line names (the order sends the item-ingredient's id). */
    private static long ingredientId(JsonObject menuItem, long itemIngredientId) {
        if (menuItem != null) {
            for (JsonElement element : Json.array(menuItem, "ingredients")) {
                JsonObject line = element.getAsJsonObject();
                if (line.get("id").getAsLong() == itemIngredientId) return line.get("ingredient-id").getAsLong();
            }
        }
        return itemIngredientId;
    }

    private static JsonObject location(Store store, JsonObject order) {
        String id = order.has("location") && order.get("location").isJsonPrimitive() ? Json.text(order, "location") : null;
        return id == null || !id.matches("\\d+") ? null : store.table("locations").find(Long.parseLong(id));
    }

    private static JsonObject address(Store store, JsonObject order) {
        String id = order.has("address") && order.get("address").isJsonPrimitive() ? Json.text(order, "address") : null;
        return id == null || !id.matches("\\d+") ? null : store.table("addresses").find(Long.parseLong(id));
    }

    private static JsonObject driver(Store store, JsonObject order) {
        return order.has("_driver") ? store.table("employees").find(order.get("_driver").getAsLong()) : null;
    }

    private static String paymentMethod(JsonObject order) {
        JsonElement payment = order.get("payment");
        if (payment != null && payment.isJsonObject()) return Json.text(payment.getAsJsonObject(), "method");
        return order.has("payment-method") ? Json.text(order, "payment-method") : "cash";
    }

    private static String translated(JsonObject record, String key, String language) {
        JsonElement value = record.get(key);
        if (value == null || value.isJsonNull()) return "";
        if (!value.isJsonObject()) return value.getAsString();
        JsonObject names = value.getAsJsonObject();
        return names.has(language) ? names.get(language).getAsString() : names.get("en-us").getAsString();
    }

    private static JsonObject typed(String type, String id, JsonObject attributes) {
        JsonObject resource = new JsonObject();
        resource.addProperty("id", id);
        resource.addProperty("type", type);
        resource.add("attributes", attributes);
        return resource;
    }

    private static JsonObject ref(String type, String id) {
        JsonObject ref = new JsonObject();
        ref.addProperty("id", id);
        ref.addProperty("type", type);
        return ref;
    }

    private static JsonObject wrap(JsonArray refs) {
        JsonObject wrapper = new JsonObject();
        wrapper.add("data", refs);
        return wrapper;
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }
}
