/*
 * Static constants that are set once, in declaration order, when the interface is first
 * initialized. Three static methods build ObjectIdentifier instances from dotted strings. The
 * other fields take their values from OidConstants, and those reads happen after
 * createSecondaryOids has run.
 */
package unnamed;

/**
 * Object identifiers created when this interface is initialized.
 */
public interface OidRegistry {

    ObjectIdentifier primaryOids = createPrimaryOids();

    /**
     * Calls branch five times on each of the first two identifiers and returns the identifier
     * built from the last string.
     */
    static ObjectIdentifier createPrimaryOids() {
        // Only the returned identifier is kept; the others are created and discarded.
        ObjectIdentifier additionalOid1 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.5.3.2");
        additionalOid1.branch("1");
        additionalOid1.branch("2");
        additionalOid1.branch("3");
        additionalOid1.branch("4");
        additionalOid1.branch("5");
        ObjectIdentifier additionalOid2 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.3");
        additionalOid2.branch("1");
        additionalOid2.branch("2");
        additionalOid2.branch("3");
        additionalOid2.branch("4");
        additionalOid2.branch("5");
        new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.1");
        return new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2");
    }

    /**
     * Gets the value that createSecondaryOids returns, which is OidConstants.secondary, not one of
     * the three identifiers built inside it.
     */
    ObjectIdentifier secondaryOids = createSecondaryOids();

    static ObjectIdentifier createSecondaryOids() {
        new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.1");
        new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.2");
        new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.3");
        return OidConstants.secondary;
    }

    ObjectIdentifier rootOid = OidConstants.root;
    ObjectIdentifier subjectOid = OidConstants.subject;
    ObjectIdentifier issuerOid = OidConstants.issuer;
    ObjectIdentifier serialOid = OidConstants.serial;
    ObjectIdentifier policyOid = OidConstants.policy;
    ObjectIdentifier extensionOid = OidConstants.extension;

    /**
     * Ends up true once initialization completes. loadExtensionOids builds ten identifiers on the
     * way but keeps none of them.
     */
    boolean extensionsLoaded = loadExtensionOids();

    static boolean loadExtensionOids() {
        new ObjectIdentifier("2.16.840.1.114027.80.5.1.1");
        new ObjectIdentifier("2.16.840.1.114027.80.5.1.2");
        new ObjectIdentifier("2.16.840.1.114027.80.5.1.3");
        new ObjectIdentifier("2.16.840.1.114027.80.5.1.4");
        new ObjectIdentifier("2.16.840.1.114027.80.5.1.5");
        new ObjectIdentifier("2.16.840.1.114027.80.5.1.6");
        new ObjectIdentifier("2.16.840.1.114027.80.5.1.7");
        new ObjectIdentifier("2.16.840.1.114027.80.5.1.8");
        new ObjectIdentifier("2.16.840.1.114027.80.5.1.9");
        new ObjectIdentifier("2.16.840.1.114027.80.5.1.10");
        return true;
    }
}
