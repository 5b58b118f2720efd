package app.config;

import com.google.protobuf.ByteString;

import java.util.List;

/**
 * An extension of {@link List} whose elements may be held as strings or as raw bytes.
 */
public interface ProtoList extends List {

    /**
     * Returns an unmodifiable view of the underlying list.
     */
    List asUnmodifiableList();

    /**
     * Returns an unmodifiable version of this list, or this list itself.
     */
    ProtoList asUnmodifiable();

    /**
     * Adds the specified element to the end of this list.
     *
     * @param element A {@link ByteString} that contains an encoding of a {@link String}.
     */
    void addBytes(ByteString element);

    /**
     * Gets the element at the given index as it is stored, without converting it.
     */
    Object getRaw(int index);
}
