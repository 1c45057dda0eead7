package com.squareup.container

/**
 * The layers a screen stands on, bottom to top, as the PIN pad's hosts read its rendering (the
 * body layer) and the PIN pad puts its dialog; the container's comparator lists them top to bottom
 * by their order here. Written from those callers, with the two layers they name.
 */
enum class PosLayering { BODY, DIALOG }
