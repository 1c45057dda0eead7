/*
 * Maps a Notification to a workflow action: ReaderDiedInBootloader sets the state to CoreDumpNone,
 * while ReaderReachable is logged and sets the state to CoreDumpNo.
 */
package com.squareup.cardreaders

import logcat.LogPriority
import logcat.logcat
import unnamed.CoreDumpNo
import unnamed.CoreDumpNone
import unnamed.Notification
import unnamed.ReaderDiedInBootloader
import unnamed.ReaderReachable
import unnamed.WorkflowAction
import unnamed.action

class CoreDumpWorkflowRender5(private val workflow: CoreDumpWorkflow) : (Notification) ->
WorkflowAction {
    override fun invoke(notification: Notification) = when (notification) {
        is ReaderDiedInBootloader -> workflow.action("CoreDumpWorkflow.kt:115") {
            state = CoreDumpNone
        }
        is ReaderReachable -> {
            // The notification is logged at verbose priority before the action is built.
            logcat(LogPriority.VERBOSE) { notification.toString() }
            workflow.action("CoreDumpWorkflow.kt:119") {
                state = CoreDumpNo
            }
        }
    }
}
