/*
 * Draws one of three screen layouts, chosen in e by the kind byte given to the constructor. Kind 0
 * builds a column with a spacer and an animated slot labelled "top keys", whose content is a new
 * kind-1 instance carrying the same four values. Kind 1 builds a full-width row of labelled icon
 * buttons, with a different button set depending on the Boolean passed as e's first argument. Any
 * other kind draws an "Up next" header and one clickable row per list item. The Object fields are
 * cast differently per kind, so their types must match the kind.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Immutable holder of the values one layout needs; every call to e reads them again, so one
 * instance can be drawn on any number of passes.
 */
public final class ComposeScreenContent implements zd0 {
    /**
     * Kinds 0 and 1 cast this to Context; every other kind casts it to a List of c21 items.
     */
    public final Object first;
    /**
     * Cast to PlaybackState2 for kinds 0 and 1, and to na for the list layout, where its numeric
     * value drives the stack offset.
     */
    public final Object second;
    /**
     * Cast to qd1 for kinds 0 and 1 (kind 1 reads a SoundSettings from it), and to AppColors for the
     * list layout, which takes the values for its icon and text calls from it.
     */
    public final Object third;
    /**
     * 0 and 1 select the first two layouts; every other value falls through to the list layout.
     */
    public final byte kind;
    /**
     * In kind 1 it decides whether the Settings button appears; in the list layout its inverse is
     * passed to fk.g for every row.
     */
    public final boolean flag;

