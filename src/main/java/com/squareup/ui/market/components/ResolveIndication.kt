package com.squareup.ui.market.components

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.Composable

/**
 * The indication a Market component draws its presses with: the one the composition provides.
 * Written from its callers (the button previews, which drop the result).
 */
@Composable
fun resolveIndication(): Indication = LocalIndication.current
