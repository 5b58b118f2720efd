package app.config;

/**
 * Holds a message's default instance, its info string and its objects.
 */
public final class RawMessageInfo implements ObjectInfo {

  public final MessageSchema schema;
  public final String info;
  public final Object[] objects;
  public final int flags;

  public RawMessageInfo(MessageSchema schema, String info, Object[] objects) {
    this.schema = schema;
    this.info = info;
    this.objects = objects;
    // Read the flags value; chars from 0xD800 up carry 13 bits each and continue the value.
    int position = 0;
    int value = info.charAt(position++);
    if (value < 0xD800) {
      this.flags = value;
    } else {
      int result = value & 0x1FFF;
      int shift = 13;
      while ((value = info.charAt(position++)) >= 0xD800) {
        result |= (value & 0x1FFF) << shift;
        shift += 13;
      }
      this.flags = result | (value << shift);
    }
  }

  @Override
  public MessageSchema getSchema() {
    return schema;
  }

  @Override
  public boolean isProto2() {
    return (flags & 0x2) == 0x2;
  }

  @Override
  public int getEncoding() {
    return (flags & 0x1) == 0x1 ? 1 : 2;
  }
}
