/*
 * Node element wrapping an AndroidComposeView; it equals only itself, hashes as the view, and
 * creates its node from the view.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

class ComposeViewKey(
    @JvmField val view: AndroidComposeView
) : NodeElement<androidx.compose.ui.platform.a>() {

    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = view.hashCode()

    override fun create(): androidx.compose.ui.platform.a = androidx.compose.ui.platform.a(view)
}
