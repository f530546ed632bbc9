/*
 * The side key's settings: the learned key code, the action bound to each press type, the
 * learning flag and whether the accessibility service is on. They live in state flows that
 * SideKeyService and the settings section read, and are saved in the "torbeza" preferences
 * (side_key_code and one entry per press type holding the action's name).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.EnumMap;
import java.util.Map;

public final class SideKeySettings {
    private SideKeySettings() {
    }

    /** The learned key: an Android key code, or 100000 + the scan code; 0 when none. */
    public static final StateHolder keyCode = new StateHolder(0);
    /** True while the next key release is to be learned. */
    public static final StateHolder learning = new StateHolder(Boolean.FALSE);
    /** True while SideKeyService is switched on in the accessibility settings. */
    public static final StateHolder enabled = new StateHolder(Boolean.FALSE);
    /** Map of PressType to SideKeyAction, holding every press type. */
    public static final StateHolder actions = new StateHolder(read(null));

    /** Preferences the bindings are saved to, once a context was seen. */
    private static SharedPreferences prefs;

    /** Reads the saved key and bindings; the service is on if the system lists it as enabled. */
    public static void load(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("torbeza", Context.MODE_PRIVATE);
        keyCode.update(null, prefs.getInt("side_key_code", 0));
        actions.update(null, read(prefs));
        String services = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        String name = context.getPackageName() + "/app.torbeza.SideKeyService";
        enabled.update(null, services != null && services.contains(name));
    }

    /** Called by the connected service: loads the settings and marks the service as on. */
    public static void attach(Context context) {
        load(context);
        enabled.update(null, Boolean.TRUE);
    }

    /** Binds action to the press type, in memory and in the preferences. */
    public static void bind(PressType type, SideKeyAction action) {
        Map<PressType, SideKeyAction> map = new EnumMap<>((Map<PressType, SideKeyAction>) actions.getValue());
        map.put(type, action);
        actions.update(null, map);
        if (prefs != null) {
            prefs.edit().putString(type.prefKey, action.name()).apply();
        }
    }

    /** The bindings saved in prefs (defaults where none or unknown is saved). */
    private static Map<PressType, SideKeyAction> read(SharedPreferences prefs) {
        Map<PressType, SideKeyAction> map = new EnumMap<>(PressType.class);
        for (PressType type : PressType.values()) {
            SideKeyAction action = type.defaultAction;
            String saved = prefs != null ? prefs.getString(type.prefKey, null) : null;
            for (SideKeyAction candidate : SideKeyAction.values()) {
                if (candidate.name().equals(saved)) {
                    action = candidate;
                }
            }
            map.put(type, action);
        }
        return map;
    }

    /**
     * One binding row of the side key section: the press type, then a button naming its action;
     * each tap binds the next action in the list.
     */
    public static void bindingRow(PressType type, SideKeyAction action, Object composerIn, int changed) {
        se0 composer = ((se0) composerIn).startRestartGroup(-1702457151);
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
        ComposeUi.layout(composer, ComposeUi.ROW, null, () -> {
            ComposeUi.text(composer, new WeightModifier(1.0f, true), type.label, ComposeUi.argb(colors.primary), 15f, false, 1);
            ComposeUi.button(composer, null, action.label, true,
                    () -> bind(type, SideKeyAction.values()[(action.ordinal() + 1) % SideKeyAction.values().length]));
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                bindingRow(type, action, c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The side key section of the setup guide and the settings: the states collected for
     * recomposition, drawn by SpeakerSettingsContent (tag 1).
     */
    public static void section(int changed, se0 composerIn) {
        se0 composer = composerIn.startRestartGroup(-1123506240);
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
        if (prefs == null) {
            load(context);
        }
        new SpeakerSettingsContent(new Palette(colors), context, new FlowValue(learning, composer), new FlowValue(enabled, composer),
                new FlowValue(keyCode, composer), new FlowValue(actions, composer)).invoke(null, composer, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                section(changed | 1, (se0) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A flow's collected value that writes back to the flow (the learn row sets learning). */
    private static final class FlowValue implements MutableValue {
        private final StateHolder flow;
        private final StateValue collected;

        FlowValue(StateHolder flow, Object composer) {
            this.flow = flow;
            this.collected = UiFunctions.collectAsState(flow, composer);
        }

        @Override
        public Object getValue() {
            return collected.getValue();
        }

        @Override
        public void setValue(Object value) {
            flow.update(null, value);
        }
    }
}
