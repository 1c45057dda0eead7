/*
 * One class pairs a byte tag with an untyped value and implements many unrelated interfaces. Each
 * constructor stores one kind of object, and each method casts value to the type it needs, such as
 * a Ktor ParametersBuilder, a ByteArrayPool, a Screen, a Task, a View, an RxJava Observer or a
 * list of ProtoBuf types. A method works only on an instance built around a matching value,
 * because any other value makes its cast throw ClassCastException. Methods that call through a
 * null value throw NullPointerException, while hideKeyboard and restoreFocus check for null and do
 * nothing.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.datadog.android.api.InternalLogger;
import com.datadog.android.sessionreplay.internal.async.SnapshotRecordedDataQueueItem;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.memory.ByteArrayPool;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.runtime.internal.bolts.Task;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreaders.CardreaderConnectionId;
import com.squareup.cardreaders.StateLogger;
import com.squareup.cardreaders.TcpBackendWorkflow;
import com.swmansion.rnscreens.Screen;
import com.swmansion.rnscreens.events.ScreenTransitionProgressEvent;
import com.swmansion.rnscreens.gamma.tabs.container.TabsContainer;

import io.ktor.http.CodecsKt;
import io.ktor.http.Parameters;
import io.ktor.http.ParametersBuilder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.Response;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public class TypedHolder2 implements ParametersBuilder, DeclarationSource, WorkflowFactory, Observer, SqlStatement, RefCounted, NullIssueBundle {
    /**
     * Fixed per instance. toString uses tag 1 to print the stored LazyJavaPackageFragment with its
     * binary class names, and any other tag falls back to Object.toString.
     */
    public final byte tag;
    /**
     * Not final: it holds whatever the constructor stored, and nothing checks that it matches the
     * tag.
     */
    public Object value;

    /**
     * Stores any tag and value pair as given, so the caller must pick a value that suits the
     * methods it will call.
     */
    public TypedHolder2(byte tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    /**
     * Only tag 22 creates a value here: a fresh Task, which setResult, setException
     * and cancelIfNotCompleted rely on. Other tags leave value null.
     */
    public TypedHolder2(byte tag) {
        this.tag = tag;
        switch (tag) {
            case 22:
                this.value = new Task();
                break;
        }
    }

    /**
     * checkArgument is given a constant true, so it never throws. copyStream borrows its buffers
     * from the pool stored here.
     */
    public TypedHolder2(ByteArrayPool value) {
        this.tag = (byte) 7;
        Preconditions.checkArgument(Boolean.TRUE);
        this.value = value;
    }

    public TypedHolder2(Function1 value) {
        this.tag = 13;
        // A null callback throws NullPointerException here rather than at first use.
        value.getClass();
        this.value = value;
    }

    public TypedHolder2(ComposeRenderer composeRenderer) {
        tag = 29;
        // The renderer is held through a WeakReference, so this holder does not keep it reachable.
        value = new WeakReference(composeRenderer);
    }

    public TypedHolder2(InternalLogger scheduler) {
        tag = 3;
        // A null logger throws NullPointerException here.
        scheduler.getClass();
        value = scheduler;
    }

    public TypedHolder2(Field field) {
        this.tag = (byte) 17;
        this.value = field;
        // The field is made accessible at construction, so later reads through it skip Java access
        // checks. setAccessible can itself throw if the runtime forbids access.
        field.setAccessible(true);
    }

    public TypedHolder2(ProtoBuf.TypeTable typeTable) {
        this.tag = (byte) 25;
        List typeList = typeTable.getTypeList();
        // Without a first-nullable index, the proto's type list is stored as is. With one, a new
        // list is built in which every type at or after that index is rebuilt as nullable. For
        // example, with four types and first-nullable 2, types 0 and 1 are kept and types 2 and 3
        // become copies with nullable set.
        if (typeTable.hasFirstNullable()) {
            int firstNullable = typeTable.getFirstNullable();
            Iterable typeList2 = typeTable.getTypeList();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(typeList2, 10));
            Iterator it = typeList2.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // i turns negative only after int overflow, which throwIndexOverflow turns into an
                // error.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ProtoBuf.Type protoBuf$Type = (ProtoBuf.Type) next;
                if (i >= firstNullable) {
                    // types from the first nullable index onward are rebuilt as nullable
                    ProtoBuf.Type.Builder protoTypeOrBuilder = protoBuf$Type.toBuilder();
                    protoTypeOrBuilder.setNullable(true);
                    protoBuf$Type = protoTypeOrBuilder.buildPartial();
                    // buildPartial skips the required-field check, so the check is done here. A
                    // copy missing required fields throws UninitializedMessageException.
                    if (!protoBuf$Type.isInitialized()) {
                        throw new UninitializedMessageException(protoBuf$Type);
                    }
                }
                arrayList.add(protoBuf$Type);
                i = i2;
            }
            typeList = arrayList;
        }
        this.value = typeList;
    }

    /**
     * Each value element is null-checked and encoded with spaceToPlus true. The name is encoded
     * with it false, so a space in a name becomes %20 instead.
     */
    @Override
    public void appendAll(String encodedName, Iterable encodedValues) {
        encodedName.getClass();
        encodedValues.getClass();
        ParametersBuilder builder = (ParametersBuilder) this.value;
        String name = CodecsKt.encodeURLParameter(encodedName, false);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(encodedValues, 10));
        Iterator it = encodedValues.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            str.getClass();
            arrayList.add(CodecsKt.encodeURLParameter(str, true));
        }
        builder.appendAll(name, arrayList);
    }

    @Override
    public void bindTo(SqliteProgram programStatement) {
    }

    public void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        ByteArrayPool pool = (ByteArrayPool) this.value;
        // A buffer requested at 16384 bytes is borrowed for the whole copy, and no read uses more
        // than 16384 bytes of it.
        byte[] bytes = pool.get(16384);
        try {
            int i = inputStream.read(bytes, 0, 16384);
            // Copies until read returns -1. A read of 0 bytes writes nothing and loops again.
            while (i != -1) {
                outputStream.write(bytes, 0, i);
                i = inputStream.read(bytes, 0, 16384);
            }
        } finally {
            // The buffer goes back to the pool even when a read or write throws, so failed copies
            // do not drain the pool.
            pool.release(bytes);
        }
    }

    public void dispatchTransitionProgress(float positionFloat, boolean closing, boolean goingForward) {
        Screen screen = (Screen) this.value;
        // Progress is clamped to 0..1 and coded 1 at exactly 0, 2 at exactly 1 and 3 in between.
        // For example, 1.4 clamps to 1.0 and gives 2, while 0.5 gives 3.
        float progress = RangesKt.coerceIn(positionFloat, 0.0f, 1.0f);
        int i = progress == 0.0f ? 1 : progress == 1.0f ? 2 : 3;
        EventDispatcher eventDispatcher = screen.getReactEventDispatcher();
        // With no React event dispatcher, the event is dropped.
        if (eventDispatcher != null) {
            eventDispatcher.dispatchEvent(new ScreenTransitionProgressEvent(UIManagerHelper.getSurfaceId(screen), screen.getId(), progress, closing, goingForward, (short) i));
        }
    }

    /**
     * Indexes the list built by the ProtoBuf.TypeTable constructor, so the nullable rewriting is
     * already applied. An index out of range throws IndexOutOfBoundsException.
     */
    public ProtoBuf.Type getProtoType(int index) {
        return (ProtoBuf.Type) ((List) this.value).get(index);
    }

    /**
     * Entries come from a Parameters built from the inner builder through
     * ReactFeatureFlagsUtils.copyHeaders. No decoding is applied here, unlike names, get and
     * getAll.
     */
    @Override
    public Set entries() {
        return ReactFeatureFlagsUtils.copyHeaders((ParametersBuilder) this.value).entries();
    }

    @Override
    public Parameters build() {
        return ReactFeatureFlagsUtils.copyHeaders((ParametersBuilder) this.value);
    }

    // The rest of the decoded view over the encoded parameters (Ktor's ParametersBuilder): names
    // and values go in URL-encoded, values with spaces as '+', and come back out decoded.

    private static String decodeComponent(String encoded, boolean plusIsSpace) {
        // Decodes the whole string as UTF-8. With plusIsSpace true, '+' becomes a space, which is
        // used for values; names pass false, so a '+' in a name stays.
        return CodecsKt.decodeURLQueryComponent(encoded, 0, encoded.length(), plusIsSpace, kotlin.text.Charsets.UTF_8);
    }

    private static List encodeValues(Iterable values) {
        ArrayList encoded = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (Object value : values) {
            encoded.add(CodecsKt.encodeURLParameterValue((String) value));
        }
        return encoded;
    }

    @Override
    public boolean getCaseInsensitiveName() {
        return ((ParametersBuilder) this.value).getCaseInsensitiveName();
    }

    @Override
    public List getAll(String name) {
        List encoded = ((ParametersBuilder) this.value).getAll(CodecsKt.encodeURLParameter(name, false));
        // A name with no entry gives null, not an empty list.
        if (encoded == null) {
            return null;
        }
        ArrayList decoded = new ArrayList(encoded.size());
        for (Object value : encoded) {
            decoded.add(decodeComponent((String) value, true));
        }
        return decoded;
    }

    @Override
    public boolean contains(String name) {
        return ((ParametersBuilder) this.value).contains(CodecsKt.encodeURLParameter(name, false));
    }

    @Override
    public boolean contains(String name, String value) {
        return ((ParametersBuilder) this.value).contains(CodecsKt.encodeURLParameter(name, false), CodecsKt.encodeURLParameterValue(value));
    }

    @Override
    public Set names() {
        // The inner names keep their insertion order. Two encoded names that decode to the same
        // text collapse into one entry.
        java.util.LinkedHashSet decoded = new java.util.LinkedHashSet();
        for (Object name : ((ParametersBuilder) this.value).names()) {
            decoded.add(decodeComponent((String) name, false));
        }
        return decoded;
    }

    @Override
    public boolean isEmpty() {
        return ((ParametersBuilder) this.value).isEmpty();
    }

    @Override
    public void set(String name, String value) {
        ((ParametersBuilder) this.value).set(CodecsKt.encodeURLParameter(name, false), CodecsKt.encodeURLParameterValue(value));
    }

    @Override
    public String get(String name) {
        String encoded = ((ParametersBuilder) this.value).get(CodecsKt.encodeURLParameter(name, false));
        // The value is decoded the same way as in getAll, with '+' read as a space.
        return encoded == null ? null : decodeComponent(encoded, true);
    }

    @Override
    public void append(String name, String value) {
        ((ParametersBuilder) this.value).append(CodecsKt.encodeURLParameter(name, false), CodecsKt.encodeURLParameterValue(value));
    }

    @Override
    public void appendAll(io.ktor.util.StringValues stringValues) {
        // Each entry goes through appendAll(String, Iterable), so its name and values are encoded
        // exactly as in a single call.
        for (Object entry : stringValues.entries()) {
            Map.Entry nameAndValues = (Map.Entry) entry;
            appendAll((String) nameAndValues.getKey(), (Iterable) nameAndValues.getValue());
        }
    }

    @Override
    public void appendMissing(io.ktor.util.StringValues stringValues) {
        // Each entry goes through appendMissing(String, Iterable), whose values are encoded by
        // encodeValues rather than by the encodeURLParameter call that appendAll uses.
        for (Object entry : stringValues.entries()) {
            Map.Entry nameAndValues = (Map.Entry) entry;
            appendMissing((String) nameAndValues.getKey(), (Iterable) nameAndValues.getValue());
        }
    }

    @Override
    public void appendMissing(String name, Iterable values) {
        ((ParametersBuilder) this.value).appendMissing(CodecsKt.encodeURLParameter(name, false), encodeValues(values));
    }

    @Override
    public void remove(String name) {
        ((ParametersBuilder) this.value).remove(CodecsKt.encodeURLParameter(name, false));
    }

    @Override
    public boolean remove(String name, String value) {
        return ((ParametersBuilder) this.value).remove(CodecsKt.encodeURLParameter(name, false), CodecsKt.encodeURLParameterValue(value));
    }

    @Override
    public void removeKeysWithNoEntries() {
        ((ParametersBuilder) this.value).removeKeysWithNoEntries();
    }

    @Override
    public void clear() {
        ((ParametersBuilder) this.value).clear();
    }

    public void hideKeyboard() {
        View view = (View) this.value;
        // A null view makes this do nothing.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void notifyVisibilityChanged(View v, int childId, boolean isVisible) {
        ((AutofillManager) this.value).notifyViewVisibilityChanged(v, childId, isVisible);
    }

    @Override
    public EasingCurve get(int index) {
        // Every index returns the same stored value, cast to EasingCurve.
        return (EasingCurve) this.value;
    }

    @Override
    public String getSql() {
        return (String) this.value;
    }

    public void cancelIfNotCompleted() {
        // When trySetCancelled returns false, the message goes to
        // PreconditionHelpers.throwIllegalState. setException and setResult follow the same
        // pattern with their own try calls.
        if (((Task) this.value).trySetCancelled$ReactAndroid_release()) {
            return;
        }
        PreconditionHelpers.throwIllegalState("Cannot cancel a completed task.");
    }

    public void setException(Exception exception) {
        Task task = (Task) this.value;
        if (task.trySetError$ReactAndroid_release(exception)) {
            return;
        }
        PreconditionHelpers.throwIllegalState("Cannot set the error on a completed task.");
    }

    @Override
    public void release() {
        // release and retain work as a pair on the queue's last item: retain raises its
        // pendingJobs count and release lowers it.
        RecordedDataQueueRefs recordedDataQueueRefs = (RecordedDataQueueRefs) this.value;
        SnapshotRecordedDataQueueItem snapshotRecordedDataQueueItem = recordedDataQueueRefs.getLastItem();
        if (snapshotRecordedDataQueueItem != null) {
            // The count is lowered before tryToConsumeItems runs, so the consume attempt sees the
            // release. The attempt happens even when there is no last item.
            snapshotRecordedDataQueueItem.pendingJobs.decrementAndGet();
        }
        recordedDataQueueRefs.getRecordedDataQueueHandler().tryToConsumeItems();
    }

    public void setResult(Object result) {
        if (((Task) this.value).trySetResult$ReactAndroid_release(result)) {
            return;
        }
        PreconditionHelpers.throwIllegalState("Cannot set the result of a completed task.");
    }

    @Override
    public void retain() {
        SnapshotRecordedDataQueueItem snapshotRecordedDataQueueItem = ((RecordedDataQueueRefs) this.value).getLastItem();
        if (snapshotRecordedDataQueueItem != null) {
            snapshotRecordedDataQueueItem.pendingJobs.incrementAndGet();
        }
    }

    public void restoreFocus() {
        View focusView = (View) this.value;
        if (focusView != null) {
            View viewFindFocus;
            // A view in edit mode, or one that edits text, takes focus itself. Otherwise the view
            // that already has focus under the root is used, and failing that the root's content
            // view.
            if (focusView.isInEditMode() || focusView.onCheckIsTextEditor()) {
                focusView.requestFocus();
                viewFindFocus = focusView;
            } else {
                viewFindFocus = focusView.getRootView().findFocus();
            }
            if (viewFindFocus == null) {
                viewFindFocus = focusView.getRootView().findViewById(android.R.id.content);
            }
            // The keyboard runnable is posted to the chosen view only while that view has window
            // focus.
            if (viewFindFocus == null || !viewFindFocus.hasWindowFocus()) {
                return;
            }
            viewFindFocus.post(new FocusKeyboardRunnable(viewFindFocus, (byte) 2));
        }
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 1:
                LazyJavaPackageFragment classMappingOwner = (LazyJavaPackageFragment) this.value;
                // Prints the fragment followed by the keys of its binary class map.
                return classMappingOwner + ": " + classMappingOwner.getBinaryClasses$descriptors_jvm().keySet();
            default:
                return super.toString();
        }
    }

    @Override
    public void onComplete() {
        ((Observer) this.value).onComplete();
    }

    /**
     * An upstream error is not passed on as an error: instead the observer gets one new
     * WrappingKeyManager as a next item, followed by onComplete. A null error throws inside the
     * try, so the observer receives that NullPointerException through onError instead.
     */
    @Override
    public void onError(Throwable error) {
        Observer observer = (Observer) this.value;
        try {
            if (error == null) {
                throw new NullPointerException("error == null");
            }
            observer.onNext(new WrappingKeyManager((byte) 0));
        } catch (Throwable th) {
            try {
                // If the observer's own onError throws, fatal errors are rethrown. Any other error
                // is combined with the first into a CompositeException for RxJavaPlugins, and
                // onComplete is then skipped.
                observer.onError(th);
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                RxJavaPlugins.onError(new CompositeException(th, th2));
            }
            return;
        }
        observer.onComplete();
    }

    @Override
    public void onNext(Object response) {
        Response apiResponse = (Response) response;
        Observer observer = (Observer) this.value;
        if (apiResponse != null) {
            // The response itself is not forwarded: each non-null response becomes a new
            // WrappingKeyManager for the observer.
            observer.onNext(new WrappingKeyManager((byte) 0));
        } else {
            // A null response goes to Unreachable.throwNullPointer instead of to the observer.
            Unreachable.throwNullPointer("response == null");
        }
    }

    @Override
    public void onSubscribe(Disposable handle) {
        ((Observer) this.value).onSubscribe(handle);
    }

    @Override
    public CreateFeaturesSource createCardReader(EmptyMarker repository, CardreaderConnectionId cardReaderContext, RenderContext2 cardreaderHub, ParameterList parametersFromField) {
        // A null repository or cardReaderContext throws NullPointerException.
        repository.getClass();
        cardReaderContext.getClass();
        FeatureFlagStore readerRequestFactory = (FeatureFlagStore) this.value;
        // The StateLogger uses the stored store's client together with the reader's identifier and
        // id. The same identifier is passed again to the workflow.
        return new TcpBackendWorkflow(repository, new StateLogger(readerRequestFactory.client, "TcpBackendWorkflow", cardReaderContext.getCardreaderIdentifier(), cardReaderContext.getId()), cardReaderContext.getCardreaderIdentifier());
    }
}
