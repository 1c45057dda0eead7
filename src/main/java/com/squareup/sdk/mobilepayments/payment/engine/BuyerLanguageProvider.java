package com.squareup.sdk.mobilepayments.payment.engine;

import java.util.List;
import java.util.Locale;

/**
 * The languages a buyer may pick on the payment screens. Written from its callers
 * (RealPaymentUiWorkflow reads buyerLocales; RealBuyerLanguageProvider implements it).
 */
public interface BuyerLanguageProvider {
  List<Locale> getBuyerLocales();
}
