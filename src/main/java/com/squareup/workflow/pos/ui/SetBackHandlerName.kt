package com.squareup.workflow.pos.ui

import android.content.res.Resources
import android.view.View

/**
 * Names a [View] back handler based on its resource entry name, falling back to "no-name".
 */
private class SetBackHandlerName(
  private val view: View
) : () -> String {
  override fun invoke(): String {
    try {
      // Can throw Resources.NotFoundException.
      val name: String? = view.context.resources.getResourceEntryName(view.id)
      // A found name is used as the prefix; a null name or a failed lookup both yield "no-name".
      if (name != null) {
        return "$name - $view"
      }
    } catch (e: Resources.NotFoundException) {
      return "no-name - $view"
    }
    return "no-name - $view"
  }
}
