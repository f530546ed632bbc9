/*
 * Wraps a single value in state and exposes, through many interfaces, operations that each cast
 * state to the type they expect. The curve methods expect a VectorCurve, and other methods expect
 * a ByteBuffer, a Parcel, a ScopeAdapter for drawing, a SignInStorage, a list or set, a
 * FragmentHost, a ProfileInstallReceiver and so on. Which methods can be used therefore depends on
 * how the holder was built, and a method whose cast does not match the held type throws
 * ClassCastException. The byte constructor chooses a starting collection or state by kind.
 * getInstance builds the one process-wide holder backed by sign-in storage, which clearPreferences
 * later empties.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.flow.MutableStateFlow;
import org.json.JSONException;

public final class ValueHolder implements Capability, DataStream, ResultCallback, ConnectionCallback, SizeCalculator, ResultListener, AnimationCurve, IndexedSpecs {
    /**
     * Set once by getInstance under the class lock and returned unchanged by every later call.
     */
    public static ValueHolder instance;
    /**
     * Its runtime type is fixed by the constructor or by getInstance, and each method assumes the
     * type it casts to.
     */
    public Object state;

    /**
     * Kind 12 builds a ManagedValuesStore and enters it. Kind 18 makes a mutable state holding
     * false, and 19 the HashSet that addAllItems fills. Kind 26 makes a SparseIntArray. Any other
     * kind gives an ArrayList of capacity 20, the key-value list that removeByKey works on.
     */
    public ValueHolder(byte kind) {
        switch (kind) {
            case 12:
                ManagedValuesStore store = new ManagedValuesStore();
                this.state = store;
                // A store that is already closed is still kept as state but is never entered.
                if (store.closed) return;
                if (store.inComposition) {
                    CompositionErrors.raise("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                }
                // inComposition becomes true only after enter returns, so if enter throws, the
                // store is still marked as outside composition.
                store.enter();
                store.inComposition = true;
                return;
            case 18:
                this.state = Factories.mutableState(Boolean.FALSE);
                return;
            case 19:
                this.state = new HashSet();
                return;
            case 26:
                // Reading the static field makes SparseDefaults initialize before the array is
                // created; the value read is not kept.
                Object ignored = SparseDefaults.marker;
                this.state = new SparseIntArray();
                return;
            default:
                this.state = new ArrayList(20);
                return;
        }
    }

    public ValueHolder(Notification notification) {
        // getClass() makes a null notification fail here with NullPointerException, instead of
        // when state is first used.
        notification.getClass();
        this.state = notification;
    }

    public ValueHolder(Object value) {
        this.state = value;
    }

    /**
     * Leaves state null; getInstance fills it right after construction.
     */
    public ValueHolder() {
    }

    /**
     * Builds the holder on the first call only; later calls return it at once, so their context is
     * never used. Both synchronized blocks lock ValueHolder.class, so the inner one re-enters the
     * monitor the outer one already holds. When a default account is stored, it selects the key
     * under which the sign-in options are read.
     */
    public static ValueHolder getInstance(Context context) {
        ValueHolder store;
        Class<ValueHolder> classLock;
        Class classLock2 = classLock = ValueHolder.class;
        synchronized (classLock) {
            // Only the application context is passed on to SignInStorage, which outlives any
            // single caller.
            context = context.getApplicationContext();
            synchronized (classLock2) {
                store = instance;
                if (store == null) {
                    store = new ValueHolder();
                    SignInStorage prefs = SignInStorage.getInstance(context);
                    store.state = prefs;
                    // prepare runs before the first getValue call on the storage.
                    prefs.prepare();
                    String authProvider = prefs.getValue("defaultGoogleSignInAccount");
                    if (!TextUtils.isEmpty(authProvider)
                            && (authProvider = prefs.getValue(SignInStorage.keyFor("googleSignInOptions", authProvider))) != null) {
                        try {
                            // The parse result is not kept, so the holder comes out the same
                            // whether or not the options parse.
                            GoogleSignInOptions.b(authProvider);
                        } catch (JSONException e) {
                            // stored options that fail to parse are ignored
                        }
                    }
                    // Published only after the storage is prepared, so no caller can see a holder
                    // whose state is unset.
                    instance = store;
                }
            }
        }
        return store;
    }

    public static void setInsetsAnimationCallback(View view, InsetsAnimationCallback callback) {
        view.setWindowInsetsAnimationCallback(new InsetsCallbackAdapter(callback));
    }

    /**
     * velocityAt, endVelocity, durationNanos and valueAt all forward their arguments unchanged to
     * the VectorCurve in state and return its answer.
     */
    @Override
    public final VectorValue velocityAt(long windowSize, VectorValue timeMark, VectorValue nextMark, VectorValue currentMark) {
        return ((VectorCurve) this.state).velocityAt(windowSize, timeMark, nextMark, currentMark);
    }

    @Override
    public final VectorValue endVelocity(VectorValue timeMark, VectorValue nextMark, VectorValue currentMark) {
        return ((VectorCurve) this.state).endVelocity(timeMark, nextMark, currentMark);
    }

    /**
     * Advances the buffer position by count bytes; a count of zero changes nothing. A negative
     * count throws an IOException via Failures, and a count past the limit makes Buffer.position
     * throw IllegalArgumentException.
     */
    public final void skipBytes(int count) {
        if (count >= 0) {
            ByteBuffer shortPacketType = (ByteBuffer) this.state;
            ((Buffer) shortPacketType).position(shortPacketType.position() + count);
            return;
        }
        Failures.throwIOException(Strings.concat("Cannot skip negative amount: ", count));
    }

    /**
     * The four floats reach clipRect as the edges of its rectangle in the order given, with flags
     * as the clip operation; no scaling or skew is applied.
     */
    public final void transform(float scaleX, float skewY, float skewX, float scaleY, int flags) {
        DrawingCanvas m = ((ScopeAdapter) this.state).canvas();
        m.clipRect(scaleX, skewY, skewX, scaleY, flags);
    }

    /**
     * Example: a stored 80 has tag 16, so it comes back as 64 | 17, which is 81. A stored 79 has
     * tag 15 and comes back unchanged.
     */
    public final long readRoundedLong() {
        Parcel middle = (Parcel) this.state;
        long l = middle.readLong();
        // the low six bits carry a tag; tags from 16 up are shifted by one
        long fraction = l & 63;
        return fraction >= 16 ? (l & ~63L) | (fraction + 1) : l;
    }

    public final void translate(float deltaX, float deltaY) {
        ((ScopeAdapter) this.state).canvas().translate(deltaX, deltaY);
    }

    /**
     * Reads a one-byte unit type and, for a known type, a float after it. Byte 1 maps to 1L << 32
     * and byte 2 to 2L << 32. Any other byte gives type 0; then no float is read and the value is
     * packed as NaN, so the parcel must have been written with this same layout.
     */
    public final long readTextUnit() {
        Parcel parcel = (Parcel) this.state;
        byte bt = parcel.readByte();
        long type = bt == 1 ? 4294967296L : bt == 2 ? 8589934592L : 0L;
        return UnitTypes.sameType(type, 0L) ?
                TextUnits.pack(0L, Float.NaN)
                : TextUnits.pack(type, parcel.readFloat());
    }

    /**
     * When EmojiSupport is already in load state 1, returns a constant: true if the editor extras
     * carry the metadata version key, the default constant otherwise. In any other state it
     * returns a new mutable state that starts as false. It also registers a load callback that
     * reaches that state through a ScopeAdapter of kind 7.
     */
    public final ReadableValue initEmojiCompat() {
        EmojiSupport compatEmoji = EmojiSupport.get();
        if (compatEmoji.getLoadState() == 1) {
            EditorInfo info = new EditorInfo();
            compatEmoji.updateEditorInfo(info);
            BaseBundle extras = info.extras;
            if (extras == null || !extras.containsKey("android.support.text.emoji.emojiCompat_metadataVersion")) {
                return ConstantValues.defaultValue;
            }
            return new ConstantValue(true);
        }
        MutableValue loadComplete = Factories.mutableState(Boolean.FALSE);

        // createAsync on the main looper makes the dispatched callbacks run on the main thread.
        Handler handler = Handler.createAsync(Looper.getMainLooper());
        handler.getClass();
        ls executor = new ls(handler, (byte) 0);

        ScopeAdapter emp = new ScopeAdapter(this, compatEmoji, loadComplete, (byte) 7);

        e50 secondLoadCallback = new e50();
        secondLoadCallback.a = emp;
        secondLoadCallback.b = executor;

        ((ReadWriteLock) compatEmoji.initLock).writeLock().lock();
        try {
            int loadState = compatEmoji.loadState;
            if (loadState == 1) executor.execute(new CallbackDispatch(secondLoadCallback));
            else if (loadState == 2) executor.execute(new CallbackDispatch(secondLoadCallback, new IllegalStateException("Initialization failed prior to registering this callback, please add an initialization callback to the EmojiCompat.Config instead to see the cause.")));
            else compatEmoji.callbacks.add(secondLoadCallback);
        } finally {
            ((ReadWriteLock) compatEmoji.initLock).writeLock().unlock();
        }
        return loadComplete;
    }

    /**
     * Shrinks the scope's size by the insets and moves the canvas origin to (left, top). Size
     * packs the width as float bits in the high 32 bits and the height in the low 32. Example: a
     * 100 x 50 size with left 10, top 5, right 20 and bottom 5 becomes 70 x 40, and the canvas
     * then translates by (10, 5).
     */
    public final void setSize(float left, float top, float right, float bottom) {
        ScopeAdapter scope = (ScopeAdapter) this.state;
        DrawingCanvas canvas = scope.canvas();

        float leftWidth = Float.intBitsToFloat((int)(scope.size() >> 32)) - (right + left);
        float rightHeight = Float.intBitsToFloat((int)(scope.size() & 0xFFFFFFFFL)) - (bottom + top);

        long j = (long) Float.floatToRawIntBits(leftWidth) << 32 | Float.floatToRawIntBits(rightHeight) & 0xFFFFFFFFL;
        // A negative or a NaN result both fail this check, because either one makes the >= 0 test
        // false. The check runs before setSize is called.
        if (!(Float.intBitsToFloat((int)(j >> 32)) >= 0.0F) || !(Float.intBitsToFloat((int)(j & 0xFFFFFFFFL)) >= 0.0F)) {
            Requirements.fail("Width and height must be greater than or equal to zero");
        }

        scope.setSize(j);
        canvas.translate(left, top);
    }

    /**
     * Holds both this holder's monitor and the storage's lock while the clear is queued. apply
     * writes asynchronously, so the change may reach disk after the lock is released.
     */
    public final synchronized void clearPreferences() {
        SignInStorage prefs = (SignInStorage) this.state;
        ReentrantLock lock = prefs.lock;
        lock.lock();
        try {
            prefs.preferences.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * isInfinite always reports finite and isEnabled always reports false; neither reads state.
     */
    @Override
    public final boolean isInfinite() {
        return false;
    }

    /**
     * Treats the list as alternating key and value entries and removes every pair whose key equals
     * str, ignoring case. The two remove(i) calls take the key and then the value that shifted
     * into its slot, and stepping i back by 2 makes the loop check index i again. Example:
     * [A,1,a,2,B,3] with "a" becomes [B,3]. A matching key in the last slot with no value after it
     * makes the second remove throw.
     */
    public final void removeByKey(String str) {
        ArrayList arrayList = (ArrayList) this.state;
        for (int i = 0; i < arrayList.size(); i += 2) {
            if (str.equalsIgnoreCase((String) arrayList.get(i))) {
                arrayList.remove(i);
                arrayList.remove(i);
                i -= 2;
            }
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityOutcome activityResult = (ActivityOutcome) result;
        FragmentHost host = (FragmentHost) this.state;
        LaunchedFragmentInfo remove = (LaunchedFragmentInfo) host.launchedFragments.pollFirst();
        if (remove == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String fragmentid = remove.who;
        int requestcode = remove.requestCode;
        FragmentNode fragment = host.fragmentStore.findByWho(fragmentid);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + fragmentid);
            return;
        }
        fragment.onActivityResult(requestcode, activityResult.resultCode, activityResult.data);
    }

    /**
     * Scales about a pivot whose x is packed as float bits in the high 32 bits and y in the low
     * 32: translate to the pivot, scale, then translate back. Example: with pivot (10, 20) and an
     * x scale of 2, x 10 stays fixed and x 11 moves to 12.
     */
    public final void transformAround(float scaleX, float skewY, long pivot) {
        DrawingCanvas canvas = ((ScopeAdapter) this.state).canvas();
        canvas.translate(Float.intBitsToFloat((int)(pivot >> 32)), Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
        canvas.scale(scaleX, skewY);
        canvas.translate(-Float.intBitsToFloat((int)(pivot >> 32)), -Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
    }

    /**
     * Wraps each Integer of items in an IntKey and adds it to the HashSet state, so state must
     * come from kind 19; a non-Integer element throws ClassCastException.
     */
    public final void addAllItems(IndexedList items) {
        for (int i = 0; i < items.size; i++) {
            int integer = ((Integer) items.get(i)).intValue();
            IntKey searchPackage = new IntKey(integer);
            ((HashSet) this.state).add(searchPackage);
        }
    }

    @Override
    public final void onError(int result, Exception exception) {
        String errorReason;
        switch (result) {
            case 1:
                errorReason = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                errorReason = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                errorReason = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                errorReason = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                errorReason = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                errorReason = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                errorReason = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                errorReason = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                errorReason = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                errorReason = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                errorReason = "";
        }
        String tag = "ProfileInstaller";
        if (result == 6 || result == 7 || result == 8) {
            Log.e(tag, errorReason, exception);
        } else {
            Log.d(tag, errorReason);
        }

        ProfileInstallReceiver broadcastReceiver = (ProfileInstallReceiver) this.state;
        broadcastReceiver.setResultCode(result);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final long durationNanos(VectorValue xb1, VectorValue xb2, VectorValue xb3) {
        return ((VectorCurve) this.state).durationNanos(xb1, xb2, xb3);
    }

    /**
     * Wraps the collector in a FlowLambda, passes it with loadCallback to b on state, and always
     * returns COROUTINE_SUSPENDED.
     */
    @Override
    public final Object collect(StreamCollector emit, ou loadCallback) {
        ((MutableStateFlow) this.state).collect(new FlowLambda(emit, (byte) 4), loadCallback);
        return wv.COROUTINE_SUSPENDED;
    }

    /**
     * Status code 0 counts as success and calls l on the client with its w field. Any other code
     * goes to the registered failure listener, and is dropped when client.o is null.
     */
    @Override
    public final void onConnectionResult(ConnectionOutcome outcome) {
        boolean u = outcome.statusCode == 0;
        com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a) this.state;
        if (u) {
            client.l(null, client.w);
        } else {
            FailedListenerHolder holder = client.o;
            if (holder != null) ((ConnectionFailedListener) holder.listener).onConnectionFailed(outcome);
        }
    }

    /**
     * Reads the float state with the current snapshot made current, restoring the previous one in
     * finally even if the read throws, then rounds the value. A rounded 0 stays 0; anything else
     * is clamped between 10% and 50% of i, using integer division. Example: with i 200, a value of
     * 150 gives 100 and a value of 5 gives 20.
     */
    @Override
    public final int calculateSize(DensityInfo density, int i) {
        StateHolder holder = (StateHolder) this.state;
        StateSnapshot snapshot = Snapshots.current();
        ReadObserver observer = snapshot != null ? snapshot.readObserver() : null;
        StateSnapshot oldSlot = Snapshots.makeCurrent(snapshot);
        int rounded;
        try {
            rounded = Objects2.roundToInt(((FloatState) holder.value).floatValue());
        } finally {
            Snapshots.restore(snapshot, oldSlot, observer);
        }
        if (rounded == 0) return 0;
        return BinaryPlist.coerceIn(rounded, (i * 10) / 100, i / 2);
    }

    @Override
    public final void onComplete() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Each parcel is rewound to position 0 before decoding and recycled afterwards, so the caller
     * must not use the parcels again. A list yields a list of MediaItems and a single Parcel
     * yields one item; anything else, null included, sends null.
     */
    public final void sendMediaItems(Object mediaItem) {
        MediaBrowserService.Result result = (MediaBrowserService.Result) this.state;
        if (mediaItem instanceof List) {
            List<Parcel> list = (List) mediaItem;
            ArrayList arrayList = new ArrayList(list.size());
            for (Parcel parcel : list) {
                parcel.setDataPosition(0);
                MediaBrowser.MediaItem item = MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel);
                arrayList.add(item);
                parcel.recycle();
            }
            result.sendResult(arrayList);
        } else if (mediaItem instanceof Parcel) {
            Parcel parcel = (Parcel) mediaItem;
            parcel.setDataPosition(0);
            result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
            parcel.recycle();
        } else {
            result.sendResult(null);
        }
    }

    @Override
    public final VectorValue valueAt(long windowSize, VectorValue timeMark, VectorValue nextMark, VectorValue currentMark) {
        return ((VectorCurve) this.state).valueAt(windowSize, timeMark, nextMark, currentMark);
    }

    /**
     * An index outside the array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final FloatSpec get(int i) {
        return ((BasicFloatSpec[]) this.state)[i];
    }

}
