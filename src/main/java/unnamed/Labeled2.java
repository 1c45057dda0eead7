/*
 * Adds a getName accessor returning a String to Named.
 */
package unnamed;

public interface Labeled2 extends Named {
   String getName();
}
