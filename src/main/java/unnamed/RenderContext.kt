package unnamed

import com.squareup.workflow1.BaseRenderContext

/**
 * The tree's name for workflow-core's render context, as its callers write it, without type
 * arguments: any workflow's context, as the action factories take it.
 */
typealias RenderContext = BaseRenderContext<*, *, *>
