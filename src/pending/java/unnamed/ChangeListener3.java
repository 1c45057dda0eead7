package unnamed;

/**
 * Receives the ResultEmitter whose change is being reported.
 */
public interface ChangeListener3 {
    void onChanged(ResultEmitter resultEmitter);
}
