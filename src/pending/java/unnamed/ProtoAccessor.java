package unnamed;

import com.google.protobuf.GeneratedMessageV3;

/**
 * Reads field values from messages and reads or writes them on builders.
 */
public interface ProtoAccessor {
   Object getMessageValue(GeneratedMessageV3 message);

   Object getRaw(GeneratedMessageV3 message);

   /**
    * index selects one element of a repeated field.
    */
   Object getRepeatedValue(GeneratedMessageV3 message, int index);

   int getSerializedSize(GeneratedMessageV3 message);

   boolean has(MessageBuilder builder);

   boolean isSet(GeneratedMessageV3 message);

   FieldBuilder newBuilder();

   FieldBuilder newBuilderFor(MessageBuilder builder);

   void setValue(MessageBuilder builder, Object value);

   void setValueAt(MessageBuilder builder, Object value);

   Object getValue2(MessageBuilder builder);
}
