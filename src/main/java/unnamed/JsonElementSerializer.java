package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class JsonElementSerializer implements KSerializer {
	@Override
	public final Object deserialize(Decoder decoder) {
		return ArrayConverter.asJsonDecoder(decoder).i();
	}
	
	@Override
	public final void serialize(Encoder encoder, Object value) {
		JsonElement element = (JsonElement) value;
		ArrayConverter.asJsonEncoder(encoder);
		// Each supported element kind is written with its own serializer.
		if (element instanceof kotlinx.serialization.json.c) {
			encoder.b(h86.a, element);
		} else if (element instanceof JsonObject) {
			encoder.b(c86.a, element);
		} else if (element instanceof kotlinx.serialization.json.a) {
			encoder.b(s66.a, element);
		} else {
			// Any other JsonElement subtype cannot be serialized and fails here.
			Unreachable.noWhenBranchMatched();
		}
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	/**
	 * One descriptor instance is shared by every use of this serializer.
	 */
	public final static CachedSerialDescriptor DESCRIPTOR = Descriptors.createDescriptor(
		"kotlinx.serialization.json.JsonElement", 
		ad9.c, 
		new SerialDescriptor[]{}, 
		new JsonElementBuilderAction((byte) 13)
	);

	public final static JsonElementSerializer INSTANCE = new JsonElementSerializer();
}
