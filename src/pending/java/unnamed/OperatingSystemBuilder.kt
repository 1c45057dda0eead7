package unnamed

import com.squareup.protos.unifiedeventing.messages.*
import com.squareup.wire.*
import com.squareup.wire.Message

/** Builder of [OperatingSystem]: the fields that newBuilder() hands over, built back through the constructor. */
public class OperatingSystemBuilder : Message.Builder<OperatingSystem, OperatingSystemBuilder>() {
  @JvmField
  var name: OperatingSystemName = OperatingSystemName.UNKNOWN_OS

  @JvmField
  var publicVersion: String? = null

  @JvmField
  var buildId: String? = null

  @JvmField
  var incrementalVersion: String? = null

  @JvmField
  var securityVersion: String? = null

  override fun build(): OperatingSystem = OperatingSystem(
      name = name,
      public_version = publicVersion,
      build_id = buildId,
      incremental_version = incrementalVersion,
      security_version = securityVersion,
      unknownFields = buildUnknownFields(),
  )
}
