package com.squareup.workflow.pos

/**
 * The modal layer a market-design screen is shown in. Written from its callers (the modal screen
 * wrapper and its switch map `MarketModalStyleSwitchMap`), in the order the switch map lists them;
 * [DO_NOT_USE_SLOT_DEPENDENT] is what a screen hint names when it gives none.
 */
enum class MarketModalStyle {
  DO_NOT_USE_SLOT_DEPENDENT,
  BLADE_MODAL,
  SHEET_MODAL,
  COMPOSE_SHEET_MODAL,
  PARTIAL_MODAL,
  PARTIAL_MODAL_FULL_HEIGHT,
  FULL_MODAL,
  DIALOG_MODAL
}
