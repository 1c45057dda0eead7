/*
 * Encodes and decodes CardReaderFeatureMessage.InitializeType.Ecr, whose only element is a
 * nullable Integer named accountCountryCode. deserialize reads that element either in one
 * sequential step or through an index loop, records its arrival as a bit in a mask, and passes the
 * mask and the value to the Ecr constructor. serialize lets the model write itself inside
 * beginStructure/endStructure. The static block builds the shared instance and the one-element
 * descriptor that both directions use.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ErrorReporter3;

public final class EcrInitializeTypeSerializer implements GeneratedSerializer {

	public static final EcrInitializeTypeSerializer instance;
	private static final PluginGeneratedSerialDescriptor descriptor;

	@Override
	public final KSerializer[] childSerializers() {
		// Element 0 is a nullable Int, which matches the decodeNullableSerializableElement calls
		// in deserialize.
		return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		// bit mask of the elements that have been read
		int seenElements;
		Integer accountCountryCode;
		// In sequential mode the decoder asks for no indices, so element 0 is read directly and
		// its bit is set.
		if(compositeDecoder.decodeSequentially()) {
			accountCountryCode = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
			seenElements = 1;
		} else {
			boolean decoding = true;
			seenElements = 0;
			accountCountryCode = null;

			while(decoding) {
				int index = compositeDecoder.decodeElementIndex(serialDescriptor);
				// -1 is CompositeDecoder.DECODE_DONE and ends the loop. If no element arrives, the
				// mask stays 0 and the value stays null.
				if(index != -1) {
					if(index != 0) {
						// Any index other than 0 goes to ErrorReporter3.unexpectedIndex, and
						// deserialize returns null.
						ErrorReporter3.unexpectedIndex(index);
						return null;
					}

					accountCountryCode = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, accountCountryCode);
					seenElements |= 1;
				} else {
					decoding = false;
				}
			}
		}

		compositeDecoder.endStructure(serialDescriptor);
		// The mask is 1 when accountCountryCode was read and 0 when it was absent.
		return new CardReaderFeatureMessage.InitializeType.Ecr(seenElements, accountCountryCode, null);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		CardReaderFeatureMessage.InitializeType.Ecr ecr = (CardReaderFeatureMessage.InitializeType.Ecr)obj;
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
		// The model writes its own fields inside the open structure. An argument that is not an
		// Ecr fails the cast above with a ClassCastException.
		CardReaderFeatureMessage.InitializeType.Ecr.write$Self$lcr_data_models_release(ecr, compositeEncoder, serialDescriptor);
		compositeEncoder.endStructure(serialDescriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
	}

	static {
		EcrInitializeTypeSerializer serializer = new EcrInitializeTypeSerializer();
		instance = serializer;
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.CardReaderFeatureMessage.InitializeType.Ecr", serializer, 1);
		// false marks the element as not optional. The name is the encoded key, so renaming it
		// changes the format.
		serialDescriptor.addElement("accountCountryCode", false);
		descriptor = serialDescriptor;
	}
}
