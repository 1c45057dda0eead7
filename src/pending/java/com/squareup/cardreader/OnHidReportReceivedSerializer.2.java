/*
 * Encodes and decodes UsbBackendMessage.OnHidReportReceived, which holds a single required byte
 * array named value. Reading works in sequential mode or element by element, sets bit 0 of a mask
 * when value is read, and passes mask and bytes to the constructor. Writing delegates field output
 * to the class's write$Self method inside one structure.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ByteArraySerializer;
import unnamed.SerializationErrors;

public final class OnHidReportReceivedSerializer implements GeneratedSerializer {

  /**
   * Stateless singleton; the static block below passes it into the descriptor, so it must be
   * created first.
   */
  public static final OnHidReportReceivedSerializer instance = new OnHidReportReceivedSerializer();

  @Override
  public KSerializer[] childSerializers() {
    return new KSerializer[]{ByteArraySerializer.instance};
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(desc);
    byte[] value;
    int mask;
    if (beginStructure.decodeSequentially()) {
      // elements arrive in declaration order
      value = beginStructure.decodeSerializableElement(desc, 0, ByteArraySerializer.instance, null);
      mask = 1;
    } else {
      value = null;
      mask = 0;
      boolean reading = true;
      while (reading) {
        int decodeElementIndex = beginStructure.decodeElementIndex(desc);
        if (decodeElementIndex == -1) {
          reading = false;
        } else if (decodeElementIndex != 0) {
          SerializationErrors.unknownElementIndex(decodeElementIndex);
          // Only index 0 is defined; other indices go to SerializationErrors.unknownElementIndex,
          // and null is returned if that call comes back.
          return null;
        } else {
          value = beginStructure.decodeSerializableElement(desc, 0, ByteArraySerializer.instance, value);
          mask = 1;
        }
      }
    }
    beginStructure.endStructure(desc);
    // The mask tells the constructor which elements were present: 1 when value was read, 0
    // otherwise.
    return new UsbBackendMessage.OnHidReportReceived(mask, value, null);
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    UsbBackendMessage.OnHidReportReceived onHidReportReceived = (UsbBackendMessage.OnHidReportReceived) obj;
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(desc);
    UsbBackendMessage.OnHidReportReceived.write$Self$lcr_data_models_release(onHidReportReceived, beginStructure, desc);
    beginStructure.endStructure(desc);
  }

  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.UsbBackendMessage.OnHidReportReceived", instance, 1);
    // false flags value as a required element of this one-element descriptor.
    serialDescriptor.addElement("value", false);
    descriptor = serialDescriptor;
  }

}
