package com.squareup.ui.market.components

/** What a Market button draws beside its label (`TextButtonData`'s side accessory; no member is read). */
abstract class ButtonSideAccessory
