/*
 * Serializes SecureSessionFeatureOutput.OnSecureSessionSendToServer, whose single required
 * element, packet, is a list. That list is handled by a serializer the model class keeps in its
 * lazy serializerLazy array. Both childSerializers and deserialize read slot 0 of that array, so
 * the element serializer is resolved only when first needed. Decoding records arrivals in a bit
 * mask passed to the model's constructor. Encoding hands field writing to the model's
 * write$Self$lcr_data_models_release between beginStructure and endStructure.
 */
package com.squareup.cardreader;

import java.util.List;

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

public final class OnSecureSessionSendToServerSerializer implements GeneratedSerializer {
  public static final OnSecureSessionSendToServerSerializer instance;
  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    OnSecureSessionSendToServerSerializer serializer = new OnSecureSessionSendToServerSerializer();
    instance = serializer;
    PluginGeneratedSerialDescriptor serialDescriptor =
        new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionSendToServer", serializer, 1);
    serialDescriptor.addElement("packet", false);
    descriptor = serialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Reports the list serializer for element 0; calling getValue here forces the lazy to
    // initialize.
    return new KSerializer[]{((KSerializer)SecureSessionFeatureOutput.OnSecureSessionSendToServer.serializerLazy[0].getValue())};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    // Dereferences decoder, so a null decoder fails immediately with NullPointerException.
    decoder.getClass();
    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    Lazy[] serializerLazy = SecureSessionFeatureOutput.OnSecureSessionSendToServer.serializerLazy;
    boolean sequential = compositeDecoder.decodeSequentially();
    // Bit mask of the elements that were read.
    int seen;
    List packet;
    // Sequential decoding reads element 0 without asking for indices and marks it present at once.
    if (sequential) {
      seen = 1;
      packet = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)serializerLazy[0].getValue(), null);
    } else {
      seen = 0;
      boolean reading = true;
      packet = null;

      // Loops until decodeElementIndex returns -1 (DECODE_DONE); the format may return elements in
      // any order.
      while (reading) {
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        if (index == -1) {
          reading = false;
        } else {
          if (index != 0) {
            ErrorReporter3.report(index);
            return null;
          }

          // The packet decoded so far is passed as the previous value, which a format may merge
          // with instead of replacing; on the first read it is null.
          packet = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)serializerLazy[0].getValue(), packet);
          seen |= 1;
        }
      }
    }

    // Closes the structure before building the result; a packet that never arrived leaves bit 0
    // clear in seen and packet null.
    compositeDecoder.endStructure(serialDescriptor);
    return new SecureSessionFeatureOutput.OnSecureSessionSendToServer(seen, packet, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    encoder.getClass();
    value.getClass();
    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    SecureSessionFeatureOutput.OnSecureSessionSendToServer.write$Self$lcr_data_models_release((SecureSessionFeatureOutput.OnSecureSessionSendToServer)value, compositeEncoder, serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
