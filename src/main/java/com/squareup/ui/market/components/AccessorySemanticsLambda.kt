package com.squareup.ui.market.components

import androidx.compose.ui.semantics.f
import unnamed.SemanticsValueSetter

internal class AccessorySemanticsLambda(
    private val contentDescription: String?,
) : (SemanticsValueSetter) -> Unit {
    override fun invoke(receiver: SemanticsValueSetter) {
        // With a null contentDescription, nothing is set on the receiver.
        contentDescription?.let {
            f.n(receiver, 5)
            f.i(receiver, it)
        }
    }
}
