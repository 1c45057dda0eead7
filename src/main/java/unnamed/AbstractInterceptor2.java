/*
 * Abstract base type that implements media3's Metadata.Entry and adds no members of its own.
 */
package unnamed;

public abstract class AbstractInterceptor2 implements androidx.media3.common.Metadata.Entry {
}
