/*
 * Buffer of pending operations kept in three parallel growable arrays: ops, intArgs and refs,
 * filled up to count, dataSize and refCount. push appends an op and grows the arrays so they have
 * room for the number of ints (offset) and refs (length) the op declares. run replays the ops in
 * order against an applier, slot writer and remember manager, then resets. reset releases the used
 * refs and zeroes the counters so the buffer can be reused.
 */
package unnamed;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.tooling.ComposeStackTraceKt;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class OpBuffer extends ReactFeatureFlagsUtils {
  public int count;
  public int dataSize;
  public int refCount;

  public AbstractSpan[] ops = new AbstractSpan[16];
  public int[] intArgs = new int[16];
  public Object[] refs = new Object[16];

  public final void reset() {
    this.count = 0;
    this.dataSize = 0;
    // Only the used prefix of refs is nulled, so held objects are released. intArgs holds
    // primitives and needs no clearing.
    Arrays.fill(this.refs, 0, this.refCount, null);
    this.refCount = 0;
  }

  public final boolean isEmpty() {
    return this.count == 0;
  }

  public final void run(Applier<?> executionState, SlotWriter codedWriter,
      RememberManager encodeListener, OperationErrorContext indexedListProvider) {
    if (isNotEmpty()) {
      // SelectionInfo is a cursor over this buffer. start indexes the current op, end advances by
      // each op's int count (offset) and prevOffset advances by its ref count (length).
      SelectionInfo selectionInfo = new SelectionInfo(this);
      OpBuffer opBuffer = (OpBuffer) selectionInfo.source;
      while (true) {
        AbstractSpan op = opBuffer.ops[selectionInfo.start];
        // The anchor is looked up before the op executes, so it can be attached to the stack trace
        // if the op throws.
        Anchor info = op.lookup(selectionInfo);
        try {
          op.writeFirst(selectionInfo, executionState, codedWriter, encodeListener, indexedListProvider);
        } catch (Throwable th) {
          // The Compose stack trace is attached only when an error context is given. The throwable
          // is rethrown either way, and reset is not reached.
          if (indexedListProvider != null) {
            ComposeStackTraceKt.attachComposeStackTrace(th, (Function0) new DispatchingCallable(info, codedWriter, indexedListProvider, (byte) 23));
          }
          throw th;
        }
        // Start and count are read again after the op runs. Advancing end and prevOffset by the
        // finished op's counts lines up the next op's arguments, so after ops with offsets 2 and 1
        // the second op sees end 2.
        int index = selectionInfo.start;
        int opCount = opBuffer.count;
        if (index >= opCount) {
          break;
        }
        AbstractSpan abstractSpan = opBuffer.ops[index];
        selectionInfo.end += abstractSpan.offset;
        selectionInfo.prevOffset += abstractSpan.length;
        index++;
        selectionInfo.start = index;
        if (index >= opCount) {
          break;
        }
      }
    }
    reset();
  }

  public final boolean isNotEmpty() {
    return this.count != 0;
  }

  public final void push(AbstractSpan abstractSpan) {
    int opCount = this.count;
    AbstractSpan[] currentOps = this.ops;
    int opsLength = currentOps.length;
    if (opCount == opsLength) {
      // Grows by the current size, but by no more than 1024 slots. For example, 16 becomes 32 and
      // 2048 becomes 3072.
      AbstractSpan[] grownOps = new AbstractSpan[(opCount > 1024 ? 1024 : opCount) + opCount];
      System.arraycopy(currentOps, 0, grownOps, 0, opCount);
      this.ops = grownOps;
    }
    int currentDataSize = this.dataSize;
    int intCount = abstractSpan.offset;
    int refsNeeded = abstractSpan.length;
    int requiredInts = currentDataSize + intCount;
    int intArgsLength = this.intArgs.length;
    if (requiredInts > intArgsLength) {
      // intArgs uses the same capped growth but never ends up smaller than the ints required. For
      // example, length 16 with 40 ints needed grows to 40, not 32.
      int[] grownIntArgs = new int[RangesKt.coerceAtLeast(
          (intArgsLength > 1024 ? 1024 : intArgsLength) + intArgsLength, requiredInts)];
      ArraysKt.copyInto(this.intArgs, grownIntArgs, 0, 0, intArgsLength);
      this.intArgs = grownIntArgs;
    }
    int currentRefCount = this.refCount;
    int requiredRefs = currentRefCount + refsNeeded;
    int refsLength = this.refs.length;
    if (requiredRefs > refsLength) {
      // refs uses the same capped growth as intArgs, also raised to at least the refs required.
      Object[] grownRefs = new Object[RangesKt.coerceAtLeast(
          (refsLength <= 1024 ? refsLength : 1024) + refsLength, requiredRefs)];
      System.arraycopy(this.refs, 0, grownRefs, 0, refsLength);
      this.refs = grownRefs;
    }
    AbstractSpan[] targetOps = this.ops;
    int slot = this.count;
    this.count = slot + 1;
    // The op is stored only after all three arrays have room. dataSize and refCount then advance
    // by its declared counts.
    targetOps[slot] = abstractSpan;
    this.dataSize = abstractSpan.offset + this.dataSize;
    this.refCount = currentRefCount + refsNeeded;
  }
}
