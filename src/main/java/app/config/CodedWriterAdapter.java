/*
 * Forwards typed field writes from the FieldWriter interface to a CodedOutput and chooses the wire
 * encoding for each type. Signed varints are ZigZag-encoded first. Floats and doubles are written
 * as their raw IEEE bits in fixed-width fields. Signed fixed fields and int64 reuse the unsigned
 * writers because the bits are identical. Nested messages are written either as a group between
 * start and end tags or as a length prefix followed by the body, and in both cases the schema
 * writes the body back through this adapter.
 */
package app.config;

import java.nio.charset.Charset;

public final class CodedWriterAdapter implements FieldWriter {
    public final CodedOutput writer;

    public CodedWriterAdapter(CodedOutput writer) {
        Charset charset = Internal.CHARSET;
        this.writer = writer;
        // Links the output back to this adapter, because writeGroup and writeMessage hand
        // output.output to the schema and nested fields must come back through here.
        writer.output = this;
    }

    // Writes the value ZigZag-encoded as an unsigned 32-bit varint.
    public final void incrementOne(int fieldNumber, int value) {
        // Shift and addition bind tighter than XOR, so this is (value >> 31) ^ (2 * value): -1
        // gives -1 ^ -2 = 1 and 1 gives 0 ^ 2 = 2, so 0, -1, 1, -2 become 0, 1, 2, 3.
        this.writer.writeUInt32(fieldNumber, value >> 31 ^ value + value);
    }

    // Writes the value ZigZag-encoded as an unsigned 64-bit varint.
    public final void writeSInt64(int fieldNumber, long value) {
        // Uses the same mapping with a 63-bit shift; for example -3 gives -1 ^ -6 = 5.
        this.writer.writeUInt64(fieldNumber, value >> 63 ^ value + value);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        this.writer.writeUInt32(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        this.writer.writeUInt64(fieldNumber, value);
    }

    public final void writeBool(int fieldNumber, boolean value) {
        this.writer.writeBool(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) {
        this.writer.writeBytes(fieldNumber, value);
    }

    public final void writeDouble(int fieldNumber, double value) {
        this.writer.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeInt32(int fieldNumber, int value) {
        this.writer.writeInt32(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        this.writer.writeFixed32(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        this.writer.writeFixed64(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) {
        this.writer.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int fieldNumber, Object message, Schema schema) {
        CodedOutput output = this.writer;
        MessageSchema lite = (MessageSchema)message;
        // Start-group and end-group wire types.
        output.writeUInt32NoTag(fieldNumber << 3 | 3);
        // For field 5 the start tag is 5 << 3 | 3 = 43 and the end tag is 44. No length is
        // written, so only the end tag marks where the nested body stops.
        schema.writeTo(lite, output.output);
        output.writeUInt32NoTag(fieldNumber << 3 | 4);
    }

    public final void writeEnum(int fieldNumber, int value) {
        this.writer.writeInt32(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        this.writer.writeUInt64(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, Object message, Schema schema) {
        CodedOutput output = this.writer;
        MessageSchema lite = (MessageSchema)message;
        // The cast requires the wrapped writer to be a BufferedCodedOutput, and any other
        // CodedOutput fails here with ClassCastException.
        BufferedCodedOutput bufferedOutput = (BufferedCodedOutput)output;
        // Length-delimited wire type.
        bufferedOutput.writeUInt32NoTag(fieldNumber << 3 | 2);
        AbstractMessage abstractMessage = (AbstractMessage)lite;
        // -1 means the size has not been computed yet. The size must be known before the body
        // because it is written as the prefix, and memoizing it saves a second pass when the same
        // message is written again.
        int size = abstractMessage.getMemoizedSerializedSize();
        if (size == -1) {
            size = schema.getSerializedSize(abstractMessage);
            abstractMessage.setMemoizedSerializedSize(size);
        }

        bufferedOutput.writeUInt32NoTag(size);
        schema.writeTo(lite, bufferedOutput.output);
    }

    public final void writeSFixed32(int fieldNumber, int value) {
        this.writer.writeFixed32(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) {
        this.writer.writeFixed64(fieldNumber, value);
    }
}
