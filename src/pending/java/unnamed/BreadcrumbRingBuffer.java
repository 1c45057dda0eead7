/*
 * Fixed-size circular buffer of breadcrumbs that overwrites the oldest slot when full and notifies
 * the listeners in the inherited data list of each stored entry. add3 lets registry callbacks veto
 * an entry, claims a slot by compare-and-set on writeIndex, then notifies; snapshot and toStream
 * read while writeIndex is held at -1, which stalls add3 until the read ends.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;

public final class BreadcrumbRingBuffer extends AnnotationSourceBase implements Streamable {
  public final short capacity;
  public final Breadcrumb[] slots;
  public final AtomicInteger writeIndex;
  public final CallbackRegistry callbackRegistry;
  public final Logger3 logger;

  public BreadcrumbRingBuffer(
      int capacity, CallbackRegistry callbackRegistry, Logger3 logger) {
    super((byte) 6);

    this.capacity = (short) capacity;
    this.callbackRegistry = callbackRegistry;
    this.logger = logger;
    this.slots = new Breadcrumb[capacity];
    this.writeIndex = new AtomicInteger(0);
  }

  public final void add3(Breadcrumb breadcrumbIn) {
    BreadcrumbData breadcrumb = breadcrumbIn.breadcrumb;
    CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) this.data;

    CopyOnWriteArrayList callbackSet = this.callbackRegistry.breadcrumbCallbacks;
    if (!callbackSet.isEmpty()) {
      Iterator iter = callbackSet.iterator();
      while (iter.hasNext()) {
        FlagHolder cr = (FlagHolder) iter.next();
        try {
          // A callback whose flag reads false vetoes the breadcrumb, returning before a slot is
          // taken or listeners run; a throw while reading the flag is logged and the next callback
          // is checked.
          if (!cr.flag.get()) return;
        } catch (Throwable throwable) {
          this.logger.warning("OnBreadcrumbCallback threw an Exception", throwable);
        }
      }
    }

    int currentIndex;
    while (true) {
      AtomicInteger writeIndex = this.writeIndex;
      // While snapshot holds -1, the mask yields 0x7fffffff, which never matches the stored -1, so
      // this loop spins until a real index returns. Otherwise the index wraps, e.g. with capacity
      // 3 it moves from 2 to 0.
      currentIndex = writeIndex.get() & 0x7fffffff;
      int nextIndex = (currentIndex + 1) % this.capacity;
      if (writeIndex.compareAndSet(currentIndex, nextIndex)) break;
    }

    // Once the buffer is full this overwrites the oldest entry.
    this.slots[currentIndex] = breadcrumbIn;

    if (callbacks.isEmpty()) return;

    Date date = (Date) breadcrumb.timestamp;
    // Listeners get the timestamp as text from the current thread's DateFormat; if none is set,
    // fail is called instead.
    Object threadLocal = DateParser.formatHolder.get();
    if (threadLocal != null) {
      String timestamp = ((DateFormat) threadLocal).format(date);

      Map customAttrs = (Map) breadcrumb.metadata;
      // Missing metadata becomes an empty map, so the sink is not built with null.
      if (customAttrs == null) {
        customAttrs = new LinkedHashMap();
      }

      BreadcrumbSink sink = new BreadcrumbSink(breadcrumb.message, breadcrumb.type, timestamp, customAttrs);

      Iterator iter = callbacks.iterator();
      while (iter.hasNext()) {
        BreadcrumbListener callback = (BreadcrumbListener) iter.next();
        callback.onEvent(sink);
      }
    } else {
      StateChecks.fail("Unable to find valid dateformatter");
    }
  }

  public final List snapshot() {
    Breadcrumb[] slots = this.slots;
    final int length = this.capacity;

    AtomicInteger writeIndex = this.writeIndex;
    int startIndex;
    // Claims the buffer by swapping in -1 until a real index is obtained.
    while (true) {
      // Swapping in -1 blocks add3 and other snapshots; a -1 result means another snapshot holds
      // the index, so retry.
      startIndex = writeIndex.getAndSet(-1);
      if (startIndex != -1) break;
    }

    try {
      Breadcrumb[] result = new Breadcrumb[length];
      ArraysKt.p(slots, 0, result, startIndex, length);
      ArraysKt.p(slots, length - startIndex, result, 0, startIndex);
      return ArraysKt.A(result);
    } finally {
      writeIndex = this.writeIndex;
      // Restored in finally so writers resume even if copying throws.
      writeIndex.set(startIndex);
    }
  }

  @Override
  public final void toStream(StreamWriter writer) {
    List list = this.snapshot();
    writer.beginArray();
    Iterator iter = list.iterator();
    while (iter.hasNext()) {
      ((Breadcrumb) (iter.next())).breadcrumb.toStream(writer);
    }
    writer.endArray();
  }
}
