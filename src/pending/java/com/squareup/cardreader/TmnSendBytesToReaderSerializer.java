/*
 * Encodes and decodes TmnInteraction.TmnSendBytesToReader as a structure with one element,
 * tmnBytes, a byte array handled by the serializer held in tt0.c. The static block creates the
 * shared INSTANCE and the descriptor. deserialize reads the bytes either sequentially or through
 * an index loop and passes them, with a presence bit, to the class's constructor. serialize opens
 * the structure, leaves the field writing to the class's write$Self method, and closes it.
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

import unnamed.SerializationErrors;
import unnamed.tt0;

public final class TmnSendBytesToReaderSerializer implements GeneratedSerializer {
	public static final TmnSendBytesToReaderSerializer INSTANCE;
	private static final PluginGeneratedSerialDescriptor descriptor;
	
	@Override
	public final KSerializer[] childSerializers() {
		// The child serializer list has the single entry tt0.c, the same serializer deserialize
		// uses for element 0.
		KSerializer[] serializers = new KSerializer[]{tt0.c};
		return serializers;
	}
	
	@Override
	public final Object deserialize(Decoder decoder) {
		decoder.getClass();
		PluginGeneratedSerialDescriptor thisDesc = descriptor;
		CompositeDecoder reclamation = decoder.beginStructure(thisDesc);
		// bit mask of the elements that were read
		int flags;
		byte[] value;
		if (reclamation.decodeSequentially()) {
			// Sequential mode delivers element 0 first, so the bytes are decoded straight away,
			// cast to byte[], and marked present.
			value = (byte[])reclamation.decodeSerializableElement(thisDesc, 0, tt0.c, null);
			flags = 1;
		} else {
			byte[] dictionary = null;
			int decodeFlags = 1;
			flags = 0;
			while (decodeFlags != 0) {
				// The loop keeps asking for indices until decodeElementIndex returns -1. The value
				// decoded so far is passed back in as the previous value, and if tmnBytes never
				// appears, dictionary stays null with flags 0.
				int index = reclamation.decodeElementIndex(thisDesc);
				if (index != -1) {
					if (index == 0) {
						byte[] read = (byte[])reclamation.decodeSerializableElement(thisDesc, 0, tt0.c, dictionary);
						flags = 1;
						dictionary = read;
					} else {
						// The descriptor declares only index 0, so any other index goes to
						// SerializationErrors.unknownElementIndex and nothing is returned.
						SerializationErrors.unknownElementIndex(index);
						return null;
					}
				} else {
					decodeFlags = 0;
				}
			}
			value = dictionary;
		}
		reclamation.endStructure(thisDesc);
		// flags is 1 when tmnBytes was decoded and 0 otherwise; the final argument is null.
		return new TmnInteraction.TmnSendBytesToReader(flags, value, null);
	}
	
	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
	
	@Override
	public final void serialize(Encoder encoder, Object value) {
		TmnInteraction.TmnSendBytesToReader deXmsg = (TmnInteraction.TmnSendBytesToReader)value;
		encoder.getClass();
		deXmsg.getClass();
		PluginGeneratedSerialDescriptor thisDesc = descriptor;
		CompositeEncoder coder = encoder.beginStructure(thisDesc);
		TmnInteraction.TmnSendBytesToReader.write$Self$lcr_data_models_release(deXmsg, coder, thisDesc);
		coder.endStructure(thisDesc);
	}
	
	@Override
	public final KSerializer[] typeParametersSerializers() {
		return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
	}
	
	static {
		TmnSendBytesToReaderSerializer serializer = new TmnSendBytesToReaderSerializer();
		INSTANCE = serializer;
		PluginGeneratedSerialDescriptor reclamation = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.TmnInteraction.TmnSendBytesToReader", serializer, 1);
		// A single required element, which matches the count of 1 given to the descriptor above.
		reclamation.addElement("tmnBytes", false);
		descriptor = reclamation;
	}
}
