package com.squareup.logdriver.converters.cdp.json

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import unnamed.CdpContext

/**
 * Serializable form of a CDP message.
 */
@Serializable
// All nullable fields have a default value, so that they can be omitted from the json dump if not set.
internal data class CdpMessageJson(val apiMethod: String,
  val entityType: String,
  val entityId: String? = null,
  val eventName: String? = null,
  val name: String? = null,
  val groupId: String? = null,
  val anonymousId: String? = null,
  val integrations: Map<String, Boolean>,
  val messageId: String,
  val originalTimestamp: Long,
  val timestamp: Long? = null,
  val apiKey: String,
  val context: CdpContext,
  val properties: JsonElement? = null,
  val traits: JsonElement? = null,
)