    /**
     * Parameter order differs from field order: flag comes before third, so call sites pass the
     * Boolean third and the byte last.
     */
    public ComposeScreenContent(Object first, Object second, boolean flag, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    @Override
    public final Object e(Object scopeParam, Object composerObj, Object changed) {
        se0 composer = (se0) composerObj;
        int mask = ((Integer) changed).intValue();
        byte kind = this.kind;
        boolean flag = this.flag;
        kotlin.Unit unit = jm2.a;
        t2 factory = pr0.U;
        va1 companion = va1.a;

        switch (kind) {
            case 0: {
                // Column holding the animated row of top keys
                Context context = (Context) this.first;
                PlaybackState2 state = (PlaybackState2) this.second;
                qd1 state2 = (qd1) this.third;
                lb scope = (lb) scopeParam;
                scope.getClass();

                // The layout is built only when O returns true; otherwise R is called and nothing
                // is emitted. The second argument is false only when bits 0x01 and 0x10 of the
                // mask read exactly 0x10: mask 16 gives 16 & 0x11 = 16, while masks 17 and 0 give
                // 17 and 0.
                if (composer.O(mask & 1, (mask & 0x11) != 16)) {
                    jo policy = ho.a(q31.b, v3.s, composer, 0);
                    int composerKey = Long.hashCode(composer.U);
                    mm1 locals = composer.l();
                    va1 mod = companion;
                    ya1 combined = pi.z(composer, mod);
                    kr.b.getClass();
                    // Container setup used by every layout here: Z first, then k(factory) when T
                    // is set or i0 otherwise, then p12.i with the remembered policy, the locals,
                    // the hash of U and, after p12.h, the combined modifier. A matching p(true)
                    // must follow the children so the calls stay balanced.
                    composer.Z();
                    if (composer.T) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    p12.i(v3.D, composer, policy);
                    p12.i(v3.C, composer, locals);
                    p12.i(v3.E, composer, Integer.valueOf(composerKey));
                    p12.h(composer);
                    p12.i(v3.B, composer, combined);
                    // Spacer of size 14 placed before the animated slot.
                    s32.a(composer, k62.c(mod, 14.0f));
                    // The current atvModeState value is read through ll2.p and passed as the first
                    // argument of wo0.c.
                    Object atv = ll2.p(AppleTvController.atvModeState, composer).getValue();
                    // The slot's content is a kind-1 instance with the same context, state, flag
                    // and qd1, wrapped by g52.R under a fixed key, so kind 0 is only a frame
                    // around kind 1.
                    wo0.c(atv, null, nt2.b0(260, 0, null, 6), "top keys",
                            g52.R(1432765664, new ComposeScreenContent(context, state, this.flag, state2, (byte) 1), composer),
                            composer, 28032, 2);
                    // Closes the column opened by Z above.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 1: {
                // Row of labelled buttons; which buttons appear depends on the boolean argument
                Context context = (Context) this.first;
                PlaybackState2 state = (PlaybackState2) this.second;
                w92 state2 = (qd1) this.third;
                // In this kind the first argument is a Boolean that picks the button set, not a
                // scope object.
                boolean flagParam = ((Boolean) scopeParam);
                // When bits 0x2 and 0x4 of mask are both clear, one of them is set from
                // g(flagParam): 4 if g returns true, 2 otherwise. For example, mask 0 with g false
                // yields 2, while mask 6 is kept as is.
                int paramMask = (mask & 6) == 0 ? mask | (composer.g(flagParam) ? 4 : 2) : mask;

                // Only a paramMask whose bits 0x1, 0x2 and 0x10 read exactly 0x12 makes the second
                // argument false: 18 & 0x13 = 18, while 2 & 0x13 = 2 keeps it true.
                if (composer.O(paramMask & 1, (paramMask & 0x13) != 18)) {
                    va1 mod = companion;
                    ya1 modifier = k62.b(mod, 1.0f);

                    dy1 policy = cy1.a(q31.e, v3.p, composer, 6);
                    int composerKey = Long.hashCode(composer.U);
                    mm1 locals = composer.l();
                    ya1 combined = pi.z(composer, modifier);
                    kr.b.getClass();
                    composer.Z();
                    if (composer.T) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    p12.i(v3.D, composer, policy);
                    p12.i(v3.C, composer, locals);
                    p12.i(v3.E, composer, Integer.valueOf(composerKey));
                    p12.h(composer);
                    p12.i(v3.B, composer, combined);
                    // rr.a is the sentinel compared with every L result below. When L returns it,
                    // nothing is stored yet, so a new value is built and handed to f0.
                    pl group = rr.a;

                    // Each branch starts with W under its own key and ends with p(false), so both
                    // paths leave the call sequence balanced whichever button set is shown.
                    if (flagParam) {
                        composer.W(210157548);
                        // Read at the start of this branch but used only later, as the Boolean of
                        // the Apps button.
                        w92 shouldUseKeyReturn = ll2.p(AppleTvController.keyReturnState, composer);
                        boolean changedContext = composer.h(context);
                        Object currentValue = composer.L();

                        // The click task is rebuilt when h(context) reports a change or nothing is
                        // stored, so a new Context never reuses a task built for the old one.
                        if (changedContext || currentValue == group) {
                            currentValue = new KeyActionTask(context, (byte) 24);
                            composer.f0(currentValue);
                        }

                        id0 onClick = (id0) currentValue;
                        Object currentValue2 = composer.L();
                        // Icons depend on nothing, so they are built once and reused on every
                        // later pass.
                        if (currentValue2 == group) {
                            currentValue2 = IconPainter.wrench;
                            composer.f0(currentValue2);
                        }

                        yd0 label = (yd0) currentValue2;
                        TvRemoteScreenKt.LabeledIconButton("Power", false, onClick, 52.0f, false, label, composer, 199734, 16);
                        boolean isMuted = state.muted;
                        SonosPlayer player = SonosPlayer.INSTANCE;
                        Object currentValue3 = composer.L();

                        // The h5 reference to toggleMute on the player INSTANCE is stored once,
                        // with no dependency check; this branch passes byte 12 and the other
                        // branch passes 11.
                        if (currentValue3 == group) {
                            h5 ref = new h5(0, player, SonosPlayer.class, "toggleMute", "toggleMute()V", 0, (byte) 12);
                            currentValue3 = ref;
                            composer.f0(ref);
                        }

                        id0 muteClick = (id0) (je0) currentValue3;
                        // The hl2 built from state is rebuilt whenever h(state) reports a change,
                        // so the Mute button content follows the current PlaybackState2.
                        boolean changedState = composer.h(state);
                        Object currentValue4 = composer.L();

                        if (changedState || currentValue4 == group) {
                            currentValue4 = new hl2(state, (byte) 1);
                            composer.f0(currentValue4);
                        }

                        TvRemoteScreenKt.LabeledIconButton("Mute", isMuted, muteClick, 52.0f, false, (yd0) currentValue4, composer, 3078, 16);
                        // The current pairingSignal value is read directly on every pass and
                        // passed as the Type button's Boolean.
                        boolean isPairing = ((Boolean) TvRemoteScreenKt.pairingSignal.getValue()).booleanValue();
                        Object currentValue5 = composer.L();
                        if (currentValue5 == group) {
                            currentValue5 = new z42((byte) 21);
                            composer.f0(currentValue5);
                        }

                        id0 typeClick = (id0) currentValue5;
                        Object currentValue6 = composer.L();
                        if (currentValue6 == group) {
                            currentValue6 = IconPainter.anchor;
                            composer.f0(currentValue6);
                        }

                        yd0 typeLabel = (yd0) currentValue6;
                        TvRemoteScreenKt.LabeledIconButton("Type", isPairing, typeClick, 52.0f, false, typeLabel, composer, 200070, 16);
                        boolean isKeyReturn = ((Boolean) shouldUseKeyReturn.getValue()).booleanValue();
                        boolean changedAppsContext = composer.h(context);
                        Object currentValue7 = composer.L();

                        if (changedAppsContext || currentValue7 == group) {
                            // Each KeyActionTask gets its own byte (24 to 28 in this layout), and
                            // each is cached in a separate slot.
                            currentValue7 = new KeyActionTask(context, (byte) 25);
                            composer.f0(currentValue7);
                        }

                        id0 appsClick = (id0) currentValue7;
                        Object currentValue8 = composer.L();
                        if (currentValue8 == group) {
                            currentValue8 = IconPainter.key;
                            composer.f0(currentValue8);
                        }

                        yd0 appsLabel = (yd0) currentValue8;
                        TvRemoteScreenKt.LabeledIconButton("Apps", isKeyReturn, appsClick, 52.0f, false, appsLabel, composer, 199686, 16);
                        boolean changedCloseContext = composer.h(context);
                        Object currentValue9 = composer.L();

                        if (changedCloseContext || currentValue9 == group) {
                            currentValue9 = new KeyActionTask(context, (byte) 26);
                            composer.f0(currentValue9);
                        }

                        id0 closeClick = (id0) currentValue9;
                        Object currentValue10 = composer.L();
                        if (currentValue10 == group) {
                            currentValue10 = IconPainter.sun;
                            composer.f0(currentValue10);
                        }

                        yd0 closeLabel = (yd0) currentValue10;
                        TvRemoteScreenKt.LabeledIconButton("Close", false, closeClick, 52.0f, false, closeLabel, composer, 199734, 16);
                        // Ends the W group of the first button set.
                        composer.p(false);
                    } else {
                        composer.W(211030880);
                        boolean changedContextPhone = composer.h(context);
                        Object currentValue11 = composer.L();

                        if (changedContextPhone || currentValue11 == group) {
                            currentValue11 = new KeyActionTask(context, (byte) 27);
                            composer.f0(currentValue11);
                        }

                        id0 powerClick = (id0) currentValue11;
                        Object currentValue12 = composer.L();
                        if (currentValue12 == group) {
                            currentValue12 = IconPainter.tree;
                            composer.f0(currentValue12);
                        }

                        TvRemoteScreenKt.LabeledIconButton("Power", false, powerClick, 52.0f, false, (yd0) currentValue12, composer, 199734, 16);
                        boolean mutedStatus = state.muted;
                        SonosPlayer obj2 = SonosPlayer.INSTANCE;
                        Object currentValue13 = composer.L();

                        if (currentValue13 == group) {
                            h5 ref3 = new h5(0, obj2, SonosPlayer.class, "toggleMute", "toggleMute()V", 0, (byte) 11);
                            currentValue13 = ref3;
                            composer.f0(ref3);
                        }

                        id0 muteClick = (id0) (je0) currentValue13;
                        boolean changedPlaybackState = composer.h(state);
                        Object currentValue14 = composer.L();

                        if (changedPlaybackState || currentValue14 == group) {
                            currentValue14 = new hl2(state, (byte) 0);
                            composer.f0(currentValue14);
                        }

                        TvRemoteScreenKt.LabeledIconButton("Mute", mutedStatus, muteClick, 52.0f, false, (yd0) currentValue14, composer, 3078, 16);
                        // SoundSettings may be null. In that case a W group with no content is
                        // opened and no Night button is drawn, and the p(false) below closes
                        // either group.
                        SoundSettings soundSettings = (SoundSettings) state2.getValue();
                        if (soundSettings == null) {
                            composer.W(211249336);
                        } else {
                            composer.W(211249337);
                            boolean nightMode = soundSettings.nightMode;
                            boolean changedSettings = composer.h(soundSettings);
                            Object currentValue15 = composer.L();

                            if (changedSettings || currentValue15 == group) {
                                // gh1 is rebuilt when h(soundSettings) reports a different
                                // settings object; field a is passed as the Night button's
                                // Boolean.
                                currentValue15 = new gh1(soundSettings, (byte) 25);
                                composer.f0(currentValue15);
                            }

                            id0 nightClick = (id0) currentValue15;
                            Object nightIcon = composer.L();
                            if (nightIcon == group) {
                                nightIcon = IconPainter.house;
                                composer.f0(nightIcon);
                            }

                            TvRemoteScreenKt.LabeledIconButton("Night", nightMode, nightClick, 52.0f, false, (yd0) nightIcon, composer, 199686, 16);
                        }
                        composer.p(false);
                        // Settings is shown only when the constructor's flag is true; the else
                        // branch opens an empty group, so the p(false) after it always has a
                        // match.
                        boolean showSettings = flag;
                        if (showSettings) {
                            composer.W(-1794295701);
                            boolean changedSettings2 = composer.h(context);
                            Object currentValue16 = composer.L();

                            if (changedSettings2 || currentValue16 == group) {
                                currentValue16 = new KeyActionTask(context, (byte) 28);
                                composer.f0(currentValue16);
                            }

                            id0 settingsClick = (id0) currentValue16;
                            Object currentValue17 = composer.L();
                            if (currentValue17 == group) {
                                currentValue17 = IconPainter.fish;
                                composer.f0(currentValue17);
                            }

                            TvRemoteScreenKt.LabeledIconButton("Settings", false, settingsClick, 52.0f, false, (yd0) currentValue17, composer, 199734, 16);
                        } else {
                            composer.W(211507102);
                        }
                        composer.p(false);
                        boolean changedSources = composer.h(context);
                        Object currentValue18 = composer.L();

                        if (changedSources || currentValue18 == group) {
                            // Sources uses dl2 instead of KeyActionTask; like the other click
                            // handlers, it is rebuilt when the context changes.
                            currentValue18 = new dl2(context, (byte) 1);
                            composer.f0(currentValue18);
                        }

                        Object sourcesClick = currentValue18;
                        Object sourcesIcon = composer.L();
                        if (sourcesIcon == group) {
                            sourcesIcon = IconPainter.bird;
                            composer.f0(sourcesIcon);
                        }

                        TvRemoteScreenKt.LabeledIconButton("Sources", false, (id0) sourcesClick, 52.0f, false, (yd0) sourcesIcon, composer, 199734, 16);
                        // Closes the W group of the second button set.
                        composer.p(false);
                    }
                    // Closes the row container opened by Z.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }

            // Every kind other than 0 and 1 lands here.
            default: {
                // "Up next" header followed by one row per queued item
                ta partModifier = v3.B;
                ta keyToPointerInput = v3.E;
                ta semanticsKey = v3.C;
                ta vectorRenderer = v3.D;
                // List of c21 items, each drawn as one row; its size also goes into the header.
                List documents = (List) this.first;
                na offsetY = (na) this.second;
                AppColors textStyle = (AppColors) this.third;
                ko direction = (ko) scopeParam;
                wh layoutAlignment = v3.s;
                Object arrangement1 = q31.b;
                direction.getClass();

                if (composer.O(mask & 1, (mask & 0x11) != 16)) {
                    va1 composerModifier = companion;

                    // Header text is "Up next · " followed by the item count: three items give the
                    // count 3.
                    UiComponents.sectionLabel(k92.l("Up next · ", documents.size()), null, 0L, composer, 0, 6);
                    s32.a(composer, k62.c(composerModifier, 6.0f));
                    // stackHeight grows linearly with the na value: 0.5 gives 0.5 * 8 = 4.0, and
                    // 1.0 gives 8.0. The same number is passed twice to OffsetTextCache.
                    float stackHeight = ((Number) offsetY.getValue()).floatValue() * 8.0f + 0.0f;
                    // This factor falls from 1.0 at value 0 to 0.5 at value 1; for example, value
                    // 0.5 gives 1 - 0.25 = 0.75.
                    ya1 layoutMod = vo0.q(ix.B(new OffsetTextCache(stackHeight, stackHeight, 0, true)),
                            1.0f - (((Number) offsetY.getValue()).floatValue() * 0.5f));

                    jo containerPolicy = ho.a(arrangement1, layoutAlignment, composer, 0);
                    Iterable iterable = documents;
                    int containerKey = Long.hashCode(composer.U);
                    mm1 containerLocals = composer.l();
                    ya1 containerModifier = pi.z(composer, layoutMod);
                    kr.b.getClass();
                    composer.Z();
                    if (composer.T) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    p12.i(vectorRenderer, composer, containerPolicy);
                    p12.i(semanticsKey, composer, containerLocals);
                    k92.u(containerKey, composer, keyToPointerInput, composer);
                    p12.i(partModifier, composer, containerModifier);
                    // The loop is wrapped in one W group, closed by the p(false) after the loop.
                    composer.W(-867984824);

                    // Each item becomes a row built with the container setup sequence, holding an
                    // icon, a spacer and a weighted column of texts.
                    for (c21 document : (Iterable<c21>) iterable) {
                        ya1 rowModifier = k62.b(companion, 1.0f);
                        ya1 paddedRow = ll2.n(rowModifier, vx1.a(16.0f));
                        // The row's click handler comes from the item's e field; c and d are the
                        // two possible icon sources.
                        id0 rowClick = document.e;
                        e7 documentIcon = document.c;
                        // The inverse of the constructor's flag goes to fk.g for every row,
                        // together with the click handler, before padding of 4 and 6 is applied.
                        boolean includeIndent = !flag;
                        ya1 finalRow = ix.P(fk.g(paddedRow, includeIndent, null, rowClick, 14), 4.0f, 6.0f);

                        wh vAlignment = v3.q;
                        dy1 rowPolicy = cy1.a(q31.a, vAlignment, composer, 48);
                        int rowKey = Long.hashCode(composer.U);
                        mm1 rowLocals = composer.l();
                        ya1 rowModifier2 = pi.z(composer, finalRow);
                        kr.b.getClass();
                        composer.Z();
                        if (composer.T) {
                            composer.k(factory);
                        } else {
                            composer.i0();
                        }
                        p12.i(vectorRenderer, composer, rowPolicy);
                        p12.i(semanticsKey, composer, rowLocals);
                        k92.u(rowKey, composer, keyToPointerInput, composer);
                        p12.i(partModifier, composer, rowModifier2);
                        ya1 iconModifier = k62.f(companion, 40.0f);
                        ya1 paddedIcon = ll2.n(iconModifier, vx1.a(10.0f));
                        // A non-null c is drawn with sg.e; otherwise d is drawn through cf1.a,
                        // using a modifier from wk1.R built with textStyle.surfaceVariant.
                        if (documentIcon != null) {
                            composer.W(-1206349123);
                            sg.e(documentIcon, paddedIcon, composer, 24624, 232);
                            composer.p(false);
                        } else {
                            composer.W(-1206345131);
                            ya1 finalIconModifier = wk1.R(paddedIcon, textStyle.surfaceVariant, pi.f);
                            cf1.a(document.d, finalIconModifier, 160, g52.u, composer, 3456, 0);
                            composer.p(false);
                        }

                        // Spacer of size 12 between the icon and the text column.
                        s32.a(composer, k62.i(companion, 12.0f));
                        // The text column receives es0(1.0, true) as its modifier.
                        es0 rowWeight = new es0(1.0f, true);
                        jo rowPolicy2 = ho.a(arrangement1, layoutAlignment, composer, 0);
                        int rowKey2 = Long.hashCode(composer.U);
                        mm1 rowLocals2 = composer.l();
                        ya1 rowModifier3 = pi.z(composer, rowWeight);
                        composer.Z();
                        if (composer.T) {
                            composer.k(factory);
                        } else {
                            composer.i0();
                        }
                        p12.i(vectorRenderer, composer, rowPolicy2);
                        p12.i(semanticsKey, composer, rowLocals2);
                        k92.u(rowKey2, composer, keyToPointerInput, composer);
                        p12.i(partModifier, composer, rowModifier3);
                        float titleSize = 15.0f;
                        // Title text comes from field a and is styled with textStyle.primary and size
                        // value 15.
                        ch2.b(document.a, null, textStyle.primary, h02.d((int) titleSize), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                        String author = document.b;
                        // A null author opens an empty group so the p(false) below stays balanced;
                        // otherwise a second text is drawn with textStyle.secondary and size 13.
                        if (author == null) {
                            composer.W(1734827283);
                        } else {
                            composer.W(1734827284);
                            ch2.b(author, null, textStyle.secondary, h02.d(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                        }

                        // Closes, in order, the author group, the text column and the row opened
                        // in this iteration.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                    }

                    // Ends the loop group, then the outer column.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
