package unnamed;

import com.squareup.protos.connect.v2.Item;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

/** Builder of Item: the fields newBuilder() hands over, built back through the constructor. */
public final class ItemBuilder extends Message.Builder<Item, ItemBuilder> {
  public String name;
  public String quantity;
  public Money total_cost_money;
  public Money total_tax_money;

  @Override
  public Item build() {
    return new Item(name, quantity, total_cost_money, total_tax_money, buildUnknownFields());
  }
}
