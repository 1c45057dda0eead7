/*
 * kotlinx.serialization serializer for a two-field firmware update result: a feature result at
 * index 0 and a message at index 1. One shared instance and its descriptor are built in the static
 * block. The element serializers come from lazily resolved entries on the result class.
 * deserialize fills the fields either in order or by index, records in a bit mask which fields
 * arrived, and passes the mask to the result's constructor. serialize leaves the field writing to
 * the result class.
 */
package unnamed;

import com.squareup.cardreader.FirmwareUpdateFeatureMessage;
import com.squareup.cardreader.FirmwareUpdateFeatureOutput$FirmwareFeatureResult;
import com.squareup.cardreader.FirmwareUpdateFeatureOutput$FirmwareUpdateResult;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FirmwareUpdateResultSerializer implements GeneratedSerializer {

  public static final FirmwareUpdateResultSerializer INSTANCE;
  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    // The instance is created before the descriptor because the descriptor's constructor takes it
    // as its owning serializer; 2 is the element count.
    FirmwareUpdateResultSerializer obj = new FirmwareUpdateResultSerializer();
    INSTANCE = obj;
    PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
        "com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareUpdateResult", obj, 2);
    // Passing false marks each element as not optional.
    generatedDescriptor.addElement("firmwareFeatureResult", false);
    generatedDescriptor.addElement("message", false);
    descriptor = generatedDescriptor;
  }

  @Override  // kotlinx.serialization.internal.GeneratedSerializer
  public KSerializer[] childSerializers() {
    Lazy[] lazySerializers = FirmwareUpdateFeatureOutput$FirmwareUpdateResult.a;
    // getValue resolves each lazy serializer on first use; the array order must match the
    // descriptor's element indexes.
    return new KSerializer[]{((KSerializer) lazySerializers[0].getValue()), ((KSerializer) lazySerializers[1].getValue())};
  }

  @Override  // kotlinx.serialization.DeserializationStrategy
  public Object deserialize(Decoder decoder) {
    FirmwareUpdateFeatureMessage message;
    int seenMask;
    SerialDescriptor serialDescriptor = this.getDescriptor();
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    Lazy[] lazySerializers = FirmwareUpdateFeatureOutput$FirmwareUpdateResult.a;
    FirmwareUpdateFeatureOutput$FirmwareFeatureResult result = null;
    // A decoder that reports sequential decoding supplies every element in order, so both fields
    // are read once and the mask is 3.
    if(compositeDecoder.decodeSequentially()) {
      result = (FirmwareUpdateFeatureOutput$FirmwareFeatureResult) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ((DeserializationStrategy) lazySerializers[0].getValue()), null);
      message = (FirmwareUpdateFeatureMessage) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ((DeserializationStrategy) lazySerializers[1].getValue()), null);
      seenMask = 3;
    }
    else {
      seenMask = 0;
      message = null;
      boolean reading = true;
      while(reading) {
        // -1 is the decoder's done marker. Every other index sets its own bit, 1 for the feature
        // result and 2 for the message. Example: input that holds only the message ends with a
        // mask of 2.
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        if(index == -1) {
          reading = false;
        }
        else if(index == 0) {
          // Passing the previous value lets a repeated index decode against what was already read.
          result = (FirmwareUpdateFeatureOutput$FirmwareFeatureResult) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ((DeserializationStrategy) lazySerializers[0].getValue()), result);
          seenMask |= 1;
        }
        else {
          if(index != 1) {
            // Any index other than 0 or 1 is reported, and null is returned at once without ending
            // the structure.
            ErrorReporter3.reportUnknownIndex(index);
            return null;
          }
          message = (FirmwareUpdateFeatureMessage) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ((DeserializationStrategy) lazySerializers[1].getValue()), message);
          seenMask |= 2;
        }
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    return new FirmwareUpdateFeatureOutput$FirmwareUpdateResult(seenMask, result, message, null);
  }

  @Override  // kotlinx.serialization.KSerializer
  public SerialDescriptor getDescriptor() {
    return FirmwareUpdateResultSerializer.descriptor;
  }

  @Override  // kotlinx.serialization.SerializationStrategy
  public void serialize(Encoder encoder, Object value) {
    FirmwareUpdateFeatureOutput$FirmwareUpdateResult updateResult = (FirmwareUpdateFeatureOutput$FirmwareUpdateResult) value;
    SerialDescriptor serialDescriptor = this.getDescriptor();
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    FirmwareUpdateFeatureOutput$FirmwareUpdateResult.write$Self$lcr_data_models_release(updateResult, compositeEncoder, serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override  // kotlinx.serialization.internal.GeneratedSerializer
  public KSerializer[] typeParametersSerializers() {
    // Uses the interface's default result for a serializer that has no type parameters.
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
