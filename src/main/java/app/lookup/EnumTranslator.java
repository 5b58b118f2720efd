/*
 * Contract for objects that turn an enum constant into text, with a fallback string.
 */
package app.lookup;

public interface EnumTranslator<E extends Enum<?>> {
    String getName();
    public String translate(E value, String defaultValue);
}
