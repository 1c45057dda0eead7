/*
 * Creates a new SharedDefault from DefaultSource.DEFAULT on every call.
 */
package unnamed;

public abstract class SharedDefaultFactory {
    public static SharedDefault createDefault() {
        return new SharedDefault(DefaultSource.DEFAULT);
    }
}
