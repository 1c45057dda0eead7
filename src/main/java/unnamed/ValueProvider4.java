/*
 * Single-method interface for anything that can supply a DataSource when asked.
 */
package unnamed;

public interface ValueProvider4 {
   DataSource get();
}
