/*
 * Stateless marker whose instances all equal one another, hash by class name and print as Retry.
 */
package unnamed;

public final class RetryMarker extends SharedDefaultFactory {

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || RetryMarker.class != obj.getClass()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return RetryMarker.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "Retry";
    }
}
