package unnamed;

/**
 * Declares no members; everything comes from Asn1EncodableBase.
 */
public abstract class AbstractLiteMessage extends Asn1EncodableBase {}
