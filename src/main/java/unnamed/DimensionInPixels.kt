package unnamed

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource

/**
 * The dimension resource [id] in pixels at the current density, with its fraction. Written from
 * its caller (the PIN entry screen's pin pad paddings): it is in no file.
 */
@Composable
fun dimensionInPixels(@DimenRes id: Int): Float = with(LocalDensity.current) { dimensionResource(id).toPx() }
