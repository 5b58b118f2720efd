/*
 * Completes MemoryAccessor: booleans and bytes go through MemoryUtil, which picks its safe or
 * unsafe variant by MemoryUtil.SAFE on each call, while floats and doubles travel as their raw bit
 * patterns in int and long slots.
 */
package app.config;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(Object object, long offset) {
        return MemoryUtil.SAFE ? MemoryUtil.getBooleanSafe(object, offset) : MemoryUtil.getBooleanUnsafe(object, offset);
    }

    @Override
    public final void putBoolean(Object object, long offset, boolean value) {
        if (MemoryUtil.SAFE) {
            // Booleans are stored as one byte, 1 for true and 0 for false.
            MemoryUtil.putByteSafe(object, offset, (value ? (byte) 1 : (byte) 0));
        } else {
            MemoryUtil.putByteUnsafe(object, offset, (value ? (byte) 1 : (byte) 0));
        }
    }

    @Override
    public final void putByte(Object object, long offset, byte value) {
        if (MemoryUtil.SAFE) {
            MemoryUtil.putByteSafe(object, offset, value);
        } else {
            MemoryUtil.putByteUnsafe(object, offset, value);
        }
    }

    @Override
    public final double getDouble(Object object, long offset) {
        return Double.longBitsToDouble(getLong(object, offset));
    }

    @Override
    public final float getFloat(Object object, long offset) {
        // The reverse of putFloat, so a stored value reads back unchanged; e.g. 1.0f is held as
        // int bits 0x3F800000.
        return Float.intBitsToFloat(getInt(object, offset));
    }

    @Override
    public final void putDouble(Object object, long offset, double value) {
        putLong(object, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object object, long offset, float value) {
        putInt(object, offset, Float.floatToIntBits(value));
    }
}
