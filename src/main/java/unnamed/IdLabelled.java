/*
 * Contract for objects that expose a string identifier and a display label.
 */
package unnamed;

public interface IdLabelled {
    String getId();
    String getLabel();
}
