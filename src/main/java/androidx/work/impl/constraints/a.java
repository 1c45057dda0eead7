/*
 * Decides whether a WorkSpec may run now by asking a fixed list of seven constraint controllers,
 * four of which share the network state tracker. a(WorkSpec) collects each controller whose
 * constraint the spec requires and whose tracker state leaves that constraint unmet. It logs the
 * collected class names at debug level and returns true only when it collected none.
 */
package androidx.work.impl.constraints;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;

import unnamed.ConstraintTrackerController;
import unnamed.NetworkMeteredConstraintController;
import unnamed.NetworkNotRoamingController;

public final class a {
   public final List a;

   public a(Trackers trackers) {
      trackers.getClass();
      ConstraintTracker networkTracker;
      List list = CollectionsKt.listOf(new androidx.work.impl.constraints.controllers.a[]{
            new ConstraintTrackerController(trackers.getBatteryChargingTracker(), (byte)0),
            new ConstraintTrackerController(trackers.getBatteryNotLowTracker(), (byte)1),
            new ConstraintTrackerController(trackers.getStorageNotLowTracker(), (byte)4),
            new ConstraintTrackerController(networkTracker = trackers.getNetworkStateTracker(), (byte)2),
            new ConstraintTrackerController(networkTracker, (byte)3),
            new NetworkNotRoamingController(networkTracker),
            new NetworkMeteredConstraintController(networkTracker)});
      list.getClass();
      this.a = list;
   }

   public final boolean a(WorkSpec workSpec) {
      ArrayList destination = new ArrayList<>();
      Iterator iterator = this.a.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         androidx.work.impl.constraints.controllers.a controller = (androidx.work.impl.constraints.controllers.a)element;
         controller.getClass();
         // Both checks must hold, so a controller whose constraint the spec does not ask for is
         // skipped even when its tracker state is unmet.
         if(controller.b(workSpec) && controller.c(controller.a.getState())) {
            destination.add(element);
         }
      }

      if(!destination.isEmpty()) {
         // With limit -1 the list is never cut short; two hits log, for example, "Work 42
         // constrained by ConstraintTrackerController, NetworkNotRoamingController".
         Logger.get().debug(Logger.tagWithPrefix("WorkConstraintsTracker"), "Work " + workSpec.id + " constrained by "
               + CollectionsKt.joinToString(destination, ", ", "", "", -1, "...", controller -> controller.getClass().getSimpleName()));
      }

      return destination.isEmpty();
   }
}
