/*
 * Serializes SimpleCardReadFeatureMessage.StartTapToSetUp as a structure of six required elements
 * at indices 0 to 5: cardType, cardPresenceTimeout, pubKey, issuerCert, iccCert and payload. The
 * static block creates the singleton and its descriptor. The descriptor's element order fixes each
 * index used by childSerializers and deserialize. Decoding collects the fields plus a bit mask of
 * which indices arrived and passes both to the model's constructor. Encoding delegates to the
 * model's write$Self$lcr_data_models_release inside a beginStructure and endStructure pair.
 */
package com.squareup.cardreader;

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
import unnamed.m67;
import unnamed.tt0;

public final class StartTapToSetUpSerializer implements GeneratedSerializer {
  public static final StartTapToSetUpSerializer instance;
  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    StartTapToSetUpSerializer serializer = new StartTapToSetUpSerializer();
    instance = serializer;
    PluginGeneratedSerialDescriptor serialDescriptor =
        new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SimpleCardReadFeatureMessage.StartTapToSetUp", serializer, 6);
    // addElement assigns indices in call order, so reordering these calls renumbers the elements
    // and breaks the index handling in childSerializers and deserialize.
    serialDescriptor.addElement("cardType", false);
    serialDescriptor.addElement("cardPresenceTimeout", false);
    serialDescriptor.addElement("pubKey", false);
    serialDescriptor.addElement("issuerCert", false);
    serialDescriptor.addElement("iccCert", false);
    serialDescriptor.addElement("payload", false);
    descriptor = serialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // cardType's serializer comes from the model's lazy array, so it is created on first use.
    Lazy[] serializerLazy = SimpleCardReadFeatureMessage.StartTapToSetUp.serializerLazy;
    KSerializer cardTypeSerializer = (KSerializer)serializerLazy[0].getValue();
    KSerializer longSerializer = (KSerializer)m67.a;
    tt0 byteArraySerializer = tt0.c;
    // Array order must match element indices 0 to 5; the last four elements share one serializer
    // instance.
    return new KSerializer[]{cardTypeSerializer, longSerializer, (KSerializer)byteArraySerializer, (KSerializer)byteArraySerializer, (KSerializer)byteArraySerializer, (KSerializer)byteArraySerializer};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    // Dereferences decoder, so a null argument fails here with NullPointerException.
    decoder.getClass();
    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    Lazy[] serializerLazy = SimpleCardReadFeatureMessage.StartTapToSetUp.serializerLazy;
    ScrCardType cardType;
    long cardPresenceTimeout;
    byte[] pubKey;
    byte[] issuerCert;
    byte[] iccCert;
    byte[] payload;
    // Bit mask of the elements that were read.
    int seen;
    // Sequential mode reads all six elements in index order without calling decodeElementIndex, so
    // every bit of the mask is set: 1+2+4+8+16+32 = 63.
    if (compositeDecoder.decodeSequentially()) {
      cardType = (ScrCardType)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)serializerLazy[0].getValue(), null);
      cardPresenceTimeout = compositeDecoder.g(serialDescriptor, 1);
      tt0 byteArraySerializer = tt0.c;
      pubKey = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)byteArraySerializer, null);
      issuerCert = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy)byteArraySerializer, null);
      iccCert = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy)byteArraySerializer, null);
      payload = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy)byteArraySerializer, null);
      seen = 63;
    } else {
      boolean reading = true;
      cardType = null;
      issuerCert = null;
      iccCert = null;
      pubKey = null;
      // cardPresenceTimeout is a primitive, so it starts at 0L rather than null; if element 1
      // never arrives, that 0 reaches the constructor with bit 2 clear in seen.
      cardPresenceTimeout = 0L;
      seen = 0;
      payload = null;

      while (reading) {
        // Each index sets bit 1 << index; for example, input carrying only cardType and payload
        // ends with seen = 1 | 32 = 33.
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch(index) {
          case -1:
            reading = false;
            break;
          case 0:
            // The current value is passed as the previous value, so a repeated element is decoded
            // with the earlier result available to merge; the first read passes null.
            cardType = (ScrCardType)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)serializerLazy[0].getValue(), cardType);
            seen |= 1;
            break;
          case 1:
            cardPresenceTimeout = compositeDecoder.g(serialDescriptor, 1);
            seen |= 2;
            break;
          case 2:
            pubKey = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)tt0.c, pubKey);
            seen |= 4;
            break;
          case 3:
            issuerCert = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy)tt0.c, issuerCert);
            seen |= 8;
            break;
          case 4:
            iccCert = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy)tt0.c, iccCert);
            seen |= 16;
            break;
          case 5:
            payload = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy)tt0.c, payload);
            seen |= 32;
            break;
          // Any index that is neither -1 (DECODE_DONE) nor 0 to 5 is reported, and deserialize
          // returns null.
          default:
            ErrorReporter3.report(index);
            return null;
        }
      }
    }

    compositeDecoder.endStructure(serialDescriptor);
    // Fields that were never read stay null, or 0L for the timeout, and are passed together with
    // the mask.
    return new SimpleCardReadFeatureMessage.StartTapToSetUp(seen, cardType, cardPresenceTimeout, pubKey, issuerCert, iccCert, payload, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    // Both arguments are dereferenced first, so a null encoder or value fails with
    // NullPointerException before the structure is opened.
    encoder.getClass();
    value.getClass();
    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    SimpleCardReadFeatureMessage.StartTapToSetUp.write$Self$lcr_data_models_release((SimpleCardReadFeatureMessage.StartTapToSetUp)value, compositeEncoder, serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
