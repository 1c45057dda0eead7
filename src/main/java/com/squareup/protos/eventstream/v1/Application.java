/*
 * Defines an immutable protobuf message that describes an application, plus a nested Version
 * message. Each is tied to a static ProtoAdapter that handles wire encoding. Instances come from
 * the constructors or from newBuilder, which copies every field and any retained unknown fields
 * into a mutable builder. equals, hashCode and toString each walk the same fields in tag order and
 * also include unknownFields, so messages that differ only in unrecognized tags still compare
 * unequal. The annotation on the version field names Version.ADAPTER by string, so the nested
 * class and that constant must keep those names.
 */
package com.squareup.protos.eventstream.v1;

import com.squareup.protos.common.countries.Country;
import com.squareup.protos.common.languages.Language;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ToStringHelper;

/**
 * Represents various application identifiers.
 */
public final class Application extends Message<Application, ApplicationBuilder> {
  /**
   * Shared adapter that both constructors pass to Message; its type URL and proto path tie it to
   * squareup.eventstream.v1.Application in PROTO_2 syntax.
   */
  public static final ProtoAdapter<Application> ADAPTER = new ApplicationAdapter(FieldEncoding.LENGTH_DELIMITED,
      Application.class, "type.googleapis.com/squareup.eventstream.v1.Application", Syntax.PROTO_2, null,
      "squareup/eventstream/v1/eventstream.proto");

  /**
   * Java serialization version; it is zero for both messages in this file.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Declared default only: the constructors store whatever they are given, so an unset type stays
   * null rather than becoming this value.
   */
  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_BUILD_TYPE = "";

  /**
   * Default for the deprecated language_code; like the other DEFAULT constants, the constructors
   * do not apply it.
   */
  public static final Language DEFAULT_LANGUAGE_CODE = Language.EN;

  public static final Country DEFAULT_COUNTRY_CODE = Country.US;

