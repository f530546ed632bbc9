/*
 * "Save the queue as a playlist" from the now-playing card: the selected group's coordinator
 * saves its queue as a new Sonos playlist under the name (AVTransport SaveQueue), off the main
 * thread; the playlist then lives on the speakers. A failure is shown as the player's message.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class QueueSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZoneGroup group;
    public final String name;

    public QueueSaver(ZoneGroup group, String name, Continuation completion) {
        super(2, completion);
        this.group = group;
        this.name = name;
    }

    /** Saves the selected group's queue as name; nothing without a group. */
    public static void save(String name) {
        ZoneGroup group = SonosPlayer.getSelectedGroup();
        if (group != null) {
            BuildersKt.launch(SonosPlayer.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new QueueSaver(group, name, null));
        }
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new QueueSaver(group, name, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((QueueSaver) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List<Pair<String, String>> args = List.of(new Pair<>("InstanceID", "0"), new Pair<>("Title", name),
                new Pair<>("ObjectID", ""));
        try {
            UpnpClient.post(group.coordinator.getHost(), "/MediaRenderer/AVTransport/Control", "AVTransport",
                    "SaveQueue", args);
        } catch (Exception e) {
            SonosPlayer.INSTANCE.showMessage("Could not save the queue", "", null);
        }
        return Unit.INSTANCE;
    }
}
