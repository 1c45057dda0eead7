/*
 * Describes how the server should draw a QR image and encodes that description as a URI path sent
 * with the QR request.
 */
package com.squareup.qrpushpayments

import android.net.Uri

data class RemoteQrCodeAppearance(
  val size: Int,
  val margin: Int,
  val rounded: Int,
  val background: Boolean
) {
  /**
   * Joins name=value pairs with slashes into one encoded segment, so nothing is escaped. For
   * example, size 400, margin 0, rounded -1 and no background give s=400/m=0/r=-1/t=false.
   */
  fun toUriString(): String =
    uriBuilder()
        .appendEncodedPath(
            listOf(
                SIZE_PARAM to size,
                MARGIN_PARAM to margin,
                ROUNDED_PARAM to rounded,
                BACKGROUND_PARAM to background
            )
                .map { (paramName, value) -> listOf(paramName, value.toString()) }
                .joinToString(separator = PARAM_DELIMITER) { it.joinToString(separator = "=") }
        )
        .build()
        .toString()

  private companion object {
    const val SIZE_PARAM = "s"
    const val MARGIN_PARAM = "m"
    const val ROUNDED_PARAM = "r"
    const val BACKGROUND_PARAM = "t"
    const val PARAM_DELIMITER = "/"

    fun uriBuilder(): Uri.Builder = Uri.Builder()
  }
}
