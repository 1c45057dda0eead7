/*
 * Child composition context that forwards almost every ComposerContext call to its parent's
 * parentContext. It keeps locally only its id, its flags, a state flow and two tracking
 * collections. pendingStates holds composers registered through trackChild, and observedSets holds
 * every set passed to recordChangeSet. clearTracked and removeObserver remove a tracked composer's
 * inspection key from all recorded sets, so those sets stop holding keys of composers this context
 * drops. Depth changes go straight to the parent composer's depth counter.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChildComposer extends ComposerContext {
    /**
     * Created by the first recordChangeSet and null until then; both removal passes skip their set
     * loop while it is null.
     */
    public HashSet observedSets;
    public final ComposerImpl parent;
    public final boolean lazy;
    public final boolean reusable;
    public final long id;
    /**
     * Insertion-ordered with no duplicates, so adding the same composer twice leaves one entry.
     */
    public final LinkedHashSet pendingStates;
    /**
     * Starts at ResolveScope.INITIAL; getState reads its current value.
     */
    public final MutableStateFlow2 stateValue;

    public ChildComposer(ComposerImpl composerImpl, long j, boolean z, boolean z2, CreationMarker marker) {
        this.parent = composerImpl;
        this.id = j;
        this.reusable = z;
        this.lazy = z2;
        this.pendingStates = new LinkedHashSet();
        ResolveScope resolveScope = ResolveScope.INITIAL;
        CompositeStub compositeStub = CompositeStub.tagSeven;
        this.stateValue = new MutableStateFlow2(resolveScope, compositeStub);
    }

    @Override // unnamed.ComposerContext
    public final void applyChanges(ChannelMarker channelMarker) {
        // The parent's owner is applied before the given marker, and the parent context sees them
        // in that order.
        this.parent.parentContext.applyChanges(this.parent.owner);
        this.parent.parentContext.applyChanges(channelMarker);
    }

    @Override // unnamed.ComposerContext
    public final WatchHandle registerWatch(WatchRequest watchRequest) {
        return this.parent.parentContext.registerWatch(watchRequest);
    }

    @Override // unnamed.ComposerContext
    public final androidx.collection.g applyFilter(ChannelMarker channelMarker, ErrorReporter3 errorReporter3, androidx.collection.g gVar) {
        return this.parent.parentContext.applyFilter(channelMarker, errorReporter3, gVar);
    }

    @Override // unnamed.ComposerContext
    public final void decrementDepth() {
        // Changes the parent composer's depth in place; this context keeps no count of its own.
        this.parent.depth--;
    }

    @Override // unnamed.ComposerContext
    public final boolean isValid() {
        return this.parent.parentContext.isValid();
    }

    @Override // unnamed.ComposerContext
    public final boolean isEnabled() {
        // Reports the reusable flag given at construction.
        return this.reusable;
    }

    @Override // unnamed.ComposerContext
    public final boolean isLazy() {
        return this.lazy;
    }

    @Override // unnamed.ComposerContext
    public final long getId() {
        return this.id;
    }

    @Override // unnamed.ComposerContext
    public final CompositionOwner getOwner() {
        return this.parent.owner;
    }

    @Override // unnamed.ComposerContext
    public final ResolveScope getState() {
        return (ResolveScope) this.stateValue.getValue();
    }

    @Override // unnamed.ComposerContext
    public final CoroutineContext getContext() {
        return this.parent.parentContext.getContext();
    }

    @Override // unnamed.ComposerContext
    public final boolean isDeactivated() {
        return this.parent.parentContext.isDeactivated();
    }

    @Override // unnamed.ComposerContext
    public final void recordChangeSet(Set set) {
        // Sets are stored by reference, so the removal passes act on the caller's own sets.
        HashSet hashSetEmptySet = this.observedSets;
        if (hashSetEmptySet == null) {
            hashSetEmptySet = new HashSet();
            this.observedSets = hashSetEmptySet;
        }
        hashSetEmptySet.add(set);
    }

    public final void clearTracked() {
        // With nothing tracked this does nothing; otherwise pendingStates is emptied even when no
        // sets were recorded.
        if (!this.pendingStates.isEmpty()) {
            HashSet hashSetEmptySet = this.observedSets;
            if (hashSetEmptySet != null) {
                Iterator it = this.pendingStates.iterator();
                while (it.hasNext()) {
                    ComposerImpl composerImpl = (ComposerImpl) it.next();
                    Iterator it2 = hashSetEmptySet.iterator();
                    while (it2.hasNext()) {
                        ((Set) it2.next()).remove(composerImpl.inspectionKey());
                    }
                }
            }
            this.pendingStates.clear();
        }
    }

    @Override // unnamed.ComposerContext
    public final androidx.collection.g recordScope(ChannelMarker channelMarker, ErrorReporter3 errorReporter3, Function2 function2) {
        return this.parent.parentContext.recordScope(channelMarker, errorReporter3, function2);
    }

    @Override // unnamed.ComposerContext
    public final void recordRead(Consumer2 consumer2) {
        this.parent.parentContext.recordRead(consumer2);
    }

    @Override // unnamed.ComposerContext
    public final void incrementDepth() {
        this.parent.depth++;
    }

    @Override // unnamed.ComposerContext
    public final void recordWrite(ScopeUpdateScope scopeUpdateScope) {
        this.parent.parentContext.recordWrite(scopeUpdateScope);
    }

    @Override // unnamed.ComposerContext
    public final void unregisterRead(Consumer2 consumer2) {
        this.parent.parentContext.unregisterRead(consumer2);
    }

    @Override // unnamed.ComposerContext
    public final ScheduledTask scheduleTask(Function0 function0) {
        return this.parent.parentContext.scheduleTask(function0);
    }

    @Override // unnamed.ComposerContext
    public final void removeObserver(Composer composer) {
        HashSet hashSetEmptySet = this.observedSets;
        if (hashSetEmptySet != null) {
            Iterator it = hashSetEmptySet.iterator();
            while (it.hasNext()) {
                // A null composer throws NullPointerException, but only when at least one set was
                // recorded; a composer that is not a ComposerImpl fails the cast.
                composer.getClass();
                ((Set) it.next()).remove(((ComposerImpl) composer).inspectionKey());
            }
        }
        // Stops tracking the composer, so a later clearTracked no longer touches its key.
        ListCasts.asMutable(this.pendingStates).remove(composer);
    }

    @Override // unnamed.ComposerContext
    public final void runInContext(ChannelMarker channelMarker, Function2 function2) {
        this.parent.parentContext.runInContext(channelMarker, function2);
    }

    @Override // unnamed.ComposerContext
    public final void trackChild(ComposerImpl composerImpl) {
        // Only this method adds to pendingStates.
        this.pendingStates.add(composerImpl);
    }
}
