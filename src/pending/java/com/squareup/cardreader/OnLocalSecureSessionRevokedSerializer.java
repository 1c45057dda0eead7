/*
 * Encodes and decodes SecureSessionFeatureOutput.OnLocalSecureSessionRevoked, which has five
 * elements: revocation type, UX hint, localized title, localized description and server error.
 * Elements 0, 1 and 4 use serializers taken from the model's serializerLazies array, and elements
 * 2 and 3 are plain strings. deserialize reads all five in order when the decoder allows it, or
 * else loops over element indices and records each arrival as a bit in a mask that goes to the
 * constructor. The static block builds the shared instance and the five-element descriptor.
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
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ErrorReporter3;

public final class OnLocalSecureSessionRevokedSerializer implements GeneratedSerializer {

	public static final OnLocalSecureSessionRevokedSerializer instance;
	private static final PluginGeneratedSerialDescriptor descriptor;

	@Override
	public final KSerializer[] childSerializers() {
		// Array positions line up with element indices, so lazies[0], lazies[1] and lazies[4]
		// serve elements 0, 1 and 4. getValue() resolves each lazy the first time it is used.
		Lazy[] lazies = SecureSessionFeatureOutput.OnLocalSecureSessionRevoked.serializerLazies;
		return new KSerializer[]{(KSerializer)lazies[0].getValue(), (KSerializer)lazies[1].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)lazies[4].getValue()};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		// The array is read once so that both decoding branches use the same serializers as
		// childSerializers.
		Lazy[] lazies = SecureSessionFeatureOutput.OnLocalSecureSessionRevoked.serializerLazies;
		// bit mask of the elements that have been read
		int seenElements;
		SecureSessionFeatureOutput.SecureSessionRevocationType revocationType;
		SecureSessionFeatureOutput.SecureSessionUxHint uxHint;
		String localizedTitle;
		String localizedDescription;
		SecureSessionFeatureOutput.SecureSessionServerError serverError;
		// Sequential mode reads elements 0 to 4 in order, and the mask becomes 31 (binary 11111),
		// meaning all five were seen.
		if(compositeDecoder.decodeSequentially()) {
			revocationType = (SecureSessionFeatureOutput.SecureSessionRevocationType)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)lazies[0].getValue(), null);
			uxHint = (SecureSessionFeatureOutput.SecureSessionUxHint)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)lazies[1].getValue(), null);
			localizedTitle = compositeDecoder.decodeStringElement(serialDescriptor, 2);
			localizedDescription = compositeDecoder.decodeStringElement(serialDescriptor, 3);
			serverError = (SecureSessionFeatureOutput.SecureSessionServerError)compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy)lazies[4].getValue(), null);
			seenElements = 31;
		} else {
			boolean decoding = true;
			seenElements = 0;
			revocationType = null;
			uxHint = null;
			localizedTitle = null;
			localizedDescription = null;
			// Every element starts null with its bit clear, and an element that is never sent
			// stays that way.
			serverError = null;

			while(decoding) {
				int index = compositeDecoder.decodeElementIndex(serialDescriptor);
				// -1 is CompositeDecoder.DECODE_DONE and stops the loop. Indices may arrive in any
				// order.
				if(index != -1) {
					if(index != 0) {
						if(index != 1) {
							if(index != 2) {
								if(index != 3) {
									if(index != 4) {
										// An index outside 0 to 4 goes to
										// ErrorReporter3.unexpectedIndex, and deserialize returns
										// null.
										ErrorReporter3.unexpectedIndex(index);
										return null;
									}

									// Bit 4 (value 16) marks the server error. The value read so
									// far is passed to the decoder as the previous value.
									serverError = (SecureSessionFeatureOutput.SecureSessionServerError)compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy)lazies[4].getValue(), serverError);
									seenElements |= 16;
								} else {
									// Strings need no serializer here. Bit 3 (value 8) marks the
									// description.
									localizedDescription = compositeDecoder.decodeStringElement(serialDescriptor, 3);
									seenElements |= 8;
								}
							} else {
								// Bit 2 (value 4) marks the title. For example, reading only
								// indices 0, 2 and 3 gives a mask of 1 | 4 | 8 = 13.
								localizedTitle = compositeDecoder.decodeStringElement(serialDescriptor, 2);
								seenElements |= 4;
							}
						} else {
							// Bit 1 (value 2) marks the UX hint.
							uxHint = (SecureSessionFeatureOutput.SecureSessionUxHint)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)lazies[1].getValue(), uxHint);
							seenElements |= 2;
						}
					} else {
						// Bit 0 (value 1) marks the revocation type.
						revocationType = (SecureSessionFeatureOutput.SecureSessionRevocationType)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)lazies[0].getValue(), revocationType);
						seenElements |= 1;
					}
				} else {
					decoding = false;
				}
			}
		}

		compositeDecoder.endStructure(serialDescriptor);
		// The mask comes first, so the constructor gets the record of which of the five elements
		// were present along with their values.
		return new SecureSessionFeatureOutput.OnLocalSecureSessionRevoked(seenElements, revocationType, uxHint, localizedTitle, localizedDescription, serverError, null);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		SecureSessionFeatureOutput.OnLocalSecureSessionRevoked revoked = (SecureSessionFeatureOutput.OnLocalSecureSessionRevoked)obj;
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
		// The model writes its five elements inside the structure opened above, and endStructure
		// must follow.
		SecureSessionFeatureOutput.OnLocalSecureSessionRevoked.write$Self$lcr_data_models_release(revoked, compositeEncoder, serialDescriptor);
		compositeEncoder.endStructure(serialDescriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
	}

	static {
		OnLocalSecureSessionRevokedSerializer serializer = new OnLocalSecureSessionRevokedSerializer();
		instance = serializer;
		// The count of 5 must equal the number of addElement calls below, and their order fixes
		// indices 0 to 4 as used throughout deserialize.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SecureSessionFeatureOutput.OnLocalSecureSessionRevoked", serializer, 5);
		// These serial names, not the local variable names such as revocationType and serverError,
		// are the encoded keys. false marks each element as not optional.
		serialDescriptor.addElement("secureSessionRevocationType", false);
		serialDescriptor.addElement("uxHint", false);
		serialDescriptor.addElement("localizedTitle", false);
		serialDescriptor.addElement("localizedDescription", false);
		serialDescriptor.addElement("secureSessionServerError", false);
		descriptor = serialDescriptor;
	}
}
