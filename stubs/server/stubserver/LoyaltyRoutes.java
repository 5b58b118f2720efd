// Local stand-in of the Solo ordering backend: loyalty points (tiers, history, in-store redemption and its QR data;
// the balance is AuthRoutes' loyalty-accounts record, served by its GET customers/{id}/loyalty), the Al Rajhi bank-points provider (authorize with an OTP, redeem, refund) and the notifications inbox.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

final class LoyaltyRoutes implements Router.Routes {
    /** The API's dates: "yyyy-MM-dd HH:mm:ss", UTC. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final int PAGE_SIZE = 10;
    private static final double POINT_VALUE = 0.1;
    private static final long REDEMPTION_MINUTES = 15;

    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Router router) {
        router.api("GET", "loyalty/tiers", r -> Reply.data(tiers(r.store)));
        router.api("GET", "loyalty/customers/{id}/transactions", this::transactions);
        router.api("POST", "loyalty/customers/{id}/pos-redemptions", this::redeemAtPos);
        router.api("GET", "customers/{id}/pos/loyalty", this::posLoyalty);
        router.api("POST", "loyalties/providers/{provider}/authorize", this::authorizeProvider);
        router.api("POST", "loyalties/providers/{provider}/redeem", this::redeemProvider);
        router.api("DELETE", "loyalties/providers/{provider}/refunds/{transaction}", this::refundProvider);
        router.api("GET", "notifications", this::notifications);
        router.api("GET", "notifications/{id}", this::notification);
        router.api("DELETE", "notifications/{id}", this::deleteNotification);
        router.api("DELETE", "notifications", this::deleteNotifications);
    }

    /**
     * Points an order earns its customer: a "collection" in the history, at the customer's tier's rate
     * (earn-point points for every per-sar spent). For the orders routes to call when an order is placed.
     */
    static JsonObject collect(Store store, long customerId, double orderTotal, String orderId) {
        JsonObject tier = tierOf(store, balance(store, customerId));
        JsonObject rules = tier.getAsJsonObject("collect-rules");
        int points = (int) Math.floor(orderTotal / rules.get("per-sar").getAsDouble()) * rules.get("earn-point").getAsInt();
        return record(store, customerId, "collection", points, orderTotal, orderId);
    }

    private static JsonObject record(Store store, long customerId, String type, int points, double amount, String reference) {
        JsonObject account = account(store, customerId);
        int balance = account.get("current-balance").getAsInt() + ("collection".equals(type) ? points : -points);
        account.addProperty("current-balance", balance);
        account.addProperty("current-balance-amount", Math.round(balance * POINT_VALUE * 100) / 100.0);
        if ("collection".equals(type)) account.addProperty("points-accumulated", account.get("points-accumulated").getAsInt() + points);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("_customer", customerId);
        transaction.addProperty("type", type);
        transaction.addProperty("points", points);
        transaction.addProperty("reference", reference);
        transaction.addProperty("created-at", DATE.format(Instant.now()));
        JsonObject details = new JsonObject();
        details.addProperty("amount", amount);
        transaction.add("details", details);
        return store.table("loyalty-transactions").insert(transaction);
    }

    /** The customer's loyalty-accounts record (as AuthRoutes opens it: zero before the first order). */
    private static JsonObject account(Store store, long customerId) {
        JsonObject account = store.table("loyalty-accounts").first("_customer", String.valueOf(customerId));
        if (account == null) {
            account = new JsonObject();
            account.addProperty("_customer", customerId);
            account.addProperty("current-balance", 0);
            account.addProperty("current-balance-amount", 0.0);
            account.addProperty("points-accumulated", 0);
            account = store.table("loyalty-accounts").insert(account);
        }
        return account;
    }

    private static int balance(Store store, long customerId) {
        return account(store, customerId).get("current-balance").getAsInt();
    }

