/*
 * Maps each DeviceType to and from one JSON string, its deviceName, using a lookup table built
 * once from all entries.
 */
package com.stripe.stripeterminal.external.json

import com.stripe.stripeterminal.external.models.DeviceType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DeviceTypeSerializer : KSerializer<DeviceType> {

    /**
     * If two entries shared a deviceName, associateBy would keep the last one.
     */
    private val deviceTypeMap: Map<String, DeviceType> = DeviceType.entries.associateBy { it.deviceName }

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DeviceType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DeviceType {
        // Matching is exact and case-sensitive. Any string not in the map decodes to UNKNOWN
        // instead of throwing.
        return deviceTypeMap[decoder.decodeString()] ?: DeviceType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: DeviceType) {
        encoder.encodeString(value.deviceName)
    }
}
