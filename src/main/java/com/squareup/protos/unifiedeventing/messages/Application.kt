/*
 * Defines an immutable proto3 message for application and build details (versions, build info,
 * browser, screen size, environment, identifiers), built on the Wire library's AndroidMessage. A
 * builder made by newBuilder goes one way, and copy gives a changed instance while keeping the
 * original intact. Encoding, decoding and Parcelable support all go through the one ADAPTER in the
 * companion object, which the class header also hands to AndroidMessage. Bytes the decoder did not
 * recognise travel in unknownFields and take part in equality, hashing, building and copying. The
 * hash is cached once computed, which relies on the instance never changing.
 */
package com.squareup.protos.unifiedeventing.messages

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.ApplicationAdapter
import unnamed.ApplicationBuilder

/**
 * Every field is optional and nullable except build_type and environment, which default to their
 * UNKNOWN_ enum constants. Those two carry Wire's OMIT_IDENTITY label, so in proto3 an encoder
 * skips them while they hold the default value. Tags start at 3 and run to 17 without gaps. The
 * engine field declares no jsonName, unlike the other string fields.
 */
class Application(
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "publicVersion",
        schemaIndex = 0
    )
    @JvmField val public_version: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "buildSha",
        schemaIndex = 1
    )
    @JvmField val build_sha: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.protos.unifiedeventing.messages.BuildType#ADAPTER",
        jsonName = "buildType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    @JvmField val build_type: BuildType = BuildType.UNKNOWN_BUILD_TYPE,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "browserName",
        schemaIndex = 3
    )
    @JvmField val browser_name: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "browserVersion",
        schemaIndex = 4
    )
    @JvmField val browser_version: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "heightPx",
        schemaIndex = 5
    )
    @JvmField val height_px: Int? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "widthPx",
        schemaIndex = 6
    )
    @JvmField val width_px: Int? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.protos.unifiedeventing.messages.Environment#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    @JvmField val environment: Environment = Environment.UNKNOWN_ENVIRONMENT,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "sqAppId",
        schemaIndex = 8
    )
    @JvmField val sq_app_id: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isSuperPos",
        schemaIndex = 9
    )
    @JvmField val is_super_pos: Boolean? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "userAgent",
        schemaIndex = 10
    )
    @JvmField val user_agent: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "modeId",
        schemaIndex = 11
    )
    @JvmField val mode_id: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 12
    )
    @JvmField val engine: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "registryName",
        schemaIndex = 13
    )
    @JvmField val registry_name: String? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "packageId",
        schemaIndex = 14
    )
    @JvmField val package_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Application, ApplicationBuilder>(ADAPTER, unknownFields) {
    // Copies every field and then the unknown bytes into a new builder, so a round trip through
    // the builder keeps data this class does not model. A field added to the constructor must also
    // be set here, or it is lost on rebuild.
    override fun newBuilder(): ApplicationBuilder {
        val builder = ApplicationBuilder()
        builder.public_version = public_version
        builder.build_sha = build_sha
        builder.build_type = build_type
        builder.browser_name = browser_name
        builder.browser_version = browser_version
        builder.height_px = height_px
        builder.width_px = width_px
        builder.environment = environment
        builder.sq_app_id = sq_app_id
        builder.is_super_pos = is_super_pos
        builder.user_agent = user_agent
        builder.mode_id = mode_id
        builder.engine = engine
        builder.registry_name = registry_name
        builder.package_id = package_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares the unknown bytes first, then each field in declaration order, returning false at
    // the first difference. Two nulls count as equal, so an unset field matches only another unset
    // field. Enum fields compare by constant.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Application) return false
        if (unknownFields != other.unknownFields) return false
        if (public_version != other.public_version) return false
        if (build_sha != other.build_sha) return false
        if (build_type != other.build_type) return false
        if (browser_name != other.browser_name) return false
        if (browser_version != other.browser_version) return false
        if (height_px != other.height_px) return false
        if (width_px != other.width_px) return false
        if (environment != other.environment) return false
        if (sq_app_id != other.sq_app_id) return false
        if (is_super_pos != other.is_super_pos) return false
        if (user_agent != other.user_agent) return false
        if (mode_id != other.mode_id) return false
        if (engine != other.engine) return false
        if (registry_name != other.registry_name) return false
        if (package_id != other.package_id) return false
        return true
    }

    // Mixes the unknown bytes and then all fifteen fields into one value, multiplying by 37 before
    // each addition so that field order affects the result. A null field adds 0. Worked example:
    // if the unknown bytes hash to 1 and public_version hashes to 2, the running value becomes
    // 1*37+2 = 39, and a null build_sha then makes it 39*37 = 1443. Int arithmetic wraps on
    // overflow.
    override fun hashCode(): Int {
        var result = hashCode
        // A stored 0 is read as "not yet computed". A message whose true hash is 0 therefore
        // recomputes it on every call and still returns the same value.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (public_version?.hashCode() ?: 0)
            result = result * 37 + (build_sha?.hashCode() ?: 0)
            result = result * 37 + build_type.hashCode()
            result = result * 37 + (browser_name?.hashCode() ?: 0)
            result = result * 37 + (browser_version?.hashCode() ?: 0)
            result = result * 37 + (height_px?.hashCode() ?: 0)
            result = result * 37 + (width_px?.hashCode() ?: 0)
            result = result * 37 + environment.hashCode()
            result = result * 37 + (sq_app_id?.hashCode() ?: 0)
            result = result * 37 + (is_super_pos?.hashCode() ?: 0)
            result = result * 37 + (user_agent?.hashCode() ?: 0)
            result = result * 37 + (mode_id?.hashCode() ?: 0)
            result = result * 37 + (engine?.hashCode() ?: 0)
            result = result * 37 + (registry_name?.hashCode() ?: 0)
            result = result * 37 + (package_id?.hashCode() ?: 0)
            // Caching the value in the inherited field is sound only because all fields are
            // read-only after construction.
            hashCode = result
        }
        return result
    }

    // Lists only the fields that are set, in declaration order. String values go through Wire's
    // sanitize, while numbers and booleans are printed as they are. build_type and environment can
    // never be null, so they always appear. For example, a message with only height_px = 100
    // prints Application{build_type=UNKNOWN_BUILD_TYPE, height_px=100,
    // environment=UNKNOWN_ENVIRONMENT}. The unknown bytes are never printed.
    override fun toString(): String {
        val pairs = ArrayList<String>()
        if (public_version != null) pairs.add("public_version=${sanitize(public_version)}")
        if (build_sha != null) pairs.add("build_sha=${sanitize(build_sha)}")
        pairs.add("build_type=$build_type")
        if (browser_name != null) pairs.add("browser_name=${sanitize(browser_name)}")
        if (browser_version != null) pairs.add("browser_version=${sanitize(browser_version)}")
        if (height_px != null) pairs.add("height_px=$height_px")
        if (width_px != null) pairs.add("width_px=$width_px")
        pairs.add("environment=$environment")
        if (sq_app_id != null) pairs.add("sq_app_id=${sanitize(sq_app_id)}")
        if (is_super_pos != null) pairs.add("is_super_pos=$is_super_pos")
        if (user_agent != null) pairs.add("user_agent=${sanitize(user_agent)}")
        if (mode_id != null) pairs.add("mode_id=${sanitize(mode_id)}")
        if (engine != null) pairs.add("engine=${sanitize(engine)}")
        if (registry_name != null) pairs.add("registry_name=${sanitize(registry_name)}")
        if (package_id != null) pairs.add("package_id=${sanitize(package_id)}")
        return pairs.joinToString(prefix = "Application{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so callers name only what changes. Passing
    // null explicitly clears a nullable field. The two enum fields cannot be cleared, only set to
    // another constant. The unknown bytes carry over unless a caller replaces them.
    fun copy(
        public_version: String? = this.public_version,
        build_sha: String? = this.build_sha,
        build_type: BuildType = this.build_type,
        browser_name: String? = this.browser_name,
        browser_version: String? = this.browser_version,
        height_px: Int? = this.height_px,
        width_px: Int? = this.width_px,
        environment: Environment = this.environment,
        sq_app_id: String? = this.sq_app_id,
        is_super_pos: Boolean? = this.is_super_pos,
        user_agent: String? = this.user_agent,
        mode_id: String? = this.mode_id,
        engine: String? = this.engine,
        registry_name: String? = this.registry_name,
        package_id: String? = this.package_id,
        unknownFields: ByteString = this.unknownFields
    ): Application = Application(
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
        unknownFields = unknownFields
    )

    // @JvmField exposes these members as static fields, so Java callers and the Android framework
    // can reach them without going through a companion accessor.
    companion object {
        // Passes the length-delimited encoding, the message class, its type URL, proto3 syntax, a
        // null and the .proto source path. It must be set up before any instance is built, because
        // the constructor hands it to the superclass.
        @JvmField
        val ADAPTER: ProtoAdapter<Application> = ApplicationAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Application::class,
            "type.googleapis.com/squareup.unifiedeventing.messages.Application",
            Syntax.PROTO_3,
            null,
            "squareup/unifiedeventing/messages/context.proto"
        )

        // Android finds a Parcelable's creator through a static field named CREATOR. This one is
        // derived from ADAPTER, so parceling uses the same encoding as the protobuf bytes.
        @JvmField
        val CREATOR: Parcelable.Creator<Application> = AndroidMessage.newCreator(ADAPTER)

        // Pins the serialization version at 0, so the id stays fixed instead of being derived from
        // the class shape.
        private const val serialVersionUID: Long = 0L
    }
}
