package com.squareup.workflow.pos

/**
 * How a screen's window meets the soft keyboard. Written from its caller (the modal screen wrapper gives a legacy
 * screen hint's spec [RESIZE]).
 */
enum class SoftInputMode {
  RESIZE
}
