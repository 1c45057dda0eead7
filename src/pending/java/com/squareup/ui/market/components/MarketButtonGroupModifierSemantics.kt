package com.squareup.ui.market.components

import unnamed.MarketToggleButtonState
import unnamed.RoleKeys
import unnamed.SemanticsValueSetter
import unnamed.StateKeys

// Sets both semantics keys of the button group to the captured state.
private class MarketButtonGroupModifierSemantics(
  private val state: MarketToggleButtonState
) : Function1<SemanticsValueSetter, Unit> {
  override fun invoke(semantics: SemanticsValueSetter) {
    // The same captured state is written under both RoleKeys and StateKeys.
    semantics.setSemanticsValue(RoleKeys.propertyKey, state)
    semantics.setSemanticsValue(StateKeys.propertyKey, state)
  }
}
