/*
 * Encodes and decodes SystemFeatureOutput.HardwareSerialNumberReceived as a structure with a
 * single string element, hardwareSerialNumber. The static block creates the shared INSTANCE and
 * the descriptor both directions use. Decoding reads the string either sequentially or through an
 * index loop, then passes it with a presence bit mask to the class's constructor. Encoding opens
 * the structure and leaves the field writing to the class's write$Self method before closing it.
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

public final class HardwareSerialNumberReceivedSerializer implements GeneratedSerializer {
	public static final HardwareSerialNumberReceivedSerializer INSTANCE;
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
		CompositeDecoder input = decoder.beginStructure(thisDesc);
		// bit mask of the elements that were read
		int flags;
		String value;
		// When the decoder reports sequential mode, element 0 is known to come first, so it is
		// read without asking for an index and recorded as present.
		if (input.decodeSequentially()) {
			value = input.decodeStringElement(thisDesc, 0);
			flags = 1;
		} else {
			String string = null;
			int decodeFlags = 1;
			flags = 0;
			// The loop asks for indices until decodeElementIndex returns -1 at the end of the
			// structure. If the serial number is absent from the input, string stays null and
			// flags stays 0.
			while (decodeFlags != 0) {
				int index = input.decodeElementIndex(thisDesc);
				if (index != -1) {
					if (index == 0) {
						String readValue = input.decodeStringElement(thisDesc, 0);
						flags = 1;
						string = readValue;
					} else {
						// Only index 0 exists in this descriptor; any other index is passed to
						// SerializationErrors.unknownElementIndex and the method builds nothing.
						SerializationErrors.unknownElementIndex(index);
						return null;
					}
				} else {
					decodeFlags = 0;
				}
			}
			value = string;
		}
		// The structure is closed on the same descriptor it was opened with, before the result
		// object is created.
		input.endStructure(thisDesc);
		// flags is 1 when hardwareSerialNumber was read and 0 when it was missing; the last
		// constructor argument is null.
		return new SystemFeatureOutput.HardwareSerialNumberReceived(flags, value, null);
	}
	
	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
	
	@Override
	public final void serialize(Encoder encoder, Object value) {
		SystemFeatureOutput.HardwareSerialNumberReceived deXmsg = (SystemFeatureOutput.HardwareSerialNumberReceived)value;
		encoder.getClass();
		deXmsg.getClass();
		PluginGeneratedSerialDescriptor thisDesc = descriptor;
		CompositeEncoder coder = encoder.beginStructure(thisDesc);
		SystemFeatureOutput.HardwareSerialNumberReceived.write$Self$lcr_data_models_release(deXmsg, coder, thisDesc);
		coder.endStructure(thisDesc);
	}
	
	@Override
	public final KSerializer[] typeParametersSerializers() {
		return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
	}
	
	static {
		HardwareSerialNumberReceivedSerializer serializer = new HardwareSerialNumberReceivedSerializer();
		INSTANCE = serializer;
		// Declares one element, which matches the single addElement call below; false marks
		// hardwareSerialNumber as required rather than optional.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SystemFeatureOutput.HardwareSerialNumberReceived", serializer, 1);
		serialDescriptor.addElement("hardwareSerialNumber", false);
		descriptor = serialDescriptor;
	}
}
