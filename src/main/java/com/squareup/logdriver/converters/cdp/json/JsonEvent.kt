package com.squareup.logdriver.converters.cdp.json

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import unnamed.CdpContext

/** A CDP event as the CDP transport (CameraFactory's case 4) builds it. Written from that caller. */
@Serializable
class JsonEvent(
  @JvmField val type: String,
  @JvmField val category: String?,
  @JvmField val eventName: String?,
  @JvmField val trackName: String?,
  @JvmField val entityId: String?,
  @JvmField val customName: String?,
  @JvmField val integrations: Map<String, Boolean>,
  @JvmField val anonymousId: String?,
  @JvmField val timestamp: Long,
  @JvmField val originalTimestamp: Long,
  @JvmField val messageId: String,
  @JvmField val context: CdpContext,
  @JvmField val properties: JsonElement?,
)
