// Local stand-in of the Solo ordering backend: placing an order, its upsells, the customer's saved cards, the prayer times
// of a branch, and the payment providers (Checkout.com, Tap, MoneyHash/peldalio) as small working replacements.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

final class CheckoutRoutes implements Router.Routes {
    private static final DateTimeFormatter API_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The branch stays closed this long after each prayer's time. */
    private static final int PRAYER_MINUTES = 25;
    /** Test cards of the provider replacements: this number is declined, any other number that passes the Luhn check is authorised. */
    static final String DECLINED_CARD = "4000000000000002";

    @Override
    public void register(Router router) {
        router.api("POST", "orders", this::placeOrder);
        router.api("POST", "orders/{id}/upsells", this::upsells);
        router.api("GET", "customers/{cid}/cards", this::cards);
        router.api("DELETE", "customers/{cid}/cards/{id}", this::deleteCard);
        router.api("GET", "prayer-times", this::prayerTimes);
        router.api("POST", "payments/providers/checkout/authorize", this::checkoutAuthorize);
        router.api("POST", "payments/providers/tap/verify", this::tapVerify);
        router.api("POST", "payments/providers/money-hash/intent", this::moneyHashIntent);
        // The providers' own servers, reached by their SDK stand-ins.
        router.file("POST", "providers/checkout/tokens", this::checkoutToken);
        router.file("POST", "providers/tap/charges", this::tapCharge);
        router.file("POST", "providers/money-hash/intents/{id}/pay", this::payIntent);
        router.file("GET", "providers/money-hash/intents/{id}", this::intent);
    }

    /**
     * POST orders with the calculation the app was answered: the order is priced again from the menu (the calculation
     * decides, not the totals sent), refused with its reason, or stored for the signed-in customer as "initiated"; a
     * cash order (or one paid in full otherwise) needs no provider, a card order waits as "pending" until its provider
     * pays it (the app sends no "payment" for a card order). Answers {"data":{"id","type":"order","attributes"}}.
     */
    private Reply placeOrder(Request request) {
        JsonObject customer = request.customer();
        JsonObject sent = request.body();
        JsonObject order = CartRoutes.calculation(request, sent);
        if (Json.text(order, "error") != null) throw new ApiError(422, Json.text(order, "error"));
        order.remove("error");
        String now = OrderRoutes.now();
        JsonObject payment = sent.has("payment") && sent.get("payment").isJsonObject() ? sent.getAsJsonObject("payment") : new JsonObject();
        String method = payment.has("method") ? Json.text(payment, "method") : "card";
        order.addProperty("_customer", customer.get("id").getAsLong());
        order.addProperty("status", "initiated");
        order.addProperty("payment-method", method);
        order.addProperty("payment-status", "card".equals(method) && order.get("total").getAsDouble() > 0 ? "pending" : "unpaid");
        if (payment.has("cash-presented")) order.add("cash-presented", payment.get("cash-presented"));
        order.addProperty("created-at", now);
        order.addProperty("updated-at", now);
        int count = 0;
        for (JsonElement item : Json.array(order, "items")) {
            JsonObject line = item.getAsJsonObject();
            count += line.has("quantity") ? line.get("quantity").getAsInt() : 1;
        }
        order.addProperty("item-count", count);
        String locationId = Json.text(order, "location");
        if (locationId != null) {
            JsonObject location = request.store.table("locations").get(Long.parseLong(locationId));
            order.addProperty("location-id", location.get("id").getAsLong());
            order.addProperty("location-name", Json.text(location, "name"));
        }
        if (Json.text(order, "address") != null) {
            JsonObject address = request.store.table("addresses").get(Long.parseLong(Json.text(order, "address")));
            order.addProperty("customer-address-id", address.get("id").getAsLong());
            order.addProperty("customer-lat", Double.parseDouble(Json.text(address, "lat")));
            order.addProperty("customer-lng", Double.parseDouble(Json.text(address, "long")));
        }
        JsonObject stored = request.store.table("orders").insert(order);
        String id = stored.get("id").getAsString();
        stored.addProperty("display-id", String.format(Locale.ENGLISH, "%04d", stored.get("id").getAsLong()));
        stored.addProperty("code", "S" + id);
        return Reply.data(201, Json.resource("order", stored));
    }

