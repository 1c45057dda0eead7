package com.squareup.sdk.mobilepayments.shared.ui

/**
 * Parameter object with content for buyer language selector.
 *
 * @param[displaySelector] Whether or not buyer language selector should be shown.
 * @param[onLanguageSelectorClick] action to take when language selector is clicked.
 */
data class BuyerLanguageSelector(
    val displaySelector: Boolean = false,
    val onLanguageSelectorClick: () -> Unit = {}
)
