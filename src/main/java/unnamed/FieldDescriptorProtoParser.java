/*
 * Protobuf parser for FieldDescriptorProto messages, built on AbstractParser. The only real
 * parsing here is parsePartialFrom, which reads fields into a fresh builder. The parseFrom and
 * parseDelimitedFrom overloads hand off to the superclass, which calls parsePartialFrom and then
 * rejects any message that is missing required fields.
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
 * Overloads without a registry use ExtensionRegistryLite.getEmptyRegistry(). Every full parse goes through
 * AbstractParser's parseFrom or parseDelimitedFrom.
 */
public final class FieldDescriptorProtoParser extends AbstractParser<DescriptorProtos.FieldDescriptorProto> {
   /**
    * Passes the empty registry, so extensions found in the input are not recognized as extensions.
    */
   @Override
   public final DescriptorProtos.FieldDescriptorProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return super.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
   }

   @Override
   public final DescriptorProtos.FieldDescriptorProto parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return super.parseFrom(stream, ExtensionRegistryLite.getEmptyRegistry());
   }

   @Override
   public final DescriptorProtos.FieldDescriptorProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return super.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
   }

   @Override
   public final DescriptorProtos.FieldDescriptorProto parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return super.parseFrom(stream, registry);
   }

   @Override
   public final DescriptorProtos.FieldDescriptorProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return super.parseFrom(input, ExtensionRegistryLite.getEmptyRegistry());
   }

   @Override
   public final DescriptorProtos.FieldDescriptorProto parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return super.parseFrom(bytes, registry);
   }

   /**
    * Reads a varint length prefix first and then parses only that many bytes, so several messages
    * can be read back to back from one stream. A stream already at its end yields null rather than
    * an exception.
    */
   @Override
   public final DescriptorProtos.FieldDescriptorProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return super.parseDelimitedFrom(stream, registry);
   }

   @Override
   public final DescriptorProtos.FieldDescriptorProto parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return super.parseFrom(input, registry);
   }

   /**
    * Builds without checking required fields. On any failure the thrown exception carries whatever
    * was read so far as its unfinished message.
    */
   @Override
   public final DescriptorProtos.FieldDescriptorProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      // Each call gets a new builder, so separate parses share no builder state.
      DescriptorProtos.FieldDescriptorProto.Builder builder = DescriptorProtos.FieldDescriptorProto.newBuilder();

      try {
         builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
         // Malformed wire data: the same exception is rethrown after the partial message is
         // attached.
         throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
         // Converted to InvalidProtocolBufferException, so callers only handle the one declared
         // exception type.
         throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
         // Any other read failure from the input is wrapped the same way.
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
      }

      // Uses buildPartial rather than build, so a message missing required fields is still
      // returned here; the full-parse overloads check it afterwards.
      return builder.buildPartial();
   }

   @Override
   public final DescriptorProtos.FieldDescriptorProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return super.parseFrom(buffer, registry);
   }

   @Override
   public final DescriptorProtos.FieldDescriptorProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return super.parseFrom(data, registry);
   }

   @Override
   public final DescriptorProtos.FieldDescriptorProto parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return super.parseDelimitedFrom(stream, ExtensionRegistryLite.getEmptyRegistry());
   }

   @Override
   public final DescriptorProtos.FieldDescriptorProto parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return super.parseFrom(buffer, ExtensionRegistryLite.getEmptyRegistry());
   }
}
