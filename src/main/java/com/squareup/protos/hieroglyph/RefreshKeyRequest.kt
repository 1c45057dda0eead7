/*
 * Describes a key refresh request as Wire proto2 messages: an optional client public key, a list
 * of key scopes, a sealed ticket, a nonce and an optional keystore compatibility report. The
 * nested EcrCompatibilityReport records which CompatibilityTest checks succeeded, failed or were
 * skipped, next to a chipset string, a keymaster version and a key size config. Each message
 * encodes and parcels through its companion ADAPTER, and newBuilder hands fields to builders that
 * use their own names. Repeated fields are stored through immutableCopyOf. equals and hashCode
 * include unknown fields, while toString lists only set fields.
 */
package com.squareup.protos.hieroglyph

import android.os.Parcelable
import com.squareup.protos.client.flipper.SealedTicket
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Asks the key server for fresh scoped keys. Fields as RefreshKeyRequestAdapter tags them.
 */
public class RefreshKeyRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.hieroglyph.ClientPublicKey#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val client_key: ClientPublicKey? = null,
  scopes: List<KeyScope> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.flipper.SealedTicket#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  val ticket: SealedTicket? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 3,
  )
  @JvmField
  val nonce: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.hieroglyph.RefreshKeyRequest${'$'}EcrCompatibilityReport#ADAPTER",
    schemaIndex = 4,
  )
  @JvmField
  val compatibilityReport: RefreshKeyRequest.EcrCompatibilityReport? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RefreshKeyRequest, RefreshKeyRequestBuilder>(ADAPTER, unknownFields) {
  /**
   * Repeated KeyScope at tag 2, declared in the body so the constructor argument passes through
   * immutableCopyOf under the name scopes. Its schemaIndex 1 puts it second among the constructor
   * parameters, between client_key and ticket.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.hieroglyph.KeyScope#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  @JvmField
  val scopes: List<KeyScope> = immutableCopyOf("scopes", scopes)

  /**
   * The builder's names differ: client_key goes to publicKey, scopes to tests, nonce to timestamp
   * and compatibilityReport to ecrReport. A new field needs its own line here as well.
   */
  override fun newBuilder(): RefreshKeyRequestBuilder {
    val builder = RefreshKeyRequestBuilder()
    builder.publicKey = client_key
    builder.tests = scopes
    builder.ticket = ticket
    builder.timestamp = nonce
    builder.ecrReport = compatibilityReport
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * scopes compare as ordered lists, so [ECR_PIN, ECR_PAN] and [ECR_PAN, ECR_PIN] are unequal, and
   * a null nonce differs from 0.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefreshKeyRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (client_key != other.client_key) return false
    if (scopes != other.scopes) return false
    if (ticket != other.ticket) return false
    if (nonce != other.nonce) return false
    if (compatibilityReport != other.compatibilityReport) return false
    return true
  }

  /**
   * Cached like the other messages: unknownFields first, then each field times 37. Nulls count as
   * 0, and the scopes list adds its own list hash even when empty.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (client_key?.hashCode() ?: 0)
      result = result * 37 + scopes.hashCode()
      result = result * 37 + (ticket?.hashCode() ?: 0)
      result = result * 37 + (nonce?.hashCode() ?: 0)
      result = result * 37 + (compatibilityReport?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Each field prints only when set, and scopes only when non-empty, so a request with just nonce
   * 7 prints RefreshKeyRequest{nonce=7}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (client_key != null) result += """client_key=$client_key"""
    if (scopes.isNotEmpty()) result += """scopes=$scopes"""
    if (ticket != null) result += """ticket=$ticket"""
    if (nonce != null) result += """nonce=$nonce"""
    if (compatibilityReport != null) result += """compatibilityReport=$compatibilityReport"""
    return result.joinToString(prefix = "RefreshKeyRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value; a new scopes list passes through immutableCopyOf
   * again in the constructor.
   */
  public fun copy(
    client_key: ClientPublicKey? = this.client_key,
    scopes: List<KeyScope> = this.scopes,
    ticket: SealedTicket? = this.ticket,
    nonce: Long? = this.nonce,
    compatibilityReport: RefreshKeyRequest.EcrCompatibilityReport? = this.compatibilityReport,
    unknownFields: ByteString = this.unknownFields,
  ): RefreshKeyRequest = RefreshKeyRequest(client_key, scopes, ticket, nonce, compatibilityReport, unknownFields)

  public companion object {
    // Used by the base message for encoding and by CREATOR below for parceling, so a request
    // parcels as its encoded bytes.
    @JvmField
    public val ADAPTER: ProtoAdapter<RefreshKeyRequest> = RefreshKeyRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      RefreshKeyRequest::class,
      "type.googleapis.com/squareup.hieroglyph.RefreshKeyRequest",
      Syntax.PROTO_2,
      null,
      "",
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<RefreshKeyRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * A keystore compatibility test. Numbers as CompatibilityTestLookup maps them.
   */
  public enum class CompatibilityTest(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Wire numbers run 1 through 10 with no constant at 0. ADAPTER below still names OS_VERSION,
     * value 1, as its identity argument.
     */
    OS_VERSION(1),
    PHONE_MODEL(2),
    KEY_GENERATION(3),
    KEYMASTER_VERSION(4),
    AES_KEY_IMPORT_NO_MIN_MAC(5),
    AES_KEY_IMPORT_WITH_MIN_MAC(6),
    HMAC_KEY_IMPORT_NO_MIN_MAC(7),
    HMAC_KEY_IMPORT_WITH_MIN_MAC(8),
    AES_KEY_ENCRYPTION(9),
    HMAC_KEY_SIGNING(10),
    ;

    public companion object {
      /**
       * Built by CompatibilityTestAdapter and cast to the enum adapter type. The annotations on
       * the three test lists reach it through the string
       * RefreshKeyRequest$CompatibilityTest#ADAPTER.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<CompatibilityTest> = CompatibilityTestAdapter(CompatibilityTest::class, Syntax.PROTO_2, OS_VERSION) as ProtoAdapter<CompatibilityTest>

      /**
       * Looks the number up through CompatibilityTestLookup and casts the result, so a null from
       * the lookup comes back as null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): CompatibilityTest? = CompatibilityTestLookup.fromValue(value) as CompatibilityTest?
    }
  }

  /**
   * The device's keystore compatibility report. Fields as EcrCompatibilityReportAdapter tags them, in the order
   * EcrCompatibilityReportBuilder passes them.
   */
  public class EcrCompatibilityReport(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
    )
    @JvmField
    val chipset: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 1,
    )
    @JvmField
    val keymaster_version: Long? = null,
    succeeded_tests: List<RefreshKeyRequest.CompatibilityTest> = emptyList(),
    failed_tests: List<RefreshKeyRequest.CompatibilityTest> = emptyList(),
    skipped_tests: List<RefreshKeyRequest.CompatibilityTest> = emptyList(),
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.protos.hieroglyph.PublicKeyConfig#ADAPTER",
      schemaIndex = 5,
    )
    @JvmField
    val key_config: PublicKeyConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<EcrCompatibilityReport, EcrCompatibilityReportBuilder>(ADAPTER, unknownFields) {
    /**
     * succeeded_tests has tag 4 but schemaIndex 2, and failed_tests has tag 3 with schemaIndex 3,
     * so constructor position and wire tag differ. The third positional argument fills
     * succeeded_tests, which goes on the wire at tag 4.
     */
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.protos.hieroglyph.RefreshKeyRequest${'$'}CompatibilityTest#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 2,
    )
    @JvmField
    val succeeded_tests: List<RefreshKeyRequest.CompatibilityTest> = immutableCopyOf("succeeded_tests", succeeded_tests)

    /**
     * Failed tests go on the wire at tag 3, before succeeded tests in tag order, even though they
     * come after them in the constructor.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.protos.hieroglyph.RefreshKeyRequest${'$'}CompatibilityTest#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 3,
    )
    @JvmField
    val failed_tests: List<RefreshKeyRequest.CompatibilityTest> = immutableCopyOf("failed_tests", failed_tests)

    /**
     * Skipped tests use tag 5. The three lists share one enum type, so a test number may appear in
     * more than one of them, and nothing here stops it.
     */
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.protos.hieroglyph.RefreshKeyRequest${'$'}CompatibilityTest#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 4,
    )
    @JvmField
    val skipped_tests: List<RefreshKeyRequest.CompatibilityTest> = immutableCopyOf("skipped_tests", skipped_tests)

    /**
     * chipset goes to deviceModel, the test lists to passedTests, failedTests and skippedTests,
     * and key_config to publicKeyConfig.
     */
    override fun newBuilder(): EcrCompatibilityReportBuilder {
      val builder = EcrCompatibilityReportBuilder()
      builder.deviceModel = chipset
      builder.keymasterVersion = keymaster_version
      builder.passedTests = succeeded_tests
      builder.failedTests = failed_tests
      builder.skippedTests = skipped_tests
      builder.publicKeyConfig = key_config
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * All three lists compare in order, so the same tests reported in another order make two
     * reports unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EcrCompatibilityReport) return false
      if (unknownFields != other.unknownFields) return false
      if (chipset != other.chipset) return false
      if (keymaster_version != other.keymaster_version) return false
      if (succeeded_tests != other.succeeded_tests) return false
      if (failed_tests != other.failed_tests) return false
      if (skipped_tests != other.skipped_tests) return false
      if (key_config != other.key_config) return false
      return true
    }

    /**
     * Cached hash in the usual order: unknown fields, chipset, keymaster_version, the three lists
     * by their list hashes, then key_config, with nulls counting 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (chipset?.hashCode() ?: 0)
        result = result * 37 + (keymaster_version?.hashCode() ?: 0)
        result = result * 37 + succeeded_tests.hashCode()
        result = result * 37 + failed_tests.hashCode()
        result = result * 37 + skipped_tests.hashCode()
        result = result * 37 + (key_config?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * chipset prints through sanitize. Empty lists and null fields are left out, so a report with
     * only keymaster_version 4 prints EcrCompatibilityReport{keymaster_version=4}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (chipset != null) result += """chipset=${sanitize(chipset)}"""
      if (keymaster_version != null) result += """keymaster_version=$keymaster_version"""
      if (succeeded_tests.isNotEmpty()) result += """succeeded_tests=$succeeded_tests"""
      if (failed_tests.isNotEmpty()) result += """failed_tests=$failed_tests"""
      if (skipped_tests.isNotEmpty()) result += """skipped_tests=$skipped_tests"""
      if (key_config != null) result += """key_config=$key_config"""
      return result.joinToString(prefix = "EcrCompatibilityReport{", separator = ", ", postfix = "}")
    }

    /**
     * Positional arguments follow the constructor order succeeded, failed, skipped, not the wire
     * tags 4, 3, 5.
     */
    public fun copy(
      chipset: String? = this.chipset,
      keymaster_version: Long? = this.keymaster_version,
      succeeded_tests: List<RefreshKeyRequest.CompatibilityTest> = this.succeeded_tests,
      failed_tests: List<RefreshKeyRequest.CompatibilityTest> = this.failed_tests,
      skipped_tests: List<RefreshKeyRequest.CompatibilityTest> = this.skipped_tests,
      key_config: PublicKeyConfig? = this.key_config,
      unknownFields: ByteString = this.unknownFields,
    ): EcrCompatibilityReport = EcrCompatibilityReport(chipset, keymaster_version, succeeded_tests, failed_tests, skipped_tests, key_config, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<EcrCompatibilityReport> = EcrCompatibilityReportAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        EcrCompatibilityReport::class,
        "type.googleapis.com/squareup.hieroglyph.RefreshKeyRequest.EcrCompatibilityReport",
        Syntax.PROTO_2,
        null,
        "",
      )

      // Parcel support for the nested report, built on its own ADAPTER and separate from the outer
      // request's CREATOR.
      @JvmField
      public val CREATOR: Parcelable.Creator<EcrCompatibilityReport> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
