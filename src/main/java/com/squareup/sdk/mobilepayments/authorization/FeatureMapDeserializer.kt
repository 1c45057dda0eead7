package com.squareup.sdk.mobilepayments.authorization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.squareup.settings.server.Features.Feature
import java.lang.reflect.Type

/**
 * Reads the stored account's feature map back: each key that names a [Feature] this build knows, with its
 * value; keys of features this build doesn't know are dropped. Written from its caller (the authentication
 * holder's Gson).
 */
internal class FeatureMapDeserializer : JsonDeserializer<Map<Feature, Boolean>> {
  override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Map<Feature, Boolean> {
    val known = Feature.entries.associateBy { it.name }
    return json.asJsonObject.entrySet()
      .mapNotNull { (key, value) -> known[key]?.let { it to value.asBoolean } }
      .toMap()
  }
}
