package unnamed;

public final class InteractionTrigger implements Trigger, TimedValue2 {
   public final TriggerRecord record;
   public final Object payload;

   public InteractionTrigger(long uptime, String name, TriggerKind kind, Object payload) {
      this.record = new TriggerRecord(uptime, name, kind);
      this.payload = payload;
   }

   @Override
   public final long getUptime() {
      return this.record.uptime;
   }

   @Override
   public final TriggerKind getKind() {
      return this.record.getKind();
   }

   @Override
   public final String toString() {
      TriggerRecord record = this.record;
      return "InteractionTrigger(name='" + record.name + "', triggerUptime=" + record.uptime + "ms, payload=" + this.payload + ")";
   }
}
