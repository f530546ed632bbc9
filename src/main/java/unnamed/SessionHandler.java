/*
 * Merges update requests into one queued message, and when that message runs it refreshes the
 * owner's playback state and pushes it to every connected controller. requestUpdate narrows two
 * flags and queues message 1 only when none is pending. handleMessage rebuilds the state from the
 * player, then for each controller compares the computed position and token with the last ones
 * sent, notifies the controller and stores what it now holds. Both flags return to true at the
 * end, so each batch starts fresh. Messages are handled on the looper given to the constructor.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import java.util.List;

public final class SessionHandler extends Handler {
    /**
     * Both flags start true and are only lowered by requestUpdate until handleMessage resets them,
     * so one false request holds for the whole batch.
     */
    public boolean canUpdateMetadata;
    public boolean canUpdatePlayback;
    public final StubContext owner;

    public SessionHandler(StubContext stub, Looper looper) {
        super(looper);
        this.canUpdatePlayback = true;
        this.canUpdateMetadata = true;
        this.owner = stub;
    }

    /**
     * The flags are ANDed with their current values, so requestUpdate(true, false) followed by
     * requestUpdate(true, true) still leaves canUpdateMetadata false. The hasMessages check keeps
     * at most one message 1 queued, so several requests before the looper runs produce a single
     * dispatch.
     */
    public final void requestUpdate(boolean playback, boolean metadata) {
        this.canUpdatePlayback = playback && this.canUpdatePlayback;
        this.canUpdateMetadata = metadata && this.canUpdateMetadata;
        if (!hasMessages(1)) {
            sendEmptyMessage(1);
        }
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        StubContext stubContext = this.owner;
        SessionUtils sessionUtils = stubContext.utils;
        int what = message.what;
        // Only what == 1 is ever sent by requestUpdate; any other value throws.
        if (what != 1) {
            throw new IllegalStateException("Invalid message what=" + what);
        }
        PlaybackState playbackState = stubContext.state;
        stubContext.prepare();
        Position position = stubContext.player.getPosition();
        stubContext.prepare();
        // The new state is built from the previous state, the current position, the duration and
        // the existing flags, and is stored back on the owner before any controller is notified.
        PlaybackState nextState = playbackState.update(position, stubContext.player.getDuration(), stubContext.state.flags);
        stubContext.state = nextState;
        // The flags are copied before the loop, so requests made during dispatch affect only the
        // next batch until the reset at the end clears them.
        boolean updatePlayback = this.canUpdatePlayback;
        boolean updateMetadata = this.canUpdateMetadata;
        PlaybackState stateNormalized = sessionUtils.normalize(nextState);
        ControllerRegistry controllerRegistry = sessionUtils.registry;
        PlaybackState playbackStateCompute = sessionUtils.compute(stateNormalized);
        Token openSession = playbackStateCompute.token;
        Position position2 = playbackStateCompute.position;
        List<z61> controllers = controllerRegistry.getControllers();
        ControllerMap controllerMap = (ControllerArrayMap) controllerRegistry.infos;
        int index = 0;
        while (index < controllers.size()) {
            z61 controllerInfo = controllers.get(index);
            try {
                if (controllerRegistry.isConnected(controllerInfo)) {
                    controllerRegistry.checkThread();
                    ControllerEntry controllerEntry = (ControllerEntry) controllerMap.get(controllerInfo);
                    controllerEntry.getClass();
                    Position position3 = controllerEntry.lastPosition;
                    controllerRegistry.checkThread();
                    ControllerEntry controllerEntry2 = (ControllerEntry) controllerMap.get(controllerInfo);
                    controllerEntry2.getClass();
                    Token token = controllerEntry2.lastToken;
                    // keepPosition is true only when the playback flag is still true and the
                    // computed position equals the entry's lastPosition. With the flag false it is
                    // false even for equal positions. keepToken follows the same rule for tokens.
                    boolean keepPosition = updatePlayback && position2.equals(position3);
                    boolean keepToken = updateMetadata && openSession.equals(token);
                    Record record = controllerRegistry.findRecord(controllerInfo);
                    int code;
                    // A controller with a record sends its record code, and an attached controller
                    // without a record sends 0.
                    if (record != null) {
                        code = record.getCode();
                    } else {
                        // A controller without a record stops the dispatch unless it is still attached
                        if (!stubContext.isAttached(controllerInfo)) {
                            // break leaves the whole loop, so the controllers after this one are
                            // not notified in this dispatch, but the flags below are still reset.
                            break;
                        }
                        code = 0;
                    }
                    controllerRegistry.checkThread();
                    ControllerEntry controllerEntry3 = (ControllerEntry) controllerMap.get(controllerInfo);
                    controllerRegistry.checkThread();
                    ControllerEntry controllerEntry4 = (ControllerEntry) controllerMap.get(controllerInfo);
                    controllerRegistry.checkThread();
                    ControllerEntry controllerEntry5 = (ControllerEntry) controllerMap.get(controllerInfo);
                    ControllerOptions entryOptions = controllerEntry5 != null ? controllerEntry5.options : null;
                    stubContext.prepare();
                    // The options sent combine the entry's options, which are null when there is
                    // no entry, with the player's current options.
                    ControllerOptions controllerOptionsBuildOptions = ll2.B(entryOptions, stubContext.player.getOptions());
                    controllerInfo.e.notifyChanged(code, playbackStateCompute, controllerOptionsBuildOptions, keepPosition, keepToken);
                    // The stored values match what the controller was told: the previous ones when
                    // kept, the computed ones otherwise. Nothing is stored when the entry has
                    // gone.
                    Position position4 = keepPosition ? position3 : position2;
                    Token token2 = keepToken ? token : openSession;
                    controllerRegistry.checkThread();
                    ControllerEntry controllerEntry6 = (ControllerEntry) controllerMap.get(controllerInfo);
                    if (controllerEntry6 != null) {
                        controllerEntry6.lastPosition = position4;
                        controllerEntry6.lastToken = token2;
                    }
                }
            } catch (DeadObjectException unused) {
                // A dead controller is passed to flushPending on the registry, and other remote
                // failures are only logged. In both cases the loop moves on to the next index.
                sessionUtils.registry.flushPending(controllerInfo);
            } catch (RemoteException e) {
                BinaryPlist.warn("MediaSessionImpl", "Exception in " + controllerInfo, e);
            }
            index++;
        }
        // The flags are reset after the loop so the next batch starts with both updates allowed.
        this.canUpdatePlayback = true;
        this.canUpdateMetadata = true;
    }
}