    /** The tiers from the lowest, as the app reads them (flat: name, start-point, end-point, collect-rules). */
    private static List<JsonObject> tierRecords(Store store) {
        List<JsonObject> tiers = store.table("loyalty-tiers").all();
        tiers.sort(Comparator.comparingInt(t -> t.get("start-point").getAsInt()));
        return tiers;
    }

    private static JsonArray tiers(Store store) {
        JsonArray list = new JsonArray();
        tierRecords(store).forEach(t -> list.add(Json.visible(t)));
        return list;
    }

    /** The tier whose points range holds the balance (the highest past its end). */
    private static JsonObject tierOf(Store store, int balance) {
        List<JsonObject> tiers = tierRecords(store);
        for (JsonObject tier : tiers) {
            if (balance <= tier.get("end-point").getAsInt()) return tier;
        }
        return tiers.get(tiers.size() - 1);
    }

    /** GET loyalty/customers/{id}/transactions?sort=created-at:desc&page=: the history, newest first, 10 a page. */
    private Reply transactions(Request request) {
        long customerId = ownCustomer(request).get("id").getAsLong();
        List<JsonObject> all = request.store.table("loyalty-transactions").where("_customer", customerId);
        Comparator<JsonObject> byDate = Comparator.comparing((JsonObject t) -> Json.text(t, "created-at"))
                .thenComparingLong(t -> t.get("id").getAsLong());
        all.sort("created-at:asc".equals(request.query("sort")) ? byDate : byDate.reversed());
        JsonArray data = new JsonArray();
        int page = page(request);
        all.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(t -> {
            JsonObject item = Json.visible(t);
            item.remove("reference");
            data.add(item);
        });
        return Reply.ok(paged(data, all.size(), page));
    }

    /**
     * POST loyalty/customers/{id}/pos-redemptions {"points":n}: takes the points off the balance (422 past it) and
     * answers the code to show in store, with its QR data and expiry.
     */
    private Reply redeemAtPos(Request request) {
        JsonObject customer = ownCustomer(request);
        long customerId = customer.get("id").getAsLong();
        JsonElement requested = request.body().get("points");
        int points = requested == null || requested.isJsonNull() ? 0 : requested.getAsInt();
        if (points <= 0) throw new ApiError(422, "The points to redeem must be more than 0");
        if (points > balance(request.store, customerId)) throw new ApiError(422, "You have insufficient points");
        double value = Math.round(points * POINT_VALUE * 100) / 100.0;
        int code = 100000 + random.nextInt(900000);
        record(request.store, customerId, "redemption", points, value, "pos-" + code);
        JsonObject redemption = new JsonObject();
        redemption.addProperty("_customer", customerId);
        redemption.addProperty("points", points);
        redemption.addProperty("value", value);
        redemption.addProperty("code", code);
        redemption.addProperty("expires-at", DATE.format(Instant.now().plusSeconds(REDEMPTION_MINUTES * 60)));
        redemption.add("qr-data", qrData(request, customer, String.valueOf(code)));
        request.store.table("pos-redemptions").insert(redemption);
        JsonObject body = Json.visible(redemption);
        body.remove("id");
        return Reply.ok(body);
    }

    /** GET customers/{id}/pos/loyalty: the QR data of the customer's loyalty card. */
    private Reply posLoyalty(Request request) {
        JsonObject customer = ownCustomer(request);
        JsonObject data = new JsonObject();
        data.add("qr-data", qrData(request, customer, String.format("SOLO-%04d", customer.get("id").getAsLong())));
        return Reply.data(data);
    }

    private static JsonObject qrData(Request request, JsonObject customer, String rewardCode) {
        JsonObject concept = request.store.table("concepts").get(request.application().get("_concept").getAsLong());
        JsonObject qr = new JsonObject();
        qr.addProperty("customer_name", Json.text(customer, "first-name") + " " + Json.text(customer, "last-name"));
        qr.addProperty("customer_mobile_number", Json.text(customer, "mobile"));
        qr.addProperty("mobile_country_code", Integer.parseInt(Json.text(concept, "dialing-code")));
        qr.addProperty("reward_code", rewardCode);
        return qr;
    }

