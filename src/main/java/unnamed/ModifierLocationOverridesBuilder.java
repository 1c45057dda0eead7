/*
 * Holds the four ModifierLocationOverrides fields as nullable, freely settable values and builds
 * the message from them plus the builder's unknown fields; a field left unset stays null in the
 * built message.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ModifierLocationOverrides;
import com.squareup.wire.Message;

/** Builder of ModifierLocationOverrides: the fields newBuilder() hands over, built back through the constructor. */
public final class ModifierLocationOverridesBuilder extends Message.Builder<ModifierLocationOverrides, ModifierLocationOverridesBuilder> {
  public String location_id;
  public Money price_money;
  public Boolean sold_out;
  public String sold_out_valid_until;

  @Override
  public ModifierLocationOverrides build() {
    return new ModifierLocationOverrides(location_id, price_money, sold_out, sold_out_valid_until, buildUnknownFields());
  }
}
