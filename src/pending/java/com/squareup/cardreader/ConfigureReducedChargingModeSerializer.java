/*
 * Reads and writes PowerFeatureMessage.ConfigureReducedChargingMode, whose only element is the
 * required boolean enable. A one-element descriptor is built statically after the shared instance
 * is created. deserialize either reads the boolean at once when the format is sequential or loops
 * over element indices, tracking in a one-bit mask whether enable was seen. It then builds the
 * message from the mask and value. serialize hands field writing to the model's own write method
 * inside a begin/end structure pair.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.UnknownFieldReporter;

public final class ConfigureReducedChargingModeSerializer implements GeneratedSerializer {

  /**
   * Created before the static block runs, because the descriptor constructor is given this
   * instance.
   */
  public static final ConfigureReducedChargingModeSerializer instance = new ConfigureReducedChargingModeSerializer();
  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
        "com.squareup.cardreader.PowerFeatureMessage.ConfigureReducedChargingMode", instance, 1);
    // false marks enable as required rather than optional.
    serialDescriptor.addElement("enable", false);
    descriptor = serialDescriptor;
  }

  @Override // kotlinx.serialization.internal.GeneratedSerializer
  public final KSerializer[] childSerializers() {
    // BooleanSerializer for element 0, enable.
    return new KSerializer[]{BooleanSerializer.INSTANCE};
  }

  @Override // kotlinx.serialization.DeserializationStrategy
  public final Object deserialize(Decoder decoder) {
    // getClass() acts as a null check, so a null decoder fails here with NullPointerException.
    decoder.getClass();
    PluginGeneratedSerialDescriptor descriptor = ConfigureReducedChargingModeSerializer.descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
    boolean decodeSequentially = beginStructure.decodeSequentially();
    // bit mask of the elements that were read
    int seenMask = 1;
    boolean enable;
    // Sequential formats supply every element in order, so enable is read directly and the initial
    // mask of 1 stands.
    if (decodeSequentially) {
      enable = beginStructure.decodeBooleanElement(descriptor, 0);
    } else {
      boolean decoding = true;
      // These values stand if the structure ends without enable: an empty object yields mask 0 and
      // enable false.
      enable = false;
      seenMask = 0;
      while (decoding) {
        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
        // Index -1 ends the loop, index 0 is enable, and any other index is passed to
        // UnknownFieldReporter, after which null is returned.
        if (decodeElementIndex != -1) {
          if (decodeElementIndex != 0) {
            UnknownFieldReporter.report(decodeElementIndex);
            return null;
          } else {
            enable = beginStructure.decodeBooleanElement(descriptor, 0);
            // The mask is assigned rather than OR-ed because there is only one bit; a repeated
            // enable simply overwrites the earlier value.
            seenMask = 1;
          }
        } else {
          decoding = false;
        }
      }
    }
    beginStructure.endStructure(descriptor);
    // The mask and value go to the model constructor; the final null fills its last parameter.
    return new PowerFeatureMessage.ConfigureReducedChargingMode(seenMask, enable, null);
  }

  @Override // kotlinx.serialization.internal.GeneratedSerializer
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    PowerFeatureMessage.ConfigureReducedChargingMode configureReducedChargingMode = (PowerFeatureMessage.ConfigureReducedChargingMode) obj;
    encoder.getClass();
    configureReducedChargingMode.getClass();
    PluginGeneratedSerialDescriptor descriptor = ConfigureReducedChargingModeSerializer.descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
    // Field output is left to the model's write method, bracketed by beginStructure and
    // endStructure on the same descriptor.
    PowerFeatureMessage.ConfigureReducedChargingMode.write$Self$lcr_data_models_release(configureReducedChargingMode, beginStructure, descriptor);
    beginStructure.endStructure(descriptor);
  }
}
