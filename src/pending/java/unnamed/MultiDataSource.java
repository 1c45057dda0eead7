/*
 * Combines the data sources made by a list of suppliers into one source. The constructor asks each
 * supplier in order for a source and registers an index-tagged observer on it. It stops early once
 * a source already reports a result. The observers report back through onDataSourceFinished. That
 * method keeps the current source, closes the others, and records the failure of source 0. When
 * the finished count reaches the supplier count and a failure was recorded, it passes that failure
 * on. Reads of the current source and close share this object's monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiDataSource extends com.facebook.datasource.a {
   public final DataSourceSupplierList config;
   public Throwable failureCause;
   public AtomicInteger finishedCount;
   public Map extras;
   public int dataSourceCount;
   public int currentIndex;
   public ArrayList<ResultHandle> dataSources;

   public MultiDataSource(DataSourceSupplierList config) {
      this.config = config;
      if (this.finishedCount == null) {
         synchronized (this) {
            if (this.finishedCount == null) {
               int i = 0;
               this.finishedCount = new AtomicInteger(0);
               int size = this.config.suppliers.size();
               this.dataSourceCount = size;
               // currentIndex starts at the list size, one past the last slot. Until it is
               // lowered, getCurrentDataSource returns null, so a() is false and getResult is
               // null.
               this.currentIndex = size;
               this.dataSources = new ArrayList<>(size);

               for (; i < size; i++) {
                  ResultHandle dataSource = (ResultHandle) ((ValueSupplier4) this.config.suppliers.get(i)).get();
                  this.dataSources.add(dataSource);
                  DataSourceObserver observer = new DataSourceObserver(this, i);
                  com.facebook.datasource.a source = (com.facebook.datasource.a) dataSource;
                  source.k(observer, ExecutorHolder.INSTANCE);
                  // Stop subscribing once a source already has a result
                  if (source.a()) {
                     // After a break the list is shorter than dataSourceCount. With three
                     // suppliers where source 1 already has a result, only slots 0 and 1 exist.
                     break;
                  }
               }
            }
         }
      }
   }

   @Override
   public final synchronized boolean a() {
      ResultHandle dataSource = this.getCurrentDataSource();
      return dataSource != null && dataSource.a();
   }

   @Override
   public final boolean close() {
      ArrayList<ResultHandle> sources;
      synchronized (this) {
         // A false result from super.close() means this source was already closed, so nothing is
         // closed twice.
         if (!super.close()) {
            return false;
         }
         sources = this.dataSources;
         // Clearing the field under the lock makes every later lookup return null. The sources
         // themselves are closed after the lock is released.
         this.dataSources = null;
      }

      if (sources != null) {
         for (int i = 0; i < sources.size(); i++) {
            ResultHandle dataSource = sources.get(i);
            // Slots can be null because detachDataSource leaves a null placeholder.
            if (dataSource != null) {
               dataSource.close();
            }
         }
      }

      return true;
   }

   @Override
   public final synchronized Object getResult() {
      ResultHandle dataSource = this.getCurrentDataSource();
      return dataSource != null ? dataSource.getResult() : null;
   }

   public final synchronized ResultHandle detachDataSource(int index) {
      ArrayList<ResultHandle> sources = this.dataSources;
      // set returns the old entry and leaves null in its place, so the indices of the other
      // sources stay the same. The caller then owns the returned source.
      return sources != null && index < sources.size() ? this.dataSources.set(index, null) : null;
   }

   public final synchronized ResultHandle getDataSource(int index) {
      ArrayList<ResultHandle> sources = this.dataSources;
      return sources != null && index < sources.size() ? this.dataSources.get(index) : null;
   }

   public final synchronized ResultHandle getCurrentDataSource() {
      return this.getDataSource(this.currentIndex);
   }

   /**
    * Called once per source as it finishes. The index is the one given to that source's observer.
    */
   public final void onDataSourceFinished(int index, ResultHandle dataSource) {
      ResultHandle toClose;
      synchronized (this) {
         // The current source is kept; any other finished source is released
         if (dataSource == this.getCurrentDataSource()) {
            toClose = null;
         } else if (dataSource == this.getDataSource(index)) {
            toClose = this.detachDataSource(index);
         } else {
            toClose = dataSource;
         }
      }

      if (toClose != null) {
         // The close happens outside the lock so the lock is not held while calling into another
         // source.
         toClose.close();
      }

      if (index == 0) {
         com.facebook.datasource.a source = (com.facebook.datasource.a) dataSource;
         // Only source 0 supplies the failure cause and extras that are reported at the end.
         this.failureCause = source.c();
         this.extras = source.a;
      }

      // Report the first source's failure only after every source has finished
      if (this.finishedCount.incrementAndGet() == this.dataSourceCount) {
         Throwable failure = this.failureCause;
         if (failure != null) {
            // The recorded failure and extras are passed to h. With no failure from source 0,
            // nothing is passed.
            this.h(failure, this.extras);
         }
      }
   }
}
