package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos$FieldDescriptorProto;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Overloads without a registry use ParserBase.emptyRegistry. Every full parse goes through
 * checkedParse or checkedParseDelimited.
 */
public final class FieldDescriptorProtoParser extends ParserBase {
   @Override
   public final ProtoMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return this.checkedParse(bytes, ParserBase.emptyRegistry);
   }

   @Override
   public final ProtoMessage parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return this.checkedParse(stream, ParserBase.emptyRegistry);
   }

   @Override
   public final ProtoMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return this.checkedParse(data, ParserBase.emptyRegistry);
   }

   @Override
   public final ProtoMessage parseFrom(InputStream stream, r64 registry) throws InvalidProtocolBufferException {
      return this.checkedParse(stream, registry);
   }

   @Override
   public final ProtoMessage parseFrom(nz1 input) throws InvalidProtocolBufferException {
      return this.checkedParse(input, ParserBase.emptyRegistry);
   }

   @Override
   public final ProtoMessage parseFrom(byte[] bytes, r64 registry) throws InvalidProtocolBufferException {
      return this.checkedParse(bytes, registry);
   }

   @Override
   public final ProtoMessage parseDelimitedFrom(InputStream stream, r64 registry) throws InvalidProtocolBufferException {
      return this.checkedParseDelimited(stream, registry);
   }

   @Override
   public final ProtoMessage parseFrom(nz1 input, r64 registry) throws InvalidProtocolBufferException {
      return this.checkedParse(input, registry);
   }

   /**
    * Merges into a fresh builder and returns buildPartial, which does not require required fields
    * to be set.
    */
   @Override
   public final Object parsePartialFrom(nz1 input, r64 registry) throws InvalidProtocolBufferException {
      com.google.protobuf.l0 builder = DescriptorProtos$FieldDescriptorProto.newBuilder();

      try {
         builder.C(input, registry);
      } catch (InvalidProtocolBufferException e) {
         throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
         throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
      }

      return builder.buildPartial();
   }

   @Override
   public final ProtoMessage parseFrom(ByteBuffer buffer, r64 registry) throws InvalidProtocolBufferException {
      return this.checkedParse(buffer, registry);
   }

   @Override
   public final ProtoMessage parseFrom(ByteString data, r64 registry) throws InvalidProtocolBufferException {
      return this.checkedParse(data, registry);
   }

   @Override
   public final ProtoMessage parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return this.checkedParseDelimited(stream, ParserBase.emptyRegistry);
   }

   @Override
   public final ProtoMessage parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return this.checkedParse(buffer, ParserBase.emptyRegistry);
   }
}
