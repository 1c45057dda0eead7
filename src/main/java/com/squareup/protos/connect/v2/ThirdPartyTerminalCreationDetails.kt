/*
 * Models an immutable protobuf message holding an optional terminal_id string and an optional
 * nested TippingSettings, along with any unknown field bytes from decoding. Both classes extend
 * AndroidMessage, so they can be parcelled through their CREATOR, and their companion ADAPTER
 * objects do the wire encoding. Changes are made by copying the message or by going through
 * newBuilder. equals, hashCode and toString all cover the unknown bytes and the declared fields.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The WireField annotations record each field's tag, its adapter and its schema position; these
 * must agree with the tags the adapter reads and writes.
 */
class ThirdPartyTerminalCreationDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  public val terminal_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.ThirdPartyTerminalCreationDetails${'$'}TippingSettings#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val tipping_settings: TippingSettings? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ThirdPartyTerminalCreationDetails, ThirdPartyTerminalCreationDetailsBuilder>(
    ADAPTER, unknownFields) {
  /**
   * Returns a new instance that keeps any argument left out; the original is never changed.
   */
  public fun copy(
    terminal_id: String? = this.terminal_id,
    tipping_settings: TippingSettings? = this.tipping_settings,
    unknownFields: ByteString = this.unknownFields,
  ): ThirdPartyTerminalCreationDetails = ThirdPartyTerminalCreationDetails(
    terminal_id,
    tipping_settings,
    unknownFields
  )

  /**
   * Two messages are equal only when their unknown bytes also match, so a message decoded with
   * extra fields differs from one built with the same known values.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ThirdPartyTerminalCreationDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (terminal_id != other.terminal_id) return false
    if (tipping_settings != other.tipping_settings) return false
    return true
  }

  /**
   * The cached hashCode from the base class uses 0 to mean not yet computed; a result that happens
   * to be 0 is recomputed on each call. Each null field contributes 0 before the multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (terminal_id?.hashCode() ?: 0)
      result = result * 37 + (tipping_settings?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * The builder receives the current values, with terminal_id set on terminalId and
   * tipping_settings on tippingSettings, and a copy of the unknown bytes.
   */
  public override fun newBuilder(): ThirdPartyTerminalCreationDetailsBuilder =
      ThirdPartyTerminalCreationDetailsBuilder().also {
    it.terminalId = terminal_id
    it.tippingSettings = tipping_settings
    it.addUnknownFields(unknownFields)
  }

  /**
   * Null fields are left out, and terminal_id goes through sanitize; with neither field set the
   * result is ThirdPartyTerminalCreationDetails{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (terminal_id != null) result += "terminal_id=${sanitize(terminal_id)}"
    if (tipping_settings != null) result += "tipping_settings=$tipping_settings"
    return result.joinToString(prefix = "ThirdPartyTerminalCreationDetails{", separator = ", ",
        postfix = "}")
  }

  /**
   * Nested message with one optional Boolean; null means the value was not set, which is different
   * from false.
   */
  public class TippingSettings(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 0
    )
    @JvmField
    public val enable_on_device_tipping: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TippingSettings, TippingSettingsBuilder>(ADAPTER, unknownFields) {
    public fun copy(enable_on_device_tipping: Boolean? = this.enable_on_device_tipping,
        unknownFields: ByteString = this.unknownFields): TippingSettings =
        TippingSettings(enable_on_device_tipping, unknownFields)

    /**
     * As in the outer class, unknown bytes take part in equality.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TippingSettings) return false
      if (unknownFields != other.unknownFields) return false
      if (enable_on_device_tipping != other.enable_on_device_tipping) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (enable_on_device_tipping?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * enable_on_device_tipping is passed to the builder's tippingEnabled property.
     */
    public override fun newBuilder(): TippingSettingsBuilder = TippingSettingsBuilder().also {
      it.tippingEnabled = enable_on_device_tipping
      it.addUnknownFields(unknownFields)
    }

    /**
     * For example, true gives TippingSettings{enable_on_device_tipping=true}, and null gives
     * TippingSettings{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (enable_on_device_tipping != null) result +=
          "enable_on_device_tipping=$enable_on_device_tipping"
      return result.joinToString(prefix = "TippingSettings{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * The shared adapter for every TippingSettings: length-delimited, proto2, no identity value,
       * with the type URL used when the message is packed into an Any.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<TippingSettings> = TippingSettingsAdapter(
        FieldEncoding.LENGTH_DELIMITED, 
        TippingSettings::class, 
        "type.googleapis.com/squareup.connect.v2.ThirdPartyTerminalCreationDetails.TippingSettings", 
        Syntax.PROTO_2, 
        null, 
        "squareup/pago/external/payments_api.proto"
      )

      /**
       * Declared after ADAPTER because companion properties initialize in order, and newCreator
       * needs ADAPTER to be set already.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<TippingSettings> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * Each instance passes this adapter to AndroidMessage at construction; it is length-delimited
     * with proto2 syntax and has no identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ThirdPartyTerminalCreationDetails> = ThirdPartyTerminalCreationDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      ThirdPartyTerminalCreationDetails::class, 
      "type.googleapis.com/squareup.connect.v2.ThirdPartyTerminalCreationDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_api.proto"
    )

    /**
     * Parcels are written and read through ADAPTER, so this has to stay below ADAPTER in the
     * companion.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ThirdPartyTerminalCreationDetails> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
