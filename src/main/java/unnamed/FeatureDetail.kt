/*
 * Pairs a provider of any type with a text label.
 */
package unnamed

import javax.inject.Provider

data class FeatureDetail(val feature: Provider<*>, val featureLabel: String)
