/*
 * Callback interface receiving an activity result code as an untyped Object.
 */
package unnamed;

public interface ActivityResultListener {

    void onActivityResult(final Object resultCode);
}
