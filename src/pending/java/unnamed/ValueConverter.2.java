/*
 * Two-way conversion: convert takes a render context, while unconvert maps a value back without
 * one.
 */
package unnamed;

public interface ValueConverter {

    Object convert(RenderContext2 renderContext2, Object value);

    Object unconvert(Object value);
}
