package com.squareup.cardreaders

import unnamed.RenderBuilder
import unnamed.ReadyAction
import unnamed.Initialized2
import unnamed.ScopeProvider2

// moves to the Initialized state, keeping the previous state's scope, and emits ReadyAction
object RenderInitializedTransition : (RenderBuilder) -> Unit {
    override fun invoke(builder: RenderBuilder) {
        // The cast throws if the current state is not a ScopeProvider; its scope carries over.
        builder.state = Initialized2((builder.state as ScopeProvider2).coroutineScope())
        builder.setOutput(ReadyAction)
    }
}
