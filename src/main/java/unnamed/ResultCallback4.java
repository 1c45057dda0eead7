/*
 * Single-method callback that is handed a ResultData value.
 */
package unnamed;

public interface ResultCallback4 {
   void onResult(ResultData data);
}
