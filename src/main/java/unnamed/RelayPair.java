package unnamed;

public final class RelayPair {
   /**
    * Both relays are created with the instance, and the final fields are never reassigned.
    */
   public final com.jakewharton.rxrelay2.a first = new com.jakewharton.rxrelay2.a();
   public final com.jakewharton.rxrelay2.a second = new com.jakewharton.rxrelay2.a();
}