    /** POST orders/{id}/upsells {value, items[{id, quantity}]}: the upsell items the customer took are kept on their order. */
    private Reply upsells(Request request) {
        JsonObject order = ownOrder(request, request.id("id"));
        JsonObject body = request.body();
        for (JsonElement item : Json.array(body, "items")) {
            request.store.table("items").get(item.getAsJsonObject().get("id").getAsLong());
        }
        order.add("upsells", Json.array(body, "items"));
        order.add("upsell-value", body.get("value"));
        return Reply.data(Json.resource("order", order));
    }

    /** GET customers/{cid}/cards: the customer's saved cards ({brand, token, last-4-digits}). */
    private Reply cards(Request request) {
        JsonObject customer = ownCustomer(request);
        return Reply.data(Json.resources("card", request.store.table("cards").where("_customer", customer.get("id"))));
    }

    /** DELETE customers/{cid}/cards/{id}: forgets one of the customer's saved cards. */
    private Reply deleteCard(Request request) {
        JsonObject customer = ownCustomer(request);
        JsonObject card = request.store.table("cards").find(request.id("id"));
        if (card == null || !customer.get("id").equals(card.get("_customer"))) {
            throw new ApiError(404, "Not found: cards/" + request.param("id"));
        }
        request.store.table("cards").delete(request.id("id"));
        return new Reply(204, null);
    }

    /**
     * GET prayer-times?longitude=&latitude=: the prayer times of that place today (sun positions, Umm al-Qura rule:
     * Fajr at 18.5 degrees, Isha 90 minutes after Maghrib, Asr at one shadow length), in the time zone of the concept.
     * "prayer" is true while one of them began less than {@value PRAYER_MINUTES} minutes ago; "expected-time" is when
     * the branch opens again. The answer is flat (no "data").
     */
    private Reply prayerTimes(Request request) {
        double lat = Double.parseDouble(request.query("latitude"));
        double lng = Double.parseDouble(request.query("longitude"));
        ZoneId zone = zone(request);
        ZonedDateTime now = now(request, zone);
        JsonObject body = new JsonObject();
        body.addProperty("prayer", false);
        body.addProperty("prayer-time", "");
        body.addProperty("current-time", now.format(API_TIME));
        body.addProperty("expected-time", "");
        for (ZonedDateTime time : prayers(now.toLocalDate(), lat, lng, zone)) {
            if (!now.isBefore(time) && now.isBefore(time.plusMinutes(PRAYER_MINUTES))) {
                body.addProperty("prayer", true);
                body.addProperty("prayer-time", time.format(API_TIME));
                body.addProperty("expected-time", time.plusMinutes(PRAYER_MINUTES).format(API_TIME));
            }
        }
        return Reply.ok(body);
    }

    /** The concept's time zone (the branches' local time), UTC when it names none. */
    private static ZoneId zone(Request request) {
        JsonObject concept = request.store.table("concepts").find(1);
        String name = concept == null ? null : Json.text(concept, "default-timezone");
        return name == null ? ZoneOffset.UTC : ZoneId.of(name);
    }

    /** The server's clock, or the local time set in its "clock" table ({"id":1,"now":"yyyy-MM-dd HH:mm:ss"}), as tests set it. */
    private static ZonedDateTime now(Request request, ZoneId zone) {
        JsonObject clock = request.store.table("clock").find(1);
        return clock == null ? ZonedDateTime.now(zone).truncatedTo(ChronoUnit.SECONDS)
                : LocalDateTime.parse(Json.text(clock, "now"), API_TIME).atZone(zone);
    }

    /** Fajr, Dhuhr, Asr, Maghrib and Isha of that day at that place. */
    static ZonedDateTime[] prayers(LocalDate day, double lat, double lng, ZoneId zone) {
        int n = day.getDayOfYear();
        double gamma = 2 * Math.PI / 365 * (n - 1);
        double equation = 229.18 * (0.000075 + 0.001868 * Math.cos(gamma) - 0.032077 * Math.sin(gamma)
                - 0.014615 * Math.cos(2 * gamma) - 0.040849 * Math.sin(2 * gamma));
        double declination = 0.006918 - 0.399912 * Math.cos(gamma) + 0.070257 * Math.sin(gamma) - 0.006758 * Math.cos(2 * gamma)
                + 0.000907 * Math.sin(2 * gamma) - 0.002697 * Math.cos(3 * gamma) + 0.00148 * Math.sin(3 * gamma);
        double noon = 720 - 4 * lng - equation;
        double phi = Math.toRadians(lat);
        double fajr = noon - hourAngle(-18.5, phi, declination);
        double sunset = noon + hourAngle(-0.833, phi, declination);
        double asrAltitude = Math.toDegrees(Math.atan(1 / (1 + Math.tan(Math.abs(phi - declination)))));
        double asr = noon + hourAngle(asrAltitude, phi, declination);
        double[] minutes = {fajr, noon, asr, sunset, sunset + 90};
        ZonedDateTime midnight = day.atStartOfDay(ZoneOffset.UTC);
        ZonedDateTime[] times = new ZonedDateTime[minutes.length];
        for (int i = 0; i < minutes.length; i++) {
            times[i] = midnight.plusSeconds(Math.round(minutes[i] * 60)).withZoneSameInstant(zone).truncatedTo(ChronoUnit.MINUTES);
        }
        return times;
    }

