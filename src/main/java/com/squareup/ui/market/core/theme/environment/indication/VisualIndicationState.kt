package com.squareup.ui.market.core.theme.environment.indication

import androidx.compose.runtime.State

/**
 * The interaction and selection states a Market component's look is resolved from, as
 * `rememberIndicationState` builds them (each kept current across recompositions).
 */
class VisualIndicationState(
  val pressed: State<Boolean>,
  val focused: State<Boolean>,
  val dragged: State<Boolean>,
  val selected: State<Boolean>,
  val activated: State<Boolean>,
  val enabled: State<Boolean>,
  val highlighted: State<Boolean>,
  val hovered: State<Boolean>
)
