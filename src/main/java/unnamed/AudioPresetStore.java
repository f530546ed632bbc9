/*
 * Keeps the preset list and the tv and phone selections in shared state holders, applies presets
 * to the current player, captures and compares the player's settings, and persists everything to
 * SharedPreferences as JSON. addPreset builds a preset from the player's volume and sound state,
 * replaces or appends it in presets, then calls savePresets. applyPreset sends only values that
 * differ and only for channels the room supports, and matchesCurrent repeats those same checks as
 * a comparison. savePresets writes nothing until prefs has been assigned.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Manages audio presets for the current player.
 */
public abstract class AudioPresetStore {

    /**
     * Starts as an empty list; every change here replaces the whole list and is followed
     * by savePresets.
     */
    public static final MutableStateFlow presets = Lists.stateOf(CollectionsKt.emptyList());
    /**
     * Both selections start null and are written by savePresets under "tv" and "phone"; putString
     * with a null value removes that key.
     */
    public static final MutableStateFlow tvSetting = Lists.stateOf(null);
    public static final MutableStateFlow phoneSetting = Lists.stateOf(null);

    /**
     * Must be assigned before presets can persist; while it is null, savePresets builds the JSON
     * and then drops it.
     */
    public static SharedPreferences prefs;

    /**
     * Built once in the static block and never merged into presets by this class.
     */
    public static final List defaultPresets;

    static {
        // Arguments follow the constructor order name, bass, treble, loudness, sub, surround,
        // musicSurround, height; for example "Film" has bass 2, treble 1, loudness on, sub 2,
        // surround 3, musicSurround 0 and height 4.
        AudioPreset[] defaults = new AudioPreset[4];
        defaults[0] = new AudioPreset("Film", 2, 1, true, 2, 3, 0, 4);
        defaults[1] = new AudioPreset("Game", 1, 2, true, 2, 5, 0, 3);
        defaults[2] = new AudioPreset("Music", 2, 1, true, 1, 0, 0, 0);
        defaults[3] = new AudioPreset("Late night", -2, 1, true, -6, 0, 0, 0);
        defaultPresets = Lists.listOf(defaults);
    }

    /**
     * Scans in list order and applies only the first preset whose name equals the argument
     * exactly; when no name matches, nothing happens.
     */
    public static void selectPreset(String nickname) {
        Iterator i = ((Iterable) AudioPresetStore.presets.getValue()).iterator();
        while (i.hasNext()) {
            AudioPreset p = (AudioPreset) i.next();
            if (p.name.equals(nickname)) {
                applyPreset(p);
                break;
            }
        }
    }

