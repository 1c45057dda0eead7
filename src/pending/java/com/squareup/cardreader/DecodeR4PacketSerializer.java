/*
 * Encodes and decodes AudioBackendMessage.DecodeR4Packet through kotlinx.serialization. It uses
 * one shared instance and a static descriptor that names two elements, linkType at index 0 and
 * signal at index 1. Encoding opens a structure and lets the class's write$Self method emit the
 * fields. Decoding reads the elements in fixed order or by index until the end marker, records
 * which ones arrived in a bit mask, and passes the mask and values to the DecodeR4Packet
 * constructor.
 */
package com.squareup.cardreader;

import com.squareup.protos.logging.events.swipe_experience.SignalFound$LinkType;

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

import unnamed.ErrorReporter3;
import unnamed.ShortArraySerializer2;

public final class DecodeR4PacketSerializer implements GeneratedSerializer {
  public static final DecodeR4PacketSerializer instance = new DecodeR4PacketSerializer();

  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    // The element count 2 must match the addElement calls below. Their order fixes each element's
    // index, and false marks each element as not optional.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
        new PluginGeneratedSerialDescriptor("com.squareup.cardreader.AudioBackendMessage.DecodeR4Packet", instance, 2);
    pluginGeneratedSerialDescriptor.addElement("linkType", false);
    pluginGeneratedSerialDescriptor.addElement("signal", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The order must match the descriptor: element 0 takes the serializer held lazily in
    // DecodeR4Packet's own table, and element 1 takes the short-array serializer.
    return new KSerializer[]{(KSerializer) AudioBackendMessage.DecodeR4Packet.childSerializers[0].getValue(), ShortArraySerializer2.DEFAULT};
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    AudioBackendMessage.DecodeR4Packet value = (AudioBackendMessage.DecodeR4Packet) obj;
    PluginGeneratedSerialDescriptor serialDesc = descriptor;
    CompositeEncoder encoderHelper = encoder.beginStructure(serialDesc);
    AudioBackendMessage.DecodeR4Packet.write$Self$lcr_data_models_release(value, encoderHelper, serialDesc);
    encoderHelper.endStructure(serialDesc);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    PluginGeneratedSerialDescriptor serialDesc = descriptor;
    CompositeDecoder decoderHelper = decoder.beginStructure(serialDesc);
    Lazy[] childSerializers = AudioBackendMessage.DecodeR4Packet.childSerializers;
    // one bit per decoded element
    int bitMask = 0;
    SignalFound$LinkType linkType = null;
    short[] signal = null;
    boolean shouldContinue = true;
    // When the format promises every element in index order, both are read directly with no
    // previous value, so both mask bits are set at once: 1 | 2 = 3.
    if (decoderHelper.decodeSequentially()) {
      linkType = (SignalFound$LinkType) decoderHelper.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
      signal = decoderHelper.decodeSerializableElement(serialDesc, 1, ShortArraySerializer2.DEFAULT, null);
      bitMask |= 3;
    } else {
      while (shouldContinue) {
        int index = decoderHelper.decodeElementIndex(serialDesc);

        switch (index) {
          case 0:
            // The current linkType is passed as the previous value, so a repeated index lets the
            // format merge into it or replace it.
            linkType = (SignalFound$LinkType) decoderHelper.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) childSerializers[0].getValue(), linkType);
            bitMask |= 1;
            break;
          case 1:
            signal = decoderHelper.decodeSerializableElement(serialDesc, 1, ShortArraySerializer2.DEFAULT, signal);
            bitMask |= 2;
            break;
          // -1 is the decoder's end marker. The continue goes back to the loop test, which is now
          // false.
          case -1:
            shouldContinue = false;
            continue;
          default:
            ErrorReporter3.reportUnknownElement(index);
            return null;
        }
      }
    }

    decoderHelper.endStructure(serialDesc);
    return new AudioBackendMessage.DecodeR4Packet(bitMask, linkType, signal, null);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
