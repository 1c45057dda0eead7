package com.squareup.workflow.pos

/**
 * The POS view builder's kinds of view. Written from its caller (the modal screen wrapper gives a legacy screen
 * hint's spec [ViewType.LAYOUT]).
 */
interface PosViewBuilder {
  enum class ViewType {
    LAYOUT
  }
}
