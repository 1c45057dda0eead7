/*
 * A kotlinx serialization serializer for StuckWorkflowAnalytics with three elements: workflowName
 * and stateName as strings and stuckTimeSeconds as a long, at indices 0, 1 and 2. The static block
 * builds the single instance and its descriptor, which serialize and deserialize both use.
 * serialize writes all three elements in index order. deserialize reads them either in order or by
 * index in any order, records in a bit mask which ones arrived, and passes that mask to the
 * StuckWorkflowAnalytics constructor.
 */
package unnamed;

import com.squareup.cdx.analytics.StuckWorkflowAnalytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StuckWorkflowSerializer implements GeneratedSerializer {
   public static final StuckWorkflowSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The instance is created before the descriptor because the descriptor takes it as its
      // serializer.
      StuckWorkflowSerializer serializer = new StuckWorkflowSerializer();
      INSTANCE = serializer;
      // The serial name and the element count of 3 must stay in step with the addElement calls and
      // with the indices used in both directions below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.WorkflowStuckAnalytics.StuckWorkflowAnalytics", serializer, 3);
      // The false argument marks each element as not optional.
      serialDescriptor.addElement("workflowName", false);
      serialDescriptor.addElement("stateName", false);
      serialDescriptor.addElement("stuckTimeSeconds", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The entries follow element index order: two strings, then the long for stuckTimeSeconds.
      KSerializer[] serializers = new KSerializer[3];
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = LongSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      (decoder).getClass();
      PluginGeneratedSerialDescriptor descriptor = StuckWorkflowSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String workflowName;
      int seenMask;
      String stateName;
      long stuckTimeSeconds;
      // When the decoder reports sequential decoding, the elements arrive in index order, so all
      // three are read directly and the mask is set to 7, with bits 1, 2 and 4 all present.
      if (composite.decodeSequentially()) {
         workflowName = composite.decodeStringElement(descriptor, 0);
         stateName = composite.decodeStringElement(descriptor, 1);
         stuckTimeSeconds = composite.decodeLongElement(descriptor, 2);
         seenMask = 7;
      } else {
         stateName = null;
         boolean decoding = true;
         stuckTimeSeconds = 0L;
         workflowName = null;
         seenMask = 0;
         while(decoding) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop; any
            // other index selects the next element to read, in whatever order the input holds
            // them.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               // Each element sets its own bit: 1 for workflowName, 2 for stateName and 4 for
               // stuckTimeSeconds.
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // An index outside 0 to 2 goes to ErrorReporter3.reportUnknownIndex, and
                        // the method then returns null without reaching endStructure.
                        ErrorReporter3.reportUnknownIndex(index);
                        return null;
                     }

                     stuckTimeSeconds = composite.decodeLongElement(descriptor, 2);
                     seenMask |= 4;
                  } else {
                     stateName = composite.decodeStringElement(descriptor, 1);
                     seenMask |= 2;
                  }
               } else {
                  workflowName = composite.decodeStringElement(descriptor, 0);
                  seenMask |= 1;
               }
            } else {
               decoding = false;
            }
         }
      }

      composite.endStructure(descriptor);
      // Elements that were never read keep their initial values, null or 0L, and their bits stay
      // clear; for input holding only workflowName and stuckTimeSeconds the mask is 5.
      return new StuckWorkflowAnalytics(stuckTimeSeconds, seenMask, workflowName, stateName);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      StuckWorkflowAnalytics analytics = (StuckWorkflowAnalytics)value;
      (encoder).getClass();
      (analytics).getClass();
      // The getClass calls above throw on a null encoder or value, and the writes below follow the
      // same index order as the descriptor.
      PluginGeneratedSerialDescriptor descriptor = StuckWorkflowSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeStringElement(descriptor, 0, analytics.workflowName);
      composite.encodeStringElement(descriptor, 1, analytics.stateName);
      composite.encodeLongElement(descriptor, 2, analytics.stuckTimeSeconds);
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Delegates to the library's default implementation.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
