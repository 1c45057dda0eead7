/*
 * Converts RefreshKeyRequest.EcrCompatibilityReport to and from protobuf bytes with Wire. Tag 1 is
 * the chipset string, tag 2 the int64 keymaster_version, tags 3 to 5 the repeated
 * CompatibilityTest lists for failed, succeeded and skipped tests, and tag 6 a nested
 * PublicKeyConfig. The two encode methods produce the same bytes from opposite directions, and
 * encodedSize must add up to exactly what they write. decode keeps unrecognized tags and unknown
 * enum numbers as unknown fields, which both encoders write back out.
 */
package com.squareup.protos.hieroglyph

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import unnamed.ProtoHelpers
import java.io.IOException
import kotlin.reflect.KClass

class EcrCompatibilityReportAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: RefreshKeyRequest.EcrCompatibilityReport?,
  sourceFile: String
) : ProtoAdapter<RefreshKeyRequest.EcrCompatibilityReport>(
  fieldEncoding, type, typeUrl, syntax, identity, sourceFile
) {
  /**
   * ReverseProtoWriter fills its buffer from the end toward the start, so fields are written in
   * descending tag order with unknown fields first. The finished bytes then read chipset (1)
   * through key_config (6), followed by unknown fields, which matches the ProtoWriter version
   * below.
   */
  @Suppress("DEPRECATION")
  @Throws(IOException::class)
  override fun encode(writer: ReverseProtoWriter, `value`: RefreshKeyRequest.EcrCompatibilityReport) {
    writer.writeBytes(value.unknownFields)
    PublicKeyConfig.ADAPTER.encodeWithTag(writer, 6, value.key_config)
    RefreshKeyRequest.CompatibilityTest.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.skipped_tests)
    RefreshKeyRequest.CompatibilityTest.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.succeeded_tests)
    RefreshKeyRequest.CompatibilityTest.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.failed_tests)
    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.keymaster_version)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chipset)
  }

  @Suppress("DEPRECATION")
  @Throws(IOException::class)
  override fun decode(reader: ProtoReader): RefreshKeyRequest.EcrCompatibilityReport {
    // Singular fields start as null and stay null when their tag is absent; if a tag appears
    // twice, the later value overwrites the earlier one. Repeated fields start empty, and each
    // occurrence appends to them.
    var chipset: String? = null
    var keymasterVersion: Long? = null
    val failedTests = ProtoHelpers.newArrayList<RefreshKeyRequest.CompatibilityTest>(reader)
    val succeededTests = mutableListOf<RefreshKeyRequest.CompatibilityTest>()
    val skippedTests = mutableListOf<RefreshKeyRequest.CompatibilityTest>()
    var keyConfig: PublicKeyConfig? = null
    // The token must be passed to endMessageAndGetUnknownFields after the loop, which returns the
    // bytes of every field sent to readUnknownField or addUnknownField.
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      when (tag) {
        1 -> chipset = ProtoAdapter.STRING.decode(reader)
        2 -> keymasterVersion = ProtoAdapter.INT64.decode(reader)
        // tryDecode appends each decoded test to failedTests. A number with no matching
        // CompatibilityTest constant throws, and the catch stores it as a varint unknown field
        // under the same tag so re-encoding keeps it. Tags 4 and 5 work the same way.
        3 ->             try {
          RefreshKeyRequest.CompatibilityTest.ADAPTER.tryDecode(reader, failedTests)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        4 ->             try {
          RefreshKeyRequest.CompatibilityTest.ADAPTER.tryDecode(reader, succeededTests)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        5 ->             try {
          RefreshKeyRequest.CompatibilityTest.ADAPTER.tryDecode(reader, skippedTests)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        6 -> keyConfig = PublicKeyConfig.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return RefreshKeyRequest.EcrCompatibilityReport(
      chipset = chipset,
      keymaster_version = keymasterVersion,
      failed_tests = failedTests,
      succeeded_tests = succeededTests,
      skipped_tests = skippedTests,
      key_config = keyConfig,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Writes in ascending tag order with unknown fields last, so the output must stay byte-for-byte
   * the same as the reverse encode above.
   */
  @Suppress("DEPRECATION")
  @Throws(IOException::class)
  override fun encode(writer: ProtoWriter, `value`: RefreshKeyRequest.EcrCompatibilityReport) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chipset)
    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.keymaster_version)
    RefreshKeyRequest.CompatibilityTest.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.failed_tests)
    RefreshKeyRequest.CompatibilityTest.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.succeeded_tests)
    RefreshKeyRequest.CompatibilityTest.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.skipped_tests)
    PublicKeyConfig.ADAPTER.encodeWithTag(writer, 6, value.key_config)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Null fields and empty lists add zero bytes. For example, a report with only chipset set counts
   * one tag byte, the length varint and the string bytes, plus any unknown fields.
   */
  @Suppress("DEPRECATION")
  override fun encodedSize(`value`: RefreshKeyRequest.EcrCompatibilityReport): Int {
    var size = 0
    size += value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.chipset)
    size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.keymaster_version)
    size += RefreshKeyRequest.CompatibilityTest.ADAPTER.asRepeated().encodedSizeWithTag(3, value.failed_tests)
    size += RefreshKeyRequest.CompatibilityTest.ADAPTER.asRepeated().encodedSizeWithTag(4, value.succeeded_tests)
    size += RefreshKeyRequest.CompatibilityTest.ADAPTER.asRepeated().encodedSizeWithTag(5, value.skipped_tests)
    size += PublicKeyConfig.ADAPTER.encodedSizeWithTag(6, value.key_config)
    return size
  }
  /**
   * Only key_config goes through its own redact, and unknown fields are dropped; chipset,
   * keymaster_version and the three test lists are copied unchanged.
   */
  @Suppress("DEPRECATION")
  @Throws(IllegalAccessException::class)
  override fun redact(`value`: RefreshKeyRequest.EcrCompatibilityReport): RefreshKeyRequest.EcrCompatibilityReport = value.copy(
      key_config = value.key_config?.let { PublicKeyConfig.ADAPTER.redact(it) },
      unknownFields = ByteString.EMPTY

    )
}
