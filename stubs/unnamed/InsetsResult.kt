// Stand-in for Datadog session replay's bounds of a wireframe after its clip (session replay is not served), under the name the tree gives
// it; only what the tree reads.
package unnamed

/** A wireframe's visible edges after its clip, with its full width and height. */
data class InsetsResult(val left: Long, val right: Long, val top: Long, val bottom: Long, val width: Long, val height: Long)
