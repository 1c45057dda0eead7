package com.squareup.qrcodegenerator

/** How the data modules of a locally drawn QR code look: [CONNECTED] joins neighbouring modules. Written from its caller. */
enum class DataBitsAppearance {
  CONNECTED,
}
