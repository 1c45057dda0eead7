package com.squareup.featureflags.jsonflags

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

/**
 * Wraps TypeToken in a class definition since we cannot access its internals publicly, otherwise.
 */
class JsonMapTypeToken : TypeToken<Map<String, JsonElement>>()
