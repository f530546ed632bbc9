/*
 * The app's widget kit (UiComponents) under the member names the main screen calls: the same
 * widgets, with the main screen's modifier and callback types handed on to UiComponents' own.
 */
package unnamed;

public abstract class Widgets {

    /** A main-screen modifier as UiComponents takes it (null stays null, so defaults apply). */
    private static ya1 modifier(UiModifier modifier) {
        if (modifier == null || modifier instanceof ya1) {
            return (ya1) modifier;
        }
        return new ya1.Part(modifier::applyTo);
    }

    private static id0 action(Callback0 callback) {
        return callback == null ? null : () -> callback.invoke();
    }

    public static final void sectionCard(UiModifier modifier, ComposableLambda content, UiComposer composer,
            int changed, int defaults) {
        UiComponents.card(modifier(modifier), content, composer, changed, defaults);
    }

    /** sizedText without its singleLine parameter, which keeps its default. */
    public static final void titleText(String text, int fontSize, long color, UiModifier modifier,
            UiComposer composer, int changed, int defaults) {
        UiComponents.sizedText(text, fontSize, color, modifier(modifier), false, composer, changed, defaults | 16);
    }

    public static final void heading(String text, UiModifier modifier, long color, UiComposer composer, int changed,
            int defaults) {
        UiComponents.sectionLabel(text, modifier(modifier), color, composer, changed, defaults);
    }

    public static final void pillButton(String text, Callback0 onClick, UiModifier modifier, boolean filled,
            boolean selected, UiComposer composer, int changed, int defaults) {
        UiComponents.chip(text, action(onClick), modifier(modifier), filled, selected, composer, changed, defaults);
    }

    public static final void roundIconButton(IconType icon, Callback0 onClick, float size, boolean selected,
            UiComposer composer, int changed, int defaults) {
        UiComponents.iconButton(icon, action(onClick), size, selected, composer, changed, defaults);
    }

    public static final void valueSlider(int value, IntSpan range, Callback1 onValueChange, UiModifier modifier,
            int steps, boolean showTicks, Callback1 onValueChangeFinished, UiComposer composer, int changed,
            int defaults) {
        kd0 change = onValueChange::invoke;
        kd0 finished = onValueChangeFinished == null ? null : onValueChangeFinished::invoke;
        UiComponents.slider(value, new yn0(range.first, range.last, range.step), change, modifier(modifier), steps,
                showTicks, finished, composer, changed, defaults);
    }

    public static final void menuIcon(float height, UiComposer composer, int changed) {
        UiComponents.sliderThumb(height, composer, changed);
    }

    /** heading under the name the settings sections call (SettingsContent). */
    public static final void sectionLabel(String text, UiModifier modifier, long color, UiComposer composer,
            int changed, int defaults) {
        heading(text, modifier, color, composer, changed, defaults);
    }

    /** pillButton under the name the settings sections call, with their Action callback. */
    public static final void textButton(String text, Action onClick, UiModifier modifier, boolean filled,
            boolean selected, UiComposer composer, int changed, int defaults) {
        pillButton(text, onClick::invoke, modifier, filled, selected, composer, changed, defaults);
    }
}