  /**
   * Tag numbers are each field's identity on the wire, so renumbering one breaks decoding of data
   * already encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  /**
   * The nested message is encoded through the adapter named in this string, which is looked up by
   * class and field name.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.eventstream.v1.Application$Version#ADAPTER"
  )
  public final Version version;

  /**
   * Identifier for the build type.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String build_type;

  /**
   * Deprecated fields are still encoded, compared, hashed and printed like any other field.
   */
  @Deprecated
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.common.languages.Language#ADAPTER"
  )
  public final Language language_code;

  @Deprecated
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.countries.Country#ADAPTER"
  )
  public final Country country_code;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public Application(String type, Version version, String build_type,
      Language language_code, Country country_code) {
    this(type, version, build_type, language_code, country_code, ByteString.EMPTY);
  }

  /**
   * Any field may be null, which means absent; no value is checked or defaulted here.
   */
  public Application(String type, Version version, String build_type, Language language_code,
      Country country_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.version = version;
    this.build_type = build_type;
    this.language_code = language_code;
    this.country_code = country_code;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Application)) return false;
    Application o = (Application) other;
    // unknownFields are compared first, and then each field with null-safe Internal.equals, so
    // bytes kept from unrecognized tags make otherwise equal messages differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(version, o.version)
        && Internal.equals(build_type, o.build_type)
        && Internal.equals(language_code, o.language_code)
        && Internal.equals(country_code, o.country_code);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, and zero means not yet computed. A
    // message whose hash really is zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null. With unknown-field
      // hash u and only type set to s, the result is u·37^5 + s.hashCode()·37^4, wrapping on int
      // overflow.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (build_type != null ? build_type.hashCode() : 0);
      result = result * 37 + (language_code != null ? language_code.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public ApplicationBuilder newBuilder() {
    ApplicationBuilder builder = new ApplicationBuilder();
    builder.type = type;
    builder.version = version;
    // Builder field names differ from the message's: build_type goes to buildType, language_code
    // to languageCode and country_code to countryCode.
    builder.buildType = build_type;
    builder.languageCode = language_code;
    builder.countryCode = country_code;
    // Carries the retained unknown fields over, so a message rebuilt from this builder encodes
    // them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields appear, each prefixed by a two-character separator. String values pass
    // through Internal.sanitize, while enums and the nested Version use their own toString.
    if (type != null) builder.append(", type=").append(Internal.sanitize(type));
    if (version != null) builder.append(", version=").append(version);
    if (build_type != null) builder.append(", build_type=").append(Internal.sanitize(build_type));
    if (language_code != null) builder.append(", language_code=").append(language_code);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    // The helper receives the buffer, the range 0 to 2 that the first separator takes up, the
    // class prefix and the closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "Application{", '}');
  }

  /**
   * Nested message that Application encodes under tag 2. It follows the same immutable,
   * null-for-absent pattern, with its own adapter and default constants.
   */
  public static final class Version extends Message<Version, VersionBuilder> {
    /**
     * Its type URL nests Version under Application; the tag 2 annotation on Application.version
     * refers to this constant by name.
     */
    public static final ProtoAdapter<Version> ADAPTER = new VersionAdapter(FieldEncoding.LENGTH_DELIMITED,
        Version.class, "type.googleapis.com/squareup.eventstream.v1.Application.Version", Syntax.PROTO_2, null,
        "squareup/eventstream/v1/eventstream.proto");

    private static final long serialVersionUID = 0L;

    /**
     * Defaults for the version numbers; the constructors do not apply them, so unset numbers stay
     * null.
     */
    public static final Integer DEFAULT_MAJOR = 0;

    public static final Integer DEFAULT_MINOR = 0;

    public static final Integer DEFAULT_REVISION = 0;

    public static final String DEFAULT_PRERELEASE_TYPE = "";

    public static final Integer DEFAULT_PRERELEASE = 0;

    public static final String DEFAULT_BUILD_ID = "";

    public static final String DEFAULT_VERSION_NAME = "";

    public static final String DEFAULT_VERSION_CODE = "";

    /**
     * Represents an app version as MAJOR.MINOR.REVISION.
     */
    @Deprecated
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer major;

    /**
     * major, minor, revision and prerelease are read as uint32 into an Integer, so a wire value
     * above Integer.MAX_VALUE appears here as a negative number.
     */
    @Deprecated
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer minor;

    @Deprecated
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer revision;

    /**
     * If this is a prerelease, string representing prerelease type.
     */
    @Deprecated
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String prerelease_type;

    @Deprecated
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer prerelease;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String build_id;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String version_name;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String version_code;

    public Version(Integer major, Integer minor, Integer revision, String prerelease_type,
        Integer prerelease, String build_id, String version_name, String version_code) {
      // Delegates with ByteString.EMPTY as the unknown fields.
      this(major, minor, revision, prerelease_type, prerelease, build_id, version_name, version_code, ByteString.EMPTY);
    }

    public Version(Integer major, Integer minor, Integer revision, String prerelease_type,
        Integer prerelease, String build_id, String version_name, String version_code,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.major = major;
      this.minor = minor;
      this.revision = revision;
      this.prerelease_type = prerelease_type;
      this.prerelease = prerelease;
      this.build_id = build_id;
      this.version_name = version_name;
      this.version_code = version_code;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Version)) return false;
      Version o = (Version) other;
      // Compares unknownFields and then all eight fields in tag order with null-safe equality.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(major, o.major)
          && Internal.equals(minor, o.minor)
          && Internal.equals(revision, o.revision)
          && Internal.equals(prerelease_type, o.prerelease_type)
          && Internal.equals(prerelease, o.prerelease)
          && Internal.equals(build_id, o.build_id)
          && Internal.equals(version_name, o.version_name)
          && Internal.equals(version_code, o.version_code);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Uses the same fold by 37 as Application, over eight fields. With only major set to 1 and
        // unknown-field hash u, the result is (u·37 + 1)·37^7, wrapping on int overflow.
        result = result * 37 + (major != null ? major.hashCode() : 0);
        result = result * 37 + (minor != null ? minor.hashCode() : 0);
        result = result * 37 + (revision != null ? revision.hashCode() : 0);
        result = result * 37 + (prerelease_type != null ? prerelease_type.hashCode() : 0);
        result = result * 37 + (prerelease != null ? prerelease.hashCode() : 0);
        result = result * 37 + (build_id != null ? build_id.hashCode() : 0);
        result = result * 37 + (version_name != null ? version_name.hashCode() : 0);
        result = result * 37 + (version_code != null ? version_code.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public VersionBuilder newBuilder() {
      VersionBuilder builder = new VersionBuilder();
      builder.major = major;
      builder.minor = minor;
      // Builder names do not mirror the message from here on: revision goes to patch,
      // prerelease_type to preRelease, prerelease to buildNumber, build_id to channel,
      // version_name to commitHash and version_code to variant. Keep this mapping in step when
      // either side changes.
      builder.patch = revision;
      builder.preRelease = prerelease_type;
      builder.buildNumber = prerelease;
      builder.channel = build_id;
      builder.commitHash = version_name;
      builder.variant = version_code;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Numbers are appended as they are and strings are sanitized; fields that are null are left
      // out entirely.
      if (major != null) builder.append(", major=").append(major);
      if (minor != null) builder.append(", minor=").append(minor);
      if (revision != null) builder.append(", revision=").append(revision);
      if (prerelease_type != null) builder.append(", prerelease_type=").append(Internal.sanitize(prerelease_type));
      if (prerelease != null) builder.append(", prerelease=").append(prerelease);
      if (build_id != null) builder.append(", build_id=").append(Internal.sanitize(build_id));
      if (version_name != null) builder.append(", version_name=").append(Internal.sanitize(version_name));
      if (version_code != null) builder.append(", version_code=").append(Internal.sanitize(version_code));
      // Same helper call as in Application, with the Version prefix.
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "Version{", '}');
    }
  }
}
