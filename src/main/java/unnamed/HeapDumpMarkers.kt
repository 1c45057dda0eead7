package unnamed

/**
 * Whether this process has dumped its heap since it started dumping on OOM.
 */
enum class HeapDumpMarkers {
  NOT_DUMPED,
  DUMPED
}

/**
 * This process's heap dump marker: the SDK's dumper is the no-op one, so no heap is ever dumped.
 */
fun HeapDumpMarker(): HeapDumpMarkers = HeapDumpMarkers.NOT_DUMPED
