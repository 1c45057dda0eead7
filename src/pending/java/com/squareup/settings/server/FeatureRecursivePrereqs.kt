/*
 * Each call has the feature fill a new LinkedHashSet, so results keep insertion order without
 * duplicates.
 */
package com.squareup.settings.server

import com.squareup.settings.server.Features.Feature

private class FeatureRecursivePrereqs(
  private val feature: Feature
) : () -> Set<Feature> {
  override fun invoke(): Set<Feature> {
    val prereqs = LinkedHashSet<Feature>()
    feature.fillRecursivePrereqs(prereqs, feature)
    return prereqs
  }
}
