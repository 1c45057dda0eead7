package com.squareup.ui.market.components

/**
 * The state of the Market radial activity indicator, written from its completed-mark painter and
 * its content holder, which hold it and read no member of it (the indicator's body, where it
 * would be read, is lost).
 */
class ActivityIndicatorState
