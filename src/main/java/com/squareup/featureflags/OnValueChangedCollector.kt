package com.squareup.featureflags

/**
 * Runs the flow's value callback for every collected value.
 */
internal class OnValueChangedCollector(private val flow: FeatureFlagStateFlow) {

  /**
   * The collected value is ignored; only the change notification matters.
   */
  suspend operator fun invoke(value: Any?) {
    flow.onValueChanged()
  }
}
