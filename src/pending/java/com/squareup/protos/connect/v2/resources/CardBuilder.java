package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.Message;

/**
 * Mutable builder for Card. Every field is public and boxed, and null means unset.
 */
public final class CardBuilder extends Message.Builder<Card, CardBuilder> {
  public String id;

  public Card.Brand brand;

  public String last4;

  public Long expMonth;

  public Long expYear;

  public String cardholderName;

  public Address billingAddress;

  public String fingerprint;

  public String customerId;

  public String merchantId;

  public String referenceId;

  public String cardNumberSuffix;

  public String cardholderEmail;

  public Boolean enabled;

  public Card.Type cardType;

  public Card.PrepaidType prepaidType;

  public String bin;

  public String cardholderPhoneNumber;

  public String locationId;

  public Long version;

  public Card.SquareProductHistory squareProductHistory;

  public String merchantCategoryCode;

  public String issuerName;

  public Long createdAt;

  public String externalId;

  public String displayName;

  public Card.CoBrand coBrand;

  public Card.SquareIssuedCard squareIssuedCard;

  public String label;

  public String description;

  public String token;

  public Card.IssuerAlert issuerAlert;

  public String note;

  public Boolean verified;

  public Card.DigitalWalletType digitalWalletType;

  public CardBuilder() {
  }

  @Override
  public final Card build() {
    // Hands this builder and the unknown fields it has collected to the Card constructor.
    return new Card(this, buildUnknownFields());
  }
}
