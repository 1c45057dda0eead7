package unnamed

import androidx.compose.ui.Modifier

/**
 * The modifier node a `CuaElement` creates and updates: it holds the element's handler. Written
 * from `CuaElement`, which sets no other member.
 */
class CuaBuilderFunction : Modifier.Node() {
    lateinit var handler: CuaHandler
}
