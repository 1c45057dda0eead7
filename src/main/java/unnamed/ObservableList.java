/*
 * Reuses its four fields for three separate jobs, chosen by which methods a caller uses. For a
 * list of protobuf messages, copyOnWrite true means target is an ArrayList this object owns and
 * may change in place. snapshot freezes that list and clears copyOnWrite, so the next add copies
 * it first. snapshot also sets pending, and the first change after it calls the listener's flush
 * once. close and addBackCallback use the two flags as done markers.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.media3.muxer.MuxerException;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.SingleFieldBuilderV3;

import java.io.FileDescriptor;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

// Depending on the caller, target and listener hold a list and its change listener,
// a closable resource and its file descriptor, or a back callback and its fragment.
public final class ObservableList implements ChangeListener {

   public Object target;
   public boolean copyOnWrite;

   public Object listener;
   public boolean pending;

   public ObservableList(List target, boolean copyOnWrite, ChangeListener listener, boolean pending) {
      this.target = target;
      this.copyOnWrite = copyOnWrite;
      this.listener = listener;
      this.pending = pending;
   }

   public ObservableList() {}

   /**
    * Copies target into a fresh ArrayList unless this object already owns a mutable copy, so a
    * list passed in or returned by snapshot is never written to.
    */
   public void ensureCopy()
   {
      if (!this.copyOnWrite) {
         this.target = new ArrayList((List)this.target);
         this.copyOnWrite = true;
      }
   }

   public void add(AbstractMessage newItem)
   {
      Charset charset = StandardCharsets.UTF_8;
      // getClass throws NullPointerException for a null item before the list is touched.
      newItem.getClass();
      this.ensureCopy();
      ((List)this.target).add(newItem);
      if(this.pending && this.listener != null) {
         ((ChangeListener)this.listener).flush();
         this.pending = false;
      }
   }

   public void addAll(List<AbstractMessage> toAdd)
   {
      // Every entry is null-checked before any is added, so a null anywhere in toAdd leaves the
      // list unchanged.
      for(AbstractMessage entry : toAdd) {
         Charset charset = StandardCharsets.UTF_8;
         entry.getClass();
      }

      if(!toAdd.isEmpty()) {
         int addedCount = toAdd.size();
         this.ensureCopy();
         if(addedCount >= 0 && this.target instanceof ArrayList) {
            ((ArrayList)this.target).ensureCapacity(((List)this.target).size() + addedCount);
         }

         Iterator iterator = toAdd.iterator();

         while(iterator.hasNext()) {
            AbstractMessage entry = (AbstractMessage)iterator.next();
            this.add(entry);
         }

         if(this.pending && this.listener != null) {
            ((ChangeListener)this.listener).flush();
            this.pending = false;
         }
      }

   }

   public AbstractMessage getItemAt(final int index) {
      return (AbstractMessage)((List)this.target).get(index);
   }

   /**
    * Sets pending so the next change is reported. When copyOnWrite is false, target is not owned
    * or is already frozen, and it is returned as is. Otherwise the owned copy is wrapped as
    * unmodifiable, stored back in target and returned.
    */
   public List snapshot()
   {
      this.pending = true;
      boolean mutable = this.copyOnWrite;
      if(!mutable) {
         return (List)this.target;
      } else {
         if(!mutable) {
            int size = ((List)this.target).size();
            List items = (List)this.target;
            if(size > 0) {
               SingleFieldBuilderV3 first = (SingleFieldBuilderV3)items.get(0);
               throw null;
            }

            return items;
         }

         this.ensureCopy();
         int index = 0;

         List list;
         while(index < ((List)this.target).size()) {
            ((List)this.target).set(index, this.getItemAt(index));
            ++index;
         }

         list = Collections.unmodifiableList((List)this.target);
         this.target = list;
         this.copyOnWrite = false;
         return list;
      }
   }

   public void close() {
      try {
         if (false) {
            throw (MuxerException) null;
         }
         // The finally block closes the descriptor even when closing the muxer throws; the
         // exception then reaches the catch below and the two flags are left unchanged.
         try {
            ((androidx.media3.muxer.Muxer) this.target).close();
         } finally {
            FileDescriptor descriptor = (FileDescriptor) this.listener;
            if (descriptor != null) {
               Os.close(descriptor);
            }
         }
         this.pending = true;
         this.copyOnWrite = false;
         return;
      } catch (MuxerException | ErrnoException e) {
         Failures.report(e);
         return;
      }
   }

   public void addBackCallback() {
      Fragment fragment = (Fragment) this.listener;
      // Runs at most once: copyOnWrite is set even when there is no activity or dispatcher, so a
      // later call does not retry.
      if (!this.copyOnWrite) {
         if (this.pending) {
            ComponentActivity componentActivity = fragment.getActivity();
            if (componentActivity != null) {
               OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
               if (onBackPressedDispatcher != null) {
                  onBackPressedDispatcher.addCallback(fragment, (TypedBackCallback) this.target);
               }
            }
            this.copyOnWrite = true;
         }
      }
   }

   @Override
   public void flush() {
      // Forwards at most one flush per snapshot, since pending is cleared here and set again only
      // by snapshot or close.
      if(this.pending && this.listener != null) {
         ((ChangeListener)this.listener).flush();
         this.pending = false;
      }
   }

}
