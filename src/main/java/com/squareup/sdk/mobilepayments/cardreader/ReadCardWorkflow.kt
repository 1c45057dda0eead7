package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.workflow1.StatefulWorkflow
import unnamed.StatefulWorkflowProvider

interface ReadCardWorkflow : StatefulWorkflowProvider {

    /**
     * Star-projected, so callers see none of the four type arguments.
     */
    override fun asStatefulWorkflow(): StatefulWorkflow<*, *, *, *>
}
