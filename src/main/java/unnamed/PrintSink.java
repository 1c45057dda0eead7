/*
 * Adapts either a PrintStream (kind 0) or a PrintWriter (any other kind) to EditorRefresher's
 * print, returning itself so calls can be chained.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;

public final class PrintSink extends EditorRefresher {
   public final byte kind;
   public final Object writer;

   /**
    * kind and writer must match. Kind 0 with a PrintWriter, or the reverse, fails with
    * ClassCastException on the first print.
    */
   public PrintSink(byte kind, Object writer) {
      super();
      this.kind = kind;
      this.writer = writer;
   }

   @Override
   public final EditorRefresher print(Serializable value) {
      switch (this.kind) {
         case 0:
            ((PrintStream)this.writer).print(value);
            return this;
         default:
            ((PrintWriter)this.writer).print(value);
            return this;
      }
   }
}
