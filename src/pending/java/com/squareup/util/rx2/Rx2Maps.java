/*
 * Builds an RxJava 2 observable that maps each item of source through mapper, wrapped first in
 * Rx2Kt$mapNotNull$1 and then in SentryFilterCallback. The results are concatenated in immediate
 * error mode. Any throwable raised while building is rethrown through sneakyThrow without being
 * wrapped.
 */
package com.squareup.util.rx2;

import io.reactivex.internal.operators.observable.ObservableConcatMap;
import io.reactivex.internal.util.ErrorMode;

import kotlin.jvm.functions.Function1;

import unnamed.MessageHub;
import unnamed.MiscUtils;
import unnamed.ObservableEmpty;
import unnamed.ScalarCallable;
import unnamed.ScalarXMapObservable;
import unnamed.SentryFilterCallback;

public abstract class Rx2Maps {
  /** Concat-maps {@code source} through {@code mapper} with a prefetch of 2. */
  public static MessageHub mapNotNull(MessageHub source, Function1 mapper) {
    try {
      Rx2Kt$mapNotNull$1 mapNotNull = new Rx2Kt$mapNotNull$1(mapper);
      SentryFilterCallback function = new SentryFilterCallback(mapNotNull, (byte) 0);
      // 2 is the same prefetch later passed to ObservableConcatMap.
      MiscUtils.verifyPositive(2, "prefetch");
      // A scalar source is mapped directly instead of being concat-mapped.
      if (source instanceof ScalarCallable) {
        Object value = ((ScalarCallable) source).call();
        // A scalar source holding null yields the empty observable.
        if (value == null) {
          return ObservableEmpty.INSTANCE;
        }
        return new ScalarXMapObservable(value, function);
      }
      return new ObservableConcatMap(source, function, 2, ErrorMode.IMMEDIATE);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * T is erased, so the cast does not check anything and a checked exception can leave a method
   * that does not declare it. The RuntimeException return type lets callers write throw
   * sneakyThrow(...), but the method never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
