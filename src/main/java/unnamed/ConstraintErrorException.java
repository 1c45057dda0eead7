package unnamed;

public final class ConstraintErrorException extends TypedCredentialError
{

    /**
     * Passes the fixed type string androidx.credentials.TYPE_CONSTRAINT_ERROR to the parent.
     */
    public ConstraintErrorException()
    {
        super("androidx.credentials.TYPE_CONSTRAINT_ERROR");
    }

}
