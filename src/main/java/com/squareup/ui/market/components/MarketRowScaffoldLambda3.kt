/*
 * Captures every argument of one MarketRowScaffold call so Compose can replay that call when its
 * recompose scope is invalidated. The captured values are fixed at construction, so a replay
 * passes exactly what the previous composition received, with the Composer given to invoke used in
 * place of the original one. The changed bitmasks are refreshed on each replay, while the default
 * bitmask is passed through untouched so the same parameters keep falling back to their defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import unnamed.BadgeAccessory
import unnamed.BottomAccessory
import unnamed.LeadingAccessory
import unnamed.RowLayoutConfig
import unnamed.RowStyle
import unnamed.ShapeBase
import unnamed.SimpleNamedObject

/**
 * Calls [MarketRowScaffold] again with the captured arguments when its scope is recomposed.
 */
internal class MarketRowScaffoldLambda3(
    private val modifier: Modifier,
    private val onClick: (() -> Unit)?,
    private val selected: Boolean?,
    private val enabled: Boolean,
    private val showDivider: Boolean,
    private val interactionSource: MutableInteractionSource?,
    private val secondaryContent: ((BoxScope, Composer, Int) -> Unit)?,
    private val tertiaryContent: ((BoxScope, Composer, Int) -> Unit)?,
    private val sideContent: ((BoxScope, Composer, Int) -> Unit)?,
    private val secondarySideContent: ((BoxScope, Composer, Int) -> Unit)?,
    private val leadingAccessory: LeadingAccessory?,
    private val trailingAccessory: ShapeBase?,
    private val bottomAccessory: BottomAccessory?,
    badgeAccessory: BadgeAccessory?,
    private val verticalAlignment: SimpleNamedObject,
    private val layoutConfig: RowLayoutConfig,
    style: RowStyle?,
    private val primaryContent: (BoxScope, Composer, Int) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Only the first mask gets the lowest bit ORed in, which Compose reads as a force flag so
        // the replayed call runs its body instead of skipping; for example changed = 4 is sent as
        // updateChangedFlags(5). changed1 describes the later parameters and is refreshed without
        // that bit.
        MarketRowScaffoldKt.MarketRowScaffold(
            modifier,
            onClick,
            selected,
            enabled,
            showDivider,
            interactionSource,
            secondaryContent,
            tertiaryContent,
            sideContent,
            secondarySideContent,
            leadingAccessory,
            trailingAccessory,
            bottomAccessory,
            verticalAlignment,
            layoutConfig,
            primaryContent,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            default
        )
    }
}
