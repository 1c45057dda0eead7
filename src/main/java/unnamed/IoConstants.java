/*
 * Exposes the Ktor ByteReadChannel companion as the shared interface constant IO.
 */
package unnamed;

public interface IoConstants {
    io.ktor.utils.io.ByteReadChannel.Companion IO = io.ktor.utils.io.ByteReadChannel.Companion;
}
