package unnamed;

import kotlin.time.Duration;

public final class InteractionTrigger implements Trigger {
   public final TriggerRecord record;
   public final CacheEntry payload;

   public InteractionTrigger(long uptime, String name, TriggerKind kind, CacheEntry payload) {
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
      return "InteractionTrigger(name='" + record.name + "', triggerUptime=" + Duration.o(record.uptime) + ", payload=" + this.payload + ")";
   }
}
