/*
 * Holds top-level composable lambdas for the payment prompt market screen. The two written-out
 * lambdas each build a PaymentPromptScreen showing $24.00 in the US locale with a cancel action,
 * no-op callbacks and isProcessing false, then render it through PaymentPromptMarketScreenContent.
 * One offers manual entry and cash as additional methods; the other passes an empty list. The
 * remaining properties wrap singleton objects with composableLambdaInstance, and each is
 * initialized once with the file.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.FixedTextModel
import com.squareup.textdata.TextData
import java.util.Locale
import unnamed.ValueHolder

/**
 * composableLambdaInstance returns a ComposableLambda, so the unchecked cast exposes it as the
 * declared composable taking a PaymentPromptScreen; false is passed as its tracked flag.
 */
@Suppress("UNCHECKED_CAST")
internal val lambda2106464338: @Composable (MobilePaymentsSdkScreen.PaymentPromptScreen) -> Unit =
    composableLambdaInstance(-2106464338, false, `ComposableSingletons$PaymentPromptMarketScreenKt$2`.INSTANCE)
        as @Composable (MobilePaymentsSdkScreen.PaymentPromptScreen) -> Unit

// Payment prompt offering manual entry and cash as additional payment methods.
internal val lambda429767826: @Composable () -> Unit = {
    val promptText = ValueHolder(4.toByte(), FixedTextModel("Swipe, tap, or insert in card reader to pay"))
    val promptFlag = ValueHolder(4.toByte(), true)
    val cancel = MobilePaymentsSdkScreen.Cancel(TextData.CANCEL) {}
    val additionalPaymentMethods = listOf(
        InternalAdditionalPaymentMethod.ManualEntryMethod {},
        InternalAdditionalPaymentMethod.CashMethod {},
    )
    PaymentPromptMarketScreenContent(
        MobilePaymentsSdkScreen.PaymentPromptScreen(
            "\$24.00",
            null,
            promptText,
            promptFlag,
            {},
            additionalPaymentMethods,
            cancel = cancel,
            isProcessing = false,
            locale = Locale.US,
        ),
    )
}

/**
 * Like lambda2106464338, the key passed is negative even though the property name carries only the
 * digits; this one takes no arguments.
 */
@Suppress("UNCHECKED_CAST")
internal val lambda1082757855: @Composable () -> Unit =
    composableLambdaInstance(-1082757855, false, `ComposableSingletons$PaymentPromptMarketScreenKt$1`.INSTANCE)
        as @Composable () -> Unit

// Payment prompt without additional payment methods.
internal val lambda1603861557: @Composable () -> Unit = {
    val promptText = ValueHolder(4.toByte(), FixedTextModel("Swipe to pay"))
    val promptFlag = ValueHolder(4.toByte(), true)
    val cancel = MobilePaymentsSdkScreen.Cancel(TextData.CANCEL) {}
    val additionalPaymentMethods = emptyList<InternalAdditionalPaymentMethod>()
    PaymentPromptMarketScreenContent(
        MobilePaymentsSdkScreen.PaymentPromptScreen(
            "\$24.00",
            null,
            promptText,
            promptFlag,
            {},
            additionalPaymentMethods,
            cancel = cancel,
            isProcessing = false,
            locale = Locale.US,
        ),
    )
}

/**
 * From here on, the wrapped singletons come from objects whose names embed the same key, rather
 * than the $1 and $2 objects above.
 */
@Suppress("UNCHECKED_CAST")
internal val lambda1163228960: @Composable () -> Unit =
    composableLambdaInstance(1163228960, false, `ComposableSingletons$PaymentPromptMarketScreenKt$lambda$1163228960$1`.INSTANCE)
        as @Composable () -> Unit

/**
 * Same pattern with a positive key; the cast again only changes the static type to a no-argument
 * composable.
 */
@Suppress("UNCHECKED_CAST")
internal val lambda1250233139: @Composable () -> Unit =
    composableLambdaInstance(1250233139, false, `ComposableSingletons$PaymentPromptMarketScreenKt$lambda$1250233139$1`.INSTANCE)
        as @Composable () -> Unit

/**
 * Last wrapper in the file, built the same way as the two before it.
 */
@Suppress("UNCHECKED_CAST")
internal val lambda1338050165: @Composable () -> Unit =
    composableLambdaInstance(1338050165, false, `ComposableSingletons$PaymentPromptMarketScreenKt$lambda$1338050165$1`.INSTANCE)
        as @Composable () -> Unit
