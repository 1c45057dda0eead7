/*
 * Parses protobuf EnumOptions messages from byte strings, byte arrays, buffers, streams and coded
 * input streams. Each public parseFrom and parseDelimitedFrom overload delegates to
 * AbstractParser. AbstractParser reads the message through parsePartialFrom here and then checks
 * that the result is initialized before returning it. With the empty registry, extension fields
 * are not resolved as extensions, and the protobuf runtime keeps them as unknown fields.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Parser for EnumOptions messages. Overloads without an extension lookup use
 * ExtensionRegistryLite.getEmptyRegistry(). The rest pass the caller's lookup through to AbstractParser's
 * matching parse.
 */
public final class EnumOptionsParser extends AbstractParser<DescriptorProtos.EnumOptions> {
  @Override
  public DescriptorProtos.EnumOptions parseFrom(ByteString paramByteString) throws InvalidProtocolBufferException {
    return super.parseFrom(paramByteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  /**
   * Reads the whole stream as one message, not a length-prefixed one.
   */
  @Override
  public DescriptorProtos.EnumOptions parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionLookup) throws InvalidProtocolBufferException {
    return super.parseFrom(paramInputStream, paramExtensionLookup);
  }

  @Override
  public DescriptorProtos.EnumOptions parseFrom(CodedInputStream paramCodedInput) throws InvalidProtocolBufferException {
    return super.parseFrom(paramCodedInput, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public DescriptorProtos.EnumOptions parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionLookup) throws InvalidProtocolBufferException {
    return super.parseFrom(paramArrayOfByte, paramExtensionLookup);
  }

  /**
   * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
   * can follow each other on one stream.
   */
  @Override
  public DescriptorProtos.EnumOptions parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionLookup) throws InvalidProtocolBufferException {
    return super.parseDelimitedFrom(paramInputStream, paramExtensionLookup);
  }

  @Override
  public DescriptorProtos.EnumOptions parseFrom(CodedInputStream paramCodedInput, ExtensionRegistryLite paramExtensionLookup) throws InvalidProtocolBufferException {
    return super.parseFrom(paramCodedInput, paramExtensionLookup);
  }

  /**
   * Core reader for every overload. It merges fields into a fresh builder until the input ends.
   * Any failure is rethrown as InvalidProtocolBufferException with the fields read so far attached
   * through setUnfinishedMessage, so a caller can inspect the partial message.
   */
  @Override
  public DescriptorProtos.EnumOptions parsePartialFrom(CodedInputStream paramCodedInput, ExtensionRegistryLite paramExtensionLookup) throws InvalidProtocolBufferException {
    // A new builder per call means the parser keeps no state between calls and can be shared.
    DescriptorProtos.EnumOptions.Builder builder = DescriptorProtos.EnumOptions.newBuilder();
    try {
      // Lets the checked catch clauses below compile
      if (false) {
        throw (InvalidProtocolBufferException) null;
      }
      builder.mergeFrom(paramCodedInput, paramExtensionLookup);
    } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
      // Already the right exception type, so only the partial message is attached.
      throw invalidProtocolBufferException.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException uninitializedMessageException) {
      // Converted to the checked protobuf exception so that the declared throws clause covers it.
      throw uninitializedMessageException.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException iOException) {
      // Any other read error, for example an IOException from the underlying stream, is wrapped
      // the same way.
      throw new InvalidProtocolBufferException(iOException).setUnfinishedMessage(builder.buildPartial());
    }
    // buildPartial skips the initialization check. The parseFrom overloads run that check
    // afterwards, but direct callers of parsePartialFrom get the unchecked message.
    return builder.buildPartial();
  }

  @Override
  public DescriptorProtos.EnumOptions parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionLookup) throws InvalidProtocolBufferException {
    return super.parseFrom(paramByteBuffer, paramExtensionLookup);
  }

  @Override
  public DescriptorProtos.EnumOptions parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionLookup) throws InvalidProtocolBufferException {
    return super.parseFrom(paramByteString, paramExtensionLookup);
  }

  @Override
  public DescriptorProtos.EnumOptions parseDelimitedFrom(InputStream paramInputStream) throws InvalidProtocolBufferException {
    return super.parseDelimitedFrom(paramInputStream, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public DescriptorProtos.EnumOptions parseFrom(InputStream paramInputStream) throws InvalidProtocolBufferException {
    return super.parseFrom(paramInputStream, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public DescriptorProtos.EnumOptions parseFrom(ByteBuffer paramByteBuffer) throws InvalidProtocolBufferException {
    return super.parseFrom(paramByteBuffer, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public DescriptorProtos.EnumOptions parseFrom(byte[] paramArrayOfByte) throws InvalidProtocolBufferException {
    return super.parseFrom(paramArrayOfByte, ExtensionRegistryLite.getEmptyRegistry());
  }
}
