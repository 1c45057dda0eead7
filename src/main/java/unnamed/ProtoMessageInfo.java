/*
 * Holds a protobuf message's default instance, encoded info string and object table, and decodes
 * leading flag bits that answer the syntax and wire-format queries.
 */
package unnamed;

import com.google.protobuf.ProtoSyntax;

public final class ProtoMessageInfo implements MessageInfoSource {
  public final ProtoMessage defaultInstance;
  public final String encodedInfo;
  public final Object[] objects;
  public final int flags;

  public ProtoMessageInfo(ProtoMessage defaultInstance, String encodedInfo, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.encodedInfo = encodedInfo;
    this.objects = objects;

    // The flags are stored as a varint made of 13-bit chars at the start of the info string
    final int firstChar = encodedInfo.charAt(0);
    // A char below 0xD800 ends the number; for example chars 0xE001 then 0x0002 give 0x0001 | (2
    // << 13) = 0x4001, and an empty string throws from charAt.
    if (firstChar < '\uD800') {
      this.flags = firstChar;
    } else {
      int result = firstChar & 0x1fff;
      int shift = 13;
      int index = 1;
      for (; ; ) {
        final int c = encodedInfo.charAt(index++);
        if (c < '\uD800') {
          result |= c << shift;
          this.flags = result;
          return;
        }
        result |= (c & 0x1fff) << shift;
        shift += 13;
      }
    }
  }

  @Override
  public ProtoMessage getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public ProtoSyntax getSyntax() {
    // Bit 0x1 wins as PROTO2; otherwise bit 0x4 selects EDITIONS, else PROTO3.
    if ((flags & 0x1) != 0) {
      return ProtoSyntax.PROTO2;
    }
    return (flags & 0x4) == 0x4 ? ProtoSyntax.EDITIONS : ProtoSyntax.PROTO3;
  }

  @Override
  public boolean isMessageSetWireFormat() {
    return (flags & 0x2) == 0x2;
  }
}
