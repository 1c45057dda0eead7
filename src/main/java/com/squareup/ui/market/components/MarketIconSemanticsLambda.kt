/*
 * Applies image semantics to an icon node: a non-null description sets both the Image role and
 * that description on the receiver.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class MarketIconSemanticsLambda(
  private val contentDescription: String?
) : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(setter: SemanticsPropertyReceiver) {
    // A null description leaves the node with neither a role nor a description.
    if (contentDescription != null) {
      setter.role = Role.Image
      setter.contentDescription = contentDescription
    }
  }
}
