// Stand-in for Square Market's design tokens (not served): the vertical size class of the window.
// The tree only passes it on (ProtoHelpers' null checks) and names no value.
package com.squareup.ui.market.designtokens.market

enum class MarketVerticalSizeClass
