package unnamed

/**
 * The failure of a market stack layer that can't be shown. Written from its caller (ModalScreenWrapper, for a legacy
 * screen hint that asks for market design but names no market layer): the message is the parts joined.
 */
object LayerErrors {
    @JvmStatic
    fun fail(vararg parts: Any?): Nothing = throw IllegalStateException(parts.joinToString(""))
}
