/*
 * Bundles a safe-area view's insets, mode and edges into one immutable value compared by content.
 */
package unnamed

import com.th3rdwave.safeareacontext.EdgeInsets
import com.th3rdwave.safeareacontext.SafeAreaViewEdges
import com.th3rdwave.safeareacontext.SafeAreaViewMode

data class SafeAreaViewLocalData(
    val insets: EdgeInsets,
    val mode: SafeAreaViewMode,
    val edges: SafeAreaViewEdges)
