/*
 * Consumes a stream of events, keeping a shared list of active events and driving view-model
 * animations from the newest one. Player events are first passed to the view model, directly while
 * it is pending and through its channel otherwise. The event kind then adds to or removes from the
 * events list, with playbackState.flag tracking whether any Play is still in it. When the list's
 * last entry differs from the one held in lastItem, a coroutine is launched in scope to animate
 * toward it, or away from the previous one when the list has emptied, and lastItem is updated.
 */
package unnamed;

import java.util.ArrayList;

public final class EventReducer implements Reducer {

    public final PlaybackState playbackState;
    public final ViewModel viewModel;
    public final ArrayList events;
    public final ItemRef lastItem;
    public final CoroutineScope scope;

    public EventReducer(PlaybackState playbackState, ViewModel viewModel, ArrayList events, ItemRef lastItem, CoroutineScope scope) {
        this.playbackState = playbackState;
        this.viewModel = viewModel;
        this.events = events;
        this.lastItem = lastItem;
        this.scope = scope;
    }

    @Override
    public final Object emit(Object param, Continuation continuation) {
        Event event = (Event) param;

        ViewModel viewModelAsync = this.viewModel;

        // Routing does not return, so the same event still goes through the list updates below.
        if (event instanceof PlayerEvent) {
            if (viewModelAsync.pending) {
                viewModelAsync.handlePlayerEvent((PlayerEvent) event);
            } else {
                viewModelAsync.channel.send(event);
            }
        }

        if (event instanceof Enqueue) {
            events.add(event);
        } else if (event instanceof Dequeue) {
            // Removal goes by the item the event carries, not by the event itself.
            events.remove(((Dequeue) event).item);
        } else if (event instanceof Play) {
            events.add(event);
            playbackState.flag = true;
        } else if (event instanceof Pause) {
            events.remove(((Pause) event).item);

            // The flag is cleared only when no Play event is left
            boolean playing = false;
            int size = events.size();
            int i = 0;
            for (; i < size; i++) {
                if (((Event) events.get(i)) instanceof Play) {
                    playing = true;
                    break;
                }
            }
            if (!playing) {
                playbackState.flag = false;
            }

        } else if (event instanceof Skip) {
            events.add(event);
        } else if (event instanceof ServiceHolder) {
            events.remove(((ServiceHolder) event).delegate);
        } else if (event instanceof Seek) {
            events.remove(((Seek) event).item);
        } else {
            // Any other kind leaves the list alone and skips the animation step.
            return Unit.INSTANCE;
        }

        // Null when the list is empty, which selects the second animation branch below.
        Event event_l = (Event) ListJoiner.lastOrNull(events);

        ViewState viewStateSync = viewModelAsync.getViewState(false);
        ItemRef tryref = this.lastItem;
        // Emissions that leave the same last entry launch nothing.
        if (!Objects2.equal(tryref.item, event_l)) {
            CoroutineScope launchScope = this.scope;
            Animation target;

            if (event_l != null) {
                // The width stays 0 unless the matching sub-state of the view state applies; for
                // example a last Play while playState is a StableEmptyKey gives 0.1f.
                float width = 0.0f;
                if (event_l instanceof Enqueue) {
                    if (viewStateSync.queueState instanceof EmptyQueueState) {
                        width = 0.08f;
                    }
                } else if (event_l instanceof Play) {
                    if (viewStateSync.playState instanceof StableEmptyKey) {
                        width = 0.1f;
                    }
                } else if (event_l instanceof Skip) {
                    if (viewStateSync.skipState instanceof LoadingState) {
                        width = 0.16f;
                    }
                }

                if (event_l instanceof Enqueue) {
                    target = Animations.NONE;
                } else if (event_l instanceof Play) {
                    target = new Animation(45, 0, Easing.STANDARD);
                } else if (event_l instanceof Skip) {
                    target = new Animation(45, 0, Easing.STANDARD);
                } else {
                    target = Animations.NONE;
                }
                final Animation ok = target;

                CoroutineLauncherKt.launch(launchScope, null, new SlideEffect(viewModelAsync, width, ok, null), 3);

            } else {
                // With the list empty, the animation is picked from the entry that was last
                // before, and only a Skip gets one other than Animations.NONE.
                Object slide = tryref.item;
                if ((((Event) slide) instanceof Enqueue)) {
                    target = Animations.NONE;
                } else if (((Event) slide) instanceof Play) {
                    target = Animations.NONE;
                } else if (((Event) slide) instanceof Skip) {
                    target = new Animation(150, 0, Easing.STANDARD);
                } else {
                    target = Animations.NONE;
                }
                final Animation ok2 = target;

                CoroutineLauncherKt.launch(launchScope, null, new AnimationTask(viewModelAsync, ok2, null, (byte) 23), 3);
            }

            if (event instanceof Stop) {
                NotifyTask the_act = new NotifyTask(viewModelAsync, null, (byte) 7);
                CoroutineLauncherKt.launch(launchScope, null, the_act, 3);
            }

            // Stored after launching so the next emission compares against this entry.
            tryref.item = event_l;
        }
        return Unit.INSTANCE;
    }
}
