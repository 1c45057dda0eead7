package unnamed

/**
 * What [XmlInflationContext.forEachThemedAttribute] hands its block for each attribute of the
 * current tag: the shared [ThemedAttributes] entry, read by the callers through that class.
 */
interface AttributeReader
