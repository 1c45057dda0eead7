package com.stripe.stripeterminal.external.json

import com.stripe.stripeterminal.external.models.ExpandableLocation
import com.stripe.stripeterminal.external.models.Location
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.ByteTaggedSingleton
import unnamed.Descriptors
import unnamed.JsonFormatDecoder
import unnamed.JsonFormatEncoder
import unnamed.JsonTreeWriter

object ExpandableLocationSerializer : KSerializer<ExpandableLocation> {
    override val descriptor: SerialDescriptor = Descriptors.buildDescriptor("ExpandableLocation", ByteTaggedSingleton)

    /**
     * The wire form is either an object or a bare string, so the element must be inspected before
     * choosing a type. That is why only the Json format is accepted.
     */
    override fun deserialize(decoder: Decoder): ExpandableLocation {
        val jsonDecoder = decoder as? JsonFormatDecoder
            ?: throw SerializationException("This serializer can be used only with Json format")
        val jsonElement = jsonDecoder.decodeJsonElement()
        val json: Json = jsonDecoder.json
        // A string primitive becomes a Reference. Numbers, booleans, null and arrays all throw.
        return when {
            // Decoded with the decoder's own Json instance, so its configuration applies to the
            // nested location.
            jsonElement is JsonObject -> ExpandableLocation.Expanded(json.decodeFromJsonElement(Location.serializer(), jsonElement))
            jsonElement is JsonPrimitive && jsonElement.isString -> ExpandableLocation.Reference(jsonElement.content)
            else -> throw SerializationException("Unexpected JSON element: $jsonElement")
        }
    }

    override fun serialize(encoder: Encoder, value: ExpandableLocation) {
        val jsonEncoder = encoder as? JsonFormatEncoder
            ?: throw SerializationException("This serializer can be used only with Json format")
        // Mirrors deserialize: Expanded is written as a full object and Reference as a bare
        // string, so each form survives a round trip.
        when (value) {
            is ExpandableLocation.Expanded -> jsonEncoder.encodeJsonElement(JsonTreeWriter.writeJson(jsonEncoder.json, value.location, Location.serializer()))
            is ExpandableLocation.Reference -> jsonEncoder.encodeString(value.id)
        }
    }
}
