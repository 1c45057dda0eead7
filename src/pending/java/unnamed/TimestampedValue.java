package unnamed;

public final class TimestampedValue extends ClonableNode {
   public Object value;

   public TimestampedValue(long timestamp, Object value) {
      super(timestamp);
      this.value = value;
   }

   @Override
   public final void copyFrom(ClonableNode copy) {
      // Only the value is copied; this node keeps its own timestamp. A copy of another
      // ClonableNode subtype fails the cast.
      this.value = ((TimestampedValue) copy).value;
   }

   @Override
   public final ClonableNode copyAt(long timestamp) {
      return new TimestampedValue(Clocks.instance().now(), this.value);
   }
}
