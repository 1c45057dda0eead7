// Stand-in for workflow-tracing's ActionAppliedLogLine.WorkflowActionLogType (workflow-tracing is not served), under
// the binary name the tree's files import: the kinds of applied action that the tree's logging action and its switch
// map name.
package com.squareup.workflow1.tracing;

public enum ActionAppliedLogLine$WorkflowActionLogType {
  RENDERING_CALLBACK,
  WORKER_OUTPUT,
  CASCADE
}
