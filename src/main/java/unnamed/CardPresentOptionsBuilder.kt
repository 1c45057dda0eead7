/*
 * Holds the five CardPresentOptions fields in public mutable fields, each null at first. build()
 * passes them by name to the message constructor, along with the unknown fields the builder has
 * gathered.
 */
package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [CardPresentOptions]: the fields that newBuilder() hands over, built back through the constructor. */
public class CardPresentOptionsBuilder : Message.Builder<CardPresentOptions, CardPresentOptionsBuilder>() {
  /**
   * Boxed, so null (unset) stays distinct from false.
   */
  @JvmField
  var is_emv_capable_reader_present: Boolean? = null

  @JvmField
  var chip_card_fallback_indicator: String? = null

  @JvmField
  var offline_store_and_forward_created_at: String? = null

  @JvmField
  var hardware_serial_number: String? = null

  @JvmField
  var reader_firmware_version: String? = null

  override fun build(): CardPresentOptions = CardPresentOptions(
      is_emv_capable_reader_present = is_emv_capable_reader_present,
      chip_card_fallback_indicator = chip_card_fallback_indicator,
      offline_store_and_forward_created_at = offline_store_and_forward_created_at,
      hardware_serial_number = hardware_serial_number,
      reader_firmware_version = reader_firmware_version,
      unknownFields = buildUnknownFields(),
  )
}
