package unnamed

/**
 * A view reference that ActionRunnable6 (kind 6) and ViewRefHolder only hold and cast; no caller in the tree
 * reads a member of it, so it has none.
 */
open class ViewRef
