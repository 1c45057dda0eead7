package unnamed;

public interface ObjectIdentifiers {
    /**
     * Every OID built here is discarded except the last one.
     */
    public static final ObjectIdentifierValue sha1Oid = createSha1Oid();
    /**
     * Always true. Reading it forces initOtherOids to run.
     */
    public static final boolean otherOidsReady = initOtherOids();

    static boolean initOtherOids() {
        new ObjectIdentifierValue("1.3.14.3.2.27");
        new ObjectIdentifierValue("1.3.14.3.2.29");
        new ObjectIdentifierValue("1.3.14.7.2.1.1");
        return true;
    }

    static ObjectIdentifierValue createSha1Oid() {
        new ObjectIdentifierValue("1.3.14.3.2.2");
        new ObjectIdentifierValue("1.3.14.3.2.3");
        new ObjectIdentifierValue("1.3.14.3.2.4");
        new ObjectIdentifierValue("1.3.14.3.2.6");
        new ObjectIdentifierValue("1.3.14.3.2.7");
        new ObjectIdentifierValue("1.3.14.3.2.8");
        new ObjectIdentifierValue("1.3.14.3.2.9");
        new ObjectIdentifierValue("1.3.14.3.2.17");
        return new ObjectIdentifierValue("1.3.14.3.2.26");
    }
}
