/*
 * Loads the market_completed_success drawable as a Painter inside two nested composer groups,
 * closing them in reverse order before returning it.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.sdk.mobilepayments.builder.R
import kotlin.jvm.internal.Lambda
import unnamed.MeterState
import unnamed.PainterResources

internal class MeterTypeRadialLambda1(
    private val state: MeterState,
) : Lambda<Painter>(2), (Composer, Int) -> Painter {

    override fun invoke(composer: Composer, changed: Int): Painter {
        // Each startGroup must be matched by an endGroup in reverse order, or the composer's group
        // structure is left unbalanced.
        composer.startGroup(-1880037008)
        composer.startGroup(-1808838324)
        val painter = PainterResources.painterResource(R.drawable.market_completed_success, composer, 0)
        composer.endGroup(false)
        composer.endGroup(false)
        return painter
    }
}
