package unnamed

/**
 * Checks a connected reader's PCI compliance; its snapshot ([ConnectedSmartCardreader]) carries one. Written from
 * its callers, which call none of its members yet.
 */
interface PciComplianceChecker
