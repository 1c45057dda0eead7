package com.squareup.ui.market.components

import unnamed.ButtonIcon
import unnamed.leadingIconPainter
import unnamed.trailingIconPainter

// The icons two Market button previews hand the button, written from them (in no file): the
// accessory after the label and the icon before it, on the previews' placeholder painters.

/** The accessory a previewed button shows after its label. */
internal val previewAccessory = ButtonIcon("Accessory") { trailingIconPainter() }

/** The icon a previewed button shows before its label. */
internal val previewIconBuilder = ButtonIcon("Icon") { leadingIconPainter() }
