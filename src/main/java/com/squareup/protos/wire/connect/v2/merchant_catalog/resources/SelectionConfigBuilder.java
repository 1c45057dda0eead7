/*
 * Mutable builder for SelectionConfig: callers set maxSelectedAnswers and fill selections, then
 * build() hands both to the constructor along with the buffered unknown fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class SelectionConfigBuilder extends Message.Builder<CatalogCustomAttributeDefinition.SelectionConfig, SelectionConfigBuilder> {
  public Integer maxSelectedAnswers;
  /**
   * Starts as an empty mutable list so that entries can be appended without a null check.
   */
  public List selections = Internal.newMutableList();

  @Override // com.squareup.wire.Message.Builder
  public final CatalogCustomAttributeDefinition.SelectionConfig build() {
    return new CatalogCustomAttributeDefinition.SelectionConfig(this.maxSelectedAnswers, this.selections, buildUnknownFields());
  }
}
