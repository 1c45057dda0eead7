package com.s.feature

/**
 * What a FeatureState is matched against; no caller reads a value of it yet.
 */
interface FeatureCriteria
