package unnamed;

/**
 * Holds a single Clock2 in a final field set at construction.
 */
public final class ClientHolder {
   public final Clock2 client;

   public ClientHolder(Clock2 client) {
      this.client = client;
   }
}
