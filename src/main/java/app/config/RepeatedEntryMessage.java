/*
 * Message with two repeated lists, one of FirstEntry and one of SecondEntry, plus a count and two
 * flags whose presence is tracked in bitField0. Each list starts as the shared empty list and is
 * replaced by a mutable copy before its first in-place write. dynamicMethod answers the generic
 * message operations by number and returns the default instance, a fresh instance, a builder or
 * the field layout.
 */
package app.config;

import java.util.List;

public final class RepeatedEntryMessage extends GeneratedMessage implements MessageLite {
    private static final RepeatedEntryMessage defaultInstance = new RepeatedEntryMessage();
    /**
     * Starts as the shared ObjectArrayList.EMPTY, which must not be written to directly, so the
     * setters below copy it first.
     */
    private ProtoList2 firstList = ObjectArrayList.EMPTY;
    private ProtoList2 secondList = ObjectArrayList.EMPTY;

    private int bitField0;
    private int count;
    private boolean flagA;
    private boolean flagB;


    static {
        GeneratedMessage.registerDefaultInstance(RepeatedEntryMessage.class, defaultInstance);
    }

    public final boolean hasFlagA() {
        // Bit 1 of bitField0 records whether flagA was set.
        return (this.bitField0 & 1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getSecondCount() {
        return this.secondList.size();
    }

    public final int getFirstCount() {
        return this.firstList.size();
    }

    public final SecondEntry getSecondEntry(int index) {
        return (SecondEntry) this.secondList.get(index);
    }

    public final FirstEntry getFirstEntry(int index) {
        return (FirstEntry) this.firstList.get(index);
    }

    public final List getSecondList() {
        return this.secondList;
    }

    public final List getFirstList() {
        return this.firstList;
    }

    public static RepeatedEntryMessage getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Replaces an existing element, so index must lie within the current list; while the list is
     * empty, every index is out of range.
     */
    public static void setFirstEntryAt(RepeatedEntryMessage message, int index, FirstEntry entry) {
        ProtoList2 list = message.firstList;
        // Copying on the first write leaves the shared empty list, and any other unmodifiable
        // list, unchanged.
        if (!list.isModifiable()) {
            message.firstList = GeneratedMessage.mutableCopy(list);
        }

        message.firstList.set(index, entry);
    }

    public static void setSecondEntryAt(RepeatedEntryMessage message, int index, SecondEntry entry) {
        ProtoList2 list = message.secondList;
        if (!list.isModifiable()) {
            message.secondList = GeneratedMessage.mutableCopy(list);
        }

        message.secondList.set(index, entry);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are one-based: 1 returns byte 1, 3 returns the message info built from the default
        // instance, 4 a new instance, 5 a builder and 6 the default instance, while 2 and any
        // other code return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", FirstEntry.class, "", SecondEntry.class, "", ""};
                RepeatedEntryMessage instance = defaultInstance;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new RepeatedEntryMessage();
            case 4:
                return new DefaultMessageBuilder(null);
            case 5:
                return defaultInstance;
        }
    }
}
