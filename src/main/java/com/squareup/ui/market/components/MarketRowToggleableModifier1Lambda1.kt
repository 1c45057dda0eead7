/*
 * Sets a row's toggle semantics from the kind of its trailing accessory. A BaseRecord or
 * ToggleAccessory reports the state Off. A ClickAccessory requires onClick to be non-null. Any
 * other accessory, including null, sets nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import unnamed.BaseRecord
import unnamed.ClickAccessory
import unnamed.LeadingAccessory
import unnamed.ShapeBase
import unnamed.ToggleAccessory

internal class MarketRowToggleableModifier1Lambda1(
    private val `$trailingAccessory`: ShapeBase?,
    private val `$leadingAccessory`: LeadingAccessory?,
    private val `$onClick`: (() -> Unit)?
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
  /**
   * The checks run in order and the first match returns, so an accessory that is both kinds still
   * ends up Off.
   */
  override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
    val trailingAccessory = this.`$trailingAccessory`
    if (trailingAccessory as? BaseRecord != null) {
      `$this$semantics`.toggleableState = ToggleableState.Off
      return
    }
    if (trailingAccessory as? ToggleAccessory != null) {
      `$this$semantics`.toggleableState = ToggleableState.Off
      return
    }
    // A ClickAccessory with onClick present falls through and leaves the toggleable state unset.
    if (trailingAccessory is ClickAccessory && this.`$onClick` == null) {
      throw NullPointerException()
    }
  }
}
