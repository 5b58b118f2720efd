// Local stand-in of the Solo ordering backend: sign-in, registration, guests, SMS codes, the customer record,
// forgotten passwords, the customer's loyalty balance and the payment gateway's public key.
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.List;

final class AuthRoutes implements Router.Routes {
    private static final String BAD_LOGIN = "The login or password you entered is incorrect.";
    private static final List<String> PROFILE_FIELDS =
            List.of("first-name", "last-name", "email", "mobile", "birth-date", "gender", "favorite-meal", "nationality");

    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Router router) {
        router.api("POST", "login", this::login);
        router.api("POST", "login/guest", this::loginAsGuest);
        router.api("POST", "customers", this::createCustomer);
        router.api("GET", "customers/{id}", r -> Reply.data(customerResource(ownCustomer(r))));
        router.api("PATCH", "customers/{id}", this::updateCustomer);
        router.api("POST", "customers/{id}/verify", this::verify);
        router.api("POST", "resendsms", this::resendSms);
        router.api("POST", "forgotPassword", this::forgotPassword);
        router.api("GET", "customers/{id}/loyalty", this::loyalty);
        router.api("GET", "integration-options/{gateway}/public_key", this::publicKey);
    }

    /**
     * POST login: {"login","password"} for an account with a password, or {"provider","token"[,"secret"]} for
     * Google (1), Twitter (2) or Facebook (4). Answers the customer with a new bearer token; an unverified
     * customer gets a token too, and the app then asks for the SMS code.
     */
    private Reply login(Request request) {
        JsonObject body = request.body();
        JsonObject customer;
        if (body.has("provider")) {
            customer = socialCustomer(request.store, body);
        } else {
            String login = Json.text(body, "login");
            String password = Json.text(body, "password");
            if (isBlank(login) || isBlank(password)) throw new ApiError(422, "The login and password are required.");
            customer = byLogin(request.store, login);
            if (customer == null || !password.equals(Json.text(customer, "_password"))) throw new ApiError(401, BAD_LOGIN);
        }
        return Reply.data(signedIn(request.store, customer));
    }

    /** The customer of a social identity the provider vouches for, created on its first sign-in. */
    private JsonObject socialCustomer(Store store, JsonObject body) {
        String provider = Json.text(body, "provider");
        String token = Json.text(body, "token");
        JsonObject identity = store.table("social-identities").where("provider", provider).stream()
                .filter(known -> known.get("token").getAsString().equals(token)).findFirst().orElse(null);
        if (identity == null) throw new ApiError(401, "The sign-in with this account could not be verified.");
        JsonObject customer = identity.has("_customer") ? store.table("customers").find(identity.get("_customer").getAsLong()) : null;
        if (customer == null) {
            customer = new JsonObject();
            for (String field : List.of("first-name", "last-name", "email")) customer.add(field, identity.get(field));
            customer.addProperty("mobile", "");
            customer.addProperty("status", "unverified");
            customer.addProperty("account-type", "full");
            customer.addProperty("provider", Integer.parseInt(provider));
            customer.addProperty("created-at", Instant.now().toString());
            store.table("customers").insert(customer);
            identity.add("_customer", customer.get("id"));
        }
        return customer;
    }

    /** POST login/guest {"login": mobile, "password": the SMS code}: verifies a guest and signs it in. */
    private Reply loginAsGuest(Request request) {
        JsonObject body = request.body();
        String mobile = Json.text(body, "login");
        JsonObject guest = isBlank(mobile) ? null : request.store.table("customers").where("mobile", mobile).stream()
                .filter(c -> "guest".equals(Json.text(c, "account-type"))).reduce((first, last) -> last).orElse(null);
        if (guest == null) throw new ApiError(404, "No guest was found with this mobile number.");
        checkCode(guest, Json.text(body, "password"));
        return Reply.data(signedIn(request.store, guest));
    }

    /**
     * POST customers: a registration {"login","password","first-name","last-name","mobile","email",...} or a guest
     * {"first-name","last-name","mobile"}. Either is unverified until the code sent to the mobile is entered.
     */
    private Reply createCustomer(Request request) {
        JsonObject body = request.body();
        boolean guest = !body.has("password");
        String mobile = Json.text(body, "mobile");
        if (isBlank(mobile) || isBlank(Json.text(body, "first-name"))) throw new ApiError(422, "The name and mobile are required.");
        Table customers = request.store.table("customers");
        JsonObject customer = null;
        if (guest) {
            customer = customers.where("mobile", mobile).stream()
                    .filter(c -> "guest".equals(Json.text(c, "account-type"))).findFirst().orElse(null);
        } else {
            if (isBlank(Json.text(body, "password")) || isBlank(Json.text(body, "login"))) {
                throw new ApiError(422, "The login and password are required.");
            }
            for (String key : List.of("login", "mobile", "email")) {
                String value = Json.text(body, key);
                if (!isBlank(value) && byLogin(request.store, value) != null) {
                    throw new ApiError(422, "An account with this " + (key.equals("login") ? "login" : key) + " already exists.");
                }
            }
        }
        boolean created = customer == null;
        if (created) customer = new JsonObject();
        for (String field : List.of("first-name", "last-name", "mobile", "email")) {
            customer.addProperty(field, body.has(field) ? Json.text(body, field) : "");
        }
        customer.addProperty("status", "unverified");
        customer.addProperty("account-type", guest ? "guest" : "full");
        customer.addProperty("provider", 0);
        if (!guest) customer.addProperty("_password", Json.text(body, "password"));
        if (created) {
            customer.addProperty("created-at", Instant.now().toString());
            customers.insert(customer);
        }
        sendCode(request, customer, mobile);
        return Reply.data(created ? 201 : 200, customerResource(customer));
    }

    /** PATCH customers/{id}: the signed-in customer's profile fields; a new password needs the old one. */
    private Reply updateCustomer(Request request) {
        JsonObject customer = ownCustomer(request);
        JsonObject body = request.body();
        if (body.has("password")) {
            String password = Json.text(body, "password");
            if (isBlank(password) || password.length() < 8) throw new ApiError(422, "The password must be at least 8 characters.");
            if (customer.has("_password") && !Json.text(customer, "_password").equals(Json.text(body, "old-password"))) {
                throw new ApiError(422, "The old password is incorrect.");
            }
            customer.addProperty("_password", password);
        }
        for (String field : PROFILE_FIELDS) {
            if (body.has(field)) customer.add(field, body.get(field).deepCopy());
        }
        customer.addProperty("updated-at", Instant.now().toString());
        return Reply.data(customerResource(customer));
    }

    /** POST customers/{id}/verify {"sms-code"}: the code sent last to the customer makes it verified. */
    private Reply verify(Request request) {
        JsonObject customer = request.store.table("customers").get(request.id("id"));
        checkCode(customer, Json.text(request.body(), "sms-code"));
        return Reply.data(customerResource(customer));
    }

    /** POST resendsms {"customer-id","mobile"}: a new code for the customer, sent to that mobile (else its own). */
    private Reply resendSms(Request request) {
        JsonObject body = request.body();
        String id = Json.text(body, "customer-id");
        JsonObject customer = null;
        try {
            customer = id == null ? null : request.store.table("customers").find(Long.parseLong(id));
        } catch (NumberFormatException e) {
            // not an id: no such customer
        }
        if (customer == null) throw new ApiError(404, "No customer was found for this code.");
        String mobile = isBlank(Json.text(body, "mobile")) ? Json.text(customer, "mobile") : Json.text(body, "mobile");
        if (isBlank(mobile)) throw new ApiError(422, "The mobile is required.");
        sendCode(request, customer, mobile);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "A verification code was sent to " + mobile + ".");
        return Reply.ok(reply);
    }

    /** POST forgotPassword {"login"}: sends a new password by SMS to the account's mobile. */
    private Reply forgotPassword(Request request) {
        String login = Json.text(request.body(), "login");
        JsonObject customer = isBlank(login) ? null : byLogin(request.store, login);
        if (customer == null) throw new ApiError(404, "No account was found with this login.");
        String password = String.format("%08d", random.nextInt(100_000_000));
        customer.addProperty("_password", password);
        sms(request.store, Json.text(customer, "mobile"), "Your new password is " + password);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "A new password was sent to your mobile number.");
        return Reply.ok(reply);
    }

    /** GET customers/{id}/loyalty: the signed-in customer's balance (zero before the first order). */
    private Reply loyalty(Request request) {
        JsonObject customer = ownCustomer(request);
        JsonObject account = request.store.table("loyalty-accounts").first("_customer", customer.get("id").getAsString());
        if (account == null) {
            account = new JsonObject();
            account.addProperty("_customer", customer.get("id").getAsLong());
            account.addProperty("current-balance", 0);
            account.addProperty("current-balance-amount", 0.0);
            account.addProperty("points-accumulated", 0);
            request.store.table("loyalty-accounts").insert(account);
        }
        return Reply.data(Json.resource("loyalty", account));
    }

    /** GET integration-options/{gateway}/public_key: the application's public key for that payment gateway. */
    private Reply publicKey(Request request) {
        String gateway = request.param("gateway");
        JsonObject option = request.store.table("integration-options").where("gateway", gateway).stream()
                .filter(o -> o.get("_application").equals(request.application().get("id"))).findFirst().orElse(null);
        if (option == null) throw new ApiError(404, "No integration for " + gateway);
        return Reply.data(Json.resource("integration-option", option));
    }

    /** The customer of the path, which must be the one the bearer token was issued for. */
    private static JsonObject ownCustomer(Request request) {
        JsonObject customer = request.customer();
        if (customer.get("id").getAsLong() != request.id("id")) throw new ApiError(403, "This is not your account.");
        return customer;
    }

    /** A full account whose mobile or email is the login (the email in any case). */
    private static JsonObject byLogin(Store store, String login) {
        String wanted = login.trim().replace("+", "");
        for (JsonObject customer : store.table("customers").all()) {
            if (!"full".equals(Json.text(customer, "account-type"))) continue;
            if (wanted.equals(Json.text(customer, "mobile")) || wanted.equalsIgnoreCase(Json.text(customer, "email"))) {
                return customer;
            }
        }
        return null;
    }

    private JsonObject signedIn(Store store, JsonObject customer) {
        JsonObject resource = customerResource(customer);
        resource.getAsJsonObject("attributes").addProperty("token", store.issueToken(customer));
        return resource;
    }

    private static JsonObject customerResource(JsonObject customer) {
        return Json.resource("customer", customer);
    }

    /** A new code of the concept's OTP length, kept on the customer and sent by SMS. */
    private void sendCode(Request request, JsonObject customer, String mobile) {
        int length = 4;
        String conceptId = Json.text(request.application(), "_concept");
        JsonObject concept = conceptId == null ? null : request.store.table("concepts").find(Long.parseLong(conceptId));
        if (concept != null && concept.has("otp-length")) length = concept.get("otp-length").getAsInt();
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        customer.addProperty("_code", code.toString());
        sms(request.store, mobile, "Your verification code is " + code);
    }

    /** Verifies the customer with the code it was sent last, or refuses the code (422). */
    private static void checkCode(JsonObject customer, String code) {
        String expected = Json.text(customer, "_code");
        if (isBlank(code) || expected == null || !expected.equals(code.trim())) {
            throw new ApiError(422, "The verification code is invalid.");
        }
        customer.remove("_code");
        customer.addProperty("status", "verified");
    }

    /** The SMS gateway: each message lands in the "sms" table, the phones' inbox. */
    private static void sms(Store store, String mobile, String message) {
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", mobile);
        sms.addProperty("message", message);
        sms.addProperty("sent-at", Instant.now().toString());
        store.table("sms").insert(sms);
    }

    private static boolean isBlank(String value) {
        return value == null || value.isBlank();
    }
}
