/*
 * Hands out FluidArrangement instances through an ArrangementFactory. Generic callers pass four
 * untyped values to the second invoke, which casts them and calls the typed invoke that runs the
 * constructor.
 */
package com.squareup.ui.market.components

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ArrangementFactory
import unnamed.ArrangementOverflow
import unnamed.ButtonGroupState
import unnamed.FluidArrangement

/**
 * This is a four-argument constructor reference that builds a FluidArrangement, and the
 * signature string has to match that constructor.
 */
internal object FluidArrangementFactory : FunctionReferenceImpl(
    4,
    FluidArrangement::class.java,
    "<init>",
    "<init>(ILcom/squareup/ui/market/components/MarketButtonGroup\$ArrangementOverflow;Lcom/squareup/ui/market/components/ButtonGroupState;I)V",
    0
), ArrangementFactory {
    fun invoke(
        buttonCount: Int,
        overflow: ArrangementOverflow,
        state: ButtonGroupState,
        spacing: Int
    ): FluidArrangement = FluidArrangement(buttonCount, overflow, state, spacing)

    /**
     * Count and spacing accept any boxed Number and are cut to Int, so spacing 8L becomes 8;
     * overflow and state are cast as they are.
     */
    override fun invoke(buttonCount: Any?, overflow: Any?, state: Any?, spacing: Any?): Any? =
        invoke(
            (buttonCount as Number).toInt(),
            overflow as ArrangementOverflow,
            state as ButtonGroupState,
            (spacing as Number).toInt()
        )
}
