/*
 * Handles messages in message-set form that have no regular fields. Their content is unknown
 * fields plus, when the default instance has extensions, an extension set. Equality, hashing,
 * merging and sizing combine the two parts, checking extensions only when hasExtensions is set.
 * Writing emits each valid extension and then each unknown field as a message set item. Parsing
 * reads group items bounded by tags 11 and 12 and stores each payload as an unknown
 * length-delimited field keyed by its type id.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos$FieldDescriptorProto;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat$JavaType;
import com.google.protobuf.Writer$FieldOrder;

import java.util.Iterator;
import java.util.Map;

/** Schema for messages using MessageSet wire format. */
public final class MessageSetSchema implements ProtoSchema {

  public final com.google.protobuf.n2 fieldSchema;
  public final boolean hasExtensions;
  public final ExtensionSupport extensionSchema;
  public final ProtoMessage defaultInstance;

  public MessageSetSchema(
      com.google.protobuf.n2 fieldSchema, ExtensionSupport extensionSchema, ProtoMessage defaultInstance) {
    this.fieldSchema = fieldSchema;
    // Whether extensions exist is decided once from the default instance, and every later method
    // relies on this stored answer.
    this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
    this.extensionSchema = extensionSchema;
    this.defaultInstance = defaultInstance;
  }

  @Override
  public final Object newInstance() {
    ProtoMessage defaultInstance = this.defaultInstance;
    // Lite messages create a mutable instance directly; any other message is built partially from
    // a fresh builder.
    if (defaultInstance instanceof LiteMessage) {
      return ((LiteMessage) defaultInstance).newMutableInstance();
    }
    return defaultInstance.newBuilderForType().buildPartial();
  }

  @Override
  public final boolean equals(LiteMessage message, LiteMessage other) {
    com.google.protobuf.p2 unknownMessage = message.unknownFields;
    // Unknown fields are compared first, so a mismatch there returns false without looking at
    // extensions.
    if (!unknownMessage.equals(other.unknownFields)) {
      return false;
    }

    if (hasExtensions) {
      return extensionSchema.getExtensions(message).equals(extensionSchema.getExtensions(other));
    }

    return true;
  }

  @Override
  public final int hashCode(LiteMessage message) {
    int hash = message.unknownFields.hashCode();

    if (hasExtensions) {
      // Combines as extension-fields hash plus unknown-fields hash times 53; without extensions
      // the hash is just the unknown-fields hash.
      return extensionSchema.getExtensions(message).fields.hashCode() + hash * 53;
    }
    return hash;
  }

  @Override
  public final void mergeFrom(Object message, Object other) {
    SchemaHelpers.mergeUnknownFields(fieldSchema, message, other);

    if (hasExtensions) {
      SchemaHelpers.mergeExtensions(extensionSchema, message, other);
    }
  }

  @Override
  public final void makeImmutable(Object message) {
    com.google.protobuf.p2 unknownFields = ((LiteMessage) message).unknownFields;
    if (unknownFields.e) {
      unknownFields.e = false;
    }
    extensionSchema.makeImmutable(message);
  }

  @Override
  public final boolean isInitialized(Object message) {
    return extensionSchema.getExtensions(message).isInitialized();
  }

  @Override
  public final int getSerializedSize(com.google.protobuf.a message) {
    com.google.protobuf.p2 unknownFields = ((LiteMessage) message).unknownFields;
    int size = unknownFields.d;
    if (size == -1) {
      size = 0;
      // Every unknown field is sized as a message set item: group tags, type id and raw bytes.
      for (int i = 0; i < unknownFields.a; i++) {
        // Shifting the stored tag right by 3 drops the wire-type bits and leaves the field number,
        // used as the type id; tag 8002 (field 1000, wire type 2) gives 1000.
        int typeId = unknownFields.b[i] >>> 3;
        ByteString rawBytes = (ByteString) unknownFields.c[i];
        int groupTagsSize = com.google.protobuf.k.l(1) * 2;
        int typeIdTagSize = com.google.protobuf.k.l(2);
        int headerSize = com.google.protobuf.k.m(typeId) + typeIdTagSize + groupTagsSize;
        size += com.google.protobuf.k.d(3, rawBytes) + headerSize;
      }
      unknownFields.d = size;
    }

    // The extensions' own message-set size is added to the unknown-field total.
    if (hasExtensions) {
      return extensionSchema.getExtensions(message).getMessageSetSerializedSize() + size;
    }

    return size;
  }

