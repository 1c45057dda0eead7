/*
 * Pairs a provider of any type with a text label; equality compares both.
 */
package unnamed

import javax.inject.Provider

data class PluginDetail(
    val plugin: Provider<*>,
    val featureLabel: String
)
