/*
 * Ignores the PreferredTimeChanged it is given and replaces the builder's state with the
 * PendingUpdateAction object.
 */
package com.squareup.cardreaders

import unnamed.PendingUpdateAction
import unnamed.PreferredTimeChanged
import unnamed.RenderBuilder

internal object ResetPendingUpdateHandler : (RenderBuilder, PreferredTimeChanged) -> Unit {
  override fun invoke(
    builder: RenderBuilder,
    action: PreferredTimeChanged,
  ) {
    builder.state = PendingUpdateAction
  }
}