  @Override
  public final void writeTo(Object message, AppContextHolder writer) {
    Iterator extensions =
        extensionSchema.getExtensions(message).extensionIterator();
    while (extensions.hasNext()) {
      Map.Entry extension = (Map.Entry) extensions.next();
      com.google.protobuf.w1 extensionDescriptor =
          (com.google.protobuf.w1) (OrderedValue) extension.getKey();
      // Only singular, non-packed, message-typed extensions can be written as items. The first
      // extension of any other kind logs and ends the whole write, so the unknown fields are not
      // written either.
      if (extensionDescriptor.h() == WireFormat$JavaType.MESSAGE
          && !extensionDescriptor.isRepeated()
          && !extensionDescriptor.isPacked()) {
        DescriptorProtos$FieldDescriptorProto descriptorProto = extensionDescriptor.b;
        if (extension instanceof LazyEntry) {
          descriptorProto.getNumber();
          ProtoHelpers.castValue(((LazyEntry) extension).lazyField.getValue());
          throw null;
        }
        writer.writeMessageSetItem(descriptorProto.getNumber(), extension.getValue());
        continue;
      }
      Logger6.log("Found invalid MessageSet item.");
      return;
    }
    com.google.protobuf.p2 unknownFields = ((LiteMessage) message).unknownFields;
    if (Writer$FieldOrder.ASCENDING == Writer$FieldOrder.DESCENDING) {
      for (int i = unknownFields.a - 1; i >= 0; i--) {
        writer.writeMessageSetItem(unknownFields.b[i] >>> 3, unknownFields.c[i]);
      }
    } else {
      // Unknown fields are written in stored order, each as an item whose type id comes from its
      // tag shifted right by 3.
      for (int i = 0; i < unknownFields.a; i++) {
        writer.writeMessageSetItem(unknownFields.b[i] >>> 3, unknownFields.c[i]);
      }
    }
  }

  @Override
  public final void mergeFrom(Object message, FieldReader reader,
                        ExtensionLookup extensionRegistry)
      throws InvalidProtocolBufferException {
    com.google.protobuf.n2 unknownFieldSchema = this.fieldSchema;
    com.google.protobuf.p2 unknownFields = unknownFieldSchema.a(message);
    ExtensionSupport extensionSchema = this.extensionSchema;
    ExtensionFieldSet extensions = extensionSchema.getMutableExtensions(message);
    // The finally block puts the working unknown-field set back on the message even if parsing
    // throws, so fields read before the failure are kept.
    try {
      // Reading continues until the reader reports field number Integer.MAX_VALUE, the end of
      // input, or until an item parse returns false.
      while (reader.getFieldNumber() != Integer.MAX_VALUE) {
        if (!parseMessageSetItem(reader,
            extensionRegistry,
            extensionSchema,
            extensions,
            unknownFieldSchema,
            unknownFields)) {
          return;
        }
      }
    } finally {
      ((LiteMessage) message).unknownFields = unknownFields;
    }
  }

  @Override
  public final void mergeFrom(Object message, byte[] data, int position, int limit,
                        ProgressListener registers) {
    LiteMessage liteMessage = (LiteMessage) message;
    if (liteMessage.unknownFields == com.google.protobuf.p2.f) {
      liteMessage.unknownFields = com.google.protobuf.p2.c();
    }
    throw ProtoHelpers.classCastError(message);
  }

  public final boolean parseMessageSetItem(
      FieldReader reader,
      ExtensionLookup extensionRegistry,
      ExtensionSupport extensionSchema,
      ExtensionFieldSet extensions,
      com.google.protobuf.n2 unknownFieldSchema,
      com.google.protobuf.p2 unknownFields)
      throws InvalidProtocolBufferException {
    // Tag 11 is field 1 with wire type 3 (start group) and opens an item; inside it, 16 is field 2
    // varint (the type id), 26 is field 3 length-delimited (the payload) and 12 is field 1 end
    // group.
    final int startTag = reader.getTag();
    ProtoMessage defaultInstance = this.defaultInstance;
    if (startTag != 11) {
      // Length-delimited fields outside an item are looked up as extensions
      if ((startTag & 7) == 2) {
        extensionSchema.findExtensionByNumber(extensionRegistry, defaultInstance, startTag >>> 3);
        return unknownFieldSchema.b(unknownFields, reader);
      }
      // Fields outside an item that are not length-delimited are skipped, and skipField's result
      // decides whether parsing continues.
      return reader.skipField();
    }
    ByteString rawBytes = null;
    int typeId = 0;
    // Read message set items.
    while (reader.getFieldNumber() != Integer.MAX_VALUE) {
      final int tag = reader.getTag();
      if (tag == 16) {
        // The type id is kept so the payload read later in the same item can be keyed by it.
        typeId = reader.readUInt32();
        extensionSchema.findExtensionByNumber(extensionRegistry, defaultInstance, typeId);
        continue;
      }
      if (tag == 26) {
        rawBytes = reader.readBytes();
        continue;
      }
      if (!reader.skipField()) {
        break; // end of group
      }
    }

    // An item must close with end-group tag 12; anything else throws invalidEndTag.
    if (reader.getTag() != 12) {
      throw InvalidProtocolBufferException.invalidEndTag();
    }

    if (rawBytes != null) {
      // The key is the type id turned into a length-delimited field tag: type id 1000 gives 8002,
      // which writeTo and getSerializedSize turn back into 1000 with >>> 3. An item with no
      // payload adds nothing.
      unknownFields.d(typeId << 3 | 2, rawBytes);
    }
    return true;
  }
}
