/*
 * Turns the state a media session hands to a controller into a Bundle and back. fromBundle returns
 * the wrapped object at once when a SessionStateBinder stub is present. Otherwise it rebuilds
 * every field from short keys and replaces missing lists, command sets, extras and playback state
 * with empty or default values. toBundle writes the same keys and shapes button lists and the
 * playback snapshot for the interface version passed to it. A key changed in one method must
 * change in the other.
 */
package unnamed;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SessionState {
    static {
        String tag = PlatformUtil.TAG;
    }

    /**
     * Each key is the base-36 text of a small integer, so 0 to 9 give "0" to "9" and 10 to 15 give
     * "a" to "f". For example KEY_STUB is "a" and KEY_SESSION_ID is "f". The numbers are not in
     * field order, so check the whole list before adding a key.
     */
    public static final String KEY_VERSION = Integer.toString(0, 36);
    public static final String KEY_BINDER = Integer.toString(1, 36);
    public static final String KEY_SESSION_ACTIVITY = Integer.toString(2, 36);
    public static final String KEY_SESSION_COMMANDS = Integer.toString(3, 36);
    public static final String KEY_PLAYER_COMMANDS = Integer.toString(4, 36);
    public static final String KEY_CONTROLLER_COMMANDS = Integer.toString(5, 36);
    public static final String KEY_SESSION_EXTRAS = Integer.toString(6, 36);
    public static final String KEY_CONTROLLER_EXTRAS = Integer.toString(11, 36);
    public static final String KEY_PLAYBACK_STATE = Integer.toString(7, 36);
    public static final String KEY_INTERFACE_VERSION = Integer.toString(8, 36);
    public static final String KEY_STUB = Integer.toString(10, 36);
    public static final String KEY_TOKEN = Integer.toString(12, 36);
    public static final String KEY_SESSION_ID = Integer.toString(15, 36);
    public static final String KEY_COMMANDS = Integer.toString(9, 36);
    public static final String KEY_CUSTOM_LAYOUT = Integer.toString(14, 36);
    public static final String KEY_AVAILABLE_COMMANDS = Integer.toString(13, 36);
    public final int version;
    /**
     * fromBundle passes this to ActionButton.fromBundle and PlayerSnapshot.fromBundle. toBundle
     * only stores it and shapes its output by its own argument.
     */
    public final int interfaceVersion;
    public final SessionInterface sessionInterface;
    public final PendingIntent sessionActivity;
    public final FixedList commands;
    public final FixedList customLayout;
    public final ArrayFixedList availableCommands;
    public final CommandSet sessionCommands;
    public final PlayerCommandSet playerCommands;
    public final PlayerCommandSet controllerCommands;
    public final Bundle sessionExtras;
    public final Bundle controllerExtras;
    public final PlayerSnapshot playbackState;
    public final MediaSession.Token token;
    public final String sessionId;

    /**
     * Stores every argument as given, with no null checks or defaults. fromBundle is where missing
     * values are replaced with empties.
     */
    public SessionState(int version, int interfaceVersion, SessionInterface sessionInterface, PendingIntent sessionActivity, FixedList commands, FixedList customLayout, ArrayFixedList availableCommands, CommandSet sessionCommands, PlayerCommandSet playerCommands, PlayerCommandSet controllerCommands, Bundle sessionExtras, Bundle controllerExtras, PlayerSnapshot playbackState, MediaSession.Token token, String sessionId) {
        this.version = version;
        this.interfaceVersion = interfaceVersion;
        this.sessionInterface = sessionInterface;
        this.sessionActivity = sessionActivity;
        this.commands = commands;
        this.customLayout = customLayout;
        this.availableCommands = availableCommands;
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommands;
        this.controllerCommands = controllerCommands;
        this.sessionExtras = sessionExtras;
        this.controllerExtras = controllerExtras;
        this.playbackState = playbackState;
        this.token = token;
        this.sessionId = sessionId;
    }

    /**
     * Decodes a bundle in the layout written by toBundle.
     */
    public static SessionState fromBundle(Bundle bundle) {
        // When a SessionStateBinder sits under KEY_STUB, its existing SessionState is returned
        // directly and none of the other keys are read.
        IBinder stub = bundle.getBinder(KEY_STUB);
        if (stub instanceof SessionStateBinder) {
            return ((SessionStateBinder) stub).sessionState;
        }
        // Missing int keys read as 0.
        int version = bundle.getInt(KEY_VERSION, 0);
        int interfaceVersion = bundle.getInt(KEY_INTERFACE_VERSION, 0);
        IBinder binder = bundle.getBinder(KEY_BINDER);
        // KEY_BINDER is required: a missing binder throws NullPointerException here, before any
        // list is parsed.
        binder.getClass();
        PendingIntent sessionActivity = (PendingIntent) bundle.getParcelable(KEY_SESSION_ACTIVITY);

        // A missing key gives ArrayFixedList.EMPTY. Otherwise every element must be a non-null
        // Bundle, and each is turned into an ActionButton according to the interfaceVersion read
        // above.
        List commandBundles = bundle.getParcelableArrayList(KEY_COMMANDS);
        ArrayFixedList commands;
        if (commandBundles != null) {
            ReadOnlyListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
            // The array starts with room for 4 buttons. When the fifth arrives (newCount 5 against
            // length 4), it is copied only if expandedCapacity returns more than the current
            // length.
            ArgumentChecks.checkNonNegative("initialCapacity", 4);
            Object[] items = new Object[4];
            int index = 0;
            int count = 0;
            while (index < commandBundles.size()) {
                Bundle buttonBundle = (Bundle) commandBundles.get(index);
                // A null element in the list throws NullPointerException here.
                buttonBundle.getClass();
                ActionButton button = ActionButton.fromBundle(interfaceVersion, buttonBundle);
                int length = items.length;
                int newCount = count + 1;
                int capacity = CapacityMath.expandedCapacity(length, newCount);
                if (capacity > items.length) {
                    items = Arrays.copyOf(items, capacity);
                }
                // count tracks the filled slots, and the array may have spare slots at the end, so
                // fromArray gets count rather than items.length.
                items[count] = button;
                index++;
                count = newCount;
            }
            commands = FixedList.fromArray(count, items);
        } else {
            ReadOnlyListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
            commands = ArrayFixedList.EMPTY;
        }

        // Same decoding as the commands list, under the custom layout key.
        List customLayoutBundles = bundle.getParcelableArrayList(KEY_CUSTOM_LAYOUT);
        ArrayFixedList customLayout;
        if (customLayoutBundles != null) {
            ReadOnlyListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
            ArgumentChecks.checkNonNegative("initialCapacity", 4);
            Object[] items = new Object[4];
            int index = 0;
            int count = 0;
            while (index < customLayoutBundles.size()) {
                Bundle buttonBundle = (Bundle) customLayoutBundles.get(index);
                buttonBundle.getClass();
                ActionButton button = ActionButton.fromBundle(interfaceVersion, buttonBundle);
                int length = items.length;
                int newCount = count + 1;
                int capacity = CapacityMath.expandedCapacity(length, newCount);
                if (capacity > items.length) {
                    items = Arrays.copyOf(items, capacity);
                }
                items[count] = button;
                index++;
                count = newCount;
            }
            customLayout = FixedList.fromArray(count, items);
        } else {
            ReadOnlyListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
            customLayout = ArrayFixedList.EMPTY;
        }

        // Same decoding again, under the available-commands key.
        List availableCommandBundles = bundle.getParcelableArrayList(KEY_AVAILABLE_COMMANDS);
        ArrayFixedList availableCommands;
        if (availableCommandBundles != null) {
            ReadOnlyListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
            ArgumentChecks.checkNonNegative("initialCapacity", 4);
            Object[] items = new Object[4];
            int index = 0;
            int count = 0;
            while (index < availableCommandBundles.size()) {
                Bundle buttonBundle = (Bundle) availableCommandBundles.get(index);
                buttonBundle.getClass();
                ActionButton button = ActionButton.fromBundle(interfaceVersion, buttonBundle);
                int length = items.length;
                int newCount = count + 1;
                int capacity = CapacityMath.expandedCapacity(length, newCount);
                if (capacity > items.length) {
                    items = Arrays.copyOf(items, capacity);
                }
                items[count] = button;
                index++;
                count = newCount;
            }
            availableCommands = FixedList.fromArray(count, items);
        } else {
            ReadOnlyListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
            availableCommands = ArrayFixedList.EMPTY;
        }

        Bundle sessionCommandsBundle = bundle.getBundle(KEY_SESSION_COMMANDS);
        // A missing command bundle gives the shared EMPTY set, never null.
        CommandSet sessionCommands = sessionCommandsBundle == null ? CommandSet.EMPTY : CommandSet.fromBundle(sessionCommandsBundle);
        Bundle controllerCommandsBundle = bundle.getBundle(KEY_CONTROLLER_COMMANDS);
        PlayerCommandSet controllerCommands = controllerCommandsBundle == null ? PlayerCommandSet.EMPTY : PlayerCommandSet.fromBundle(controllerCommandsBundle);
        Bundle playerCommandsBundle = bundle.getBundle(KEY_PLAYER_COMMANDS);
        PlayerCommandSet playerCommands = playerCommandsBundle == null ? PlayerCommandSet.EMPTY : PlayerCommandSet.fromBundle(playerCommandsBundle);
        // A null result from sanitize is replaced by Bundle.EMPTY in the constructor call below.
        Bundle sessionExtras = PlatformUtil.sanitize(bundle.getBundle(KEY_SESSION_EXTRAS));
        Bundle controllerExtras = PlatformUtil.sanitize(bundle.getBundle(KEY_CONTROLLER_EXTRAS));
        Bundle playbackStateBundle = bundle.getBundle(KEY_PLAYBACK_STATE);
        // PlayerSnapshot.DEFAULT is used when the key is missing. Otherwise the snapshot is
        // decoded according to interfaceVersion.
        PlayerSnapshot playbackState = playbackStateBundle == null ? PlayerSnapshot.DEFAULT : PlayerSnapshot.fromBundle(interfaceVersion, playbackStateBundle);
        // token and sessionId stay null when their keys are missing, matching toBundle, which
        // leaves them out when null.
        MediaSession.Token token = (MediaSession.Token) bundle.getParcelable(KEY_TOKEN);
        String sessionId = bundle.getString(KEY_SESSION_ID);
        int sdkLevel = SessionUtils.sdkLevel;
        // queryLocalInterface returns an object only when the binder's implementation lives in
        // this process. Calls then go straight to that object, not through a proxy.
        IInterface localInterface = binder.queryLocalInterface("androidx.media3.session.IMediaSession");
        SessionInterface sessionInterface;
        if (localInterface != null && localInterface instanceof SessionInterface) {
            sessionInterface = (SessionInterface) localInterface;
        } else {
            // Remote session: talk to it through a proxy over the binder.
            SessionInterfaceProxy proxy = new SessionInterfaceProxy();
            sessionInterface = proxy;
            proxy.remote = binder;
        }
        // Missing extras become Bundle.EMPTY, so states built here never hold null extras.
        return new SessionState(version, interfaceVersion, sessionInterface, sessionActivity, commands, customLayout, availableCommands, sessionCommands, playerCommands, controllerCommands, sessionExtras == null ? Bundle.EMPTY : sessionExtras, controllerExtras == null ? Bundle.EMPTY : controllerExtras, playbackState, token, sessionId);
    }

    /**
     * Encodes for a receiver at interface version intValue. That argument, not
     * this.interfaceVersion, picks the custom-layout format and is passed to every nested
     * toBundle.
     */
    public final Bundle toBundle(int intValue) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_VERSION, this.version);
        // The receiving fromBundle turns this binder back into a local interface or a proxy.
        IBinder binder = this.sessionInterface.asBinder();
        bundle.putBinder(KEY_BINDER, binder);
        bundle.putParcelable(KEY_SESSION_ACTIVITY, this.sessionActivity);
        FixedList commands = this.commands;
        // Empty lists are left out entirely. fromBundle reads a missing key as an empty list, so
        // they come back empty.
        if (!commands.isEmpty()) {
            ArrayList arrayList = new ArrayList<>(commands.size());
            int size = commands.size();
            int index = 0;
            while (index < size) {
                Object item = commands.get(index);
                index++;
                arrayList.add(((ActionButton) item).toBundle(intValue));
            }
            bundle.putParcelableArrayList(KEY_COMMANDS, arrayList);
        }
        FixedList customLayout = this.customLayout;
        if (!customLayout.isEmpty()) {
            // Receivers at version 7 or above get customLayout under its own key. For example,
            // intValue 6 instead sends the converted layout under KEY_COMMANDS, replacing any
            // commands list written there above.
            if (intValue >= 7) {
                ArrayList arrayList = new ArrayList<>(customLayout.size());
                int size = customLayout.size();
                int index = 0;
                while (index < size) {
                    Object item = customLayout.get(index);
                    index++;
                    arrayList.add(((ActionButton) item).toBundle(intValue));
                }
                bundle.putParcelableArrayList(KEY_CUSTOM_LAYOUT, arrayList);
            } else {
                // Older interface versions only read the commands key.
                ArrayFixedList converted = ActionButton.toCustomLayout(customLayout, true, true, 10);
                ArrayList arrayList = new ArrayList<>(converted.length);
                ReadOnlyListIterator listIterator = converted.listIterator(0);
                while (listIterator.hasNext()) {
                    arrayList.add(((ActionButton) listIterator.next()).toBundle(intValue));
                }
                bundle.putParcelableArrayList(KEY_COMMANDS, arrayList);
            }
        }
        ArrayFixedList availableCommands = this.availableCommands;
        // Left out when empty, as with the commands list.
        if (!availableCommands.isEmpty()) {
            ArrayList arrayList = new ArrayList<>(availableCommands.length);
            ReadOnlyListIterator listIterator = availableCommands.listIterator(0);
            while (listIterator.hasNext()) {
                arrayList.add(((ActionButton) listIterator.next()).toBundle(intValue));
            }
            bundle.putParcelableArrayList(KEY_AVAILABLE_COMMANDS, arrayList);
        }
        // Session commands are always written, even when empty, as a list of CommandEntry bundles.
        // A null sessionCommands throws NullPointerException at getClass.
        CommandSet sessionCommands = this.sessionCommands;
        sessionCommands.getClass();
        Bundle sessionCommandsBundle = new Bundle();
        ArrayList commandList = new ArrayList<>();
        Iterator iterator = sessionCommands.commands.iterator();
        while (iterator.hasNext()) {
            commandList.add(((CommandEntry) iterator.next()).toBundle());
        }
        sessionCommandsBundle.putParcelableArrayList(CommandSet.KEY_COMMANDS, commandList);
        bundle.putBundle(KEY_SESSION_COMMANDS, sessionCommandsBundle);
        PlayerCommandSet playerCommands = this.playerCommands;
        // Player and controller command sets are always written, whatever their contents.
        bundle.putBundle(KEY_PLAYER_COMMANDS, playerCommands.toBundle());
        PlayerCommandSet controllerCommands = this.controllerCommands;
        bundle.putBundle(KEY_CONTROLLER_COMMANDS, controllerCommands.toBundle());
        bundle.putBundle(KEY_SESSION_EXTRAS, this.sessionExtras);
        bundle.putBundle(KEY_CONTROLLER_EXTRAS, this.controllerExtras);
        // The snapshot is filtered by the commands that both the player and the controller sets
        // contain. The bundle carries this filtered copy, not this.playbackState unchanged.
        PlayerCommandSet intersection = CommandUtil.intersect(playerCommands, controllerCommands);
        Bundle playbackStateBundle = this.playbackState.filterByCommands(intersection, false, false).toBundle(intValue);
        bundle.putBundle(KEY_PLAYBACK_STATE, playbackStateBundle);
        // The stored interfaceVersion is written back, not intValue.
        bundle.putInt(KEY_INTERFACE_VERSION, this.interfaceVersion);
        MediaSession.Token token = this.token;
        // token and sessionId are written only when non-null, and fromBundle reads their absence
        // back as null.
        if (token != null) {
            bundle.putParcelable(KEY_TOKEN, token);
        }
        String str = this.sessionId;
        if (str != null) {
            bundle.putString(KEY_SESSION_ID, str);
        }
        return bundle;
    }
}
