// Stand-in for the key attestation parser's security level (the attestation library that WrappingKeyManager's
// attestation reader calls under the build-time name kj8; not served): the KeyDescription's SecurityLevel,
// ENUMERATED { Software (0), TrustedEnvironment (1), StrongBox (2) } in Android's key attestation schema.
package unnamed;

public enum kj8 {
    SOFTWARE,
    TRUSTED_ENVIRONMENT,
    STRONG_BOX;

    /**
     * The security level an ENUMERATED value of the key description stands for; a value the schema
     * doesn't list is refused.
     */
    public static kj8 A(int value) {
        switch (value) {
            case 0:
                return SOFTWARE;
            case 1:
                return TRUSTED_ENVIRONMENT;
            case 2:
                return STRONG_BOX;
            default:
                throw new IllegalArgumentException("Invalid security level: " + value);
        }
    }
}
