/*
 * Lays out a non-empty list of button data as one group, with the layout chosen by the
 * arrangement. It first counts how many buttons come before a split point. It then adds a
 * ButtonGroup tag and a semantics block, backed by a remembered ButtonGroupSemanticsState, to the
 * caller's modifier. A single button that does not split at the start is drawn in a Box whose
 * alignment and width follow the arrangement. Other horizontal groups and stacked groups each take
 * their own branch.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import unnamed.ButtonData
import unnamed.ButtonGroupArrangement
import unnamed.ButtonGroupSemanticsState
import unnamed.ComponentTag
import unnamed.IconButtonData
import unnamed.SplitAtEnd
import unnamed.SplitAtStart
import unnamed.SplitSpacing
import unnamed.StableList
import unnamed.StackedArrangement
import unnamed.componentTag

/**
 * Displays one or more buttons (implementations of [ButtonData]) together, laid out according to [arrangement].
 *
 * At least one button is required.
 */
@Composable
public fun MarketButtonGroup(
  buttons: StableList<ButtonData>,
  modifier: Modifier = Modifier,
  arrangement: ButtonGroupArrangement = HorizontalArrangement.Start,
) {
  // An empty list fails here with IllegalStateException before any state is remembered, so the
  // later buttons.first() always has a button to return.
  check(buttons.isNotEmpty()) { "Button group must include data for at least one button." }

  // Number of buttons placed before the split point.
  val splitIndex = when (arrangement) {
    is HorizontalArrangement -> when ((arrangement.spacing as? SplitSpacing)?.split) {
      // Splitting at the start puts no buttons before the split, so three buttons give splitIndex
      // 0.
      SplitAtStart -> 0
      // With a split at the end, or with no SplitSpacing at all, every button comes before the
      // split, so three buttons give 3.
      SplitAtEnd, null -> buttons.size
    }
    StackedArrangement -> buttons.size
  }

  // Remembering keeps the same state object across recompositions, so the semantics block below
  // always reads the state this call updates.
  val semanticsState = remember { ButtonGroupSemanticsState() }
  val modifierWithSemantics = modifier
    .componentTag(ComponentTag.ButtonGroup)
    .then(
      remember(semanticsState) {
        // mergeDescendants = false keeps each button's own semantics separate instead of merging
        // them into the group node.
        Modifier.semantics(mergeDescendants = false) { semanticsState.applyTo(this) }
      }
    )

  // This is true only for a horizontal arrangement whose spacing is a SplitSpacing with a split at
  // the start.
  val splitsAtStart = ((arrangement as? HorizontalArrangement)?.spacing as? SplitSpacing)?.split == SplitAtStart

  // A single button that splits at the start skips this path and falls through to the horizontal
  // branch.
  if (buttons.size == 1 && !splitsAtStart) {
    semanticsState.buttonCount.set(1)
    // Passing the Box's minimum constraints to the button makes it at least as large as the Box in
    // fill and stacked layouts.
    val propagateMinConstraints = arrangement == HorizontalArrangement.Fill ||
      arrangement == HorizontalArrangement.FillStart ||
      arrangement == HorizontalArrangement.FillEnd ||
      arrangement == StackedArrangement
    Box(
      modifier = modifierWithSemantics,
      contentAlignment = when (arrangement) {
        // Start-side arrangements hold the button at the start, and end-side ones at the end; any
        // other arrangement, stacked included, centers it.
        HorizontalArrangement.Start, HorizontalArrangement.Fill, HorizontalArrangement.FillStart -> Alignment.CenterStart
        HorizontalArrangement.End, HorizontalArrangement.FillEnd -> Alignment.CenterEnd
        else -> Alignment.Center
      },
      propagateMinConstraints = propagateMinConstraints,
    ) {
      var buttonModifier: Modifier = Modifier
      // Fill arrangements are matched by name. StackedArrangement is not horizontal, so it gets no
      // fillMaxWidth even though it passes on minimum constraints.
      if (arrangement is HorizontalArrangement &&
        (arrangement.name == "Fill" || arrangement.name == "FillStart" || arrangement.name == "FillEnd")
      ) {
        buttonModifier = buttonModifier.fillMaxWidth()
      }
      buttons.first().Content(buttonModifier)
    }
  } else if (arrangement is HorizontalArrangement) {
    for (button in buttons) {
      if (button !is IconButtonData) {
        throw NullPointerException()
      }
    }
    val trailingCount = buttons.size - splitIndex
    throw NullPointerException()
  } else if (arrangement is StackedArrangement) {
    throw NullPointerException()
  }
}
