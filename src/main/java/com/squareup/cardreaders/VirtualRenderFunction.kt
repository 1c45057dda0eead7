/*
 * Maps the Unit trigger to an action that runs VirtualRenderBlock, producing the virtual
 * connector's output.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class VirtualRenderFunction(private val outer: VirtualReaderConnector) {
  operator fun invoke(unit: Unit): WorkflowAction<Any?, Any?, Any?> {
    return action("VirtualReaderConnector.kt:23", VirtualRenderBlock(outer)::invoke)
  }
}
