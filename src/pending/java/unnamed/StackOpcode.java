/*
 * Four composition-change operations, each a shared constant with kind3 selecting the behavior in
 * execute. Kind 0 creates a node and inserts it top-down, and kind 1 moves up and inserts the
 * anchored node bottom-up. Kinds 2 and 3 store a value in a slot of the anchored group or the
 * current group. Both slot writes move a newly stored holder from abandoning to remembering, and
 * report a replaced holder through forgetting or release a replaced scope entry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StackOpcode extends AbstractSpan {

   /**
    * The first two numbers match what each branch reads. For example, kind 0 reads int 0 and
    * objects 0 and 1, and kind 1 reads int 0 and object 0.
    */
   public static final StackOpcode _SUPPLY_AND_STORE = new StackOpcode(1, 2, (byte)0);
   public static final StackOpcode _LOAD_REF = new StackOpcode(1, 1, (byte)1);
   public static final StackOpcode _EXCHANGE_WITH_HANDLER = new StackOpcode(1, 2, (byte)2);
   public static final StackOpcode _EXCHANGE_DEFAULT = new StackOpcode(1, 1, (byte)3);
   public final byte kind3;


   public StackOpcode(int ints, int objects, byte kind) {
      super(ints, objects, (byte)1);
      this.kind3 = kind;
   }

   @Override
   public final void execute(
      SelectionInfo _args, ExecutionState _state, CodedWriter _buf, EncodeListener _until, IndexedListProvider _list
   ) {
      switch(this.kind3) {
      case 0: {
         // Object 0 is a factory invoked here to create the node; object 1 is the anchor, and int
         // 0 is the insert position.
         Object node = ((Function0)_args.getObjectAt(0)).invoke();
         DataKey anchor = (DataKey)_args.getObjectAt(1);
         int insertIndex = _args.getIntAt(0);
         // The node is recorded in the anchored group before tree insertion, and down then makes
         // it the current node.
         _buf.updateNode(_buf.anchorIndex(anchor), node);
         _state.insertTopDown(insertIndex, node);
         _state.down(node);
         return;
      }
      case 1: {
         DataKey anchor = (DataKey)_args.getObjectAt(0);
         int insertIndex = _args.getIntAt(0);
         // Moves up to the parent first, then inserts the node recorded for the anchor at
         // insertIndex.
         _state.up();
         _state.insertBottomUp(insertIndex, _buf.node(_buf.anchorIndex(anchor)));
         return;
      }
      case 2: {
         Object value = _args.getObjectAt(0);
         DataKey anchor = (DataKey)_args.getObjectAt(1);
         int slotIndex = _args.getIntAt(0);
         // A holder stored now is taken off the abandoning set and added to remembering.
         if (value instanceof RememberHolder) {
            RememberHolder holder = (RememberHolder)value;
            ((HolderSet)_until.abandoning).remove(holder);
            ((HolderList)_until.remembering).add(holder);
         }

         // set returns the previous slot value, which is passed to forgetting if it is a holder or
         // released if it is a scope entry.
         Object previous = _buf.set(_buf.anchorIndex(anchor), slotIndex, value);
         if (previous instanceof RememberHolder) {
            _until.forgetting((RememberHolder)previous);
         } else if (previous instanceof ScopeEntry) {
            ((ScopeEntry)previous).release();
         }

         return;
      }
      default: {
         Object value = _args.getObjectAt(0);
         int slotIndex = _args.getIntAt(0);
         if (value instanceof RememberHolder) {
            RememberHolder holder = (RememberHolder)value;
            ((HolderSet)_until.abandoning).remove(holder);
            ((HolderList)_until.remembering).add(holder);
         }

         // Same steps as kind 2, but it writes into the current group, so no anchor argument is
         // read.
         Object previous = _buf.set(_buf.currentGroup, slotIndex, value);
         if (previous instanceof RememberHolder) {
            _until.forgetting((RememberHolder)previous);
         } else if (previous instanceof ScopeEntry) {
            ((ScopeEntry)previous).release();
         }

         return;
      }
      }
   }

   @Override
   public DataKey lookup(SelectionInfo _args) {
      // Kinds 0 and 1 return their anchor from the object position each uses; the other kinds
      // defer to the superclass.
      switch(this.kind3) {
      case 0:
         return (DataKey)_args.getObjectAt(1);
      case 1:
         return (DataKey)_args.getObjectAt(0);
      default:
         return super.lookup(_args);
      }
   }
}
