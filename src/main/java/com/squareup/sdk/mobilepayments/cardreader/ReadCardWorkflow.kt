package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow

interface ReadCardWorkflow : Workflow<ReadCardProps, ReadCardOutput, ReadCardRendering> {

    /**
     * The state is star-projected, so callers see the other three type arguments only.
     */
    override fun asStatefulWorkflow(): StatefulWorkflow<ReadCardProps, *, ReadCardOutput, ReadCardRendering>
}
