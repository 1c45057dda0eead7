/*
 * Sets accessibility semantics for an accessory: with a content description it marks the node as
 * an image and applies that text; with null it sets nothing at all.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class AccessorySemanticsLambda(
    private val contentDescription: String?,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        contentDescription?.let {
            receiver.role = Role.Image
            receiver.contentDescription = it
        }
    }
}
