/*
 * Wire enum of nineteen constants numbered 0 through 18 in declaration order, with
 * UNKNOWN_DO_NOT_USE as number 0 and as the identity value given to ADAPTER. getValue returns the
 * number stored by the constructor and fromValue maps a number back, so both must be kept in step
 * when a constant is added.
 */
package com.squareup.protos.client.push;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.WalletPaymentMethodAdapter;

public enum WalletPaymentMethod implements WireEnum {
  UNKNOWN_DO_NOT_USE(0),
  CASH_APP(1),
  ALIPAY_CN(2),
  ALIPAY_US(3),
  PAYPAY(4),
  MULTIBANCO(5),
  BANCONTACT(6),
  IDEAL(7),
  KONBINI(8),
  MB_WAY(9),
  UNIQRN(10),
  AU_PAY(11),
  MER_PAY(12),
  RAKUTEN_PAY(13),
  D_BARAI(14),
  ALIPAY_PLUS(15),
  WECHAT_PAY(16),
  LWC(17),
  LIGHTNING(18);

  public static final ProtoAdapter<WalletPaymentMethod> ADAPTER = new WalletPaymentMethodAdapter(
      WalletPaymentMethod.class, Syntax.PROTO_2, WalletPaymentMethod.UNKNOWN_DO_NOT_USE);

  private final int value;

  WalletPaymentMethod(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Each case mirrors a constructor argument above; for example, 9 returns MB_WAY. A negative
   * number or anything above 18 returns null.
   */
  public static WalletPaymentMethod fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_DO_NOT_USE;
      case 1: return CASH_APP;
      case 2: return ALIPAY_CN;
      case 3: return ALIPAY_US;
      case 4: return PAYPAY;
      case 5: return MULTIBANCO;
      case 6: return BANCONTACT;
      case 7: return IDEAL;
      case 8: return KONBINI;
      case 9: return MB_WAY;
      case 10: return UNIQRN;
      case 11: return AU_PAY;
      case 12: return MER_PAY;
      case 13: return RAKUTEN_PAY;
      case 14: return D_BARAI;
      case 15: return ALIPAY_PLUS;
      case 16: return WECHAT_PAY;
      case 17: return LWC;
      case 18: return LIGHTNING;
      default: return null;
    }
  }
}
