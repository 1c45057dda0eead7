/*
 * Maps two connection types to and from their proto3 integer values as a Wire enum.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ConnectionType(
  override val value: Int
) : WireEnum {
  TAP_TO_PAY(0),

  TAP_TO_VERIFY(1);

  companion object {
    /**
     * The default is TAP_TO_PAY, the value 0, which is the proto3 identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ConnectionType> = object : EnumAdapter<ConnectionType>(
        ConnectionType::class,
        Syntax.PROTO_3,
        TAP_TO_PAY
      ) {
      override fun fromValue(value: Int): ConnectionType? = ConnectionType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ConnectionType? = when (value) {
      0 -> TAP_TO_PAY
      1 -> TAP_TO_VERIFY
      else -> null
    }
  }
}
