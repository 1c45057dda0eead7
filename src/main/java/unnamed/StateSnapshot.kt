package unnamed

import com.squareup.workflow1.Snapshot

/** The tree's name for workflow-core's [Snapshot], as workflows' `initialState` and `snapshotState` take and give it. */
typealias StateSnapshot = Snapshot