    /**
     * POST loyalties/providers/alrajhi/authorize {"customer-id","reference"}: the bank sends the customer a one-time
     * code for the card or mobile number given as reference (kept here, as the bank would).
     */
    private Reply authorizeProvider(Request request) {
        JsonObject customer = providerCustomer(request);
        if (customer == null) return providerError(403, "This is not your account.", "403");
        String reference = Json.text(request.body(), "reference");
        if (reference == null || reference.isBlank()) return providerError(422, "The reference is required", "210");
        JsonObject authorization = new JsonObject();
        authorization.addProperty("_customer", customer.get("id").getAsLong());
        authorization.addProperty("reference", reference);
        authorization.addProperty("_otp", String.format("%04d", random.nextInt(10000)));
        authorization.addProperty("created-at", DATE.format(Instant.now()));
        request.store.table("alrajhi-authorizations").insert(authorization);
        return Reply.data(Json.resource("authorization", authorization));
    }

    /**
     * POST loyalties/providers/alrajhi/redeem {"customer-id","otp","amount","cart"}: checks the code of the latest
     * authorization and takes the amount off the bank points; answers {"transaction-id"}.
     */
    private Reply redeemProvider(Request request) {
        JsonObject customer = providerCustomer(request);
        if (customer == null) return providerError(403, "This is not your account.", "403");
        JsonObject body = request.body();
        List<JsonObject> authorizations = request.store.table("alrajhi-authorizations").where("_customer", customer.get("id").getAsLong());
        JsonObject latest = authorizations.isEmpty() ? null : authorizations.get(authorizations.size() - 1);
        if (latest == null || !Json.text(latest, "_otp").equals(Json.text(body, "otp"))) {
            Reply invalid = providerError(422, "The OTP is incorrect", "301");
            invalid.body().getAsJsonObject().getAsJsonArray("error").get(0).getAsJsonObject().addProperty("code", "1062");
            return invalid;
        }
        double amount;
        try {
            amount = Double.parseDouble(Json.text(body, "amount"));
        } catch (RuntimeException e) {
            amount = 0;
        }
        if (amount <= 0) return providerError(422, "The amount is not valid", "220");
        request.store.table("alrajhi-authorizations").delete(latest.get("id").getAsLong());
        JsonObject transaction = new JsonObject();
        transaction.addProperty("_customer", customer.get("id").getAsLong());
        transaction.addProperty("transaction-id", "ARB-" + request.store.newToken().substring(0, 12));
        transaction.add("reference", latest.get("reference"));
        transaction.addProperty("amount", amount);
        transaction.add("cart", body.has("cart") ? body.get("cart") : JsonNull.INSTANCE);
        transaction.addProperty("status", "redeemed");
        request.store.table("alrajhi-transactions").insert(transaction);
        JsonObject reply = new JsonObject();
        reply.add("transaction-id", transaction.get("transaction-id"));
        return Reply.ok(reply);
    }

    /** DELETE loyalties/providers/alrajhi/refunds/{transaction}: gives the bank points of an unused redemption back. */
    private Reply refundProvider(Request request) {
        provider(request);
        JsonObject customer = request.customer();
        JsonObject transaction = request.store.table("alrajhi-transactions").first("transaction-id", request.param("transaction"));
        if (transaction == null || transaction.get("_customer").getAsLong() != customer.get("id").getAsLong()) {
            throw new ApiError(404, "No transaction " + request.param("transaction"));
        }
        if (!"redeemed".equals(Json.text(transaction, "status"))) throw new ApiError(422, "The transaction was already refunded");
        transaction.addProperty("status", "refunded");
        return Reply.data(Json.resource("refund", transaction));
    }

