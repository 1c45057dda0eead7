package unnamed;

/** A name with the type code of its value. */
public final class NamedEntry {
   public final byte type;
   public final String name;

   public NamedEntry(byte type, String name) {
      this.type = type;
      this.name = name;
   }

   @Override
   public String toString() {
      return "NamedEntry{type=" + this.type + ", name=" + this.name + "}";
   }
}
