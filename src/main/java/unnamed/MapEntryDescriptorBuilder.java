/*
 * Fills a kotlinx.serialization class descriptor builder with two required elements taken from the
 * key and value serializers' descriptors. Kind 0 names them key and value; any other kind names
 * them first and second.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

public final class MapEntryDescriptorBuilder implements Function1 {
   /**
    * Chooses the element names in invoke: 0 gives key/value, every other value first/second.
    */
   public final byte name;
   public final KSerializer keySerializer;
   public final KSerializer valueSerializer;

   public MapEntryDescriptorBuilder(KSerializer keySerializer, KSerializer valueSerializer, byte name) {
      this.name = name;
      this.keySerializer = keySerializer;
      this.valueSerializer = valueSerializer;
   }

   @Override
   public Object invoke(Object arg) {
      switch(this.name) {
      case 0:
         ClassSerialDescriptorBuilder entryBuilder = (ClassSerialDescriptorBuilder)arg;
         // Call order fixes the indices: the key serializer's element is index 0 and the value's
         // is index 1; false marks each as not optional.
         entryBuilder.element("key", this.keySerializer.getDescriptor(), CollectionsKt.emptyList(), false);
         entryBuilder.element("value", this.valueSerializer.getDescriptor(), CollectionsKt.emptyList(), false);
         return Unit.INSTANCE;
      default:
         ClassSerialDescriptorBuilder pairBuilder = (ClassSerialDescriptorBuilder)arg;
         pairBuilder.element("first", this.keySerializer.getDescriptor(), CollectionsKt.emptyList(), false);
         pairBuilder.element("second", this.valueSerializer.getDescriptor(), CollectionsKt.emptyList(), false);
         return Unit.INSTANCE;
      }
   }
}
