package unnamed;

/**
 * Two instances with the same id compare equal and hash alike, so either can stand in for the
 * other as a key.
 */
public final class ResourceFactory implements ValueFactory2 {
    public final int id;

    public ResourceFactory(int id) {
        this.id = id;
    }

    @Override
    public final is create(y62 composer) {
        // The cast assumes every composer passed in is a g72; any other type throws
        // ClassCastException.
        g72 composerImpl = (g72) composer;
        composerImpl.Y(-290647312);
        is annotatedString = new is(6, SqlExecutor.loadString(composerImpl, this.id), null);
        composerImpl.q(false);
        return annotatedString;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceFactory)) {
            return false;
        }
        ResourceFactory resourceFactory = (ResourceFactory) obj;
        return this.id == resourceFactory.id;
    }

    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    public final String toString() {
        return ToStringHelper.wrap(this.id, "ResourceFactory(id=", ")");
    }
}
