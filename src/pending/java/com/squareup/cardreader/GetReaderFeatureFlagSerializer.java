/*
 * Encodes and decodes SystemFeatureMessage.GetReaderFeatureFlag as a structure with one string
 * element, featureFlag. The static block creates the shared INSTANCE and the descriptor that names
 * that element. deserialize reads the element either in one sequential pass or index by index,
 * then passes the value and a bit mask of what was read to the class's constructor. serialize
 * leaves the element writing to the class's write$Self method, wrapped in begin/endStructure on
 * the same descriptor.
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
import kotlinx.serialization.internal.StringSerializer;

import unnamed.SerializationErrors;

public final class GetReaderFeatureFlagSerializer implements GeneratedSerializer {
	public static final GetReaderFeatureFlagSerializer INSTANCE;
	private static final PluginGeneratedSerialDescriptor descriptor;
	
	@Override
	public final KSerializer[] childSerializers() {
		KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE};
		return serializers;
	}
	
	@Override
	public final Object deserialize(Decoder decoder) {
		decoder.getClass();
		PluginGeneratedSerialDescriptor thisDesc = descriptor;
		CompositeDecoder reclamation = decoder.beginStructure(thisDesc);
		// bit mask of the elements that were read
		int flags;
		String value;
		// In sequential mode the decoder guarantees elements arrive in declared order, so element
		// 0 is read directly and marked present with flags 1.
		if (reclamation.decodeSequentially()) {
			value = reclamation.decodeStringElement(thisDesc, 0);
			flags = 1;
		} else {
			String string = null;
			int decodeFlags = 1;
			flags = 0;
			// The loop runs until decodeElementIndex returns -1, which marks the end of the
			// structure. If featureFlag never arrives, string stays null and flags stays 0, and
			// both are passed on as they are.
			while (decodeFlags != 0) {
				int index = reclamation.decodeElementIndex(thisDesc);
				if (index != -1) {
					if (index == 0) {
						String readValue = reclamation.decodeStringElement(thisDesc, 0);
						flags = 1;
						string = readValue;
					} else {
						// An index other than 0 names no element of this one-element descriptor,
						// so it goes to SerializationErrors.unknownElementIndex and no object is
						// built.
						SerializationErrors.unknownElementIndex(index);
						return null;
					}
				} else {
					decodeFlags = 0;
				}
			}
			value = string;
		}
		reclamation.endStructure(thisDesc);
		// Bit 0 of flags records whether featureFlag was read; after a normal decode it is 1. The
		// final argument is passed as null.
		return new SystemFeatureMessage.GetReaderFeatureFlag(flags, value, null);
	}
	
	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
	
	@Override
	public final void serialize(Encoder encoder, Object value) {
		SystemFeatureMessage.GetReaderFeatureFlag deXmsg = (SystemFeatureMessage.GetReaderFeatureFlag)value;
		encoder.getClass();
		deXmsg.getClass();
		PluginGeneratedSerialDescriptor thisDesc = descriptor;
		CompositeEncoder coder = encoder.beginStructure(thisDesc);
		SystemFeatureMessage.GetReaderFeatureFlag.write$Self$lcr_data_models_release(deXmsg, coder, thisDesc);
		coder.endStructure(thisDesc);
	}
	
	@Override
	public final KSerializer[] typeParametersSerializers() {
		return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
	}
	
	static {
		GetReaderFeatureFlagSerializer serializer = new GetReaderFeatureFlagSerializer();
		INSTANCE = serializer;
		// The element count of 1 must match the single addElement call, and false marks
		// featureFlag as not optional.
		PluginGeneratedSerialDescriptor reclamation = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SystemFeatureMessage.GetReaderFeatureFlag", serializer, 1);
		reclamation.addElement("featureFlag", false);
		descriptor = reclamation;
	}
}
