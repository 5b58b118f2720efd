/*
 * List of strings whose ArrayList holds String, ByteString or byte[] elements. Reads decode
 * elements to String, while getRaw and asUnmodifiableList expose them as stored. Writes first call
 * ensureIsMutable. mutableCopyWithCapacity and asUnmodifiable hand out copies or read-only forms.
 */
package app.config;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * A list that wraps an ArrayList. Each element is a String, a ByteString or a byte array.
 * Upon being returned to callers, the element is converted to a String if necessary.
 */
public final class LazyStringList extends AbstractProtobufList implements RandomAccess, ProtoList {

    static {
        new LazyStringList(10).isMutable = false;
    }

    public final ArrayList list;

    /**
     * Constructs a new empty list with default initial capacity.
     */
    public LazyStringList() {
        this(10);
    }

    /**
     * Constructs a new empty list with the given initial capacity.
     */
    public LazyStringList(int capacity) {
        super();
        list = new ArrayList(capacity);
    }

    /**
     * Constructs a list backed by the given ArrayList.
     */
    public LazyStringList(ArrayList list) {
        super();
        this.list = list;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void add(int i, Object obj) {
        // Because of this cast, only a String can be added here and anything else throws
        // ClassCastException; byte forms enter through addBytes.
        String str = (String) obj;
        ensureIsMutable();
        list.add(i, str);
        modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        // A ProtoList is read through its raw unmodifiable view, so its ByteString or byte[]
        // elements are copied as stored, without decoding.
        if (collection instanceof ProtoList) {
            collection = ((ProtoList) collection).asUnmodifiableList();
        }
        boolean addAll = list.addAll(i, collection);
        modCount++;
        return addAll;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        list.clear();
        modCount++;
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int i) {
        // A capacity below size would drop elements, so it is refused; the copy gets its own
        // ArrayList holding the same raw element objects.
        if (i < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        arrayList.addAll(list);
        return new LazyStringList(arrayList);
    }

    @Override
    public final void addBytes(ByteString byteString) {
        ensureIsMutable();
        list.add(byteString);
        modCount++;
    }

    /**
     * Turns a removed or replaced raw element into a String without storing the result; any
     * element that is neither String nor ByteString is cast to byte[].
     */
    public static String decodeToString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            Charset charset = Internal.UTF_8;
            return byteString.size() == 0 ? "" : byteString.toString(charset);
        }
        byte[] bArr = (byte[]) obj;
        return new String(bArr, Internal.UTF_8);
    }

    @Override
    public final String get(int i) {
        Object obj = list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (!(obj instanceof ByteString)) {
            byte[] bArr = (byte[]) obj;
            String str = new String(bArr, Internal.UTF_8);
            // The decoded String replaces the bytes only when Utf8.validator accepts them; invalid
            // bytes stay stored for getRaw, while the caller still gets the decoded text.
            if (Utf8.validator.isValid(bArr, 0, bArr.length)) {
                list.set(i, str);
            }
            return str;
        }
        ByteString byteString = (ByteString) obj;
        Charset charset = Internal.UTF_8;
        String n = byteString.size() == 0 ? "" : byteString.toString(charset);
        // Same rule as for byte arrays; later gets of a cached element return the stored String
        // directly.
        if (byteString.isValidUtf8()) {
            list.set(i, n);
        }
        return n;
    }

    @Override
    public final Object getRaw(int i) {
        return list.get(i);
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        Object remove = list.remove(i);
        modCount++;
        // The caller receives a String even when the element was stored as bytes.
        return decodeToString(remove);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        return decodeToString(list.set(i, str));
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final List asUnmodifiableList() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public final ProtoList asUnmodifiable() {
        // A mutable list is wrapped in UnmodifiableLazyStringList; a list already marked immutable
        // is returned as it is.
        return this.isMutable ? new UnmodifiableLazyStringList(this) : this;
    }
}
