package unnamed

/** A message that carries a reader's host id; ShouldConnectFilterCollector lets only these through. */
interface HostIdMessage
