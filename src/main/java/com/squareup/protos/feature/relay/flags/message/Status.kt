/*
 * Maps the relay's flag outcome codes to constants. Decoding goes through the adapter's fromValue
 * to RelayStatusMapper, and encoding writes each constant's value.
 */
package com.squareup.protos.feature.relay.flags.message

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import unnamed.RelayStatusMapper

/** The relay's flag status. Numbers as RelayStatusMapper maps them (6 has no constant). */
public enum class Status(
  override val `value`: Int,
) : WireEnum {
  UNKNOWN(0),
  SUCCESS(1),
  SDK_ERROR(2),
  INVALID_REQUEST(3),
  NOT_FOUND(4),
  WRONG_TYPE(5),
  SERVICE_NOT_READY(7),
  MISSING_USER_TOKEN(8),
  DUPLICATED_MULTI_CONTEXT(9),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(Status::class, Syntax.PROTO_2, UNKNOWN) {
      // Routes decoding through Status.fromValue, so RelayStatusMapper alone decides which numbers
      // resolve. UNKNOWN serves as the adapter's identity.
      override fun fromValue(`value`: Int): Status? = Status.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Status? = RelayStatusMapper.toStatus(value)
  }
}
