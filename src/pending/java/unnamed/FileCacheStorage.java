/*
 * Stores cached resources as files, and through the same four untyped slots and flag serves
 * several other roles whose methods cast the slots differently. For the disk cache, first is the
 * root directory and second the base directory. Each resource lives at
 * "<second>/<bucket>/<id>.cnt", where the bucket comes from the id's hash mod 100, and insert
 * creates its temporary files in that bucket. Other methods treat the slots as an HTTP cache edit,
 * component builder sets, pointer-input state, an image compositor or scroll holders, and each
 * works only when the slots hold the types it casts to.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.HitPathTracker;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

import com.facebook.imagepipeline.animated.impl.AnimatedImageCompositor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import okhttp3.Cache;

public final class FileCacheStorage implements CacheStorage, StorageBackend {

    // Shared slots; their meaning depends on which of the methods below is used.
    public boolean flag;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    @Override
    public void purgeUnexpectedResources() {
        // Walks the whole root directory, not just the base directory, handing each entry to a
        // FileVisitorSwitch of kind 3 bound to this storage.
        ChannelFactory.walkFileTree((File) this.first, new FileVisitorSwitch((byte) 3, this));
    }

    @Override
    public com.facebook.cache.disk.a insert(String resourceId, CacheKeyInfo debugInfo) throws IOException {
        File directory = new File(this.getSubdirectoryPath(resourceId));
        // The bucket directory may not exist yet for the first resource that hashes into it.
        if (!directory.exists()) {
            DirectoryUtils.mkdirs(directory);
        }
        // createTempFile puts random characters between "<id>." and ".tmp", giving the form
        // parseFileInfo expects. A one-character id makes the prefix shorter than three
        // characters, and createTempFile then throws IllegalArgumentException.
        File temporary = File.createTempFile(resourceId.concat("."), ".tmp", directory);
        return new com.facebook.cache.disk.a(this, resourceId, temporary);
    }

    @Override
    public FileResource getResource(String resourceId, CacheKeyInfo debugInfo) {
        File file = this.getContentFile(resourceId);
        if (file.exists()) {
            // Reading an entry sets its last-modified time to now; a missing file yields null
            // rather than an exception.
            file.setLastModified(System.currentTimeMillis());
            return new FileResource(file);
        }
        return null;
    }

    @Override
    public void clearAll() {
        // listFiles returns null when the root is not a readable directory, and then nothing is
        // deleted.
        File[] files = ((File) this.first).listFiles();
        if (files != null) {
            for (File file : files) {
                ChannelFactory.deleteRecursively(file);
            }
        }
    }

    @Override
    public boolean contains(String resourceId, CacheKeyInfo debugInfo) {
        return this.getContentFile(resourceId).exists();
    }

    @Override
    public long removeEntry(StorageEntry entry) {
        File file = entry.resource.file;
        if (!file.exists()) {
            return 0L;
        }
        // The length is read before deleting because a deleted file reports 0. The result is the
        // bytes freed, 0 when the file is already absent, or -1 when the delete fails.
        long length = file.length();
        if (file.delete()) {
            return length;
        }
        return -1L;
    }

    @Override
    public Collection getEntries() {
        EntryCollector collector = new EntryCollector();
        collector.storage = this;
        collector.entries = new ArrayList<>();
        // The collector is given this storage and an empty list before the walk, and that list is
        // returned read-only.
        ChannelFactory.walkFileTree((File) this.second, collector);
        return Collections.unmodifiableList((ArrayList) collector.entries);
    }

    public void abortEdit() {
        Cache cache = (Cache) this.fourth;
        // The flag is checked and set under the cache's lock, so repeated aborts count only once
        // in the write-abort total.
        synchronized (cache) {
            if (this.flag) {
                return;
            }
            this.flag = true;
            cache.setWriteAbortCount$okhttp(cache.getWriteAbortCount$okhttp() + 1);
        }
        // Closing the sink and aborting the editor run outside the lock; an IOException from abort
        // is ignored.
        QuietCloser.close((ByteSink) this.second);
        try {
            if (false) {
                throw (IOException) null;
            }
            ((CacheEditor) this.first).abort();
        } catch (IOException ignored) {}
    }

    public void addDependency(ComponentDependency dependency) {
        Class type = dependency.type;
        // first holds the interfaces this component provides and second its dependencies; a
        // dependency on a provided interface is rejected.
        if (!((HashSet) this.first).contains(type)) {
            ((HashSet) this.second).add(dependency);
            return;
        }
        ArgumentRequirements.fail("Components are not allowed to depend on interfaces they themselves provide.");
    }

    public RegisteredComponent build() {
        if (this.third != null) {
            // Both sets are copied, so later builder calls do not change the built component.
            // fourth is passed as is, and the flag becomes 1 or 0.
            return new RegisteredComponent(new HashSet<>((HashSet) this.first), new HashSet<>((HashSet) this.second), this.flag ? 1 : 0, (ComponentCreator) this.third, (HashSet) this.fourth);
        }
        StateRequirements.fail("Missing required property: factory.");
        return null;
    }

    @Override
    public boolean isExternal() {
        return this.flag;
    }

    public File getContentFile(String resourceId) {
        String directory = this.getSubdirectoryPath(resourceId);
        // Example: id "abc" in bucket 42 gives "<second>/42/abc.cnt".
        String path = BuilderStrings.appendThree(new StringBuilder(directory), File.separator, resourceId, ".cnt");
        return new File(path);
    }

    // Parses "<id>.cnt" and "<id>.<suffix>.tmp" names; null when the file is not in its expected bucket.
    public StringPair parseFileInfo(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        StringPair info = null;
        // A name with no dot, or with its last dot at index 0, gives no match, so ".cnt" alone is
        // rejected.
        if (dot > 0) {
            String extension = name.substring(dot);
            String type = ".cnt";
            if (!".cnt".equals(extension)) {
                if (".tmp".equals(extension)) {
                    type = ".tmp";
                } else {
                    type = null;
                }
            }
            if (type != null) {
                String resourceId = name.substring(0, dot);
                if (type.equals(".tmp")) {
                    // For "abc.123.tmp" the name part is "abc.123" and the id becomes "abc";
                    // "abc.tmp" has no inner dot and returns null.
                    int innerDot = resourceId.lastIndexOf('.');
                    if (innerDot <= 0) {
                        return null;
                    }
                    resourceId = resourceId.substring(0, innerDot);
                }
                info = new StringPair(type, resourceId, (byte) 9);
            }
        }
        if (info != null) {
            String resourceId = (String) info.second;
            // The file counts only if it sits in the bucket directory its id hashes to, so a
            // misplaced file yields null.
            if (new File(this.getSubdirectoryPath(resourceId)).equals(file.getParentFile())) {
                return info;
            }
        }
        return null;
    }

    public String getSubdirectoryPath(String resourceId) {
        // The remainder lies in -99..99 before abs is applied, so abs cannot overflow; a hash of
        // -1234 gives -34 and bucket "34".
        String bucket = String.valueOf(Math.abs(resourceId.hashCode() % 100));
        return BuilderText.appendTwo(new StringBuilder().append((File) this.second), File.separator, bucket);
    }

    // Returns bit 0: dispatched, bit 1: movement consumed, bit 2: any change consumed.
    public int processPointerEvent(EmojiData event, AndroidComposeView view, boolean isInBounds) {
        HitPathTracker hitPathTracker = (HitPathTracker) this.second;
        HitResults hitResult = (HitResults) this.fourth;
        // The flag guards against reentry: a call made while an event is being processed returns 0
        // without dispatching.
        if (this.flag) {
            return 0;
        }
        int dispatched;
        int movementConsumed;
        int changeConsumed;
        try {
            this.flag = true;
            ProducedPointerEvent pointerEvent = ((TaggedDelegate) this.third).produce(event, view);
            LongObjectMap2 changes = (LongObjectMap2) pointerEvent.target;
            // The event counts as hover only when no change is pressed now and none was pressed
            // before.
            boolean isHover = true;
            int size = changes.size2();
            for (int index = 0; index < size; index++) {
                PointerInputChangeState change = (PointerInputChangeState) changes.valueAt(index);
                if (change.pressed || change.previousPressed) {
                    isHover = false;
                    break;
                }
            }
            int count = changes.size2();
            for (int index = 0; index < count; index++) {
                PointerInputChangeState change = (PointerInputChangeState) changes.valueAt(index);
                // Hover changes, and changes for which isAnimatingIn is true, are passed with
                // hitResult to root.z. Any nodes then in hitResult go to hitPathTracker.a, and
                // hitResult is cleared so the next change starts empty.
                if (isHover || Utf8Processor.isAnimatingIn(change)) {
                    LayoutNode root = (LayoutNode) this.first;
                    NodeDefaults defaults = LayoutNode.T;
                    root.z(change.position, hitResult, change.type, true);
                    if (!hitResult.nodes.isEmpty()) {
                        hitPathTracker.a(change.pointerId, hitResult, Utf8Processor.isAnimatingIn(change));
                        hitResult.clear();
                    }
                }
            }
            dispatched = hitPathTracker.b(pointerEvent, isInBounds) ? 1 : 0;
            movementConsumed = 0;
            // Movement is looked for only when the produced event's flag is false. It counts when
            // a consumed change has an offset that gm8.b does not match to 0.
            if (!pointerEvent.flag) {
                int total = changes.size2();
                for (int index = 0; index < total; index++) {
                    PointerInputChangeState change = (PointerInputChangeState) changes.valueAt(index);
                    if (!gm8.b(Utf8Processor.computeOffset(change, true), 0L) && change.isConsumed()) {
                        movementConsumed = 1;
                        break;
                    }
                }
            }
            changeConsumed = 0;
            int remaining = changes.size2();
            for (int index = 0; index < remaining; index++) {
                if (((PointerInputChangeState) changes.valueAt(index)).isConsumed()) {
                    changeConsumed = 1;
                    break;
                }
            }
        } catch (Throwable throwable) {
            // Resetting the flag before rethrowing keeps one failed event from blocking all later
            // ones.
            this.flag = false;
            throw throwable;
        }
        // Example: dispatched, no movement and a consumed change give 1 | 0 << 1 | 1 << 2 = 5.
        int result = dispatched | movementConsumed << 1 | changeConsumed << 2;
        this.flag = false;
        return result;
    }

    public boolean renderFrameSafely(int frameNumber, Bitmap bitmap) {
        try {
            ((AnimatedImageCompositor) this.third).renderFrame(frameNumber, bitmap);
            return true;
        } catch (IllegalStateException exception) {
            // A failed frame render is reported as false, with a log entry written only when level
            // 6 is enabled.
            if (SandboxEnvironmentConfig.isWarnOrAbove(6)) {
                SandboxEnvironmentConfig.logUnknownWithThrowable(6, FileCacheStorage.class.getSimpleName(), "Rendering of frame unsuccessful. Frame number: " + frameNumber, exception);
            }
            return false;
        }
    }

    public void updateScrollPosition(int index, int scrollOffset) {
        if (!(index >= 0.0F)) {
            RuntimeChecks.fail("Index should be non-negative (" + index + ")");
        }
        ((AnimatedValue) this.first).setIntValue(index);
        NearestRangeState rangeState = (NearestRangeState) this.fourth;
        // The range is recomputed only when the index changes. It starts from the index rounded
        // down to a multiple of 30 and spans from 100 before to 130 after, clamped at 0. Index 75
        // gives start 60 and the range 0 until 190; index 250 gives 140 until 370.
        if (index != rangeState.lastIndex) {
            rangeState.lastIndex = index;
            int start = index / 30 * 30;
            IntRange range = RangesKt.until(Math.max(start - 100, 0), start + 130);
            rangeState.range.setValue(range);
        }
        ((AnimatedValue) this.second).setIntValue(scrollOffset);
    }

    @Override
    public long remove(String resourceId) {
        // Follows the same result rules as removeEntry, but locates the file from the id rather
        // than taking it from an entry.
        File file = this.getContentFile(resourceId);
        if (!file.exists()) {
            return 0L;
        }
        long length = file.length();
        if (file.delete()) {
            return length;
        }
        return -1L;
    }
}
