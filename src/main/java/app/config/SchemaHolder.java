/*
 * fullSchema is created reflectively and stays null if any exception occurs, including a missing
 * class or a failed cast; liteSchema is always a new EmptySchema.
 */
package app.config;

public final class SchemaHolder {
    public static final EmptySchema fullSchema;
    public static final EmptySchema liteSchema;

    static {
        EmptySchema schema = null;
        try {
            schema = (EmptySchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
        }
        fullSchema = schema;
        liteSchema = new EmptySchema();
    }
}
