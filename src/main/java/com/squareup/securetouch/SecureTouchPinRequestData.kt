/*
 * Bundles a PIN entry state with card display data so it can travel both as an Android Parcelable
 * and through kotlinx.serialization.
 */
package com.squareup.securetouch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Card data needs a contextual serializer registered in the serializers module, or encoding
 * throws.
 */
@Parcelize
@Serializable
data class SecureTouchPinRequestData(
  @Serializable(with = SecureTouchPinEntryStateSerializer::class) val pinEntryState: SecureTouchPinEntryState,
  val cardDisplayData: @Contextual CardDisplayData
) : Parcelable
