/*
 * Mutable holder for an Application's fields. build passes them, with the accumulated unknown
 * fields, to the Application constructor in its order: type, version, buildType, languageCode,
 * countryCode.
 */
package com.squareup.protos.eventstream.v1;

import com.squareup.protos.common.countries.Country;
import com.squareup.protos.common.languages.Language;
import com.squareup.wire.Message;

public final class ApplicationBuilder extends Message.Builder<Application, ApplicationBuilder> {
  public String type;

  public Application.Version version;

  public String buildType;

  public Language languageCode;

  public Country countryCode;

  public ApplicationBuilder() {
  }

  @Override
  public Application build() {
    return new Application(type, version, buildType, languageCode, countryCode, buildUnknownFields());
  }
}
