package com.squareup.ui.market.modal.compose

import unnamed.otc
import unnamed.zs4

internal object SheetAnimationSpec :
  (@ParameterName("from") SheetState, @ParameterName("to") SheetState) -> otc {

  override fun invoke(
    from: SheetState,
    to: SheetState
  ): otc {
    // Every transition gets the same spec; from and to are ignored.
    return zs4(0.3f)
  }
}
