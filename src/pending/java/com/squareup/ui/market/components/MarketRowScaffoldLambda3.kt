package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda
import unnamed.BadgeAccessory
import unnamed.BottomAccessory
import unnamed.ComposeContext
import unnamed.LeadingAccessory
import unnamed.ModifierWrapperFactory
import unnamed.Modifier2
import unnamed.RecomposeFlags
import unnamed.RowLayoutConfig
import unnamed.RowStyle
import unnamed.ScopedHandle
import unnamed.ShapeBase
import unnamed.SimpleNamedObject

/**
 * Calls [MarketRowScaffold] again with the captured arguments when its scope is recomposed.
 */
internal class MarketRowScaffoldLambda3(
    private val modifier: Modifier2,
    private val onClick: (() -> Unit)?,
    private val selected: Boolean?,
    private val enabled: Boolean,
    private val showDivider: Boolean,
    private val interactionSource: ScopedHandle?,
    private val secondaryContent: ((ModifierWrapperFactory, ComposeContext, Int) -> Unit)?,
    private val tertiaryContent: ((ModifierWrapperFactory, ComposeContext, Int) -> Unit)?,
    private val sideContent: ((ModifierWrapperFactory, ComposeContext, Int) -> Unit)?,
    private val secondarySideContent: ((ModifierWrapperFactory, ComposeContext, Int) -> Unit)?,
    private val leadingAccessory: LeadingAccessory?,
    private val trailingAccessory: ShapeBase?,
    private val bottomAccessory: BottomAccessory?,
    badgeAccessory: BadgeAccessory?,
    private val verticalAlignment: SimpleNamedObject,
    private val layoutConfig: RowLayoutConfig,
    style: RowStyle?,
    private val primaryContent: (ModifierWrapperFactory, ComposeContext, Int) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Lambda<Unit>(2), (ComposeContext, Int) -> Unit {

    /**
     * The second argument is ignored. Every rerun reuses the flag words and the defaults mask
     * captured when this scope was created.
     */
    override fun invoke(composer: ComposeContext, force: Int) {
        // Bit 0 is set on the first flag word only, so this rerun runs even if its arguments look
        // unchanged. Example: a captured changed of 6 goes through as 7. changed1 and default pass
        // through as captured.
        MarketRowScaffold(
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
            RecomposeFlags.updateChangedFlags(changed or 1),
            RecomposeFlags.updateChangedFlags(changed1),
            default
        )
    }
}
