/*
 * Render callback that ignores its Unit input and always returns the no-op workflow action.
 */
package com.squareup.cardreaders

import unnamed.WorkflowAction as AudioBackendAction

internal object Render1 : (Unit) -> AudioBackendAction
{
  override fun invoke(unit: Unit): AudioBackendAction
  {
    return AudioBackendAction.noAction()
  }
}
