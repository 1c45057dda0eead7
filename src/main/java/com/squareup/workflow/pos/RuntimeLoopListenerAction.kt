/*
 * Takes the pending log lines out of a shared item list and counts the rendered and skipped
 * entries. It joins every line into one string and passes that string, with the config
 * description, to a logging callback under its tag.
 */
package com.squareup.workflow.pos

import com.squareup.container.WorkflowRenderingsKey
import unnamed.DispatcherRegistry
import unnamed.ItemListHolder
import unnamed.LogLine
import unnamed.RenderedLogLine
import unnamed.SkipLogLine

private class RuntimeLoopListenerAction(
  private val breadcrumbLogger: WorkflowRenderingsKey,
  private val configSnapshot: DispatcherRegistry,
  private val runtimeUpdates: ItemListHolder
) : () -> Unit {
  override fun invoke() {
    val configString = configSnapshot.description
    val logItems = runtimeUpdates.items.toList()
    // The lines are copied before clearing, so this call empties the shared list and a later call
    // does not log the same lines again.
    runtimeUpdates.items.clear()
    val log = StringBuilder()
    var rendered = 0
    var skipped = 0
    for (item in logItems) {
      if (item is RenderedLogLine) {
        ++rendered
      } else if (item is SkipLogLine) {
        ++skipped
      }
      (item as LogLine).appendTo(log)
    }
    // Null entries are filtered out, so a skipped count of zero, for example, leaves no skipped
    // key in the map.
    breadcrumbLogger.logAction.invoke(
      breadcrumbLogger.tag,
      mapOf(
        "config" to configString,
        "rendered" to rendered.takeIf { it > 1 }
          ?.toString(),
        "skipped" to skipped.takeIf { it > 0 }
          ?.toString(),
        "log" to log.toString()
      )
        .filterValues { it != null } as Map<String, String>
    )
  }
}
