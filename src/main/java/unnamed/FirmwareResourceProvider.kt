package unnamed

/**
 * What the local firmware update builder is built with (its `resourceProvider`); it reads no member of
 * it. Written from its callers (the tree passes core's merged `ImageConverter` in its place).
 */
interface FirmwareResourceProvider
