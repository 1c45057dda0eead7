/*
 * Collects line items for a CheckoutLinkOrderDetails and builds the message from them plus the
 * unknown fields the builder gathered.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetails;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetailsLineItem;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CheckoutLinkOrderDetails: the fields newBuilder() hands over, built back through the constructor. */
public final class CheckoutLinkOrderDetailsBuilder extends Message.Builder<CheckoutLinkOrderDetails, CheckoutLinkOrderDetailsBuilder> {
  /**
   * Starts as an empty mutable list, so callers can add items straight away; build hands this list
   * to the constructor.
   */
  public List<CheckoutLinkOrderDetailsLineItem> lineItems = Internal.newMutableList();

  @Override
  public CheckoutLinkOrderDetails build() {
    return new CheckoutLinkOrderDetails(lineItems, buildUnknownFields());
  }
}
