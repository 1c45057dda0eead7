/*
 * Marks the ordinals of GROUP, MESSAGE and ENUM with 1, 2 and 3 so a switch can branch on protobuf
 * field types, while every other slot stays 0.
 */
package unnamed;

import com.google.protobuf.Descriptors;

// Ordinal lookup table for switches over protobuf field types.
public abstract class ProtoFieldTypeMap {
   /**
    * Sized to the runtime count of Type constants, so every ordinal indexes within range.
    */
   public static final int[] $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type = new int[Descriptors.FieldDescriptor.Type.values().length];

   static {
      try {
         // Catching NoSuchFieldError lets a protobuf runtime that lacks a constant leave its slot
         // at 0 instead of failing class initialization.
         $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[Descriptors.FieldDescriptor.Type.GROUP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[Descriptors.FieldDescriptor.Type.MESSAGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[Descriptors.FieldDescriptor.Type.ENUM.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
   }
}