    /**
     * Saves the current settings of the player under the given name, replacing a preset with the same name.
     */
    public static boolean addPreset(String nickname) {
        // The name goes through qa2.R and qa2.Q with a bound of 16 before any lookup, so matching
        // against stored presets uses that result.
        String newNickname = qa2.Q(qa2.R(nickname).toString(), 16);
        VolumeState valVolume = (VolumeState) SonosPlayer.volumeState$delegate.getValue();
        // Returns false without changing anything when the player has no volume state yet or the
        // resulting name is empty.
        if ((valVolume != null) && (newNickname.length() != 0)) {
            SoundSettings sound = (SoundSettings) SonosPlayer.soundSettings$delegate.getValue();
            Integer sub;
            Integer surround;
            Integer musicSurround;
            Integer height;
            // Without sound settings all four channel values are stored as null, which applyPreset
            // and matchesCurrent later skip; unlike currentPreset, values are kept here whatever
            // the room supports.
            if (sound != null) {
                sub = sound.sub;
                surround = sound.surround;
                musicSurround = sound.musicSurround;
                height = sound.height;
            } else {
                sub = null;
                surround = null;
                musicSurround = null;
                height = null;
            }
            AudioPreset preset = new AudioPreset(newNickname, valVolume.bass, valVolume.treble, valVolume.loudness, sub, surround, musicSurround, height);
            MutableStateFlow flow = AudioPresetStore.presets;
            Iterable iter = (Iterable) flow.getValue();
            // On a name match the list is rebuilt in its original order with every same-named
            // entry replaced by the new preset, so the preset keeps its position.
            for (Object obj : iter) {
                if (((AudioPreset) obj).name.equals(newNickname)) {
                    Iterable iter3 = (Iterable) flow.getValue();
                    ArrayList coll = new ArrayList(on.d0(iter3));
                    for (Object item : iter3) {
                        /* Replace the existing preset that has this name */
                        if (((AudioPreset) item).name.equals(newNickname)) { item = preset; }
                        coll.add(item);
                    }
                    flow.setValue(coll);
                    savePresets();
                    return true;
                }
            }
            // When no name matches, the list returned by nn.t0 for the current list and the new
            // preset is stored and saved.
            ArrayList arrayList = nn.t0((Collection) flow.getValue(), preset);
            flow.setValue(arrayList);
            savePresets();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Applies a given audio preset to the current player.
     */
    public static void applyPreset(AudioPreset preset) {
        // Does nothing when the player has no volume state; each setter runs only when the
        // preset's value differs, so applying "Late night" to a player at bass 0, treble 1 calls
        // setBass(-2) and skips the treble call.
        SonosPlayer spInstance = SonosPlayer.INSTANCE;
        VolumeState value = (VolumeState) SonosPlayer.volumeState$delegate.getValue();
        if (value != null) {
            int i = value.bass;
            int i5 = preset.bass;
            if (i != i5) {
                SonosPlayer.setBass(i5);
            }
            int i6 = value.treble;
            int i7 = preset.treble;
            if (i6 != i7) {
                SonosPlayer.setTreble(i7);
            }
            boolean z = value.loudness;
            boolean z2 = preset.loudness;
            if (z != z2) {
                SonosPlayer.setLoudness(z2);
            }
            SoundSettings settings = (SoundSettings) SonosPlayer.soundSettings$delegate.getValue();
            // Channel levels are touched only when sound settings are known; a null preset field
            // leaves that channel as it is.
            if (settings != null) {
                RoomCapabilities capabilities = SonosPlayer.getRoomCapabilities();
                boolean z3 = capabilities.hasSurround;

                // Sub is gated on hasSub, surround and music surround both on hasSurround, and
                // height on hasHeight.
                if (capabilities.hasSub) {
                    Number s = preset.sub;
                    if (s != null) {
                        int i8 = s.intValue();
                        if (i8 != settings.sub) {
                            SonosPlayer.applySoundSetting("SubGain", i8);
                        }
                    }
                }

                if (z3) {
                    Number s2 = preset.surround;
                    if (s2 != null) {
                        int i9 = s2.intValue();
                        if (i9 != settings.surround) {
                            SonosPlayer.applySoundSetting("SurroundLevel", i9);
                        }
                    }
                }
                if (z3) {
                    Number m = preset.musicSurround;
                    if (m != null) {
                        int i10 = m.intValue();
                        if (i10 != settings.musicSurround) {
                            SonosPlayer.applySoundSetting("MusicSurroundLevel", i10);
                        }
                    }
                }
                if (capabilities.hasHeight) {
                    Number h = preset.height;
                    if (h != null) {
                        int i11 = h.intValue();
                        if (i11 != settings.height) {
                            SonosPlayer.applySoundSetting("HeightChannelLevel", i11);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads an entry of the list; a stored value of 99 stands for no value.
     */
    public static final Integer getNullableInt(int i, List stateSettingType) {
        // The entry must be a Number, and a value other than 99 must be an Integer, or a
        // ClassCastException is thrown; an index out of range throws from get.
        Object volumeType = stateSettingType.get(i);
        if (((Number) volumeType).intValue() == 99) {
            return null;
        }
        return (Integer) volumeType;
    }

    /**
     * Returns the current audio settings for the current player as an AudioPreset. The preset has default nickname of 'before'.
     */
    public static AudioPreset currentPreset() {
        // Returns null when the player has no volume state; it is the only case that yields null.
        SonosPlayer player = SonosPlayer.INSTANCE;
        VolumeState volState = (VolumeState) SonosPlayer.volumeState$delegate.getValue();
        if (volState == null) {
            return null;
        }
        SoundSettings soundState = (SoundSettings) SonosPlayer.soundSettings$delegate.getValue();
        RoomCapabilities caps = SonosPlayer.getRoomCapabilities();
        boolean surround = caps.hasSurround;
        // Each channel value is null when sound settings are missing or the room lacks that
        // channel, so a room without a sub gives sub null even if the sound settings report 5.
        Integer sub = soundState != null ? Integer.valueOf(soundState.sub) : null;
        Integer surroundLevel = soundState != null ? Integer.valueOf(soundState.surround) : null;
        Integer musicSurround = soundState != null ? Integer.valueOf(soundState.musicSurround) : null;
        Integer height = soundState != null ? Integer.valueOf(soundState.height) : null;
        return new AudioPreset("before", volState.bass, volState.treble, volState.loudness,
                caps.hasSub ? sub : null,
                surround ? surroundLevel : null,
                surround ? musicSurround : null,
                caps.hasHeight ? height : null);
    }

    /**
     * A missing key gives null; a present key whose value getInt cannot read makes the
     * JSONException escape unchecked through sneakyThrow.
     */
    public static final Integer optInteger(JSONObject jSONObject, String str) {
        try {
            if (jSONObject.has(str)) {
                return Integer.valueOf(jSONObject.getInt(str));
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true if the given preset settings match the current settings of the player.
     */
    public static boolean matchesCurrent(AudioPreset preset) {
        SonosPlayer sp = SonosPlayer.INSTANCE;
        VolumeState volStateValue = (VolumeState) SonosPlayer.volumeState$delegate.getValue();
        if (volStateValue != null) {
            SoundSettings soundSettingsValue = (SoundSettings) SonosPlayer.soundSettings$delegate.getValue();
            RoomCapabilities capabilities = SonosPlayer.getRoomCapabilities();
            boolean surround = capabilities.hasSurround;
            // Any difference in bass, treble or loudness falls through to return false, and so
            // does missing volume state.
            if (volStateValue.bass != preset.bass || volStateValue.treble != preset.treble || volStateValue.loudness != preset.loudness) {
            } else if (soundSettingsValue == null) {
                // Unknown sound settings count as a match once bass, treble and loudness agree.
                return true;
            } else {
                // A channel can break the match only when the room supports it and the preset
                // holds a value, so a preset with height null still matches a player whose height
                // is 3.
                if (capabilities.hasSub && preset.sub != null && preset.sub.intValue() != soundSettingsValue.sub) {
                } else if (surround && preset.surround != null && preset.surround.intValue() != soundSettingsValue.surround) {
                } else if (surround && preset.musicSurround != null && preset.musicSurround.intValue() != soundSettingsValue.musicSurround) {
                } else {
                    if (!capabilities.hasHeight || preset.height == null || preset.height.intValue() == soundSettingsValue.height) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Persists presets and the tv and phone selections to SharedPreferences.
     */
    public static void savePresets() {
        try {
            // Channel keys are written only for non-null values, so optInteger reads an absent
            // channel back as null.
            JSONArray arr = new JSONArray();
            for (AudioPreset p : (Iterable<AudioPreset>) presets.getValue()) {
                JSONObject obj = new JSONObject()
                        .put("name", p.name)
                        .put("bass", p.bass)
                        .put("treble", p.treble)
                        .put("loudness", p.loudness);
                if (p.sub != null) obj.put("sub", p.sub.intValue());
                if (p.surround != null) obj.put("surround", p.surround.intValue());
                if (p.musicSurround != null) obj.put("musicSurround", p.musicSurround.intValue());
                if (p.height != null) obj.put("height", p.height.intValue());
                arr.put(obj);
            }

            // Each editor step is checked for null, and anything that stops the chain simply skips
            // the write.
            SharedPreferences preferences = prefs;
            if (preferences != null) {
                SharedPreferences.Editor e = preferences.edit();
                if (e != null) {
                    SharedPreferences.Editor e1 = e.putString("list", arr.toString());
                    if (e1 != null) {
                        SharedPreferences.Editor e2 = e1.putString("tv", (String) tvSetting.getValue());
                        if (e2 != null) {
                            SharedPreferences.Editor e3 = e2.putString("phone", (String) phoneSetting.getValue());
                            if (e3 != null) {
                                // apply commits to memory at once and writes to disk in the
                                // background, so a failure is not reported here.
                                e3.apply();
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casting to the erased T lets a checked exception be thrown without declaring it, and the
     * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler sees
     * that the path ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
