/*
 * Declares a single boolean query, needsCustomLayoutForChildren, for implementers to answer.
 */
package unnamed;

public interface HasCustomLayoutChildren {
    boolean needsCustomLayoutForChildren();
}
