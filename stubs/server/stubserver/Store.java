// Local stand-in of the Solo ordering backend: the in-memory state, seeded from stubs/seed.json.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each array in the seed becomes a {@link Table} of the same name (applications, customers, items...);
 * each object is kept as a document (translations); top-level "_" keys are comments. Fields whose name starts with "_" are internal
 * (links such as "_menu", secrets such as "_password") and never sent: see {@link Json#visible}.
 */
public final class Store {
    private final Map<String, Table> tables = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> documents = new ConcurrentHashMap<>();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /**
     * Reads the seed from the system property {@code stub.seed}, else {@code stubs/seed.json}; "{base-url}" in it (the
     * images' addresses) stands for the server's base URL, the app's "base-url".
     */
    static Store seeded(String baseUrl) {
        Path path = Path.of(System.getProperty("stub.seed", "stubs/seed.json"));
        String text;
        try {
            text = Files.readString(path);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read the seed " + path.toAbsolutePath(), e);
        }
        Store store = new Store();
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text.replace("{base-url}", baseUrl)).getAsJsonObject().entrySet()) {
            if (entry.getKey().startsWith("_")) continue;
            if (entry.getValue().isJsonArray()) {
                Table table = store.table(entry.getKey());
                entry.getValue().getAsJsonArray().forEach(row -> table.insert(row.getAsJsonObject()));
            } else {
                store.documents.put(entry.getKey(), entry.getValue().getAsJsonObject());
            }
        }
        return store;
    }

    /** The table of that name, created empty on first use. */
    public Table table(String name) {
        return tables.computeIfAbsent(name, Table::new);
    }

    /** A seeded document such as "translations" (empty if the seed has none). */
    public JsonObject document(String name) {
        return documents.getOrDefault(name, new JsonObject());
    }

    /** A random opaque token. */
    public String newToken() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    /** Issues a bearer token for the customer record. */
    public String issueToken(JsonObject customer) {
        String token = newToken();
        tokens.put(token, customer.get("id").getAsLong());
        return token;
    }

    /** The customer a token was issued for, or null. */
    public JsonObject customerForToken(String token) {
        Long id = tokens.get(token);
        return id == null ? null : table("customers").find(id);
    }
}
