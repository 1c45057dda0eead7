/*
 * Multi-role holder: each constructor fixes a type byte, a payload and a boolean flag, and the
 * flag's meaning follows the role. Depending on the payload it acts as a character writer over pg,
 * a file visitor over tq storage, a re-entrancy guard for iterating hosts or closing a menu panel,
 * a camera checker over b41 criteria, a text-direction test over bl8, an Rx observer that turns
 * failed HTTP responses into errors, a map or combination builder, or a protobuf report parser.
 * Each method casts payload to what its role needs, so calling it on a holder built for another
 * role fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.widget.ActionMenuView;
import androidx.camera.core.impl.CameraValidator$CameraIdListIncorrectException;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.swmansion.rnscreens.gamma.tabs.host.TabsHost;

import io.reactivex.exceptions.CompositeException;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import retrofit2.adapter.rxjava2.HttpException;

import shadow.com.bugsnag.android.ErrorType;
import shadow.com.bugsnag.android.Thread$State;

public class TypedHolder implements ol8, he4, fn7 {
    /**
     * Only toString branches on this tag (type 5); the other methods rely on the payload's runtime
     * type.
     */
    public byte type;
    public Object payload;
    /**
     * Its meaning depends on the role. It is the re-entrancy guard for forEachHost and c, the
     * terminal marker for the observer methods and the open-for-writes marker for putValue. It is
     * also the virtual-device skip for the camera checks, the default answer of isRtlPrefix, and
     * the marker that S sets and l clears.
     */
    public boolean emitting;

    public TypedHolder(pg writer) {
        this.type = (byte) 2;
        this.payload = writer;
        this.emitting = true;
    }

    /**
     * Type 7 gets an empty list for forEachHost and leaves the flag false, so the first iteration
     * may run. Every other type gets an empty HashMap with the flag set, so putValue accepts
     * entries.
     */
    public TypedHolder(byte type) {
        this.type = type;
        switch (type) {
            case 7:
                this.payload = new ArrayList();
                return;
            default:
                this.payload = new HashMap();
                this.emitting = true;
                return;
        }
    }

    /**
     * defaultResult is what isRtlPrefix answers when the algorithm is null or no character decides
     * the direction.
     */
    public TypedHolder(bl8 algorithm, boolean defaultResult) {
        this((byte) 8, algorithm);
        this.emitting = defaultResult;
    }

    /**
     * Any nonzero passive sets the flag, which addCombinations passes to each ur4 as 1; zero
     * passes 0.
     */
    public TypedHolder(int passive, Map map) {
        this.type = (byte) 4;
        this.emitting = passive != 0;
        this.payload = map;
    }

    /**
     * Hands the selector a fresh LinkedHashSet copy of set. Only an IllegalArgumentException means
     * rejection and yields false; any other exception reaches the caller.
     */
    public static boolean acceptsCameraIds(Set set, u21 cameraSelector) {
        try {
            cameraSelector.c(new LinkedHashSet(set));
            return true;
        } catch (IllegalArgumentException unused) {
            return false;
        }
    }

    @Override
    public void F(File file) {
        if (this.emitting) {
            tq storage = (tq) this.payload;
            y53 entry = storage.k(file);
            if (entry != null) {
                String extension = (String) entry.b;
                if (extension != ".tmp") {
                    xi8.k(extension == ".cnt");
                    return;
                }
                long lastModified = file.lastModified();
                ((me8) storage.e).getClass();
                // temporary files younger than 30 minutes are kept
                if (lastModified > System.currentTimeMillis() - 1800000) {
                    return;
                }
            }
        }
        file.delete();
    }

    @Override
    public void S(File file) {
        if (this.emitting || !file.equals((File) ((tq) this.payload).c)) {
            return;
        }
        this.emitting = true;
    }

    public boolean isEmitting() {
        return this.emitting;
    }

    /**
     * The payload must be the list from the type 7 constructor. A block that calls forEachHost
     * again only triggers the phc.i report and runs nothing. finally clears the flag even when the
     * block throws, so later calls still work.
     */
    public void forEachHost(Function1 block) {
        if (this.emitting) {
            phc.i("[RNScreens] Recursive emission on TabsNavigationStateObserverRegistry");
            return;
        }
        this.emitting = true;
        try {
            Iterator it = ((ArrayList) this.payload).iterator();
            while (it.hasNext()) {
                block.invoke((TabsHost) it.next());
            }
        } finally {
            this.emitting = false;
        }
    }

    @Override
    public void c(rm7 menu, boolean closing) {
        pxc panelHolder = (pxc) this.payload;
        if (this.emitting) {
            return;
        }
        this.emitting = true;
        ActionMenuView actionMenuView = panelHolder.a.a.a;
        if (actionMenuView != null) {
            androidx.appcompat.widget.c presenter = actionMenuView.t;
            if (presenter != null) {
                presenter.e();
                cn7 popup = presenter.u;
                if (popup != null && popup.b()) {
                    popup.i.dismiss();
                }
            }
        }
        panelHolder.b.onPanelClosed(108, menu);
        this.emitting = false;
    }

    @Override
    public boolean f(rm7 menu) {
        ((pxc) this.payload).b.onMenuOpened(108, menu);
        return true;
    }

    /**
     * Returns false when the flag (the virtual-device skip) is set or when neither lens is
     * required. Otherwise it tests the full set against the back (u21.c) and front (u21.b)
     * selectors, drops every camera whose id appears in liveStatuses, and tests again. It returns
     * true if a required lens was accepted before the drop but not after. Example: back required,
     * cameras {A back, B front}, liveStatuses holding A's id; the remainder {B} fails the back
     * selector, so the result is true.
     */
    public boolean needsRevalidation(LinkedHashSet linkedHashSet, Set liveStatuses) {
        b41 criteria = (b41) this.payload;
        boolean checkFront = criteria.b;
        boolean checkBack = criteria.a;
        liveStatuses.getClass();
        if (this.emitting || !(checkBack || checkFront)) {
            return false;
        }
        boolean acceptsCameraIds = acceptsCameraIds(linkedHashSet, u21.c);
        boolean acceptsCameraIds2 = acceptsCameraIds(linkedHashSet, u21.b);
        Iterable iterable = liveStatuses;
        ArrayList arrayList = new ArrayList(CollectionsKt.w(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((y01) it.next()).a());
        }
        Set set = CollectionsKt.toSet(arrayList);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : linkedHashSet) {
            // Camera ids are read through j().i() and compared with the a() values collected from
            // the statuses.
            if (!set.contains(((f11) obj).j().i())) {
                arrayList2.add(obj);
            }
        }
        Set set2 = CollectionsKt.toSet(arrayList2);
        boolean remainingAcceptsBack = acceptsCameraIds(set2, u21.c);
        boolean remainingAcceptsFront = acceptsCameraIds(set2, u21.b);
        boolean lostBack = checkBack && acceptsCameraIds && !remainingAcceptsBack;
        boolean lostFront = checkFront && acceptsCameraIds2 && !remainingAcceptsFront;
        if (lostBack) {
            return true;
        }
        return lostFront;
    }

    /**
     * Returns true when the first character with a strong direction among the first count
     * characters is right-to-left, and false when it is left-to-right. It returns the default flag
     * when none decides or the algorithm is null. Null text, a negative count or a count past the
     * length go to vla.b() and return false.
     */
    public boolean isRtlPrefix(CharSequence charSequence, int count) {
        if (charSequence != null && count >= 0 && charSequence.length() - count >= 0) {
            bl8 algorithm = (bl8) this.payload;
            if (algorithm == null) {
                return isEmitting();
            }
            // 0 = right-to-left, 1 = left-to-right, 2 = not yet known
            int state = 2;
            for (int index = 0; index < count && state == 2; index++) {
                byte directionality = Character.getDirectionality(charSequence.charAt(index));
                TypedHolder helper = nnc.a;
                // Character.getDirectionality codes: 0 is left-to-right, 1 and 2 are
                // right-to-left, 14 and 15 are the left-to-right embedding and override, and 16
                // and 17 are the right-to-left ones. Code 0 skips this block and 14 or 15 break
                // out of the switch, so both reach state = 1. Any other code stays undecided.
                // Example: in "1a", '1' is code 3 and stays undecided, then 'a' gives 1, so the
                // result is false.
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        state = 0;
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            break;
                        case 16:
                        case 17:
                            state = 0;
                            continue;
                        default:
                            state = 2;
                            continue;
                    }
                }
                state = 1;
            }
            if (state != 0) {
                if (state != 1) {
                    return isEmitting();
                }
                return false;
            }
            return true;
        }
        vla.b();
        return false;
    }

    public void markBusy() {
        this.emitting = true;
    }

    public void unmarkBusy() {
        this.emitting = false;
    }

    @Override
    public void l(File file) {
        tq storage = (tq) this.payload;
        if (!((File) storage.b).equals(file) && !this.emitting) {
            file.delete();
        }
        if (this.emitting && file.equals((File) storage.c)) {
            this.emitting = false;
        }
    }

    public void clearBusy() {
        this.emitting = false;
    }

    public void close() {
    }

    public void finish() {
    }

    @Override
    public void onComplete() {
        // After onNext has set the flag for a failed response, completion is no longer forwarded.
        if (!this.emitting) {
            ((ol8) this.payload).onComplete();
        }
    }

    @Override
    public void onError(Throwable th) {
        // A terminal signal that arrives after the flag is set is not delivered downstream; it
        // becomes the cause of an AssertionError handed to ni8.p.
        if (!this.emitting) {
            ((ol8) this.payload).onError(th);
            return;
        }
        Throwable assertionError = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
        assertionError.initCause(th);
        ni8.p(assertionError);
    }

    @Override
    public void onNext(Object obj) {
        // A successful response forwards only its body b. A failed one sets the flag before
        // onError, so any later onComplete or onError is swallowed. If the downstream onError
        // itself throws, t0c.N receives that throwable and both errors reach ni8.p as a
        // CompositeException.
        upa response = (upa) obj;
        ol8 observer = (ol8) this.payload;
        if (response.a.isSuccessful()) {
            observer.onNext(response.b);
            return;
        }
        this.emitting = true;
        HttpException httpException = new HttpException(response);
        try {
            observer.onError(httpException);
        } catch (Throwable th) {
            t0c.N(th);
            ni8.p(new CompositeException(httpException, th));
        }
    }

    @Override
    public void onSubscribe(ei3 disposable) {
        ((ol8) this.payload).onSubscribe(disposable);
    }

    /**
     * With the flag set (the virtual-device case from the Context constructor) it only logs and
     * returns. Back is checked when criteria.a is set and front when criteria.b is set. Front is
     * checked even after back fails, so both failures are logged, and the first becomes the cause
     * of the thrown exception.
     */
    public void validateCameras(s21 cameraSource) throws CameraValidator$CameraIdListIncorrectException {
        b41 criteria = (b41) this.payload;
        cameraSource.getClass();
        if (this.emitting) {
            il7.k("CameraValidator", "Virtual device with " + cameraSource.c().size() + " cameras. Skipping validation.");
            return;
        }
        RuntimeException runtimeException = null;
        il7.k("CameraValidator", "Verifying camera lens facing on " + Build.DEVICE);
        if (criteria.a) {
            try {
                // A null result makes getClass throw NullPointerException, which is caught as a
                // failure like any other RuntimeException.
                u21.c.c(cameraSource.c()).getClass();
            } catch (RuntimeException e) {
                il7.Q("CameraValidator", "Camera LENS_FACING_BACK verification failed", e);
                runtimeException = e;
            }
        }
        if (criteria.b) {
            try {
                u21.b.c(cameraSource.c()).getClass();
            } catch (RuntimeException e2) {
                il7.Q("CameraValidator", "Camera LENS_FACING_FRONT verification failed", e2);
                if (runtimeException == null) {
                    runtimeException = e2;
                }
            }
        }
        if (runtimeException != null) {
            throw new CameraValidator$CameraIdListIncorrectException("Expected camera missing from device.", cameraSource.c().size(), runtimeException);
        }
    }

    /**
     * Numbers are written as decimal text through y, so writeByte((byte) -5) appends -5.
     */
    public void writeByte(byte b) {
        ((pg) this.payload).y(String.valueOf(b));
    }

    public void writeChar(char c) {
        // b is the next free slot in the char array c. l gets that position and the count about to
        // be written before c is indexed, and b then moves past the new char.
        pg writer = (pg) this.payload;
        writer.l(writer.b, 1);
        char[] chars = (char[]) writer.c;
        int position = writer.b;
        writer.b = position + 1;
        chars[position] = c;
    }

    public void writeInt(int i) {
        ((pg) this.payload).y(String.valueOf(i));
    }

    public void writeLong(long j) {
        ((pg) this.payload).y(String.valueOf(j));
    }

    public void writeShort(short s) {
        ((pg) this.payload).y(String.valueOf((int) s));
    }

    public void writeString(String string) {
        string.getClass();
        pg writer = (pg) this.payload;
        writer.l(writer.b, string.length() + 2);
        char[] buffer = (char[]) writer.c;
        int position = writer.b;
        int start = position + 1;
        buffer[position] = '\"';
        int length = string.length();
        string.getChars(0, length, buffer, start);
        // The whole string was copied after the opening quote; this scan looks for the first
        // copied char flagged in r4c.b, and chars beyond the table are never escaped. Example:
        // writing ab at b = 0 puts quotes at 0 and 3 with a and b at 1 and 2, and leaves b at 4.
        int end = length + start;
        for (int index = start; index < end; index++) {
            char c = buffer[index];
            byte[] escapeKinds = r4c.b;
            if (c < escapeKinds.length && escapeKinds[c] != 0) {
                // rewrite the rest of the string from the first character that needs escaping
                int length2 = string.length();
                // Restarts at the first flagged char, source position index - start, and
                // overwrites the copied tail in place. l(index, 2) is called before each char, and
                // kind 1 calls l again for the full replacement from r4c.a.
                for (int sourceIndex = index - start; sourceIndex < length2; sourceIndex++) {
                    writer.l(index, 2);
                    char charAt = string.charAt(sourceIndex);
                    byte[] kinds = r4c.b;
                    if (charAt < kinds.length) {
                        byte kind = kinds[charAt];
                        if (kind != 0) {
                            if (kind == 1) {
                                String escaped = r4c.a[charAt];
                                escaped.getClass();
                                writer.l(index, escaped.length());
                                escaped.getChars(0, escaped.length(), (char[]) writer.c, index);
                                index = writer.b = escaped.length() + index;
                            } else {
                                char[] chars = (char[]) writer.c;
                                int next = index + 1;
                                chars[index] = '\\';
                                chars[next] = (char) kind;
                                index = next + 1;
                                writer.b = index;
                            }
                        } else {
                            char[] chars = (char[]) writer.c;
                            int next = index + 1;
                            chars[index] = (char) charAt;
                            index = next;
                        }
                    } else {
                        char[] chars = (char[]) writer.c;
                        int next = index + 1;
                        chars[index] = (char) charAt;
                        index = next;
                    }
                }
                // b has to be set here because the plain-char branches never update it.
                writer.l(index, 1);
                ((char[]) writer.c)[index] = '\"';
                writer.b = index + 1;
                return;
            }
        }
        buffer[end] = '\"';
        writer.b = end + 1;
    }

    /**
     * The map constructor sets the flag; once it is cleared, for example by clearBusy, the put is
     * refused and reported through phc.i.
     */
    public void putValue(String key, Serializable value) {
        if (this.emitting) {
            ((HashMap) this.payload).put(key, value);
        } else {
            phc.i("Underlying map has already been built");
        }
    }

    @Override
    public String toString() {
        // Type 5 prints FALL_THROUGH when the flag is set and otherwise String.valueOf of the
        // payload; every other type uses Object's text.
        switch (this.type) {
            case 5:
                return this.emitting ? "FALL_THROUGH" : String.valueOf(this.payload);
            default:
                return super.toString();
        }
    }

    /**
     * For each feature name it gets or creates that name's set and adds one ur4 per implicit name,
     * plus one with a null implicit name. The null key then gets one ur4 per implicit name with a
     * null feature name. Example: features [A] and implicit [x, y] give A -> (A,x), (A,y),
     * (A,null) and null -> (null,x), (null,y). The map must accept a null key.
     */
    public void addCombinations(List featureNames, List implicitFeatureNames) {
        Map map = (Map) this.payload;
        int flag = this.emitting ? 1 : 0;
        featureNames.getClass();
        implicitFeatureNames.getClass();
        Iterator it = featureNames.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Set set = (Set) map.get(str);
            if (set == null) {
                set = new LinkedHashSet();
                map.put(str, set);
            }
            Iterator it2 = implicitFeatureNames.iterator();
            while (it2.hasNext()) {
                String str2 = (String) it2.next();
                set.add(new ur4(flag, str, str2));
            }
            set.add(new ur4(flag, str, null));
        }
        Set set2 = (Set) map.get(null);
        if (set2 == null) {
            set2 = new LinkedHashSet();
            map.put(null, set2);
        }
        Iterator it3 = implicitFeatureNames.iterator();
        while (it3.hasNext()) {
            String str3 = (String) it3.next();
            set2.add(new ur4(flag, null, str3));
        }
    }

    public TypedHolder(Object app, boolean emitting, byte b) {
        this.type = b;
        this.payload = app;
        this.emitting = emitting;
    }

    /**
     * The flag marks a non-default device on API 34 or above, which validateCameras logs as
     * virtual. Back is required when a camera feature exists and the selector is absent or asks
     * for lens facing 1. Front is required when the front feature exists and the selector is
     * absent or asks for 0.
     */
    public TypedHolder(Context context, u21 cameraSelector) {
        this.type = (byte) 1;
        context.getClass();
        boolean front = true;
        this.emitting = Build.VERSION.SDK_INT >= 34 && context.getDeviceId() != 0;
        PackageManager packageManager = context.getPackageManager();
        Integer lensFacing = cameraSelector != null ? cameraSelector.b() : null;
        boolean hasSystemFeature = packageManager.hasSystemFeature("android.hardware.camera");
        boolean hasSystemFeature2 = packageManager.hasSystemFeature("android.hardware.camera.front");
        boolean back = hasSystemFeature && (lensFacing == null || lensFacing.intValue() == 1);
        if (!hasSystemFeature2 || (lensFacing != null && lensFacing.intValue() != 0)) {
            front = false;
        }
        this.payload = new b41(back, front);
    }

    public TypedHolder(byte b, Object obj) {
        this.type = b;
        this.payload = obj;
    }

    public TypedHolder(r2d source, int flag) {
        this.type = (byte) 11;
        this.payload = source;
        this.emitting = flag != 0;
    }

    /**
     * Parses a report from input and closes input on both the failure and success paths. Each
     * stack in report.d reaches onStacks as an rsc thread with id 0, using the payload as its
     * logger. Every frame becomes a placeholder rwb with empty strings and zeros. When the flag is
     * set, onMaps receives (0, "", "") once per entry of report.e.
     */
    public void parseStream(InputStream input, Function1 onStacks, Function3 onMaps, Function1 onRegisters, Function1 onLogs) throws InvalidProtocolBufferException {
        ixc report;
        try {
            pz4 message = pz4.j(ixc.f, nz1.h(input), r64.a());
            if (!pz4.g(message, true)) {
                throw new UninitializedMessageException(message).asInvalidProtocolBufferException().setUnfinishedMessage(message);
            }
            report = (ixc) message;
        } catch (Throwable th) {
            // closeFinally closes input with the parse failure attached, so the failure that
            // escapes is still the parse error.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(input, th);
            }
        }
        CloseableKt.closeFinally(input, null);
        Collection collection = Collections.unmodifiableMap(report.d).values();
        Long zero = 0L;
        for (gxc stack : (Collection<gxc>) collection) {
            AbstractList frames = stack.d;
            ArrayList list = new ArrayList(CollectionsKt.w(frames));
            for (wwc frame : (AbstractList<wwc>) frames) {
                frame.getClass();
                rwb stackFrame = new rwb("", "", zero, null);
                stackFrame.h = zero;
                stackFrame.i = zero;
                stackFrame.j = "";
                list.add(stackFrame);
            }
            String id = String.valueOf(0);
            ErrorType errorType = ErrorType.C;
            Thread$State state = Thread$State.UNKNOWN;
            i57 logger = (i57) this.payload;
            rsc thread = new rsc(id, "", errorType, state, logger);
            boolean missingFrame = false;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    missingFrame = true;
                    break;
                }
            }
            if (missingFrame) {
                thread.a("stacktrace");
            } else {
                thread.a.f = list;
            }
            onStacks.invoke(thread);
        }
        if (this.emitting) {
            Iterator iterator = report.e.iterator();
            while (iterator.hasNext()) {
                ((ywc) iterator.next()).getClass();
                onMaps.invoke(0, "", "");
            }
        }
    }
}
