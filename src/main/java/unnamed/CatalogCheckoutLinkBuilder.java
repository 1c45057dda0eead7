/*
 * Holds every field of a CatalogCheckoutLink in public mutable fields. build() and
 * CatalogCheckoutLinkAdapter's decode and redact all pass the builder object itself to the message
 * constructor instead of listing values.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CheckoutLinkType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCheckoutLink;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkButtonSettings;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkCustomField;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkDonationGoal;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetails;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CatalogCheckoutLink: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogCheckoutLinkBuilder extends Message.Builder<CatalogCheckoutLink, CatalogCheckoutLinkBuilder> {
  public String name;
  public String description;
  public CheckoutLinkType link_type;
  public Boolean enabled;
  public String source;
  public String reference_id;
  public CheckoutLinkButtonSettings checkout_button;
  public CheckoutLinkOrderDetails order_details;
  /**
   * The three list fields start as empty mutable lists, so repeated values can be added without
   * assigning a list first; the adapter replaces them wholesale with its own lists.
   */
  public List<String> subscription_plan_ids = Internal.newMutableList();
  public Boolean allow_tipping;
  public CheckoutLinkDonationGoal donation_goal;
  public Boolean subscription_only;
  public String short_url;
  public String long_url;
  public String url;
  public List<CheckoutLinkCustomField> custom_fields = Internal.newMutableList();
  public List<String> image_ids = Internal.newMutableList();
  public String redirect_url;
  public String payment_note;

  @Override
  public CatalogCheckoutLink build() {
    // Unlike the adapter, which supplies decoded unknown bytes, this passes the unknown fields
    // added to this builder through the Message.Builder base.
    return new CatalogCheckoutLink(this, buildUnknownFields());
  }
}
