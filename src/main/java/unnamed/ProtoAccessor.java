/*
 * Declares operations on generated protobuf messages and builders: reading a value (plain, raw, or
 * at a repeated index), its serialized size, and whether it is present; writing it into a builder;
 * and creating builders.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;

public interface ProtoAccessor {
   Object getMessageValue(GeneratedMessageV3 message);

   Object getRaw(GeneratedMessageV3 message);

   Object getRepeatedValue(GeneratedMessageV3 message, int index);

   int getSerializedSize(GeneratedMessageV3 message);

   boolean has(GeneratedMessageV3.Builder builder);

   boolean isSet(GeneratedMessageV3 message);

   Message.Builder newBuilder();

   Message.Builder newBuilderFor(GeneratedMessageV3.Builder builder);

   void setValue(GeneratedMessageV3.Builder builder, Object value);

   void setValueAt(GeneratedMessageV3.Builder builder, Object value);

   Object getValue2(GeneratedMessageV3.Builder builder);
}
