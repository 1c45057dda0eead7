/*
 * Adapts the Offline_payments constructor to a 43-argument FunctionN so that a cursor mapper can
 * build rows from an untyped argument array. The vararg invoke checks the argument count, casts
 * each element by position to the matching constructor parameter type, and calls the typed invoke.
 * The typed invoke passes p1 through p43 unchanged to Offline_payments. The FunctionReferenceImpl
 * base records the arity, owning class, name and descriptor of the referenced constructor.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment

import kotlin.jvm.internal.FunctionReferenceImpl

import org.threeten.bp.LocalDateTime

import unnamed.Preconditions2
import kotlin.jvm.functions.FunctionN

/**
 * The base arguments are: arity 43, the owner class, the JVM name <init> for a constructor, its
 * JVM descriptor, and flags 0. In the descriptor, J marks a primitive long and L...; marks a
 * reference type, so the four J entries correspond to the four non-null Long amounts. The
 * descriptor has to change whenever the constructor's parameters do.
 */
internal object GetPaymentsRowFactory : FunctionReferenceImpl(43, Offline_payments::class.java,
        "<init>",
        "<init>(Ljava/lang/String;Ljava/lang/String;Lorg/threeten/bp/LocalDateTime;" +
                "Lorg/threeten/bp/LocalDateTime;JLcom/squareup/sdk/mobilepayments/payment/CurrencyCode;" +
                "JLcom/squareup/sdk/mobilepayments/payment/CurrencyCode;" +
                "JLcom/squareup/sdk/mobilepayments/payment/CurrencyCode;" +
                "JLcom/squareup/sdk/mobilepayments/payment/CurrencyCode;" +
                "Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;" +
                "Lcom/squareup/sdk/mobilepayments/payment/CurrencyCode;Ljava/lang/Long;" +
                "Lcom/squareup/sdk/mobilepayments/payment/CurrencyCode;Ljava/lang/String;Ljava/lang/String;" +
                "Ljava/lang/String;Ljava/lang/Long;Lcom/squareup/sdk/mobilepayments/payment/CurrencyCode;" +
                "Lcom/squareup/sdk/mobilepayments/payment/Payment\$OfflineStatus;" +
                "Lcom/squareup/sdk/mobilepayments/payment/Card\$Brand;" +
                "Lcom/squareup/sdk/mobilepayments/payment/Card\$CoBrand;Ljava/lang/String;Ljava/lang/Long;" +
                "Ljava/lang/Long;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;" +
                "Lcom/squareup/sdk/mobilepayments/payment/CardPaymentDetails\$EntryMethod;" +
                "Lcom/squareup/protos/client/store_and_forward/v2payments/StoreAndForwardV2Payment;" +
                "Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;" +
                "Lorg/threeten/bp/LocalDateTime;Ljava/lang/String;Ljava/lang/String;)V",
        0), FunctionN<Any?> {
  // Parameter k corresponds to cursor column k-1. The nullable types mirror the columns that the
  // cursor mappers read without !!, and the result is the constructed Offline_payments.
  public fun invoke(
    p1: String,
    p2: String?,
    p3: LocalDateTime,
    p4: LocalDateTime,
    p5: Long,
    p6: CurrencyCode,
    p7: Long,
    p8: CurrencyCode,
    p9: Long,
    p10: CurrencyCode,
    p11: Long,
    p12: CurrencyCode,
    p13: String,
    p14: String?,
    p15: String?,
    p16: String,
    p17: Long?,
    p18: CurrencyCode?,
    p19: Long?,
    p20: CurrencyCode?,
    p21: String?,
    p22: String?,
    p23: String?,
    p24: Long?,
    p25: CurrencyCode?,
    p26: Payment.OfflineStatus,
    p27: Card.Brand?,
    p28: Card.CoBrand?,
    p29: String?,
    p30: Long?,
    p31: Long?,
    p32: String?,
    p33: String?,
    p34: String?,
    p35: CardPaymentDetails.EntryMethod?,
    p36: StoreAndForwardV2Payment?,
    p37: String,
    p38: String,
    p39: String,
    p40: String,
    p41: LocalDateTime?,
    p42: String?,
    p43: String?
  ) = Offline_payments(
    p1,
    p2,
    p3,
    p4,
    p5, p6, p7,
    p8,
    p9,
    p10,
    p11,
    p12,
    p13, p14, p15,
    p16,p17,p18,p19,p20,p21,p22,p23,p24,p25,p26,p27,p28,p29,p30,p31,p32,p33,p34,
    p35,p36, p37, p38, p39,
    p40,p41, p42, p43)

  // Spreads the row's 43 column values onto the typed constructor call.
  public override fun invoke(vararg args: Any?): Any? {
    // Any other count, including a call with no arguments, skips all the casts.
    if (args.size == 43) {
      // Non-null positions use plain casts, which throw if the element is null or of another type.
      // Only the four required amounts accept any Number, so an Int 500 at index 4 becomes 500L.
      // Nullable amounts such as args[16] must already be a Long or null.
      return invoke(args[0] as String, args[1] as String?, args[2] as LocalDateTime,
          args[3] as LocalDateTime, (args[4] as Number).toLong(), args[5] as CurrencyCode,
          (args[6] as Number).toLong(), args[7] as CurrencyCode, (args[8] as Number).toLong(),
          args[9] as CurrencyCode, (args[10] as Number).toLong(), args[11] as CurrencyCode,
          args[12] as String, args[13] as String?, args[14] as String?, args[15] as String,
          args[16] as Long?, args[17] as CurrencyCode?, args[18] as Long?, args[19] as CurrencyCode?,
          args[20] as String?, args[21] as String?, args[22] as String?, args[23] as Long?,
          args[24] as CurrencyCode?, args[25] as Payment.OfflineStatus, args[26] as Card.Brand?,
          args[27] as Card.CoBrand?, args[28] as String?, args[29] as Long?, args[30] as Long?,
          args[31] as String?, args[32] as String?, args[33] as String?,
          args[34] as CardPaymentDetails.EntryMethod?, args[35] as StoreAndForwardV2Payment?,
          args[36] as String, args[37] as String, args[38] as String, args[39] as String,
          args[40] as LocalDateTime?, args[41] as String?, args[42] as String?)
    }
    // On a wrong count, it reports the expected arity through Preconditions2.fail. The null below
    // is returned only if fail returns normally.
    Preconditions2.fail("Expected 43 arguments")
    return null
  }
}
