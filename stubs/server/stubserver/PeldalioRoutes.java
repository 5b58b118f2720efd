// Local stand-in of the peldalio (MoneyHash) payment SDK's API: merchant login, the sandbox's demo intents and the
// results of payment, payout and card intents, under peldalio/api/ (the SDK's Environment.baseUrl). Payment intents
// are the MoneyHash intents of the "intents" table (created for an order by CheckoutRoutes, paid by their page).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

final class PeldalioRoutes implements Router.Routes {
    private static final String BASE = "peldalio/api/";
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

    /** An error in the SDK's shape: {@code {"error":{"code","message","errors":[{"detail"}]}}}. */
    private static final class PeldalioError extends RuntimeException {
        final int status;

        PeldalioError(int status, String message) {
            super(message);
            this.status = status;
        }

        Reply reply() {
            JsonObject detail = new JsonObject();
            detail.addProperty("detail", getMessage());
            JsonArray errors = new JsonArray();
            errors.add(detail);
            JsonObject error = new JsonObject();
            error.addProperty("code", String.valueOf(status));
            error.addProperty("message", getMessage());
            error.add("errors", errors);
            JsonObject body = new JsonObject();
            body.add("error", error);
            return new Reply(status, body);
        }
    }

    @Override
    public void register(Router router) {
        router.file("POST", BASE + "users/login", sdk(this::login));
        router.file("GET", BASE + "d/sandbox/demo-intents", sdk(this::demoIntents));
        router.file("GET", BASE + "payments/intent/{id}", sdk(this::paymentIntent));
        router.file("GET", BASE + "payouts/intent/{id}", sdk(this::payoutIntent));
        router.file("GET", BASE + "tokens/cards/intent/{id}", sdk(this::cardIntent));
        router.file("POST", "peldalio/embed/payment/{id}/pay", sdk(request -> submitOnPage(request, "intents")));
        router.file("POST", "peldalio/embed/payout/{id}/pay", sdk(request -> submitOnPage(request, "payout-intents")));
        router.file("POST", "peldalio/embed/card/{id}/pay", sdk(request -> submitOnPage(request, "card-intents")));
    }

    /** The SDK reads errors in its own shape. */
    private static Router.Handler sdk(Router.Handler handler) {
        return request -> {
            try {
                return handler.handle(request);
            } catch (PeldalioError e) {
                return e.reply();
            } catch (ApiError e) {
                return new PeldalioError(e.status, e.getMessage()).reply();
            }
        };
    }

    /** POST users/login/ {email, password}: a merchant of "peldalio-users" gets an access and a refresh token. */
    private Reply login(Request request) {
        JsonObject body = request.body();
        String email = Json.text(body, "email");
        JsonObject user = email == null ? null : request.store.table("peldalio-users").first("email", email);
        if (user == null || !Json.text(user, "_password").equals(Json.text(body, "password"))) {
            throw new PeldalioError(400, "Unable to log in with provided credentials.");
        }
        JsonObject token = new JsonObject();
        token.addProperty("access", request.store.newToken());
        token.addProperty("refresh", request.store.newToken());
        token.addProperty("_user", user.get("id").getAsLong());
        request.store.table("peldalio-tokens").insert(token);
        JsonObject data = new JsonObject();
        data.add("user", Json.visible(user));
        JsonObject visibleToken = Json.visible(token);
        visibleToken.remove("id");
        data.add("token", visibleToken);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return Reply.ok(answer);
    }

