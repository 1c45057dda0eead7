package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The Market numpad's style, written from its restart lambda, which takes it and hands it on to
 * nothing (the numpad resolves its own from the Market context), and from the manual card entry
 * stylesheet, which reads the colour of its surface.
 */
class NumpadStyle(val surfaceStyle: NumpadSurfaceStyle)

/** The surface the numpad's keys stand on. */
class NumpadSurfaceStyle(val containerColor: Color)
