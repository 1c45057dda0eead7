/*
 * Action bar view that builds its presenter holder once at construction, wrapping an
 * ActionBarPresenter whose config sets a back-arrow glyph, an up button with text, visible primary
 * and secondary buttons, and fixed button objects, and leaves the holder's delegate null.
 */
package com.squareup.marin.widgets

import android.content.Context
import android.util.AttributeSet
import com.squareup.glyph.GlyphTypeface
import unnamed.ActionBarConfig
import unnamed.ActionBarHolder
import unnamed.ActionBarPresenter
import unnamed.SandboxEnvironmentConfig
import unnamed.SharedHelper
import unnamed.TypeTaggedHandler

class ActionBarView(context: Context, attrs: AttributeSet) : MarinBaseActionBarView(context, attrs) {

    private val presenter: ActionBarHolder

    init {
        this.presenter = ActionBarHolder().apply {
            presenter = ActionBarPresenter(ActionBarConfig()
                .apply {
                    this.glyph = GlyphTypeface.Glyph.BACK_ARROW
                    this.showUpButton = true
                    this.showUpText = true
                    this.showPrimaryButton = true
                    this.showSecondaryButton = true
                    this.primaryButton = SandboxEnvironmentConfig()
                    this.secondaryButton = SandboxEnvironmentConfig()
                    this.thirdButton = SandboxEnvironmentConfig()
                    this.fourthButton = SharedHelper(0)
                    this.actionIcon = TypeTaggedHandler(22.toByte())
                }
            )
            delegate = null
        }
    }

    /**
     * Returns the same holder built in init on every call.
     */
    override fun getPresenter(): ActionBarHolder = presenter
}
