package com.squareup.cardreaders

internal object WaitForUnplugWorkerRunConsumer {
  // The matching device name itself is not used.
  operator fun invoke(s: String) {
  }
}