    /** Minutes from noon until the sun is at that altitude (degrees). */
    private static double hourAngle(double altitude, double phi, double declination) {
        double cos = (Math.sin(Math.toRadians(altitude)) - Math.sin(phi) * Math.sin(declination)) / (Math.cos(phi) * Math.cos(declination));
        return 4 * Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos))));
    }

    /**
     * POST payments/providers/checkout/authorize {order, token, save-card, cvv?}: a Frames token (one use) or a saved
     * card's token with its CVV is charged the order's total; an authorised card marks the order paid (and saves the
     * card when asked) and answers {"is-approved":true,"data":order}, a declined one marks it refused and answers 422.
     */
    private Reply checkoutAuthorize(Request request) {
        JsonObject body = request.body();
        JsonObject order = ownOrder(request, body.get("order").getAsLong());
        String token = Json.text(body, "token");
        JsonObject card = request.store.table("provider-tokens").first("token", token);
        JsonObject saved = request.store.table("cards").first("token", token);
        if (saved != null) {
            if (!order.get("_customer").equals(saved.get("_customer"))) return refuse(order, "Unknown card.");
            String cvv = Json.text(body, "cvv");
            if (cvv == null || !cvv.matches("\\d{3,4}")) return refuse(order, "The card's CVV is required.");
            card = saved;
        } else if (card == null || card.has("used")) {
            return refuse(order, "The card token is not valid.");
        } else {
            card.addProperty("used", true);
        }
        if (!authorised(Json.text(card, "_number"))) return refuse(order, "Your card was declined.");
        paid(order, "checkout", token);
        if (saved == null && body.has("save-card") && body.get("save-card").getAsBoolean()) {
            JsonObject keep = new JsonObject();
            keep.add("_customer", order.get("_customer"));
            keep.add("_number", card.get("_number"));
            keep.add("brand", card.get("brand"));
            keep.add("last-4-digits", card.get("last-4-digits"));
            keep.addProperty("token", "card_" + request.store.newToken().substring(0, 16));
            request.store.table("cards").insert(keep);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("is-approved", true);
        answer.add("data", Json.resource("order", order));
        return Reply.ok(answer);
    }

    /** POST payments/providers/tap/verify {order-id, charge-id}: the order is paid when Tap captured that charge for its total. */
    private Reply tapVerify(Request request) {
        JsonObject body = request.body();
        JsonObject order = ownOrder(request, body.get("order-id").getAsLong());
        JsonObject charge = request.store.table("provider-charges").first("charge-id", body.get("charge-id").getAsString());
        if (charge == null) return refuse(order, "Unknown charge");
        if (!"CAPTURED".equals(Json.text(charge, "status"))
                || Math.abs(charge.get("amount").getAsDouble() - order.get("total").getAsDouble()) > 0.001) {
            return refuse(order, "The payment was not captured.");
        }
        paid(order, "tap", Json.text(charge, "charge-id"));
        return Reply.data(Json.resource("order", order));
    }

    /** POST /payments/providers/money-hash/intent {amount, order-id}: a payment intent for the order, with the page that pays it. */
    private Reply moneyHashIntent(Request request) {
        JsonObject body = request.body();
        JsonObject order = ownOrder(request, body.get("order-id").getAsLong());
        JsonObject intent = new JsonObject();
        intent.addProperty("intent-id", "intent_" + request.store.newToken().substring(0, 16));
        intent.addProperty("_order", order.get("id").getAsLong());
        intent.add("amount", body.get("amount"));
        intent.addProperty("status", "PROCESSED");
        intent.addProperty("embed_url", "providers/money-hash/intents/" + Json.text(intent, "intent-id") + "/pay");
        request.store.table("intents").insert(intent);
        JsonObject data = new JsonObject();
        data.addProperty("id", Json.text(intent, "intent-id"));
        data.addProperty("embed_url", Json.text(intent, "embed_url"));
        data.addProperty("status", Json.text(intent, "status"));
        return Reply.data(data);
    }

    /** The Checkout.com replacement: POST providers/checkout/tokens {number, expiry_month, expiry_year, cvv} gives a card token. */
    private Reply checkoutToken(Request request) {
        JsonObject body = request.body();
        String number = Json.text(body, "number");
        if (number == null || !luhn(number)) throw new ApiError(422, "card_number_invalid");
        JsonObject card = new JsonObject();
        card.addProperty("token", "tok_" + request.store.newToken().substring(0, 24));
        card.addProperty("_number", number);
        card.addProperty("brand", number.startsWith("5") ? "mastercard" : "visa");
        card.addProperty("last-4-digits", number.substring(number.length() - 4));
        request.store.table("provider-tokens").insert(card);
        JsonObject answer = new JsonObject();
        answer.addProperty("type", "card");
        answer.addProperty("token", Json.text(card, "token"));
        answer.addProperty("scheme", Json.text(card, "brand"));
        answer.addProperty("last4", Json.text(card, "last-4-digits"));
        return Reply.ok(answer);
    }

    /** The Tap replacement: POST providers/tap/charges {amount, currency, number, reference}: CAPTURED or DECLINED by the card rule. */
    private Reply tapCharge(Request request) {
        JsonObject body = request.body();
        String number = Json.text(body, "number");
        JsonObject charge = new JsonObject();
        charge.addProperty("id", "chg_" + request.store.newToken().substring(0, 20));
        charge.add("amount", body.get("amount"));
        charge.add("reference", body.get("reference"));
        charge.addProperty("status", number != null && luhn(number) && authorised(number) ? "CAPTURED" : "DECLINED");
        JsonObject row = charge.deepCopy();
        row.add("charge-id", row.remove("id"));
        request.store.table("provider-charges").insert(row);
        return Reply.ok(charge);
    }

    /** The MoneyHash replacement: GET providers/money-hash/intents/{id}: the intent and its state. */
    private Reply intent(Request request) {
        JsonObject intent = request.store.table("intents").first("intent-id", request.param("id"));
        if (intent == null) throw new ApiError(404, "Not found: intents/" + request.param("id"));
        return Reply.data(Json.visible(intent));
    }

    /** POST providers/money-hash/intents/{id}/pay {number}: the intent's page pays it with that card, marking the order paid or refused. */
    private Reply payIntent(Request request) {
        JsonObject intent = request.store.table("intents").first("intent-id", request.param("id"));
        if (intent == null || !"PROCESSED".equals(Json.text(intent, "status"))) throw new ApiError(404, "Unknown intent");
        JsonObject order = request.store.table("orders").get(intent.get("_order").getAsLong());
        String number = Json.text(request.body(), "number");
        boolean ok = number != null && luhn(number) && authorised(number);
        intent.addProperty("status", ok ? "SUCCESSFUL" : "FAILED");
        if (ok) {
            paid(order, "money-hash", Json.text(intent, "intent-id"));
        } else {
            order.addProperty("payment-status", "refused");
        }
        return Reply.data(Json.visible(intent));
    }

    private static boolean authorised(String number) {
        return number != null && !DECLINED_CARD.equals(number);
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static void paid(JsonObject order, String gateway, String reference) {
        order.addProperty("payment-status", "paid");
        JsonArray payments = Json.array(order, "_payments");
        JsonObject payment = new JsonObject();
        payment.addProperty("payment-method", "card");
        payment.addProperty("source", gateway);
        payment.addProperty("reference", reference);
        payment.add("amount", order.get("total"));
        payments.add(payment);
        order.add("_payments", payments);
        order.addProperty("updated-at", OrderRoutes.now());
    }

    private static Reply refuse(JsonObject order, String reason) {
        order.addProperty("payment-status", "refused");
        return Reply.error(422, reason);
    }

    private static JsonObject ownOrder(Request request, long id) {
        JsonObject customer = request.customer();
        JsonObject order = request.store.table("orders").find(id);
        if (order == null || !customer.get("id").equals(order.get("_customer"))) throw new ApiError(404, "Not found: orders/" + id);
        return order;
    }

    private static JsonObject ownCustomer(Request request) {
        JsonObject customer = request.customer();
        if (!customer.get("id").getAsString().equals(request.param("cid"))) throw new ApiError(403, "You can only see your own cards");
        return customer;
    }
}
