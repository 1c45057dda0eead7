package unnamed;

public final class ServerError extends BooleanConstantBase {
    public final int statusCode;

    public ServerError(int statusCode) {
        super(true);
        this.statusCode = statusCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerError)) {
            return false;
        }
        return this.statusCode == ((ServerError) other).statusCode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.statusCode);
    }

    @Override
    public final String toString() {
        return StringConcat.concat(this.statusCode, "ServerError(statusCode=", ")");
    }
}
