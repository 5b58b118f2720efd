// Local stand-in of the Solo ordering backend: the order calculation, the branches and their opening hours, and the campaigns.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class CartRoutes implements Router.Routes {
    private static final DateTimeFormatter API_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm[:ss]");

    @Override
    public void register(Router router) {
        router.api("POST", "orders/calculate", r -> Reply.ok(calculate(r, r.body())));
        router.api("POST", "promotions/validation", r -> Reply.ok(calculate(r, r.body())));
        router.api("GET", "locations", this::locations);
        router.api("GET", "locations/{id}", this::location);
        router.api("GET", "customers/{cid}/addresses/{id}/locations", this::addressLocations);
        router.api("GET", "guest-digital-coupons", r -> campaigns(r, null));
        router.api("POST", "digital-coupons", r -> campaigns(r, r.body()));
    }

    /** The order priced as POST orders/calculate answers it, for POST orders (CheckoutRoutes) to store. */
    static JsonObject calculation(Request request, JsonObject order) {
        return new CartRoutes().calculate(request, order);
    }

    /** An order the platform refuses: the flat answer carries the reason in "error". */
    private static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    /**
     * POST orders/calculate (and promotions/validation) with the order: the items and modifiers priced from the menu,
     * a known coupon or the campaign's promotion, the branch's delivery charge and the concept's VAT, less an Al Rajhi
     * redemption ("loyalty" {provider, transaction-id}, answered with its amount). The answer is the order with its
     * totals (flat, no "data"); a refused order has its reason in "error".
     */
    private JsonObject calculate(Request request, JsonObject order) {
        JsonObject answer = order.deepCopy();
        try {
            price(request, order, answer);
            answer.add("error", JsonNull.INSTANCE);
        } catch (Refused refused) {
            answer.addProperty("error", refused.getMessage());
        }
        return answer;
    }

    private void price(Request request, JsonObject order, JsonObject answer) {
        Store store = request.store;
        JsonObject concept = concept(request);
        double subtotal = subtotal(store, order);

        String type = Json.text(order, "type");
        JsonObject location = null;
        double deliveryCharge = 0;
        if ("deliver".equals(type)) {
            JsonObject address = address(request, order);
            location = deliveringLocation(store, address);
            if (location == null) throw new Refused("Sorry, we do not deliver to your area yet.");
            deliveryCharge = location.has("delivery-charge") ? location.get("delivery-charge").getAsDouble()
                    : concept.get("default-delivery-charge").getAsDouble();
            double freeFrom = number(concept, "minimum-order-amount-free-delivery");
            if (freeFrom > 0 && subtotal >= freeFrom) deliveryCharge = 0;
        } else if (type != null) {
            String id = Json.text(order, "location");
            location = id == null ? null : store.table("locations").find(Long.parseLong(id));
            if (location == null) throw new Refused("Please choose the branch of your order.");
            String service = "elvetro".equals(type) ? "elvetro-enabled" : "pickup-enabled";
            if (number(location, service) == 0) throw new Refused("Your selected branch is no longer accepting orders. Please select another branch.");
        }
        if (location != null) {
            ZonedDateTime at = orderTime(concept, Json.text(order, "scheduled-time"));
            if (!isOpen(location, at)) throw new Refused("Sorry, " + Json.text(location, "name") + " is closed at this time.");
            answer.addProperty("location", location.get("id").getAsString());
        }

        double minimum = "deliver".equals(type) ? number(concept, "minimum-order-amount-delivery")
                : number(concept, "minimum-order-amount-pickup");
        if (subtotal < minimum) {
            throw new Refused(String.format(Locale.ENGLISH, "The minimum order amount is %.2f %s.", minimum, Json.text(concept, "currency-symbol")));
        }

        double discount = 0;
        double deliveryDiscount = 0;
        String promotionName = null;
        String couponCode = couponCode(order);
        String campaignId = Json.text(order, "campaign-id");
        if (couponCode != null && campaignId != null) throw new Refused("You can only apply one discount at a time.");
        if (couponCode != null) {
            JsonObject coupon = coupon(store, couponCode);
            if (subtotal < number(coupon, "minimum-subtotal")) {
                throw new Refused(String.format(Locale.ENGLISH, "The coupon needs an order of %.2f or more.", number(coupon, "minimum-subtotal")));
            }
            discount = discountOf(coupon, subtotal);
            promotionName = Json.text(coupon, "name");
        } else if (campaignId != null) {
            JsonObject promotion = campaignPromotion(store, campaignId);
            if (!rulesMet(promotion, subtotal)) throw new Refused("You are not eligible to claim the promotion.");
            switch (String.valueOf(Json.text(promotion, "type"))) {
                case "delivery" -> deliveryDiscount = discountOf(promotion, deliveryCharge);
                case "item" -> subtotal += number(promotion, "item-price") * Math.max(1, number(promotion, "item-quantity"));
                default -> discount = discountOf(promotion, subtotal);
            }
            promotionName = Json.text(promotion, "name");
        }

        double taxable = round(subtotal - discount + deliveryCharge - deliveryDiscount);
        double rate = number(concept, "vat-rate");
        boolean inclusive = "inclusive".equalsIgnoreCase(Json.text(concept, "vat-type"));
        double vat = round(inclusive ? taxable * rate / (100 + rate) : taxable * rate / 100);
        double total = round(inclusive ? taxable : taxable + vat);
        JsonObject loyalty = order.has("loyalty") && order.get("loyalty").isJsonObject() ? order.getAsJsonObject("loyalty") : null;
        if (loyalty != null && "alrajhi".equals(Json.text(loyalty, "provider"))) {
            JsonObject redemption = store.table("alrajhi-transactions").first("transaction-id", Json.text(loyalty, "transaction-id"));
            if (redemption == null || !"redeemed".equals(Json.text(redemption, "status"))) {
                throw new Refused("The bank points redemption is no longer valid.");
            }
            double redeemed = round(Math.min(number(redemption, "amount"), total));
            total = round(total - redeemed);
            answer.getAsJsonObject("loyalty").addProperty("amount", redeemed);
        }

        answer.addProperty("subtotal", round(subtotal));
        answer.addProperty("discount", round(discount + deliveryDiscount));
        answer.addProperty("discount-display", round(discount + deliveryDiscount));
        answer.addProperty("round", 0);
        answer.addProperty("delivery-charge", round(deliveryCharge - deliveryDiscount));
        answer.addProperty("vat-amount", vat);
        answer.addProperty("total", total);
        JsonArray charges = new JsonArray();
        if (deliveryCharge - deliveryDiscount > 0) charges.add(line("Delivery", round(deliveryCharge - deliveryDiscount)));
        answer.add("charges", charges);
        JsonArray taxes = new JsonArray();
        taxes.add(line(String.format(Locale.ENGLISH, "VAT (%s%%)", BigDecimal.valueOf(rate).stripTrailingZeros().toPlainString()), vat));
        answer.add("taxes", taxes);
        if (promotionName != null) answer.addProperty("promotion-name", promotionName);
        answer.addProperty("loyalty-points-earnable", (int) Math.floor(total));
    }

    /**
     * Each item at its menu price, or at its chosen size's price (a size carries the full price), with its other
     * modifiers and its combo choices (per unit, at their menu prices), times its quantity.
     */
    private static double subtotal(Store store, JsonObject order) {
        JsonArray items = Json.array(order, "items");
        if (items.isEmpty()) throw new Refused("Your cart is empty.");
        double subtotal = 0;
        for (JsonElement element : items) {
            JsonObject line = element.getAsJsonObject();
            if (line.has("is-promotion") && line.get("is-promotion").getAsBoolean()) continue;
            JsonObject item = store.table("items").find(line.get("id").getAsLong());
            if (item == null || number(item, "enabled") == 0) {
                throw new Refused("An item of your cart is no longer available.");
            }
            double unit = number(item, "price");
            double options = 0;
            for (JsonElement modifierElement : Json.array(line, "modifiers")) {
                JsonObject chosen = modifierElement.getAsJsonObject();
                JsonObject modifier = store.table("modifiers").find(chosen.get("id").getAsLong());
                if (modifier == null) throw new Refused("An option of your cart is no longer available.");
                double price = number(modifier, "price") * (chosen.has("quantity") ? chosen.get("quantity").getAsInt() : 1);
                if ("sizes".equals(Json.text(store.table("modifier-groups").get(modifier.get("_group").getAsLong()), "type"))) {
                    unit = price;
                } else {
                    options += price;
                }
            }
            for (JsonElement comboElement : Json.array(line, "combo-items")) {
                JsonObject choice = comboChoice(item, Json.text(comboElement.getAsJsonObject(), "id"));
                if (choice == null) throw new Refused("An option of your cart is no longer available.");
                options += number(choice, "price");
            }
            int quantity = line.has("quantity") ? line.get("quantity").getAsInt() : 1;
            if (quantity < 1) throw new Refused("An item of your cart has no quantity.");
            subtotal += (unit + options) * quantity;
        }
        return round(subtotal);
    }

    /** The choice of that id among the parts of a combo item, or null. */
    private static JsonObject comboChoice(JsonObject item, String id) {
        for (JsonElement combo : Json.array(item, "combo")) {
            for (JsonElement component : Json.array(combo.getAsJsonObject(), "components")) {
                for (JsonElement choice : Json.array(component.getAsJsonObject(), "items")) {
                    if (choice.getAsJsonObject().get("id").getAsString().equals(id)) return choice.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The customer's delivery address of the order (the token's customer must own it). */
    private static JsonObject address(Request request, JsonObject order) {
        String id = Json.text(order, "address");
        if (id == null) throw new Refused("Please choose the address of your delivery.");
        JsonObject customer = request.customer();
        JsonObject address = request.store.table("addresses").find(Long.parseLong(id));
        if (address == null || !customer.get("id").equals(address.get("_customer"))) {
            throw new Refused("Please choose the address of your delivery.");
        }
        return address;
    }

    private static String couponCode(JsonObject order) {
        String code = Json.text(order, "coupon-code");
        JsonArray coupons = Json.array(order, "coupons");
        if ((code == null || code.isEmpty()) && !coupons.isEmpty()) code = coupons.get(0).getAsString();
        return code == null || code.isEmpty() ? null : code;
    }

    /** The coupon of that code (any case), if it has not expired; otherwise the order is refused. */
    private static JsonObject coupon(Store store, String code) {
        for (JsonObject coupon : store.table("coupons").all()) {
            if (Json.text(coupon, "code").equalsIgnoreCase(code.trim())) {
                String until = Json.text(coupon, "valid-until");
                if (until != null && LocalDate.parse(until).isBefore(LocalDate.now(ZoneOffset.UTC))) {
                    throw new Refused("The coupon code has expired.");
                }
                return coupon;
            }
        }
        throw new Refused("Sorry but the coupon code you have entered is invalid.");
    }

    private static JsonObject campaignPromotion(Store store, String campaignId) {
        JsonObject campaign;
        try {
            campaign = store.table("campaigns").find(Long.parseLong(campaignId));
        } catch (NumberFormatException e) {
            campaign = null;
        }
        if (campaign == null || !isRunning(campaign)) throw new Refused("The promotion has ended.");
        return store.table("promotions").get(campaign.get("_promotion").getAsLong());
    }

    /** A percentage (capped by discount-max) or a fixed amount, never more than what it is taken from. */
    private static double discountOf(JsonObject promotion, double base) {
        double value = number(promotion, "discount-value");
        double discount = "percentage".equals(Json.text(promotion, "discount-type")) ? base * value / 100 : value;
        double max = number(promotion, "discount-max");
        if (max > 0) discount = Math.min(discount, max);
        return round(Math.min(discount, base));
    }

    /** The promotion's rules (a minimum subtotal) against the cart's subtotal. */
    private static boolean rulesMet(JsonObject promotion, double subtotal) {
        for (JsonElement rule : Json.array(promotion, "rules")) {
            if (!ruleMet(rule.getAsJsonObject(), subtotal)) return false;
        }
        return true;
    }

    private static boolean ruleMet(JsonObject rule, double subtotal) {
        return !"minimum-subtotal".equals(Json.text(rule, "rule-key")) || subtotal >= Double.parseDouble(Json.text(rule, "rule-value"));
    }

    private static boolean isRunning(JsonObject campaign) {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        return !LocalDateTime.parse(Json.text(campaign, "start-at"), API_TIME).isAfter(now)
                && !LocalDateTime.parse(Json.text(campaign, "ends-at"), API_TIME).isBefore(now);
    }

    /**
     * GET guest-digital-coupons?include=promotion, POST digital-coupons?include=promotion with the cart: the running
     * campaigns, each eligible when its promotion's rules hold for the cart (a guest without a cart sees them all
     * eligible), with their promotions included and the rules marked as met or not.
     */
    private Reply campaigns(Request request, JsonObject cart) {
        Store store = request.store;
        double subtotal = cart == null ? Double.MAX_VALUE : cartSubtotal(store, cart);
        JsonArray data = new JsonArray();
        Set<JsonObject> promotions = new LinkedHashSet<>();
        for (JsonObject campaign : store.table("campaigns").all()) {
            if (!isRunning(campaign)) continue;
            JsonObject promotion = store.table("promotions").get(campaign.get("_promotion").getAsLong());
            JsonObject copy = campaign.deepCopy();
            copy.addProperty("promotion-id", promotion.get("id").getAsString());
            copy.addProperty("is-eligible", rulesMet(promotion, subtotal));
            data.add(Json.resource("campaign", copy));
            promotions.add(promotion);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        String include = request.query("include");
        if (include != null && List.of(include.split(",")).contains("promotion")) {
            JsonArray included = new JsonArray();
            for (JsonObject promotion : promotions) {
                JsonObject copy = promotion.deepCopy();
                JsonArray rules = new JsonArray();
                for (JsonElement rule : Json.array(promotion, "rules")) {
                    JsonObject marked = rule.getAsJsonObject().deepCopy();
                    marked.addProperty("is-met", ruleMet(marked, subtotal));
                    rules.add(marked);
                }
                copy.add("rules", rules);
                included.add(Json.resource("promotion", copy));
            }
            body.add("included", included);
        }
        return Reply.ok(body);
    }

    private static double cartSubtotal(Store store, JsonObject cart) {
        try {
            return subtotal(store, cart);
        } catch (Refused empty) {
            return 0;
        }
    }

    /**
     * GET locations: with filter[delivery-area.lat]/[delivery-area.long], the branches that deliver to that point,
     * nearest first; otherwise all branches, nearest first to _lat/_long when given, paged by ?page= and ?size=.
     * Each branch has its distance in metres, its open state now and its facilities.
     */
    private Reply locations(Request request) {
        Store store = request.store;
        ZonedDateTime now = orderTime(concept(request), null);
        Double areaLat = number(request.query("filter[delivery-area.lat]"));
        Double areaLng = number(request.query("filter[delivery-area.long]"));
        Double lat = areaLat != null ? areaLat : number(request.query("_lat"));
        Double lng = areaLng != null ? areaLng : number(request.query("_long"));
        List<JsonObject> served = new ArrayList<>();
        for (JsonObject location : store.table("locations").all()) {
            if (areaLat != null && areaLng != null && !delivers(store, location, areaLat, areaLng)) continue;
            served.add(served(store, location, lat, lng, now));
        }
        if (lat != null && lng != null) served.sort(Comparator.comparingDouble(l -> l.get("distance").getAsDouble()));
        int size = request.query("size") == null ? 20 : Integer.parseInt(request.query("size"));
        int page = request.query("page") == null || request.query("page").isEmpty() ? 1 : Integer.parseInt(request.query("page"));
        List<JsonObject> onPage = served.subList(Math.min(served.size(), (page - 1) * size), Math.min(served.size(), page * size));
        JsonObject body = new JsonObject();
        JsonArray data = new JsonArray();
        Set<JsonObject> facilities = new LinkedHashSet<>();
        for (JsonObject location : onPage) data.add(resource(store, location, facilities));
        body.add("data", data);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", served.size());
        pagination.addProperty("count", onPage.size());
        pagination.addProperty("per_page", size);
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", Math.max(1, (served.size() + size - 1) / size));
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        body.add("meta", meta);
        String include = request.query("include");
        if (include != null && List.of(include.split(",")).contains("facilities")) {
            body.add("included", Json.resources("facility", new ArrayList<>(facilities)));
        }
        return Reply.ok(body);
    }

    /** GET locations/{id}, with ?_time-utc= ("yyyy-MM-dd HH:mm[:ss]", UTC) telling whether it is open then. */
    private Reply location(Request request) {
        Store store = request.store;
        JsonObject location = store.table("locations").get(request.id("id"));
        ZonedDateTime at = orderTime(concept(request), request.query("_time-utc"));
        return Reply.data(resource(store, served(store, location, null, null, at), new LinkedHashSet<>()));
    }

    /** GET customers/{cid}/addresses/{id}/locations: the nearest branch that delivers to the customer's address. */
    private Reply addressLocations(Request request) {
        JsonObject customer = request.customer();
        if (!customer.get("id").getAsString().equals(request.param("cid"))) throw new ApiError(403, "You can only use your own addresses");
        JsonObject address = request.store.table("addresses").find(request.id("id"));
        if (address == null || !customer.get("id").equals(address.get("_customer"))) {
            throw new ApiError(404, "Not found: addresses/" + request.param("id"));
        }
        JsonObject location = deliveringLocation(request.store, address);
        if (location == null) throw new ApiError(422, "Sorry, we do not deliver to your area yet.");
        ZonedDateTime now = orderTime(concept(request), null);
        return Reply.data(resource(request.store, served(request.store, location,
                number(Json.text(address, "lat")), number(Json.text(address, "long")), now), new LinkedHashSet<>()));
    }

    /** The nearest delivering branch whose delivery area holds the address. */
    private static JsonObject deliveringLocation(Store store, JsonObject address) {
        Double lat = number(Json.text(address, "lat"));
        Double lng = number(Json.text(address, "long"));
        if (lat == null || lng == null) return null;
        JsonObject best = null;
        for (JsonObject location : store.table("locations").all()) {
            if (!delivers(store, location, lat, lng)) continue;
            if (best == null || metres(lat, lng, location) < metres(lat, lng, best)) best = location;
        }
        return best;
    }

    /** Delivery is on at the branch and the point is within the radius of its delivery area. */
    private static boolean delivers(Store store, JsonObject location, double lat, double lng) {
        if (number(location, "delivery-enabled") == 0) return false;
        JsonObject area = store.table("delivery-areas").first("_location", location.get("id"));
        return area != null && metres(lat, lng, location) <= area.get("radius-km").getAsDouble() * 1000;
    }

    /** A copy of the branch as served: distance, open state at that time, and the hours of each service. */
    private static JsonObject served(Store store, JsonObject location, Double lat, Double lng, ZonedDateTime at) {
        JsonObject copy = location.deepCopy();
        if (lat != null && lng != null) copy.addProperty("distance", metres(lat, lng, location));
        boolean open = isOpen(location, at);
        boolean pickup = number(location, "pickup-enabled") == 1;
        boolean deliver = number(location, "delivery-enabled") == 1;
        copy.addProperty("is-open", open);
        copy.addProperty("is-open-pickup", open && pickup);
        copy.addProperty("is-open-deliver", open && deliver);
        copy.add("opening-hours-pickup", pickup ? Json.array(location, "opening-hours") : new JsonArray());
        copy.add("opening-hours-deliver", deliver ? Json.array(location, "opening-hours") : new JsonArray());
        copy.addProperty("current-datetime", at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return copy;
    }

    private static JsonObject resource(Store store, JsonObject location, Set<JsonObject> facilities) {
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
        return resource;
    }

    private static JsonObject concept(Request request) {
        return request.store.table("concepts").get(request.application().get("_concept").getAsLong());
    }

    /** The order's time in the concept's time zone: the scheduled UTC time when there is one, else now. */
    private static ZonedDateTime orderTime(JsonObject concept, String utcTime) {
        ZoneId zone = ZoneId.of(Json.text(concept, "default-timezone"));
        if (utcTime != null && !utcTime.isBlank()) {
            try {
                return LocalDateTime.parse(utcTime.trim(), API_TIME).atZone(ZoneOffset.UTC).withZoneSameInstant(zone);
            } catch (DateTimeParseException e) {
                throw new ApiError(422, "The time is not yyyy-MM-dd HH:mm");
            }
        }
        return ZonedDateTime.now(zone);
    }

    /** Open around the clock, or at that time within the day's hours (day 0 is Sunday; hours past midnight wrap). */
    private static boolean isOpen(JsonObject location, ZonedDateTime at) {
        if (location.has("open-24-hours") && location.get("open-24-hours").getAsBoolean()) return true;
        int day = at.getDayOfWeek().getValue() % 7;
        String time = String.format("%02d:%02d", at.getHour(), at.getMinute());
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

    private static JsonObject line(String name, double amount) {
        JsonObject line = new JsonObject();
        line.addProperty("name", name);
        line.addProperty("amount", amount);
        return line;
    }

    private static double number(JsonObject record, String key) {
        JsonElement field = record.get(key);
        if (field == null || field.isJsonNull()) return 0;
        return field.isJsonPrimitive() && field.getAsJsonPrimitive().isBoolean() ? (field.getAsBoolean() ? 1 : 0) : field.getAsDouble();
    }

    private static Double number(String text) {
        try {
            return text == null || text.isEmpty() ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double round(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static double metres(double lat, double lng, JsonObject location) {
        double lat2 = location.get("lat").getAsDouble();
        double lng2 = location.get("long").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
