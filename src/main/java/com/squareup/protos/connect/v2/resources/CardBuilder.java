/*
 * Collects a Card's field values while the card is being assembled or decoded. Every field is a
 * boxed or reference type, so null marks a field that was never set. build() hands this builder
 * and the collected unknown fields to a Card constructor, which reads these public fields.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.Message;

public final class CardBuilder extends Message.Builder<Card, CardBuilder> {
  // Named as CardAdapter decodes each tag into them, in tag order.
  public String id;
  public Card.Brand cardBrand;
  public String last4;
  public Long expMonth;
  public Long expYear;
  public String cardholderName;
  public Address billingAddress;
  public String fingerprint;
  public String customerId;
  public String referenceId;
  public Boolean enabled;
  public Card.Type cardType;
  public Card.PrepaidType prepaidType;
  public String bin;
  public String createdAt;
  public Long version;
  public Card.SquareProductHistory productHistory;
  public String fideliusToken;
  public String customerPhone;
  public Long updatedAt;
  public String verificationPaymentId;
  public String disabledAt;
  public String buyerId;
  public String terminalActionId;
  public String merchantId;
  public Card.CoBrand cardCoBrand;
  public Card.SquareIssuedCard squareIssuedCard;
  public String allowToChargeUntil;
  public String chargedAt;
  public String verificationPaymentData;
  public Card.IssuerAlert issuerAlert;
  public String issuerAlertAt;
  public String sellerId;
  public Boolean hsaFsa;
  public Card.DigitalWalletType digitalWalletType;

  public CardBuilder() {
  }

  @Override
  public final Card build() {
    // buildUnknownFields comes from the Wire Message.Builder base and packs any unknown fields
    // added to this builder into the bytes that Card keeps.
    return new Card(this, buildUnknownFields());
  }
}
