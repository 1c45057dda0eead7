package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow

interface ReadCardWorkflow : Workflow<ReadCardProps, ReadCardOutput, ReadCardRendering> {

    /**
     * Star-projected, so callers see none of the four type arguments.
     */
    override fun asStatefulWorkflow(): StatefulWorkflow<ReadCardProps, *, ReadCardOutput, ReadCardRendering>
}
