package unnamed;

import java.io.Serializable;

/** Prints a value and returns itself for chaining (PrintSink prints to a stream or a writer). */
public abstract class EditorRefresher {
   public abstract EditorRefresher print(Serializable value);
}
