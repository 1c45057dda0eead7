/*
 * Result value defaulting to not consumed, no replayed keys, and no scan.
 */
package unnamed

import android.view.KeyEvent

public data class ConsumeResult(
    public val consumed: Boolean = false,
    public val replay: List<KeyEvent> = emptyList(),
    public val scan: Scan? = null,
)
