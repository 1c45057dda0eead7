/*
 * Gives one fixed 30% fractional threshold for every swipe, whatever the from and to states are.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.squareup.ui.market.modal.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig

internal object SheetAnimationSpec :
  (@ParameterName("from") SheetState, @ParameterName("to") SheetState) -> ThresholdConfig {

  override fun invoke(
    from: SheetState,
    to: SheetState
  ): ThresholdConfig {
    // Anchors 400 px apart put the threshold 120 px along.
    return FractionalThreshold(0.3f)
  }
}
