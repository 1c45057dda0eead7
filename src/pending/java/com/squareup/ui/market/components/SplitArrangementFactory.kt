/*
 * Lets an ArrangementFactory consumer build SplitMeasurePolicy instances. The generic invoke casts
 * overflow and state, narrows count and spacing to Int, and calls the typed invoke, which runs the
 * constructor.
 */
package com.squareup.ui.market.components

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ArrangementFactory
import unnamed.ArrangementOverflow
import unnamed.ButtonGroupState

/**
 * Constructor reference that creates a [SplitMeasurePolicy].
 */
internal object SplitArrangementFactory : FunctionReferenceImpl(
    4,
    SplitMeasurePolicy::class.java,
    "<init>",
    "<init>(ILcom/squareup/ui/market/components/MarketButtonGroup\$ArrangementOverflow;Lcom/squareup/ui/market/components/ButtonGroupState;I)V",
    0
), ArrangementFactory {
    fun invoke(
        buttonCount: Int,
        overflow: ArrangementOverflow,
        state: ButtonGroupState,
        spacing: Int
    ): SplitMeasurePolicy = SplitMeasurePolicy(buttonCount, overflow, state, spacing)

    /**
     * A boxed Short or Long count works as well as an Int, so 2L gives 2; anything else throws on
     * the cast.
     */
    override fun invoke(buttonCount: Any?, overflow: Any?, state: Any?, spacing: Any?): Any? =
        invoke(
            (buttonCount as Number).toInt(),
            overflow as ArrangementOverflow,
            state as ButtonGroupState,
            (spacing as Number).toInt()
        )
}
