package unnamed

import kotlinx.parcelize.Parcelize

/** Not ready: the initialized reader supports none of chip, tap or swipe. Written from its caller (CardreaderWorkflow). */
@Parcelize
data object ReaderUnusable : NotReadyState()
