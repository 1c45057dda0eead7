/*
 * Mutable holder for StringConfig. enforceUniqueness is a Boolean object, so it can stay null when
 * the flag is absent, and build passes it on together with the unknown fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.Message;

public final class StringConfigBuilder extends Message.Builder<CatalogCustomAttributeDefinition.StringConfig, StringConfigBuilder> {
  public Boolean enforceUniqueness;

  @Override
  public final CatalogCustomAttributeDefinition.StringConfig build() {
    return new CatalogCustomAttributeDefinition.StringConfig(this.enforceUniqueness, buildUnknownFields());
  }
}
