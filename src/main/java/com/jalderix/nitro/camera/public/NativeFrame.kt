package com.jalderix.nitro.camera.public

import androidx.camera.core.ImageProxy
import unnamed.ScopeProvider

// The tree's renderer (unnamed.FrameRenderer) reads a frame's image as ScopeProvider.getScope().
public interface NativeFrame : ScopeProvider {
  val image: ImageProxy

  override fun getScope(): ImageProxy = image
}
