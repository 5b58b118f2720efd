/*
 * Operations a schema performs on message objects: create, parse from a byte range, check
 * initialization, write, merge, compare, size, hash and freeze.
 */
package app.config;

public interface MessageSchema2<T> {
    Object newInstance();

    void parseFrom(Object message, byte[] data, int pos, int limit, ExtensionRegistry2 extensionRegistryLite);

    boolean isInitialized(Object message);

    void writeTo(Object message, Writer writer);

    void mergeFrom(Object message, Object messageToMerge);

    boolean equals(Object message, Object other);

    int getSerializedSize(Object message);

    int hashCode(Object message);

    void makeImmutable(Object message);
}
