/*
 * Abstract base for raw field and array access through sun.misc.Unsafe. Int, long and object reads
 * and writes and the offset queries delegate straight to Unsafe, while boolean, byte, float and
 * double access is left to subclasses such as UnsafeMemoryAccessor.
 */
package app.config;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {
    public final Unsafe unsafe;

    public abstract boolean getBoolean(Object object, long offset);

    public abstract double getDouble(Object object, long offset);

    public abstract float getFloat(Object object, long offset);

    public abstract void putBoolean(Object object, long offset, boolean value);

    public abstract void putByte(Object object, long offset, byte value);

    public abstract void putDouble(Object object, long offset, double value);

    public abstract void putFloat(Object object, long offset, float value);

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * Array element i lives at arrayBaseOffset + i * arrayIndexScale; e.g. with base 16 and scale
     * 4, element 3 is at 28.
     */
    public final int arrayBaseOffset(Class<?> clazz) {
        return unsafe.arrayBaseOffset(clazz);
    }

    public final int arrayIndexScale(Class<?> clazz) {
        return unsafe.arrayIndexScale(clazz);
    }

    public final int getInt(Object objectFlag, long fieldOffset) {
        return unsafe.getInt(objectFlag, fieldOffset);
    }

    public final long getLong(Object objectFlag, long fieldOffset) {
        return unsafe.getLong(objectFlag, fieldOffset);
    }

    /**
     * Offsets passed to the get and put methods must come from here or from the array formula for
     * the same class, since Unsafe performs no bounds or type check.
     */
    public final long objectFieldOffset(Field field) {
        long fieldOffset = unsafe.objectFieldOffset(field);
        return fieldOffset;
    }

    public final Object getObject(Object objectFlag, long fieldOffset) {
        return unsafe.getObject(objectFlag, fieldOffset);
    }

    public final void putInt(Object objectFlag, long fieldOffset, int value) {
        unsafe.putInt(objectFlag, fieldOffset, value);
    }

    public final void putLong(Object objectFlag, long fieldOffset, long value) {
        unsafe.putLong(objectFlag, fieldOffset, value);
    }

    public final void putObject(Object objectFlag, long fieldOffset, Object value) {
        unsafe.putObject(objectFlag, fieldOffset, value);
    }
}
