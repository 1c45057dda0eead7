package com.squareup.featureflags.jsonflags

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Reads a JSON flag's text as a map of its top-level fields, and writes such a map back, with the
 * app's Gson (JsonMapTypeToken gives the map type). Written from its callers (the flags mappers,
 * PersistedFlagMapper, SqlFeatureFlagsPersistence; the provider hands in Gson and the main thread).
 */
class JsonFlagsParser(private val gson: Gson, @Suppress("UNUSED_PARAMETER") mainThread: Any?) {
  fun parse(json: String): Map<String, JsonElement> = gson.fromJson(json, JsonMapTypeToken().type)

  fun toJson(value: Map<*, *>): String = gson.toJson(value)
}
