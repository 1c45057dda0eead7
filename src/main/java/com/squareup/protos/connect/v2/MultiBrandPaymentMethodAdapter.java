/*
 * Wire enum adapter whose fromValue maps the integers 0 through 7 to MultiBrandPaymentMethod
 * constants in an inline switch and returns null for any other number.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class MultiBrandPaymentMethodAdapter extends EnumAdapter {
  @Override
  public final WireEnum fromValue(int i) {
    MultiBrandDetails.MultiBrandPaymentMethod.Companion.getClass();
    switch (i) {
      case 0:
        // Zero has its own constant, DEFAULT_PAYMENT_METHOD_DO_NOT_USE, so a zero on the wire
        // still decodes to a value rather than null.
        return MultiBrandDetails.MultiBrandPaymentMethod.DEFAULT_PAYMENT_METHOD_DO_NOT_USE;
      case 1:
        return MultiBrandDetails.MultiBrandPaymentMethod.PAYPAY;
      case 2:
        return MultiBrandDetails.MultiBrandPaymentMethod.AU_PAY;
      case 3:
        return MultiBrandDetails.MultiBrandPaymentMethod.MERPAY;
      case 4:
        return MultiBrandDetails.MultiBrandPaymentMethod.RAKUTEN_PAY;
      case 5:
        return MultiBrandDetails.MultiBrandPaymentMethod.D_BARAI;
      case 6:
        return MultiBrandDetails.MultiBrandPaymentMethod.ALIPAY;
      case 7:
        return MultiBrandDetails.MultiBrandPaymentMethod.WECHAT_PAY;
      default:
        // Unrecognized numbers, for example 8 or -1, yield null instead of throwing.
        return null;
    }
  }

  public MultiBrandPaymentMethodAdapter(KClass kClass, Syntax syntax, WireEnum wireEnum) {
    super(kClass, syntax, wireEnum);
  }
}
