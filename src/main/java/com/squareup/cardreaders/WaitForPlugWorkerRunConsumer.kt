package com.squareup.cardreaders

internal object WaitForPlugWorkerRunConsumer {
  // The matching device name itself is not used.
  operator fun invoke(s: String) {
  }
}
