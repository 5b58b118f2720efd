/*
 * Growable list over an Object array in which only the first size slots count and the array length
 * is the capacity. EMPTY is a shared zero-capacity instance marked immutable. Operations that
 * change the list call ensureIsMutable first and then bump modCount.
 */
package app.config;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * A list that wraps an array of Object.
 */
public final class ObjectArrayList extends AbstractProtobufList implements RandomAccess {

    public static final ObjectArrayList EMPTY;

    static {
        EMPTY = new ObjectArrayList(new Object[0], 0);
        EMPTY.isMutable = false;
    }

    public Object[] array;
    public int size;

    /**
     * Constructs a list over the given array, of which the first {@code size} slots are used.
     */
    public ObjectArrayList(Object[] array, int size) {
        super();
        this.array = array;
        this.size = size;
    }

    @Override
    public final boolean add(Object obj) {
        ensureIsMutable();
        int i = this.size;
        Object[] objArr = this.array;
        if (i == objArr.length) {
            // A full array grows by half plus one: length 10 becomes 16 and length 0 becomes 1, so
            // an append always finds room.
            this.array = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        this.modCount++;
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureIsMutable();
        // Unlike get, an index equal to size is allowed here and appends at the end.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        int i2 = this.size;
        Object[] objArr = this.array;
        if (i2 < objArr.length) {
            // With spare room, the tail from i moves one slot right in place; otherwise the head
            // and tail are copied into a new array with a gap left at i.
            System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
        } else {
            Object[] objArr2 = new Object[androidx.recyclerview.widget.m_2.b(i2, 3, 2, 1)];
            System.arraycopy(objArr, 0, objArr2, 0, i);
            System.arraycopy(this.array, i, objArr2, i + 1, this.size - i);
            this.array = objArr2;
        }
        this.array[i] = obj;
        this.size++;
        this.modCount++;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int i) {
        // The copy keeps size and elements; a capacity smaller than size would lose elements, so
        // it is refused.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new ObjectArrayList(Arrays.copyOf(this.array, i), this.size);
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        Object[] objArr = this.array;
        Object obj = objArr[i];
        // Removing the last element needs no shift; otherwise the later elements move one slot
        // left.
        if (i < this.size - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureIsMutable();
        checkIndex(i);
        Object[] objArr = this.array;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void checkIndex(int i) {
        // Valid indices run from 0 to size-1, not to the array length; e.g. size 3 in a 16-slot
        // array rejects index 3.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    public final String outOfBoundsMessage(int i) {
        return android.support.v4.media.a_2.d("Index:", i, ", Size:", this.size);
    }

}
