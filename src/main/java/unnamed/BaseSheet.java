package unnamed;

import androidx.work.WorkerFactory;

/**
 * Abstract type with no members beyond WorkerFactory.
 */
public abstract class BaseSheet extends WorkerFactory {
}
