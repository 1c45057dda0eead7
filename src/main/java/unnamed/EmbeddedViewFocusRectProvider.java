/*
 * Single-method interface that returns a Rect2 from getEmbeddedViewFocusRect and takes no
 * arguments.
 */
package unnamed;

public interface EmbeddedViewFocusRectProvider {

    Rect2 getEmbeddedViewFocusRect();
}
