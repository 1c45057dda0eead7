/*
 * Emits the virtual connector's dependencies, paired with empty bytes, as an ApduCommandEffect
 * output and leaves the state unchanged.
 */
package com.squareup.cardreaders

import unnamed.EmptyBytes
import unnamed.ApduCommandEffect
import unnamed.RenderBuilder

internal class VirtualRenderBlock(private val outer: VirtualReaderConnector) {
  fun invoke(builder: RenderBuilder) {
    val dependencies = outer.dependencies
    val bytes = EmptyBytes.EMPTY
    builder.setOutput(ApduCommandEffect(bytes, dependencies))
  }
}
