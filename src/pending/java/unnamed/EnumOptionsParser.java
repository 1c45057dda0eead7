package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos$EnumOptions;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Parser for EnumOptions messages. Overloads without an extension lookup use
 * ParserBase.DEFAULT_EXTENSIONS. The rest pass the caller's lookup through to the matching checked
 * helper.
 */
public final class EnumOptionsParser extends ParserBase {
  @Override
  public ProtoMessage parseFrom(ByteString paramByteString) throws InvalidProtocolBufferException {
    return parseByteStringChecked(paramByteString, ParserBase.DEFAULT_EXTENSIONS);
  }

  @Override
  public ProtoMessage parseFrom(InputStream paramInputStream, ExtensionLookup paramExtensionLookup) throws InvalidProtocolBufferException {
    return parseStreamChecked(paramInputStream, paramExtensionLookup);
  }

  @Override
  public ProtoMessage parseFrom(CodedInput paramCodedInput) throws InvalidProtocolBufferException {
    return parseCodedChecked(paramCodedInput, ParserBase.DEFAULT_EXTENSIONS);
  }

  @Override
  public ProtoMessage parseFrom(byte[] paramArrayOfByte, ExtensionLookup paramExtensionLookup) throws InvalidProtocolBufferException {
    return parseBytesChecked(paramArrayOfByte, paramExtensionLookup);
  }

  @Override
  public ProtoMessage parseDelimitedFrom(InputStream paramInputStream, ExtensionLookup paramExtensionLookup) throws InvalidProtocolBufferException {
    return parseDelimitedChecked(paramInputStream, paramExtensionLookup);
  }

  @Override
  public ProtoMessage parseFrom(CodedInput paramCodedInput, ExtensionLookup paramExtensionLookup) throws InvalidProtocolBufferException {
    return parseCodedChecked(paramCodedInput, paramExtensionLookup);
  }

  @Override
  public Object parsePartialFrom(CodedInput paramCodedInput, ExtensionLookup paramExtensionLookup) throws InvalidProtocolBufferException {
    // Builds into a fresh builder. Every failure path attaches what was read so far as the
    // unfinished message.
    com.google.protobuf.v builder = DescriptorProtos$EnumOptions.newBuilder();
    try {
      // Lets the checked catch clauses below compile
      if (false) {
        throw (InvalidProtocolBufferException) null;
      }
      builder.L(paramCodedInput, paramExtensionLookup);
    } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
      throw invalidProtocolBufferException.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException uninitializedMessageException) {
      // Missing required fields surface as InvalidProtocolBufferException, so callers handle a
      // single exception type.
      throw uninitializedMessageException.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException iOException) {
      // Other I/O failures are wrapped the same way, keeping the cause.
      throw new InvalidProtocolBufferException(iOException).setUnfinishedMessage(builder.buildPartial());
    }
    // Built with buildPartial, so the result may lack required fields.
    return builder.buildPartial();
  }

  @Override
  public ProtoMessage parseFrom(ByteBuffer paramByteBuffer, ExtensionLookup paramExtensionLookup) throws InvalidProtocolBufferException {
    return parseBufferChecked(paramByteBuffer, paramExtensionLookup);
  }

  @Override
  public ProtoMessage parseFrom(ByteString paramByteString, ExtensionLookup paramExtensionLookup) throws InvalidProtocolBufferException {
    return parseByteStringChecked(paramByteString, paramExtensionLookup);
  }

  @Override
  public ProtoMessage parseDelimitedFrom(InputStream paramInputStream) throws InvalidProtocolBufferException {
    return parseDelimitedChecked(paramInputStream, ParserBase.DEFAULT_EXTENSIONS);
  }

  @Override
  public ProtoMessage parseFrom(InputStream paramInputStream) throws InvalidProtocolBufferException {
    return parseStreamChecked(paramInputStream, ParserBase.DEFAULT_EXTENSIONS);
  }

  @Override
  public ProtoMessage parseFrom(ByteBuffer paramByteBuffer) throws InvalidProtocolBufferException {
    return parseBufferChecked(paramByteBuffer, ParserBase.DEFAULT_EXTENSIONS);
  }

  @Override
  public ProtoMessage parseFrom(byte[] paramArrayOfByte) throws InvalidProtocolBufferException {
    return parseBytesChecked(paramArrayOfByte, ParserBase.DEFAULT_EXTENSIONS);
  }
}
