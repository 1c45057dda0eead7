/*
 * Wraps one int with value equality; the hash is the int itself, and null or other types never
 * compare equal.
 */
package unnamed;

public final class IndexHolder {
   public final int value;

   public IndexHolder(int value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      boolean returnVal = false;
    if(other instanceof IndexHolder){
        returnVal = this.value == ((IndexHolder) other).value;
    }
     return returnVal;
   }

   @Override
   public int hashCode() {
      return this.value;
   }
}
