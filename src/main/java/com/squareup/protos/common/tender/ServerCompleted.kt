/*
 * Records a tender finished on the server side as an immutable Wire message holding an idempotency
 * key, a brand, a transaction id and a version, each optional. Unlike the other messages here, it
 * extends plain Message, so it has no Parcelable CREATOR. The two nested enums supply the brand
 * and version values, each with its own adapter and a fromValue lookup by wire number.
 */
package com.squareup.protos.common.tender

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A tender completed by the server (a wallet or stored value brand). Tags and enum numbers as
 * ServerCompletedAdapter, ServerCompletedBrandMapper and ServerCompletedVersionAdapter give them;
 * the builder's id and label are the idempotency key and the transaction id.
 */
public class ServerCompleted(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  public val preauth_idempotency_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.common.tender.ServerCompleted${'$'}ServerCompletedBrand#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val brand: ServerCompletedBrand? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  public val transaction_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.common.tender.ServerCompleted${'$'}ServerCompletedVersion#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  public val server_completed_version: ServerCompletedVersion? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ServerCompleted, ServerCompletedBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): ServerCompletedBuilder {
    val builder = ServerCompletedBuilder()
    builder.id = preauth_idempotency_key
    builder.brand = brand
    builder.label = transaction_id
    builder.version = server_completed_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ServerCompleted) return false
    // The && chain stops at the first mismatch, and unknown fields are checked first.
    return unknownFields == other.unknownFields &&
        preauth_idempotency_key == other.preauth_idempotency_key &&
        brand == other.brand &&
        transaction_id == other.transaction_id &&
        server_completed_version == other.server_completed_version
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Kotlin's hashCode on a nullable value gives 0 for null, so an unset key, brand, id or
      // version adds 0, like the explicit null checks in the other messages.
      result = result * 37 + preauth_idempotency_key.hashCode()
      // An enum's hashCode is its identity hash, so this result is stable within one process but
      // can differ between runs and should not be stored.
      result = result * 37 + brand.hashCode()
      result = result * 37 + transaction_id.hashCode()
      result = result * 37 + server_completed_version.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings go through sanitize, while the enums print by constant name.
    if (preauth_idempotency_key != null) result += "preauth_idempotency_key=${sanitize(preauth_idempotency_key)}"
    if (brand != null) result += "brand=$brand"
    if (transaction_id != null) result += "transaction_id=${sanitize(transaction_id)}"
    if (server_completed_version != null) result += "server_completed_version=$server_completed_version"
    return result.joinToString(prefix = "ServerCompleted{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(brand = ServerCompletedBrand.CASH_APP)
   * changes only the brand and keeps the unknown fields.
   */
  public fun copy(
    preauth_idempotency_key: String? = this.preauth_idempotency_key,
    brand: ServerCompletedBrand? = this.brand,
    transaction_id: String? = this.transaction_id,
    server_completed_version: ServerCompletedVersion? = this.server_completed_version,
    unknownFields: ByteString = this.unknownFields,
  ): ServerCompleted = ServerCompleted(preauth_idempotency_key, brand, transaction_id, server_completed_version, unknownFields)

  /**
   * Wire numbers run from 0 to 14 with no gaps, and UNKNOWN at 0 is the identity handed to the
   * adapter.
   */
  public enum class ServerCompletedBrand(
    override val `value`: Int,
  ) : WireEnum {
    UNKNOWN(0),
    ALIPAY(1),
    CASH_APP(2),
    PAYPAY(3),
    AFTERPAY(4),
    AU_PAY(5),
    WECHAT_PAY(6),
    D_BARAI(7),
    RAKUTEN_PAY(8),
    MERPAY(9),
    ALIPAY_PLUS(10),
    MER_PAY(11),
    STORED_VALUE(12),
    CASH_LOCAL(13),
    LOCAL_CASH(14),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ServerCompletedBrand> = ServerCompletedBrandAdapter(
        ServerCompletedBrand::class, Syntax.PROTO_2, UNKNOWN,
      ) as ProtoAdapter<ServerCompletedBrand>

      /**
       * The number-to-constant lookup is delegated to ServerCompletedBrandMapper.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): ServerCompletedBrand? = ServerCompletedBrandMapper.fromValue(value)
    }
  }

  public enum class ServerCompletedVersion(
    override val `value`: Int,
  ) : WireEnum {
    UNKNOWN_VERSION(0),
    CASH_APP_V0(1),
    CASH_APP_V1(2),
    ;

    public companion object {
      /**
       * UNKNOWN_VERSION, number 0, is passed as the identity; the cast narrows
       * ServerCompletedVersionAdapter's declared type.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ServerCompletedVersion> = ServerCompletedVersionAdapter(
        ServerCompletedVersion::class, Syntax.PROTO_2, UNKNOWN_VERSION,
      ) as ProtoAdapter<ServerCompletedVersion>

      /**
       * Scans entries for a matching number, so fromValue(2) is CASH_APP_V1 and fromValue(3) is
       * null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): ServerCompletedVersion? = entries.firstOrNull { it.value == value }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ServerCompleted> = ServerCompletedAdapter(
      FieldEncoding.LENGTH_DELIMITED, ServerCompleted::class,
      "type.googleapis.com/squareup.common.tender.ServerCompleted", Syntax.PROTO_2, null, "",
    )

    private const val serialVersionUID: Long = 0L
  }
}
