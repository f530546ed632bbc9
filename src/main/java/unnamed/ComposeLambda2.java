/*
 * Bundles nine unrelated callbacks behind one three-argument method, and the kind byte fixed at
 * construction picks which one runs. Cases 0, 1 and 3 to 7 read a composer and a flag mask from
 * the second and third arguments. They emit content only when composer.O accepts the mask, call
 * composer.R otherwise, and return the shared mg2.a value. Case 2 takes a placeable from its
 * second argument and sizes it to zero under a filter. Case 8 returns the a71 produced by its
 * captured factory. The default case resolves a Typeface from a text style and sets it as a span.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;

import java.util.HashMap;
import java.util.List;
import kotlin.collections.MapsKt;

/**
 * Both captured objects are stored untyped and cast inside each case, so the pair given to the
 * constructor has to match the kind. For example, kind 0 needs a HashMap and a Bitmap, and kind 7
 * needs a Context and a Palette.
 */
public final class ComposeLambda2 implements zb0 {

   /**
    * Selects the branch in e. Values 0 to 8 have their own cases, and every other value runs the
    * span-setting default case.
    */
   public final byte kind;
   /**
    * first and second hold whatever the chosen case casts them to, and they are never reassigned
    * after construction.
    */
   public final Object first;
   public final Object second;

