package unnamed

import com.squareup.workflow1.Worker

/** The tree's name for workflow-core's [Worker]. */
typealias Worker2<OutputT> = Worker<OutputT>
