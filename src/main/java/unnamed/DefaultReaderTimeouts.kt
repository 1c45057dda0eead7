package unnamed

/** The PCI compliance checker every reader's workflow is given. Written from its callers (RealCardreaders.connectTo). */
object DefaultReaderTimeouts : PciComplianceChecker
