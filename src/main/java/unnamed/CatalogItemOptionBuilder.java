/*
 * Mutable Wire message builder for CatalogItemOption. Callers set the public fields directly, and
 * build() passes them to the message constructor together with the unknown fields the base builder
 * collected.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOption;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CatalogItemOptionBuilder extends Message.Builder<CatalogItemOption, CatalogItemOptionBuilder> {
  public String description;

  public String display_name;

  public Boolean enabled;

  public List extras;

  public String id;

  public Long ordinal;

  public List values;

  /**
   * Both list fields start as empty mutable lists rather than null, so callers can add to them
   * straight away.
   */
  public CatalogItemOptionBuilder() {
    this.values = Internal.newMutableList();
    this.extras = Internal.newMutableList();
  }

  @Override
  public final CatalogItemOption build() {
    return new CatalogItemOption(this.id, this.display_name, this.description, this.enabled, this.values, this.ordinal, this.extras, buildUnknownFields());
  }
}
