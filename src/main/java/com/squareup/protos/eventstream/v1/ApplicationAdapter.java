/*
 * Converts Application messages to and from the protobuf wire format, and strips them down for
 * redacted output. encodedSize and both encode methods cover the same five tagged fields plus the
 * retained unknown bytes, so the size reported matches what either writer emits. decode fills an
 * ApplicationBuilder tag by tag and finishes with build. redact starts from newBuilder and ends
 * with build as well.
 */
package com.squareup.protos.eventstream.v1;

import com.squareup.protos.common.countries.Country;
import com.squareup.protos.common.languages.Language;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class ApplicationAdapter extends ProtoAdapter<Application> {
  public ApplicationAdapter(FieldEncoding fieldEncoding, Class<Application> type, String typeUrl,
      Syntax syntax, Object identity, String sourceFile) {
    // The identity argument is cast to Application, so a non-null object of another type fails
    // here with ClassCastException, while null passes through the cast.
    super(fieldEncoding, type, typeUrl, syntax, (Application) identity, sourceFile);
  }

  @Override
  public int encodedSize(Application value) {
    // Each encodedSizeWithTag counts the tag plus the value, and Wire counts a null field as 0
    // bytes, so absent fields add nothing. The unknown-field bytes are added at their stored
    // length because both encode methods copy them out verbatim.
    return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        + Application.Version.ADAPTER.encodedSizeWithTag(2, value.version)
        + ProtoAdapter.STRING.encodedSizeWithTag(3, value.build_type)
        + Language.ADAPTER.encodedSizeWithTag(4, value.language_code)
        + Country.ADAPTER.encodedSizeWithTag(5, value.country_code)
        + value.unknownFields().size();
  }

  @Override
  public void encode(ProtoWriter writer, Application value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
    Application.Version.ADAPTER.encodeWithTag(writer, 2, value.version);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.build_type);
    Language.ADAPTER.encodeWithTag(writer, 4, value.language_code);
    Country.ADAPTER.encodeWithTag(writer, 5, value.country_code);
    writer.writeBytes(value.unknownFields());
  }

  @Override
  public void encode(ReverseProtoWriter writer, Application value) throws IOException {
    // ReverseProtoWriter fills its output from the end backward. Writing the unknown bytes first,
    // then tags 5 down to 1, gives the same layout as the forward encode: fields 1 to 5 followed
    // by the unknown bytes.
    writer.writeBytes(value.unknownFields());
    Country.ADAPTER.encodeWithTag(writer, 5, value.country_code);
    Language.ADAPTER.encodeWithTag(writer, 4, value.language_code);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.build_type);
    Application.Version.ADAPTER.encodeWithTag(writer, 2, value.version);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
  }

  @Override
  public Application decode(ProtoReader reader) throws IOException {
    ApplicationBuilder builder = new ApplicationBuilder();
    // The token from beginMessage must be passed back to endMessageAndGetUnknownFields below, and
    // nextTag returns -1 once the message's bytes are used up. If a tag appears twice, the later
    // value overwrites the earlier one in the builder.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: builder.type = ProtoAdapter.STRING.decode(reader); break;
        case 2: builder.version = Application.Version.ADAPTER.decode(reader); break;
        case 3: builder.buildType = ProtoAdapter.STRING.decode(reader); break;
        case 4: {
          try {
            builder.languageCode = Language.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 5: {
          try {
            builder.countryCode = Country.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        default: {
          // Unrecognized tags are read past and buffered by the reader, then returned by
          // endMessageAndGetUnknownFields and added to the builder.
          reader.readUnknownField(tag);
        }
      }
    }
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return builder.build();
  }

  @Override
  public Application redact(Application value) {
    ApplicationBuilder builder = value.newBuilder();
    // Only the nested version is redacted recursively, and the string and enum fields are copied
    // unchanged. Clearing the unknown fields keeps unrecognized data out of the redacted copy.
    if (builder.version != null) builder.version = Application.Version.ADAPTER.redact(builder.version);
    builder.clearUnknownFields();
    return builder.build();
  }
}
