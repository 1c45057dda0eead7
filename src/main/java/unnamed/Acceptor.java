/*
 * Single-method callback interface that receives one untyped value per call.
 */
package unnamed;

public interface Acceptor {
   void accept(Object value);
}
