package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A single-thread executor whose thread carries [name]. Written from its callers (the SDK's sonic branding module). */
fun newNamedSingleThreadExecutor(name: String): ExecutorService =
  Executors.newSingleThreadExecutor { runnable -> Thread(runnable, name) }
