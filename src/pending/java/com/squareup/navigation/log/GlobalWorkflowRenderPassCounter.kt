package com.squareup.navigation.log

import unnamed.BiometricStatusChecker
import unnamed.CompositeStub
import unnamed.RenderPassListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Records every workflow render pass, also in a per-frame list, and passes each one on to the [listeners].
 */
public object GlobalWorkflowRenderPassCounter : RenderPassListener {

  /**
   * The three arguments are passed to BiometricStatusChecker as they stand; its first lambda
   * builds the per-frame list and its second clears renderPasses.
   */
  private val _currentRenderPassesPerFrame: MutableList<CompositeStub> by BiometricStatusChecker(
    { ArrayList<CompositeStub>() },
    { renderPasses.clear() },
    27
  )

  private val renderPasses = ArrayList<CompositeStub>()

  /**
   * Iterating a CopyOnWriteArrayList uses a snapshot, so a listener may add or remove listeners
   * while passes are being dispatched.
   */
  public val listeners: CopyOnWriteArrayList<(CompositeStub) -> Unit> = CopyOnWriteArrayList()

  /**
   * Each pass goes into both lists before any listener runs, so listeners see it already recorded.
   */
  override fun recordRenderPass(renderPass: CompositeStub) {
    renderPasses += renderPass
    _currentRenderPassesPerFrame += renderPass
    listeners.forEach { it(renderPass) }
  }
}