    /** GET d/sandbox/demo-intents/ (Bearer access token): new test intents of each kind for the merchant. */
    private Reply demoIntents(Request request) {
        String header = request.header("Authorization");
        String access = header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : null;
        if (access == null || request.store.table("peldalio-tokens").first("access", access) == null) {
            throw new PeldalioError(403, "Authentication credentials were not provided.");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("intent-id", "intent_" + request.store.newToken().substring(0, 16));
        payment.addProperty("amount", 10.0);
        payment.addProperty("status", "PROCESSED");
        request.store.table("intents").insert(payment);
        JsonObject payout = new JsonObject();
        payout.addProperty("intent-id", "payout_" + request.store.newToken().substring(0, 16));
        payout.addProperty("amount", 10.0);
        payout.addProperty("max-payout-amount", 10.0);
        payout.addProperty("status", "PROCESSED");
        request.store.table("payout-intents").insert(payout);
        JsonObject card = new JsonObject();
        card.addProperty("intent-id", "card_" + request.store.newToken().substring(0, 16));
        card.addProperty("status", "PENDING");
        request.store.table("card-intents").insert(card);
        JsonObject data = new JsonObject();
        data.addProperty("payment_intent_id", Json.text(payment, "intent-id"));
        data.addProperty("payout_intent_id", Json.text(payout, "intent-id"));
        data.addProperty("card_intent_id", Json.text(card, "intent-id"));
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return Reply.ok(answer);
    }

    /**
     * POST peldalio/embed/{payment|payout|card}/{id}/pay {number}: the embed page of a sandbox intent takes the card: a
     * payment is charged to it, a payout paid out to it, a card saved, each by the providers' card rule (an order's
     * payment intent is paid through its own page, see CheckoutRoutes).
     */
    private Reply submitOnPage(Request request, String table) {
        JsonObject intent = intent(request, table);
        String status = Json.text(intent, "status");
        if (intent.has("_order") || !("PROCESSED".equals(status) || "PENDING".equals(status))) {
            throw new PeldalioError(409, "This intent cannot be paid here.");
        }
        String number = Json.text(request.body(), "number");
        boolean ok = number != null && CheckoutRoutes.luhn(number) && !CheckoutRoutes.DECLINED_CARD.equals(number);
        intent.addProperty("status", ok ? "SUCCESSFUL" : "FAILED");
        JsonObject answer = new JsonObject();
        answer.addProperty("status", Json.text(intent, "status"));
        return Reply.ok(answer);
    }

    /**
     * GET payments/intent/{id}: the intent, its card transaction and what comes next: nothing while it waits for its
     * page, CONFIRMATION once paid, FAILED once the card was refused.
     */
    private Reply paymentIntent(Request request) {
        JsonObject intent = intent(request, "intents");
        String status = Json.text(intent, "status");
        JsonObject method = new JsonObject();
        method.addProperty("payment_method", "CARD");
        method.addProperty("payment_method_name", "Card");
        method.add("checkout_icons", new JsonArray());
        JsonArray methods = new JsonArray();
        methods.add(method);
        JsonObject data = new JsonObject();
        data.add("intent", intentOf(intent, "payment_methods", methods));
        if (!"PROCESSED".equals(status)) {
            data.addProperty("selected_method", "CARD");
            data.addProperty("next_action", "SUCCESSFUL".equals(status) ? "CONFIRMATION" : "FAILED");
            JsonObject transaction = transactionOf(intent, status);
            JsonArray messages = new JsonArray();
            if (!"SUCCESSFUL".equals(status)) messages.add("The card was declined.");
            transaction.add("external_action_message", messages);
            JsonObject actionData = new JsonObject();
            actionData.add("transaction", transaction);
            data.add("action_data", actionData);
        }
        data.add("brand_settings", brandSettings());
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return Reply.ok(answer);
    }

    /** GET payouts/intent/{id}: the payout intent and, once made, its transaction. */
    private Reply payoutIntent(Request request) {
        JsonObject intent = intent(request, "payout-intents");
        String status = Json.text(intent, "status");
        JsonObject data = new JsonObject();
        JsonObject intentData = intentOf(intent, "payout_methods", new JsonArray());
        intentData.add("max_payout_amount", intent.get("max-payout-amount"));
        data.add("intent", intentData);
        if (!"PROCESSED".equals(status)) {
            data.addProperty("next_action", "SUCCESSFUL".equals(status) ? "CONFIRMATION" : "FAILED");
            JsonObject actionData = new JsonObject();
            actionData.add("transaction", transactionOf(intent, status));
            data.add("action_data", actionData);
        }
        data.add("brand_settings", brandSettings());
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return Reply.ok(answer);
    }

    /** GET tokens/cards/intent/{id}: the card intent (PENDING until its page saves the card, then SUCCESSFUL or FAILED). */
    private Reply cardIntent(Request request) {
        JsonObject intent = intent(request, "card-intents");
        JsonObject cardIntent = new JsonObject();
        cardIntent.addProperty("id", Json.text(intent, "intent-id"));
        cardIntent.addProperty("status", Json.text(intent, "status"));
        JsonObject data = new JsonObject();
        data.add("card_intent", cardIntent);
        data.add("brand_settings", brandSettings());
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return Reply.ok(answer);
    }

    private static JsonObject intent(Request request, String table) {
        JsonObject intent = request.store.table(table).first("intent-id", request.param("id"));
        if (intent == null) throw new PeldalioError(404, "Not found.");
        return intent;
    }

    private static JsonObject intentOf(JsonObject intent, String methodsKey, JsonArray methods) {
        JsonObject data = new JsonObject();
        data.addProperty("id", Json.text(intent, "intent-id"));
        data.addProperty("amount", Json.text(intent, "amount"));
        // Every intent and transaction reports the currency SAR in this stub, whatever it was
        // created with, while the real service reports each intent's own currency.
        data.addProperty("amount_currency", "SAR");
        data.addProperty("is_live", false);
        data.addProperty("status", Json.text(intent, "status"));
        data.add(methodsKey, methods);
        return data;
    }

    private static JsonObject transactionOf(JsonObject intent, String status) {
        if (!intent.has("transaction-created")) {
            intent.addProperty("transaction-created", LocalDateTime.now(ZoneOffset.UTC).format(CREATED));
        }
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", Json.text(intent, "intent-id") + "_txn");
        transaction.addProperty("amount", intent.get("amount").getAsDouble());
        transaction.addProperty("amount_currency", "SAR");
        transaction.addProperty("created", Json.text(intent, "transaction-created"));
        transaction.addProperty("status", status);
        return transaction;
    }

    private static JsonObject brandSettings() {
        JsonObject brand = new JsonObject();
        // The same fixed colours come back for every merchant and intent in this stub, while the
        // real service returns the brand settings the merchant configured.
        brand.addProperty("brand_primary_color", "#C8102E");
        brand.addProperty("brand_accent_color", "#FFC72C");
        return brand;
    }
}