    /** The signed-in customer if the body names that customer, else null. */
    private static JsonObject providerCustomer(Request request) {
        provider(request);
        JsonObject customer = request.customer();
        return String.valueOf(customer.get("id").getAsLong()).equals(Json.text(request.body(), "customer-id")) ? customer : null;
    }

    private static void provider(Request request) {
        if (!"alrajhi".equals(request.param("provider"))) throw new ApiError(404, "No loyalty provider " + request.param("provider"));
    }

    /** The provider's error shape, which the app reads as {"messages":{"message","errorCode"}} beside the API's. */
    private static Reply providerError(int status, String message, String code) {
        JsonObject body = Reply.error(status, message).body().getAsJsonObject();
        JsonObject messages = new JsonObject();
        messages.addProperty("message", message);
        messages.addProperty("errorCode", code);
        body.add("messages", messages);
        return new Reply(status, body);
    }

    /** GET notifications?page=&filter[unread]=1: the customer's notifications, newest first, 10 a page. */
    private Reply notifications(Request request) {
        long customerId = request.customer().get("id").getAsLong();
        List<JsonObject> all = request.store.table("notifications").where("_customer", customerId);
        if ("1".equals(request.query("filter[unread]"))) all.removeIf(n -> !n.get("read-at").isJsonNull());
        all.sort(Comparator.comparing((JsonObject n) -> Json.text(n, "created-at")).thenComparingLong(n -> n.get("id").getAsLong()).reversed());
        int page = page(request);
        JsonArray data = new JsonArray();
        all.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(n -> data.add(Json.resource("notification", n)));
        return Reply.ok(paged(data, all.size(), page));
    }

    /** GET notifications/{id}: the notification, now read. */
    private Reply notification(Request request) {
        JsonObject notification = ownNotification(request);
        if (notification.get("read-at").isJsonNull()) notification.addProperty("read-at", DATE.format(Instant.now()));
        return Reply.data(Json.resource("notification", notification));
    }

    private Reply deleteNotification(Request request) {
        request.store.table("notifications").delete(ownNotification(request).get("id").getAsLong());
        return new Reply(204, null);
    }

    /** DELETE notifications?filter[id]=all (or one id): clears the customer's inbox. */
    private Reply deleteNotifications(Request request) {
        long customerId = request.customer().get("id").getAsLong();
        String filter = request.query("filter[id]");
        if (filter == null || filter.isBlank()) throw new ApiError(422, "filter[id] is required");
        Table notifications = request.store.table("notifications");
        for (JsonObject notification : notifications.where("_customer", customerId)) {
            if (filter.equals("all") || filter.equals(notification.get("id").getAsString())) {
                notifications.delete(notification.get("id").getAsLong());
            }
        }
        return new Reply(204, null);
    }

    private static JsonObject ownNotification(Request request) {
        long customerId = request.customer().get("id").getAsLong();
        JsonObject notification = request.store.table("notifications").get(request.id("id"));
        if (notification.get("_customer").getAsLong() != customerId) throw new ApiError(404, "Not found: notifications/" + request.param("id"));
        return notification;
    }

    private static int page(Request request) {
        try {
            return Math.max(1, Integer.parseInt(request.query("page")));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    /** {"data":[...],"meta":{"pagination":{total, count, per_page, current_page, total_pages}}} */
    private static JsonObject paged(JsonArray data, int total, int page) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", total);
        pagination.addProperty("count", data.size());
        pagination.addProperty("per_page", PAGE_SIZE);
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", (total + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("meta", meta);
        return body;
    }

    /** The customer of the path, which must be the one the bearer token was issued for. */
    private static JsonObject ownCustomer(Request request) {
        JsonObject customer = request.customer();
        if (customer.get("id").getAsLong() != request.id("id")) throw new ApiError(403, "This is not your account.");
        return customer;
    }
}
