/*
 * Component interface exposing a single accessor for a CaptureConfigSource result.
 */
package unnamed;

public interface WorkerResultSource extends BaseComponent {
	CaptureConfigSource getResult();
}