   /**
    * The kind comes last, after the two captured objects. Nothing is checked here, so a mismatched
    * pair only surfaces as a ClassCastException when e runs.
    */
   public ComposeLambda2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
   }

   /**
    * The meaning of arg1 to arg3 depends on kind. In case 0 they are an Integer key, the composer
    * and the mask; in the default case they are an h42 style and the start and end span offsets.
    */
   @Override
   public final Object e(Object arg1, Object arg2, Object arg3) {
        // These values are read once and shared by all cases. pOpts feeds composer.k when
        // composer.T is set, modifier is the base of every modifier chain below, empty is compared
        // against slots read with composer.L, and defaultUnit is the usual return value.
        byte kind = this.kind;
        s2 pOpts = fp0.U;
        x61 modifier = x61.a;
        jk empty = cq.a;
        mg2 defaultUnit = mg2.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                // Case 0 shows the bitmap stored under the Integer key. When the map has no entry
                // or holds null for that key, it uses the captured fallback bitmap instead.
                HashMap bitmaps = (HashMap) first;
                Bitmap fallback = (Bitmap) second;
                Integer key = (Integer) arg1;
                int index = key;
                rc0 composer = (rc0) arg2;
                int mask = (Integer) arg3;
                // When neither bit of the value 6 is set in the mask, one of them is filled in
                // from composer.d(index): 4 when it returns true, 2 otherwise. For example, a mask
                // of 0 becomes 4 or 2.
                if ((mask & 6) == 0) {
                    mask |= composer.d(index) ? 4 : 2;
                }
                // composer.O receives bit 1 of the mask and whether the bits under 0x13 differ
                // from 18. A mask of 18 passes false, while a mask of 20 gives 16 and passes true;
                // when O returns false only composer.R runs.
                if (composer.O(mask & 1, (mask & 0x13) != 18)) {
                    Bitmap cached = (Bitmap) bitmaps.get(key);
                    Bitmap bitmap = cached != null ? cached : fallback;
                    // The chosen bitmap is wrapped in an e7, the same type that case 4 reads from
                    // each item's artwork field.
                    pm0.l(new e7(bitmap), k12.c, composer, 25008, 232);
                } else {
                    composer.R();
                }
                return defaultUnit;
            }
            case 1: {
                // Case 1 ignores arg1 and hands source, mapped through sq.i.a, to sy0.a together
                // with target.
                qo0 source = (qo0) first;
                ep target = (ep) second;
                rc0 composer = (rc0) arg2;
                int mask = (Integer) arg3;
                // This 0x11 test, like the one in cases 3 to 7, mirrors case 0: a mask of 16
                // leaves 16 and passes false, so nothing is emitted.
                if (composer.O(mask & 1, (mask & 0x11) != 16)) {
                    sy0.a(sq.i.a(source), target, composer, 8);
                } else {
                    composer.R();
                }
                return defaultUnit;
            }
            case 2: {
                // Case 2 receives a scope, a child and a wrapper whose field a is passed to the
                // child's e method to obtain the placeable.
                kb0 filter = (kb0) first;
                pe2 state = (qe2) second;
                pz0 scope = (pz0) arg1;
                ij1 placeable = ((gz0) arg2).e(((wr) arg3).a);
                long size;
                // The size collapses to 0 only when scope.t() is true and filter rejects the
                // current value of state.c; otherwise the placeable's own f and g are used.
                if (scope.t() && !(Boolean) filter.a(state.c.getValue())) {
                    size = 0L;
                } else {
                    int placeableWidth = placeable.f;
                    // Width goes in the high 32 bits and height in the low 32 bits. Masking g with
                    // 0xffffffff stops a sign-extended int from spilling into the width bits. For
                    // example, f = 100 and g = 50 pack to 100 << 32 | 50, which the next two lines
                    // split back into 100 and 50.
                    size = placeable.g & 0xffffffffL | (long) placeableWidth << 32;
                }
                int width = (int) (size >> 32);
                int height = (int) (size & 0xffffffffL);
                // scope.r0 gets the unpacked width and height along with a d5 that holds the
                // placeable, and its result is returned in place of the unit value.
                d5 placement = new d5(placeable, (byte) 1);
                return scope.r0(width, height, MapsKt.emptyMap(), placement);
            }
            case 3: {
                // Case 3 reuses the qs read from the composer slot, and a new one is created and
                // stored with f0 only when the slot holds the empty marker.
                kb0 block = (kb0) first;
                ps params = (ps) second;
                rc0 composer = (rc0) arg2;
                int mask = (Integer) arg3;
                if (composer.O(mask & 1, (mask & 0x11) != 16)) {
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new qs();
                        composer.f0(remembered);
                    }
                    qs builder = (qs) remembered;
                    // The list is cleared before block refills it, so entries added on an earlier
                    // run do not pile up in the reused builder.
                    builder.a.clear();
                    block.a(builder);
                    builder.a(params, composer, 0);
                } else {
                    composer.R();
                }
                return defaultUnit;
            }
            case 4: {
                // Case 4 draws a label built from the list size, a 6.0 spacer, and one row per
                // QueueItem. An empty list draws only the label and the spacer.
                List items = (List) first;
                AppColors palette = (AppColors) second;
                rc0 composer = (rc0) arg2;
                int mask = (Integer) arg3;
                if (composer.O(mask & 1, (mask & 0x11) != 16)) {
                    TextRenderer.sectionLabel(SharedOutlines.concat("Up next \u00b7 ", items.size()), null, 0L, composer, 0, 6);
                    g42.a(composer, k12.d(modifier, 6.0F));
                    // One row per entry: artwork (or placeholder), then title and optional subtitle.
                    for (MediaRowModel item : (List<MediaRowModel>) items) {
                        a71 clipped = jl0.x(k12.c(modifier, 1.0F), ct1.a(16.0F));
                        ib0 onClick = item.onClick;
                        Object artwork = item.artwork;
                        a71 rowModifier = yi.Q(mv.t(clipped, false, null, onClick, 15), 4.0F, 6.0F);
                        tg centerVertically = u3.q;
                        kt1 rowPolicy = jt1.a(PlayerUiHelpers.START_ARRANGEMENT, centerVertically, composer, 48);
                        // Each row opens its node in a fixed order. First the key hash, locals and
                        // materialized modifier are read. Then composer.Z runs, followed by either
                        // composer.k with pOpts when composer.T is set or composer.i0. Finally the
                        // policy, locals, key hash and modifier are written through zy1.g with the
                        // u3 setters. Cases 5, 6 and 7 repeat this same sequence.
                        int keyHash = Long.hashCode(composer.U);
                        ai1 locals = composer.l();
                        a71 materialized = qm0.H(composer, rowModifier);
                        composer.Z();
                        if (composer.T) {
                            composer.k(pOpts);
                        } else {
                            composer.i0();
                        }
                        sa setPolicy = u3.D;
                        zy1.g(setPolicy, composer, rowPolicy);
                        sa setLocals = u3.C;
                        zy1.g(setLocals, composer, locals);
                        Integer hashValue = keyHash;
                        sa setKeyHash = u3.E;
                        zy1.g(setKeyHash, composer, hashValue);
                        zy1.f(composer);
                        sa setModifier = u3.B;
                        zy1.g(setModifier, composer, materialized);
                        a71 artworkModifier = jl0.x(k12.g(modifier, 40.0F), ct1.a(10.0F));
                        // Items with artwork show it; other items show item.placeholder with xz1.h
                        // applied using palette.accent. Each branch opens its own W key and closes
                        // it with p(false), so both paths make the same number of composer calls.
                        if (artwork != null) {
                            composer.W(1373741939);
                            pm0.l(artwork, artworkModifier, composer, 24624, 232);
                            composer.p(false);
                        } else {
                            composer.W(1373745931);
                            eb1.a(item.placeholder, xz1.h(artworkModifier, palette.accent, pf.l), 160, qf2.g, composer, 3456, 0);
                            composer.p(false);
                        }
                        g42.a(composer, k12.k(modifier, 12.0F));
                        up0 weight = new up0(1.0F, true);
                        // The nested column opens with the same steps as the row. The only
                        // difference is that its key hash is written through
                        // SharedOutlines.updateKeyHash instead of zy1.g and zy1.f.
                        cn columnPolicy = an.a(PlayerUiHelpers.TOP_ARRANGEMENT, u3.s, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.U);
                        ai1 columnLocals = composer.l();
                        a71 columnModifier = qm0.H(composer, weight);
                        composer.Z();
                        if (composer.T) {
                            composer.k(pOpts);
                        } else {
                            composer.i0();
                        }
                        zy1.g(setPolicy, composer, columnPolicy);
                        zy1.g(setLocals, composer, columnLocals);
                        SharedOutlines.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        zy1.g(setModifier, composer, columnModifier);
                        // Title and subtitle use the same call shape. Only the text, the color
                        // (primary or secondary) and the size (15 or 13) differ.
                        ob2.b(item.title, null, palette.primary, zy1.b(15), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576,
                                24960, 241642);
                        String subtitle = item.subtitle;
                        // Both branches open a W group with keys that differ by one, and the
                        // single p(false) below closes whichever group ran. With a null subtitle,
                        // the group is opened and closed empty.
                        if (subtitle == null) {
                            composer.W(2031227933);
                        } else {
                            composer.W(2031227934);
                            ob2.b(subtitle, null, palette.secondary, zy1.b(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                                    24576, 24960, 241642);
                        }
                        composer.p(false);
                        // These two p(true) calls pair with the two Z calls made for this item,
                        // the column first and then the row, so every item leaves the composer at
                        // the level where it started.
                        composer.p(true);
                        composer.p(true);
                    }
                } else {
                    composer.R();
                }
                return defaultUnit;
            }
            case 5: {
                // Case 5 draws the Room EQ section from settings. It shows bass and treble
                // steppers, then a row with the Loudness text and a switch, all tied to
                // SpeakerController.instance.
                VolumeState settings = (VolumeState) first;
                AppColors palette = (AppColors) second;
                rc0 composer = (rc0) arg2;
                int mask = (Integer) arg3;
                if (composer.O(mask & 1, (mask & 0x11) != 16)) {
                    TextRenderer.sectionLabel("Room EQ", null, 0L, composer, 6, 6);
                    int bass = settings.bass;
                    // Both steppers get an sl0 built from -10, 10 and 1, and it is created anew on
                    // every run, unlike the setter callbacks.
                    sl0 bassRange = new sl0(-10, 10, 1);
                    SonosPlayer controller = SonosPlayer.INSTANCE;
                    // Each setter callback is an i built around controller with a method name and
                    // its JVM descriptor, such as setBass(I)V for one int parameter. Because it is
                    // created only when its slot holds the empty marker, it keeps the controller
                    // instance that was current at that moment.
                    Object setBass = composer.L();
                    if (setBass == empty) {
                        setBass = new i(1, controller, SonosPlayer.class, "setBass", "setBass(I)V", 0, (byte) 3);
                        composer.f0(setBass);
                    }
                    PlayerUiHelpers.StepperSetting("Bass", bass, bassRange, (kb0) (ic0) setBass, composer, 6);
                    int treble = settings.treble;
                    sl0 trebleRange = new sl0(-10, 10, 1);
                    Object setTreble = composer.L();
                    if (setTreble == empty) {
                        setTreble = new i(1, controller, SonosPlayer.class, "setTreble", "setTreble(I)V", 0, (byte) 4);
                        composer.f0(setTreble);
                    }
                    PlayerUiHelpers.StepperSetting("Treble", treble, trebleRange, (kb0) (ic0) setTreble, composer, 6);
                    g42.a(composer, k12.d(modifier, 10.0F));
                    a71 rowModifier = k12.c(modifier, 1.0F);
                    tg centerVertically = u3.q;
                    // The Loudness row opens its node with the same sequence as case 4's rows and
                    // is closed by the p(true) at the end of this case.
                    kt1 rowPolicy = jt1.a(PlayerUiHelpers.START_ARRANGEMENT, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.U);
                    ai1 locals = composer.l();
                    a71 materialized = qm0.H(composer, rowModifier);
                    composer.Z();
                    if (composer.T) {
                        composer.k(pOpts);
                    } else {
                        composer.i0();
                    }
                    zy1.g(u3.D, composer, rowPolicy);
                    zy1.g(u3.C, composer, locals);
                    Integer hashValue = keyHash;
                    zy1.g(u3.E, composer, hashValue);
                    zy1.f(composer);
                    zy1.g(u3.B, composer, materialized);
                    long textColor = palette.primary;
                    long fontSize = zy1.b(16);
                    ob2.b("Loudness", new up0(1.0F, true), textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24582, 0, 262120);
                    boolean loudness = settings.loudness;
                    Object setLoudness = composer.L();
                    if (setLoudness == empty) {
                        setLoudness = new i(1, controller, SonosPlayer.class, "setLoudness", "setLoudness(Z)V", 0, (byte) 5);
                        composer.f0(setLoudness);
                    }
                    kb0 onToggle = (kb0) (ic0) setLoudness;
                    long trackOn = palette.switchTrackOn;
                    long thumbOn = palette.switchThumbOn;
                    long accent = palette.accent;
                    // d42.a receives the palette colors in the order thumbOn, trackOn,
                    // textSecondary, accent, switchThumbOff, so reordering these arguments swaps
                    // the switch's colors.
                    pm0.u(loudness, onToggle, null, false,
                            d42.a(thumbOn, trackOn, palette.secondary, accent, palette.switchThumbOff, 0L, 0L, composer, 65420),
                            composer, 0, 92);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return defaultUnit;
            }
            case 6: {
                // Case 6 draws a row whose modifier carries onClick. The row holds a weighted
                // column with two text lines, followed by a › glyph.
                ib0 onClick = (ib0) first;
                AppColors palette = (AppColors) second;
                rc0 composer = (rc0) arg2;
                int mask = (Integer) arg3;
                if (composer.O(mask & 1, (mask & 0x11) != 16)) {
                    a71 rowModifier = yi.R(mv.t(k12.c(modifier, 1.0F), false, null, onClick, 15), 0.0F, 4.0F, 1);
                    tg centerVertically = u3.q;
                    kt1 rowPolicy = jt1.a(PlayerUiHelpers.START_ARRANGEMENT, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.U);
                    ai1 locals = composer.l();
                    a71 materialized = qm0.H(composer, rowModifier);
                    composer.Z();
                    if (composer.T) {
                        composer.k(pOpts);
                    } else {
                        composer.i0();
                    }
                    sa setPolicy = u3.D;
                    zy1.g(setPolicy, composer, rowPolicy);
                    sa setLocals = u3.C;
                    zy1.g(setLocals, composer, locals);
                    Integer hashValue = keyHash;
                    sa setKeyHash = u3.E;
                    zy1.g(setKeyHash, composer, hashValue);
                    zy1.f(composer);
                    sa setModifier = u3.B;
                    zy1.g(setModifier, composer, materialized);
                    up0 weight = new up0(1.0F, true);
                    cn columnPolicy = an.a(PlayerUiHelpers.TOP_ARRANGEMENT, u3.s, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.U);
                    ai1 columnLocals = composer.l();
                    a71 columnModifier = qm0.H(composer, weight);
                    composer.Z();
                    if (composer.T) {
                        composer.k(pOpts);
                    } else {
                        composer.i0();
                    }
                    zy1.g(setPolicy, composer, columnPolicy);
                    zy1.g(setLocals, composer, columnLocals);
                    SharedOutlines.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    zy1.g(setModifier, composer, columnModifier);
                    ob2.b("Setup guide", null, palette.primary, zy1.b(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            24582, 0, 262122);
                    ob2.b("Permissions, Bluetooth, liked songs, side key", null, palette.secondary, zy1.b(13), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    // This p(true) ends the text column, so the › glyph is emitted into the row
                    // after it. The final p(true) then ends the row.
                    composer.p(true);
                    ob2.b("\u203a", null, palette.secondary, zy1.b(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582,
                            0, 262122);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return defaultUnit;
            }
            case 7: {
                // Case 7 draws a row with two text lines and a Disconnect text button. Unlike case
                // 6, the row uses the bare modifier and has no click handler of its own.
                Context context = (Context) first;
                AppColors palette = (AppColors) second;
                rc0 composer = (rc0) arg2;
                int mask = (Integer) arg3;
                if (composer.O(mask & 1, (mask & 0x11) != 16)) {
                    tg centerVertically = u3.q;
                    kt1 rowPolicy = jt1.a(PlayerUiHelpers.START_ARRANGEMENT, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.U);
                    ai1 locals = composer.l();
                    a71 materialized = qm0.H(composer, modifier);
                    composer.Z();
                    if (composer.T) {
                        composer.k(pOpts);
                    } else {
                        composer.i0();
                    }
                    sa setPolicy = u3.D;
                    zy1.g(setPolicy, composer, rowPolicy);
                    sa setLocals = u3.C;
                    zy1.g(setLocals, composer, locals);
                    Integer hashValue = keyHash;
                    sa setKeyHash = u3.E;
                    zy1.g(setKeyHash, composer, hashValue);
                    zy1.f(composer);
                    sa setModifier = u3.B;
                    zy1.g(setModifier, composer, materialized);
                    up0 weight = new up0(1.0F, true);
                    cn columnPolicy = an.a(PlayerUiHelpers.TOP_ARRANGEMENT, u3.s, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.U);
                    ai1 columnLocals = composer.l();
                    a71 columnModifier = qm0.H(composer, weight);
                    composer.Z();
                    if (composer.T) {
                        composer.k(pOpts);
                    } else {
                        composer.i0();
                    }
                    zy1.g(setPolicy, composer, columnPolicy);
                    zy1.g(setLocals, composer, columnLocals);
                    SharedOutlines.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    zy1.g(setModifier, composer, columnModifier);
                    ob2.b("Google account", null, palette.primary, zy1.b(16), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24582, 0, 262122);
                    ob2.b("Connected for liked songs (read-only).", null, palette.secondary, zy1.b(13), null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 24582, 0, 262122);
                    composer.p(true);
                    // The disconnect task captures context, so it is rebuilt when composer.h
                    // reports a different context, as well as when the slot is empty.
                    boolean changed = composer.h(context);
                    Object onDisconnect = composer.L();
                    if (changed || onDisconnect == empty) {
                        onDisconnect = new SettingsActionTask(context, (byte) 7);
                        composer.f0(onDisconnect);
                    }
                    TextRenderer.textButton("Disconnect", (ib0) onDisconnect, null, false, false, composer, 6, 28);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return defaultUnit;
            }
            case 8: {
                // Case 8 uses only arg2, as the composer, and returns an a71 rather than the unit
                // value. All of its work sits inside the W group 759876635, which the p(false)
                // just before the return closes.
                ib0 target = (ib0) first;
                kb0 modifierFactory = (kb0) second;
                rc0 composer = (rc0) arg2;
                composer.W(759876635);
                Object stateSlot = composer.L();
                if (stateSlot == empty) {
                    // The state from o22.a(target) is created only while the slot is empty. After
                    // that the stored state is returned as is, even if a different target is
                    // captured later.
                    stateSlot = o22.a(target);
                    composer.f0(stateSlot);
                }
                y42 state = (y42) stateSlot;
                Object animationSlot = composer.L();
                if (animationSlot == empty) {
                    // The na is seeded from the state's current qc1 value, with spec sy0.j and a
                    // fixed qc1 as its third argument.
                    qc1 initial = (qc1) state.getValue();
                    long packed = initial.a;
                    vk0 spec = sy0.j;
                    qc1 threshold = new qc1(4333543705419175690L);
                    animationSlot = new na(initial, spec, threshold, 8);
                    composer.f0(animationSlot);
                }
                na animation = (na) animationSlot;
                // The j effect links state and animation and is rebuilt whenever composer.h
                // reports a different animation. kg1.h receives it together with defaultUnit.
                boolean animationChanged = composer.h(animation);
                Object effectSlot = composer.L();
                if (animationChanged || effectSlot == empty) {
                    effectSlot = new j(state, animation, null, (byte) 14);
                    composer.f0(effectSlot);
                }
                kg1.h((yb0) effectSlot, composer, defaultUnit);
                tb current = animation.d;
                // The ix1 reader wraps animation.d and is rebuilt when composer.f reports that
                // value changed. modifierFactory then turns the reader into the returned a71.
                boolean currentChanged = composer.f(current);
                Object readerSlot = composer.L();
                if (currentChanged || readerSlot == empty) {
                    readerSlot = new ix1(current, (byte) 0);
                    composer.f0(readerSlot);
                }
                a71 result = (a71) modifierFactory.a((ib0) readerSlot);
                composer.p(false);
                return result;
            }
            default: {
                // The default case puts a typeface span on spannable from start to end. The
                // typeface is resolved from the family, weight, style and synthesis of the h42 in
                // arg1.
                Spannable spannable = (Spannable) first;
                z7 owner = (z7) second;
                h42 style = (h42) arg1;
                int start = (Integer) arg2;
                int end = (Integer) arg3;
                v80 fontFamily = style.f;
                w90 weight = style.c;
                // Missing parts get fixed defaults: weight w90.j, style value 0 and synthesis
                // value 65535. For example, a style with only a family set resolves with w90.j, 0
                // and 65535.
                w90 fontWeight = weight == null ? w90.j : weight;
                s90 fontStyle = style.d;
                int styleValue = fontStyle != null ? fontStyle.a : 0;
                t90 synthesis = style.e;
                int synthesisValue = synthesis != null ? synthesis.a : 65535;
                a8 resolver = (a8) owner.g;
                yf2 result = ((w80) resolver.e).b(fontFamily, fontWeight, styleValue, synthesisValue);
                Typeface typeface;
                // An xf2 result already carries the Typeface in its field f. Any other result goes
                // into a new bd that links to the previous head of resolver.l and becomes the new
                // head, and the Typeface is read from that bd's field i.
                if (!(result instanceof xf2)) {
                    // Keep the pending result alive while it is in use.
                    bd previous = resolver.l;
                    typeface = (Typeface) (resolver.l = new bd(result, previous)).i;
                } else {
                    typeface = (Typeface) ((xf2) result).f;
                }
                // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the range does not take the typeface.
                spannable.setSpan(new y80(typeface, (byte) 1), start, end, 33);
                return defaultUnit;
            }
        }
   }

}
