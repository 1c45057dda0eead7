/*
 * Singly linked node holding a name, a DescriptorKind, an argument array and a value, all final;
 * only next changes. setNext casts, so linking any other LinkedNode type throws
 * ClassCastException.
 */
package unnamed;

public final class ChainedEntry implements LinkedNode {

   public final String name;
   public final DescriptorKind kind;
   public final Object[] args;
   public final Object value;
   public ChainedEntry next;


   public ChainedEntry(String name, DescriptorKind kind, Object[] args, Object value) {
      this.name = name;
      this.kind = kind;
      this.args = args;
      this.value = value;
   }

   @Override
   public final LinkedNode getNext() {
      return this.next;
   }

   @Override
   public final void setNext(LinkedNode node) {
      this.next = (ChainedEntry) node;
   }
}
