/*
 * Encodes and decodes SecureSessionFeatureOutput.SecureSessionResult as a structure with two
 * elements: result (index 0) and message (index 1). The child serializers come from the class's
 * own childSerializersLazy array, so this class and the data class share them. deserialize reads
 * the elements either sequentially or in whatever order the input gives, sets one bit per element
 * it reads, and passes values and mask to the class's constructor. serialize leaves the writing to
 * the class's write$Self method.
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

import unnamed.SerializationErrors;

public final class SecureSessionResultSerializer implements GeneratedSerializer {
	public static final SecureSessionResultSerializer INSTANCE;
	private static final PluginGeneratedSerialDescriptor descriptor;
	
	@Override
	public final KSerializer[] childSerializers() {
		// Entry 0 serializes the result field and entry 1 the message field, matching the order of
		// the addElement calls in the static block.
		Lazy[] lazies = SecureSessionFeatureOutput.SecureSessionResult.childSerializersLazy;
		return new KSerializer[]{(KSerializer)lazies[0].getValue(), (KSerializer)lazies[1].getValue()};
	}
	
	@Override
	public final Object deserialize(Decoder decoder) {
		decoder.getClass();
		PluginGeneratedSerialDescriptor thisDesc = descriptor;
		CompositeDecoder sesInput = decoder.beginStructure(thisDesc);
		// The lazies are fetched once here so that both decoding paths use the same serializers as
		// childSerializers().
		Lazy[] lazies = SecureSessionFeatureOutput.SecureSessionResult.childSerializersLazy;
		// bit mask of the elements that were read
		int flags;
		SecureSessionFeatureOutput.SecureSessionFeatureResult result;
		SecureSessionFeatureMessage msg;
		if (sesInput.decodeSequentially()) {
			result = (SecureSessionFeatureOutput.SecureSessionFeatureResult)sesInput.decodeSerializableElement(thisDesc, 0, (DeserializationStrategy)lazies[0].getValue(), null);
			msg = (SecureSessionFeatureMessage)sesInput.decodeSerializableElement(thisDesc, 1, (DeserializationStrategy)lazies[1].getValue(), null);
			// In sequential mode both elements are read in declared order, so both bits are set: 1
			// for result plus 2 for message gives 3.
			flags = 3;
		} else {
			SecureSessionFeatureMessage msgVocab = null;
			SecureSessionFeatureOutput.SecureSessionFeatureResult resultSeq = null;
			int decodeFlags = 1;
			flags = 0;
			while (decodeFlags != 0) {
				int readInput = sesInput.decodeElementIndex(thisDesc);
				if (readInput != -1) {
					// In index mode the elements may arrive in any order, so each one is
					// dispatched by its index: 1 goes to message, 0 goes to result, and anything
					// else is unknown.
					if (readInput != 0) {
						if (readInput != 1) {
							// Both declared indices are handled above, so any other index goes to
							// SerializationErrors.unknownElementIndex and no object is built.
							SerializationErrors.unknownElementIndex(readInput);
							return null;
						}
						// The value decoded so far is passed as the previous value, so if the
						// element repeats, the decoder can see the earlier one.
						msgVocab = (SecureSessionFeatureMessage)sesInput.decodeSerializableElement(thisDesc, 1, (DeserializationStrategy)lazies[1].getValue(), msgVocab);
						// Bits are OR-ed in so they accumulate across iterations; for example,
						// input with only message leaves flags at 2.
						flags |= 2;
					} else {
						resultSeq = (SecureSessionFeatureOutput.SecureSessionFeatureResult)sesInput.decodeSerializableElement(thisDesc, 0, (DeserializationStrategy)lazies[0].getValue(), resultSeq);
						flags |= 1;
					}
				} else {
					decodeFlags = 0;
				}
			}
			result = resultSeq;
			msg = msgVocab;
		}
		sesInput.endStructure(thisDesc);
		// flags tells the constructor which of the two fields arrived: 1 means result only, 2
		// means message only, 3 means both, and 0 means neither. The last argument is null.
		return new SecureSessionFeatureOutput.SecureSessionResult(flags, result, msg, null);
	}
	
	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
	
	@Override
	public final void serialize(Encoder encoder, Object value) {
		SecureSessionFeatureOutput.SecureSessionResult sesXmsg = (SecureSessionFeatureOutput.SecureSessionResult)value;
		encoder.getClass();
		sesXmsg.getClass();
		PluginGeneratedSerialDescriptor thisDesc = descriptor;
		CompositeEncoder coder = encoder.beginStructure(thisDesc);
		SecureSessionFeatureOutput.SecureSessionResult.write$Self$lcr_data_models_release(sesXmsg, coder, thisDesc);
		coder.endStructure(thisDesc);
	}
	
	@Override
	public final KSerializer[] typeParametersSerializers() {
		return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
	}
	
	static {
		SecureSessionResultSerializer serializer = new SecureSessionResultSerializer();
		INSTANCE = serializer;
		// The count of 2 must equal the number of addElement calls, and the element order here
		// fixes indices 0 and 1 used above.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionResult", serializer, 2);
		serialDescriptor.addElement("result", false);
		serialDescriptor.addElement("message", false);
		descriptor = serialDescriptor;
	}
}
