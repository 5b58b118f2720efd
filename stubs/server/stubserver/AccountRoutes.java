// Local stand-in of the Solo ordering backend: sign-in, the customer's profile, password and account deletion, feedback, customer cars and log entries.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountRoutes implements Router.Routes {
    /** The profile fields a PATCH customers/{id} may change (UpdateCustomerBody, UpdateCustomerEmailMobileBody). */
    private static final List<String> PROFILE = List.of("first-name", "last-name", "birth-date", "gender", "email", "mobile", "favorite-meal", "nationality");

    @Override
    public void register(Router router) {
        router.api("POST", "login", this::login);
        router.api("GET", "customers/{id}", r -> Reply.data(customerResource(ownCustomer(r), null)));
        router.api("PATCH", "customers/{id}", this::updateCustomer);
        router.api("DELETE", "customer", this::deleteCustomer);
        router.api("POST", "feedback", this::feedback);
        router.api("GET", "cars/colors", this::colors);
        router.api("GET", "cars/makers", r -> Reply.data(Json.resources("car-maker", r.store.table("car-makers").all())));
        router.api("GET", "customers/{id}/cars", r -> Reply.data(Json.resources("customer-car", r.store.table("customer-cars").where("_customer", ownCustomer(r).get("id").getAsLong()))));
        router.api("POST", "customers/{id}/cars", this::addCar);
        router.api("PATCH", "customers/{id}/cars/{car}", this::updateCar);
        router.api("DELETE", "customers/{id}/cars/{car}", this::deleteCar);
        router.api("POST", "logs", this::log);
    }

    /** POST login {login, password}: login is the e-mail or the mobile number; answers the customer with a new token. */
    private Reply login(Request request) {
        JsonObject body = request.body();
        String login = Json.text(body, "login");
        String password = Json.text(body, "password");
        if (login == null || password == null) throw new ApiError(422, "Login and password are required");
        Table customers = request.store.table("customers");
        JsonObject customer = customers.first("email", login);
        if (customer == null) customer = customers.first("mobile", login.replace("+", ""));
        if (customer == null || !password.equals(Json.text(customer, "_password"))) {
            throw new ApiError(401, "Invalid login or password");
        }
        return Reply.data(customerResource(customer, request.store.issueToken(customer)));
    }

    /** The customer of the path, who must be the one of the bearer token. */
    private static JsonObject ownCustomer(Request request) {
        JsonObject customer = request.customer();
        if (customer.get("id").getAsLong() != request.id("id")) throw new ApiError(403, "Not your account");
        return customer;
    }

    private static JsonObject customerResource(JsonObject customer, String token) {
        JsonObject resource = Json.resource("customer", customer);
        if (token != null) resource.getAsJsonObject("attributes").addProperty("token", token);
        return resource;
    }

    /** PATCH customers/{id}: profile fields, or a new password that needs the right old one. */
    private Reply updateCustomer(Request request) {
        JsonObject customer = ownCustomer(request);
        JsonObject body = request.body();
        String password = Json.text(body, "password");
        if (password != null) {
            if (!Json.text(customer, "_password").equals(Json.text(body, "old-password"))) {
                throw new ApiError(422, "The old password is incorrect");
            }
            if (password.length() < 6) throw new ApiError(422, "The password must be at least 6 characters");
            customer.addProperty("_password", password);
        }
        for (String field : PROFILE) {
            if (body.has(field)) customer.add(field, body.get(field).deepCopy());
        }
        return Reply.data(customerResource(customer, null));
    }

    /** DELETE customer: removes the signed-in customer, so that their token names no one any more. */
    private Reply deleteCustomer(Request request) {
        JsonObject customer = request.customer();
        long id = customer.get("id").getAsLong();
        request.store.table("customers").delete(id);
        for (JsonObject car : request.store.table("customer-cars").where("_customer", id)) {
            request.store.table("customer-cars").delete(car.get("id").getAsLong());
        }
        return new Reply(204, null);
    }

    /** POST feedback, multipart: text parts name, email, telephone, subject, body and an optional image part. */
    private Reply feedback(Request request) {
        Map<String, Part> parts = multipart(request);
        JsonObject feedback = new JsonObject();
        for (String field : List.of("name", "email", "telephone", "subject", "body")) {
            Part part = parts.remove(field);
            if (part == null || part.text().isBlank()) throw new ApiError(422, "The " + field + " field is required");
            feedback.addProperty(field, part.text());
        }
        for (Part file : parts.values()) {
            if (file.filename == null) continue;
            JsonObject image = new JsonObject();
            image.addProperty("name", file.filename);
            image.addProperty("content-type", file.contentType);
            image.addProperty("size", file.data.length);
            feedback.add("image", image);
        }
        if (request.header("Authorization") != null) feedback.addProperty("_customer", request.customer().get("id").getAsLong());
        return Reply.data(201, Json.resource("feedback", request.store.table("feedback").insert(feedback)));
    }

    private record Part(String filename, String contentType, byte[] data) {
        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data body by form name. */
    private static Map<String, Part> multipart(Request request) {
        String type = request.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new ApiError(400, "The body must be multipart/form-data");
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        // ISO-8859-1 keeps one char per byte, so the parts' bytes come back unchanged.
        String body = new String(request.raw(), StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        for (String chunk : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = chunk.indexOf("\r\n\r\n");
            if (headersEnd < 0) continue;
            String headers = chunk.substring(0, headersEnd);
            String content = chunk.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = headerParam(headers, "name");
            if (name == null) continue;
            String contentType = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) contentType = line.substring(13).trim();
            }
            parts.put(name, new Part(headerParam(headers, "filename"), contentType, content.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return parts;
    }

    private static String headerParam(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** GET cars/colors: {"data":["#FFFFFF",...]}, a list of strings. */
    private Reply colors(Request request) {
        JsonArray colors = new JsonArray();
        request.store.table("car-colors").all().forEach(row -> colors.add(Json.text(row, "color")));
        return Reply.data(colors);
    }

    /** Sets the car's fields from the body: color, car-maker-id (a stored maker) or car-maker-name, plate-number, mobile. */
    private static void applyCar(Request request, JsonObject car, JsonObject body) {
        if (body.has("car-maker-id")) {
            JsonObject maker = request.store.table("car-makers").find(body.get("car-maker-id").getAsLong());
            if (maker == null) throw new ApiError(422, "Unknown car maker");
            car.addProperty("car-maker-id", maker.get("id").getAsString());
            car.addProperty("car-maker-name", Json.text(maker, "name"));
            car.addProperty("car-maker-image-uri", Json.text(maker, "image-uri"));
        } else if (body.has("car-maker-name")) {
            car.add("car-maker-id", com.google.gson.JsonNull.INSTANCE);
            car.addProperty("car-maker-name", Json.text(body, "car-maker-name"));
            car.add("car-maker-image-uri", com.google.gson.JsonNull.INSTANCE);
        }
        for (String field : List.of("color", "plate-number", "mobile")) {
            JsonElement value = body.get(field);
            if (value != null) car.add(field, value.deepCopy());
        }
        car.addProperty("updated-at", java.time.Instant.now().toString());
    }

    /** POST customers/{id}/cars */
    private Reply addCar(Request request) {
        JsonObject customer = ownCustomer(request);
        JsonObject body = request.body();
        if (Json.text(body, "color") == null) throw new ApiError(422, "The color field is required");
        if (!body.has("car-maker-id") && Json.text(body, "car-maker-name") == null) throw new ApiError(422, "A car maker is required");
        if (Json.text(body, "mobile") == null) throw new ApiError(422, "The mobile field is required");
        JsonObject car = new JsonObject();
        car.addProperty("_customer", customer.get("id").getAsLong());
        car.addProperty("plate-number", (String) null);
        applyCar(request, car, body);
        car.addProperty("created-at", Json.text(car, "updated-at"));
        return Reply.data(201, Json.resource("customer-car", request.store.table("customer-cars").insert(car)));
    }

    private static JsonObject ownCar(Request request) {
        JsonObject customer = ownCustomer(request);
        JsonObject car = request.store.table("customer-cars").get(request.id("car"));
        if (car.get("_customer").getAsLong() != customer.get("id").getAsLong()) throw new ApiError(404, "Not found: customer-cars/" + request.param("car"));
        return car;
    }

    /** PATCH customers/{id}/cars/{car} */
    private Reply updateCar(Request request) {
        JsonObject car = ownCar(request);
        applyCar(request, car, request.body());
        return Reply.data(Json.resource("customer-car", car));
    }

    /** DELETE customers/{id}/cars/{car} */
    private Reply deleteCar(Request request) {
        JsonObject car = ownCar(request);
        request.store.table("customer-cars").delete(car.get("id").getAsLong());
        return new Reply(204, null);
    }

    /** POST logs {level, message, order-id?, cause?, customer-id?, device-id?}: stores the entry. */
    private Reply log(Request request) {
        JsonObject body = request.body();
        String level = Json.text(body, "level");
        if (level == null || !List.of("debug", "info", "warning", "error").contains(level)) throw new ApiError(422, "Unknown log level");
        if (Json.text(body, "message") == null) throw new ApiError(422, "The message field is required");
        JsonObject entry = body.deepCopy();
        entry.remove("id");
        return Reply.data(201, Json.resource("log", request.store.table("logs").insert(entry)));
    }
}
