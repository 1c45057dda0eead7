package unnamed

import com.squareup.protos.unifiedeventing.messages.*
import com.squareup.wire.Message

/** Builder of [Application]: the fields that newBuilder() hands over, built back through the constructor. */
public class ApplicationBuilder : Message.Builder<Application, ApplicationBuilder>() {
  @JvmField
  var public_version: String? = null

  @JvmField
  var build_sha: String? = null

  @JvmField
  var build_type: BuildType = BuildType.UNKNOWN_BUILD_TYPE

  @JvmField
  var browser_name: String? = null

  @JvmField
  var browser_version: String? = null

  @JvmField
  var height_px: Int? = null

  @JvmField
  var width_px: Int? = null

  @JvmField
  var environment: Environment = Environment.UNKNOWN_ENVIRONMENT

  @JvmField
  var sq_app_id: String? = null

  @JvmField
  var is_super_pos: Boolean? = null

  @JvmField
  var user_agent: String? = null

  @JvmField
  var mode_id: String? = null

  @JvmField
  var engine: String? = null

  @JvmField
  var registry_name: String? = null

  @JvmField
  var package_id: String? = null

  override fun build(): Application = Application(
      public_version = public_version,
      build_sha = build_sha,
      build_type = build_type,
      browser_name = browser_name,
      browser_version = browser_version,
      height_px = height_px,
      width_px = width_px,
      environment = environment,
      sq_app_id = sq_app_id,
      is_super_pos = is_super_pos,
      user_agent = user_agent,
      mode_id = mode_id,
      engine = engine,
      registry_name = registry_name,
      package_id = package_id,
      unknownFields = buildUnknownFields(),
  )
}
