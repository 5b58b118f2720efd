/*
 * Computes how many bytes protocol-buffer wire-format values take: varints, tags, length-prefixed
 * strings and messages, and groups, while subclasses supply the write methods. Message sizes come
 * from a SizeComputer once and are then cached on the message through MemoizedSize, so
 * computeMessageSizeNoTag and computeGroupSize require each message passed in to implement
 * MemoizedSize or the cast fails.
 */
package app.config;

import java.util.logging.Logger;

import com.google.protobuf.ByteOutput;

public abstract class CodedOutput extends ByteOutput {
  /**
   * Copied from MemoryUtil.ENABLED once, when the class initializes.
   */
  public static final boolean useUnsafe = MemoryUtil.ENABLED;
  public static final Logger LOGGER = Logger.getLogger(CodedOutput.class.getName());
  public CodedWriterAdapter output;

  /**
   * Length-delimited size is the varint length prefix plus the bytes, e.g. 200 bytes gives 2 + 200
   * = 202; no tag is counted.
   */
  public static int computeMessageSize(ByteString fieldValue) {
    int size = fieldValue.size();
    return computeUInt32SizeNoTag(size) + size;
  }

  public static int computeMessageSizeNoTag(MessageSchema value, SizeComputer schemaHelper) {
    MemoizedSize message = (MemoizedSize) value;
    int memoizedSize = message.getMemoizedSize();
    // -1 marks a size not yet computed; the first call stores the result on the message so later
    // calls skip the schema walk.
    if (memoizedSize == -1) {
      memoizedSize = schemaHelper.computeSize(message);
      message.setMemoizedSize(memoizedSize);
    }
    return memoizedSize + computeUInt32SizeNoTag(memoizedSize);
  }

  @Deprecated
  public static int computeGroupSize(int fieldNumber, MessageSchema value, SizeComputer schemaHelper) {
    int computeTagSize = computeTagSize(fieldNumber);
    // The tag size is counted twice, once for the opening and once for the closing group tag;
    // groups carry no length prefix.
    int i = computeTagSize + computeTagSize;
    MemoizedSize message = (MemoizedSize) value;
    int memoizedSize = message.getMemoizedSize();
    if (memoizedSize == -1) {
      memoizedSize = schemaHelper.computeSize(message);
      message.setMemoizedSize(memoizedSize);
    }
    return memoizedSize + i;
  }

  public static int computeStringSize(String value) {
    int computeUInt32SizeNoTag;
    try {
      computeUInt32SizeNoTag = Utf8.encodedLength(value);
    } catch (UnpairedSurrogateException ignored) {
      computeUInt32SizeNoTag = value.getBytes(Internal.UTF_8).length;
    }
    return computeUInt32SizeNoTag + computeUInt32SizeNoTag(computeUInt32SizeNoTag);
  }

  public static int computeInt32Size(int value) {
    // Negative int32 values are sign-extended to 64 bits on the wire and so always take the full
    // 10 bytes.
    return value >= 0 ? computeUInt32SizeNoTag(value) : 10;
  }

  public static int computeTagSize(int fieldNumber) {
    // The shift leaves the low three bits for the wire type, e.g. field 16 becomes 128, which
    // takes 2 bytes.
    return computeUInt32SizeNoTag(fieldNumber << 3);
  }

  public static int computeUInt32SizeNoTag(int value) {
    // Each mask tests for any bit above the next 7-bit group; e.g. 300 has bits above 7 but none
    // above 14, so it takes 2 bytes, while negative values have the top bits set and take 5.
    if ((value & -128) == 0) {
      return 1;
    }
    if ((value & -16384) == 0) {
      return 2;
    }
    if ((-2097152 & value) == 0) {
      return 3;
    }
    return (value & -268435456) == 0 ? 4 : 5;
  }

  public static int computeUInt64SizeNoTag(long value) {
    if ((((long) -128) & value) == 0) {
      return 1;
    }
    // Past the one-byte check, any negative value has bit 63 set and needs the full 10 bytes.
    if (value < 0) {
      return 10;
    }
    int size;
    // Values with bits at or above bit 35 shift by 28 and start from 6; e.g. 2^35 shifts to 128,
    // passes the remaining checks unchanged and ends at 6.
    if ((-34359738368L & value) != 0) {
      value >>>= 28;
      size = 6;
    } else {
      size = 2;
    }
    if ((-2097152L & value) != 0) {
      size += 2;
      value >>>= 14;
    }
    return (value & -16384L) != 0 ? size + 1 : size;
  }

  public CodedOutput() {
    super(8);
  }

  public CodedOutput(AccessMarker marker) {
    super(8);
  }

  public abstract void writeBool(int fieldNumber, boolean value);
  public abstract void writeBytes(int fieldNumber, ByteString value);
  public abstract void writeFixed32(int fieldNumber, int value);
  public abstract void writeFixed64(int fieldNumber, long value);
  public abstract void writeFixed64NoTag(long value);
  public abstract void writeInt32(int fieldNumber, int value);
  public abstract void writeInt32NoTag(int value);
  public abstract void writeUInt32(int fieldNumber, int value);
  public abstract void writeUInt32NoTag(int value);
  public abstract void writeUInt64(int fieldNumber, long value);
  public abstract void writeUInt64NoTag(long value);
  public abstract void writeEnum(int fieldNumber, int value);
  public abstract void writeString(int fieldNumber, String value);
  public abstract void writeRawByte(byte value);
  public abstract void writeRawInt(int value);
}
