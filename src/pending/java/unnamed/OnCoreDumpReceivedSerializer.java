/*
 * A kotlinx.serialization serializer for CoreDumpFeatureOutput$OnCoreDumpReceived, a structure of
 * two required list elements: keyBytes at index 0 and dataBytes at index 1. The shared INSTANCE
 * owns a static descriptor built once when the class loads. deserialize and serialize each open
 * and close a structure on that descriptor. The element serializers come from the array of Lazy
 * values held by the data class, resolved on each use.
 */
package unnamed;

import com.squareup.cardreader.CoreDumpFeatureOutput$OnCoreDumpReceived;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OnCoreDumpReceivedSerializer implements GeneratedSerializer {

  public static final OnCoreDumpReceivedSerializer INSTANCE = new OnCoreDumpReceivedSerializer();

  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    // Element names and their order here must match the indexes used in deserialize and by
    // write$Self; false marks each element as not optional.
    PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor(
      "com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpReceived", INSTANCE, 2);
    descriptor1.addElement("keyBytes", false);
    descriptor1.addElement("dataBytes", false);
    descriptor = descriptor1;
  }

  @Override
  public KSerializer[] childSerializers() {
    Lazy[] serializers = CoreDumpFeatureOutput$OnCoreDumpReceived.a;
    return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue()};
  }

  @Override
  public Object deserialize(Decoder decoder) {
    List keyBytes = null;
    List dataBytes = null;
    decoder.getClass();
    PluginGeneratedSerialDescriptor descriptor = OnCoreDumpReceivedSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    Lazy[] serializers = CoreDumpFeatureOutput$OnCoreDumpReceived.a;
    // Bit 0 records keyBytes and bit 1 records dataBytes. The sequential path reads both in order,
    // so it starts with both bits set, giving 3.
    int seenMask = 3;
    if (compositeDecoder.decodeSequentially()) {
      keyBytes = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
      dataBytes = (List) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
    } else {
      boolean reading = true;

      // Reads elements in whatever order the decoder reports until it returns -1. For example,
      // input with only dataBytes leaves keyBytes null and the mask at 2, and that mask goes to
      // the constructor. An index other than 0 or 1 raises UnknownFieldException.
      for (seenMask = 0; reading; ) {
        int index = compositeDecoder.decodeElementIndex(descriptor);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              throw new UnknownFieldException(index);
            }

            // The current value is passed as the previous value for the element, which the decoder
            // can use when an index repeats.
            dataBytes = (List) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), dataBytes);
            seenMask |= 2;
          } else {
            keyBytes = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), keyBytes);
            seenMask |= 1;
          }
        } else {
          reading = false;
        }
      }
    }

    compositeDecoder.endStructure(descriptor);
    return new CoreDumpFeatureOutput$OnCoreDumpReceived(seenMask, keyBytes, dataBytes, null);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    CoreDumpFeatureOutput$OnCoreDumpReceived received = (CoreDumpFeatureOutput$OnCoreDumpReceived) value;
    // Fails with NullPointerException on a null encoder or value before any structure is begun.
    encoder.getClass();
    received.getClass();
    PluginGeneratedSerialDescriptor descriptor = OnCoreDumpReceivedSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
    CoreDumpFeatureOutput$OnCoreDumpReceived.write$Self$lcr_data_models_release(received, compositeEncoder, descriptor);
    compositeEncoder.endStructure(descriptor);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
