package unnamed

/**
 * Names of navigator classes already read from their @Navigator.Name annotation
 * (InteropUtils.getNavigatorName), so each class is inspected once.
 */
object NavigatorRegistry {
    @JvmField
    val nameCache = HashMap<Class<*>, String?>()
}
