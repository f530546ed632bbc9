/*
 * Implements zb0 as one three-argument callback whose e() picks one of ten bodies by caseIndex.
 * The bodies draw the setup card, the setup buttons, menu and queue lists, the liked-songs section
 * and a text-selection handler through the composer passed as the second argument. A constructor
 * sets the four captured objects once, and each case casts them back to the types it expects, so
 * the constructor call and the case index must match. Most bodies fold a changed bitmask from the
 * third argument and skip drawing when composer.O returns false. They cache action objects by
 * reading the slot with L() and storing a new object with f0 when an input changed or the slot
 * still holds the empty marker cq.a.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import app.torbeza.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance holds up to four captured objects and a case selector. e() is the only entry
 * point; renderSetupButtons is reached only through case 8.
 */
public final class SetupScreenLambda implements zb0 {
    // Selects which captured body e() runs.
    public final byte caseIndex;
    /**
     * The captured slots hold different types per case, and e() casts them without checks. If the
     * objects passed to a constructor do not fit the case index, e() throws ClassCastException
     * when it runs.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;

    /**
     * Fixes the case to 2. capturedA supplies the label, capturedB is only dereferenced through
     * getClass(), capturedC is the content and capturedD the action.
     */
    public SetupScreenLambda(yb0 capturedA, qs capturedB, zb0 capturedC, ib0 capturedD) {
        this.caseIndex = (byte) 2;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
    }

    /**
     * The third argument goes into capturedD and the fourth into capturedC, the reverse of the
     * parameter order. Cases that read an r91 from capturedD rely on this.
     */
    public SetupScreenLambda(Object obj, Object obj2, r91 booleanState, Object obj3, byte b) {
        this.caseIndex = b;
        this.capturedA = obj;
        this.capturedB = obj2;
        this.capturedD = booleanState;
        this.capturedC = obj3;
    }

    /**
     * General form: the arguments land in capturedA to capturedD in order, and b selects the case.
     */
    public SetupScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.caseIndex = b;
        this.capturedA = obj;
        this.capturedB = obj2;
        this.capturedC = obj3;
        this.capturedD = obj4;
    }

    /**
     * Case 8 body. It draws two menu items with yi.d, and each item's action is a remembered
     * GuideActions built from context, host and menuState. The byte 0 or 1 passed to GuideActions
     * tells the two actions apart.
     */
    private final Object renderSetupButtons(Object scopeArg, Object composerArg, Object changedArg) {
        Context context = (Context) this.capturedA;
        ri1 host = (ri1) this.capturedB;
        r91 menuState = (r91) this.capturedD;
        AppColors colors = (AppColors) this.capturedC;
        dn scope = (dn) scopeArg;
        rc0 composer = (rc0) composerArg;
        int changed = (Integer) changedArg;
        // Dereferences the scope, so a null scope fails here with NullPointerException before
        // anything is drawn.
        scope.getClass();
        // Only bit 1 and the bits of 0x11 are tested. For changed = 16 the second argument to O is
        // false; for 0 or 17 it is true.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            ep firstText = GuideMenuTexts.firstItemText;
            // The non-short-circuit | makes both h calls run on every pass, so each input is
            // checked even when the first already reports a change.
            boolean invalid = composer.h(context) | composer.h(host);
            Object firstAction = composer.L();
            jk empty = cq.a;
            // A new GuideActions is built only when context or host changed or the slot is still
            // empty. menuState is not part of the check, so the stored action keeps the state
            // object it was built with.
            if (invalid || firstAction == empty) {
                firstAction = new GuideActions(context, host, menuState, (byte) 0);
                composer.f0(firstAction);
            }
            yi.d(firstText, (ib0) firstAction, null, null, false, null, null, composer, 6, 508);
            // The second item's text comes from jh.Q with a fixed key and a GuideContent holding
            // colors, while the first item uses the shared GuideMenuTexts constant.
            ep secondText = jh.Q(1615859270, new GuideContent(colors, (byte) 1), composer);
            boolean invalidSecond = composer.h(context) | composer.h(host);
            Object secondAction = composer.L();
            if (invalidSecond || secondAction == empty) {
                secondAction = new GuideActions(context, host, menuState, (byte) 1);
                composer.f0(secondAction);
            }
            yi.d(secondText, (ib0) secondAction, null, null, false, null, null, composer, 6, 508);
        } else {
            // Reached when composer.O returns false. Nothing is drawn, but the unit value is still
            // returned.
            composer.R();
        }
        return mg2.a;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object updatedState) {
        // The captured fields and shared constants are copied into locals once, and each case then
        // casts the ones it needs.
        byte caseIndex = this.caseIndex;
        // i is the value ORed into the flags when f or h reports no change. Cases 0 and 1 use i,
        // while case 2 writes the literal 2.
        int i = 2;
        a71 modifier = x61.a;
        jk empty = cq.a;
        mg2 unit = mg2.a;
        Object capturedD = this.capturedD;
        Object capturedC = this.capturedC;
        Object capturedB = this.capturedB;
        Object capturedA = this.capturedA;
        // Cases 0 to 7 are inline and 8 delegates to renderSetupButtons. Any other index, negative
        // bytes included, falls to default, which returns a modifier instead of the unit value.
        switch (caseIndex) {
            case 0: {
                rq0 provider = (rq0) capturedA;
                a71 layoutModifier = (a71) capturedB;
                ir0 listener = (ir0) capturedC;
                r91 booleanState = (r91) capturedD;
                lu1 item = (lu1) obj;
                rc0 composer = (rc0) obj2;
                int intValue = ((Integer) updatedState).intValue();
                // When neither bit 2 nor bit 4 is set yet, the item's state is folded in: bit 8
                // picks h over f, and a reported change ORs 4, otherwise 2. Example: intValue 0
                // with f(item) true becomes 4; 4 & 19 is 4, not 18, so O gets true as its second
                // argument.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.f(item) : composer.h(item)) ? 4 : i;
                }
                if (composer.O(intValue & 1, (intValue & 19) != 18)) {
                    Object rememberedValue = composer.L();
                    // itemProvider and contentState are created only while their slots are empty.
                    // Later passes reuse them even if item or booleanState differ.
                    if (rememberedValue == empty) {
                        rememberedValue = new iq0(item, new Holder(booleanState, (byte) 5));
                        composer.f0(rememberedValue);
                    }
                    iq0 itemProvider = (iq0) rememberedValue;
                    Object rememberedValue2 = composer.L();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new m62(new m31(itemProvider));
                        composer.f0(rememberedValue2);
                    }
                    m62 contentState = (m62) rememberedValue2;
                    // The prefetch block runs only when provider is non-null. The else branch
                    // still opens and closes its own group, so the group sequence matches on both
                    // paths.
                    if (provider != null) {
                        composer.W(1743490539);
                        composer.W(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        Object compose_prefetch_scheduler;
                        // Under a Robolectric build fingerprint, a plain dm1 is remembered and the
                        // view is never touched.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.W(1345548711);
                            Object rememberedValue3 = composer.L();
                            if (rememberedValue3 == empty) {
                                dm1 scheduler = new dm1();
                                composer.f0(scheduler);
                                rememberedValue3 = scheduler;
                            }
                            compose_prefetch_scheduler = (dm1) rememberedValue3;
                            composer.p(false);
                        } else {
                            composer.W(1345729441);
                            // Otherwise the scheduler comes from the current View's tag under
                            // R.id.compose_prefetch_scheduler, so every caller on the same view
                            // shares one instance. A u8 is created and written into the tag only
                            // when no cm1 is stored there yet.
                            View view = (View) composer.j(u5.f);
                            boolean changed = composer.f(view);
                            Object rememberedValue4 = composer.L();
                            if (changed || rememberedValue4 == empty) {
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                cm1 existing = null;
                                if (tag instanceof cm1) {
                                    existing = (cm1) tag;
                                }
                                if (existing == null) {
                                    rememberedValue4 = new u8(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, rememberedValue4);
                                } else {
                                    rememberedValue4 = existing;
                                }
                                // The found or new scheduler is remembered, and the tag is read
                                // again only when composer.f reports that the view changed.
                                composer.f0(rememberedValue4);
                            }
                            compose_prefetch_scheduler = (cm1) rememberedValue4;
                            composer.p(false);
                        }
                        composer.p(false);
                        // The ja built from provider, itemProvider, contentState and the scheduler
                        // is rebuilt when any of the four changes. Provider is tested with f and
                        // the other three with h.
                        boolean invalid = composer.f(provider) | composer.h(itemProvider) | composer.h(contentState) | composer.h(compose_prefetch_scheduler);
                        Object rememberedValue5 = composer.L();
                        if (invalid || rememberedValue5 == empty) {
                            rememberedValue5 = new ja(provider, itemProvider, contentState, (cm1) compose_prefetch_scheduler, (byte) 4);
                            composer.f0(rememberedValue5);
                        }
                        kb0 prefetchSetup = (kb0) rememberedValue5;
                        // The jz wrapper around prefetchSetup has its own check, which uses f for
                        // all four inputs.
                        boolean invalidHandle = composer.f(provider) | composer.f(itemProvider) | composer.f(contentState) | composer.f(compose_prefetch_scheduler);
                        Object rememberedValue6 = composer.L();
                        if (invalidHandle || rememberedValue6 == empty) {
                            rememberedValue6 = new jz(prefetchSetup);
                            composer.f0(rememberedValue6);
                        }
                        composer.p(false);
                    } else {
                        composer.W(1744076749);
                        composer.p(false);
                    }
                    if (provider != null) {
                        // Adds a we2 for provider to the layout modifier. If d returns null, the
                        // original layoutModifier is kept.
                        a71 wrapped = layoutModifier.d(new we2(provider));
                        if (wrapped != null) {
                            layoutModifier = wrapped;
                        }
                    }
                    // The Spec passed to mv.d is keyed on itemProvider and listener, so a
                    // different listener gives a new Spec on the next pass.
                    boolean invalidContent = composer.f(itemProvider) | composer.f(listener);
                    Object rememberedValue7 = composer.L();
                    if (invalidContent || rememberedValue7 == empty) {
                        rememberedValue7 = new Spec(itemProvider, listener, (byte) 11);
                        composer.f0(rememberedValue7);
                    }
                    mv.d(contentState, layoutModifier, (yb0) rememberedValue7, composer, 8);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                s22 handle = (s22) capturedB;
                ib store = (ib) capturedC;
                ep content = (ep) capturedD;
                mb entry = (mb) obj;
                rc0 composer = (rc0) obj2;
                int intValue = ((Integer) updatedState).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.f(entry) : composer.h(entry)) ? 4 : i;
                }
                if (composer.O(intValue & 1, (intValue & 19) != 18)) {
                    // The ra built from handle, the key capturedA and store is remembered and
                    // handed to kg1.g together with the entry and the key. Handle is tested with
                    // f, key and store with h.
                    boolean invalid = composer.f(handle) | composer.h(capturedA) | composer.h(store);
                    Object rememberedValue8 = composer.L();
                    if (invalid || rememberedValue8 == empty) {
                        rememberedValue8 = new ra(handle, capturedA, store, (byte) 0);
                        composer.f0(rememberedValue8);
                    }
                    kg1.g(entry, capturedA, (kb0) rememberedValue8, composer);
                    // After kg1.g, the entry's a value is written into store.d under capturedA.
                    // entry.getClass() fails early on null, and the cast to nb throws if the entry
                    // is another kind of mb.
                    l91 entries = store.d;
                    entry.getClass();
                    entries.m(capturedA, ((nb) entry).a);
                    // The bb given to content is created once and reused on every later pass.
                    Object rememberedValue9 = composer.L();
                    if (rememberedValue9 == empty) {
                        rememberedValue9 = new bb();
                        composer.f0(rememberedValue9);
                    }
                    content.m((bb) rememberedValue9, capturedA, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                yb0 label = (yb0) capturedA;
                qs owner = (qs) capturedB;
                zb0 content = (zb0) capturedC;
                ib0 action = (ib0) capturedD;
                ps scope = (ps) obj;
                rc0 composer = (rc0) obj2;
                int intValue = ((Integer) updatedState).intValue();
                // Unlike cases 0 and 1, only f(scope) is consulted and bit 8 plays no part: a
                // change ORs 4, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(scope) ? 4 : 2;
                }
                if (composer.O(intValue & 1, (intValue & 19) != 18)) {
                    // The label is produced by calling label.g with the composer on each pass, and
                    // a blank result is passed to rk0.c with a message.
                    String text = (String) label.g(composer, 0);
                    if (s52.A(text)) {
                        rk0.c("Label must not be blank");
                    }
                    owner.getClass();
                    // Shifting left by 9 and masking with 7168 moves the original bits 1 to 3 into
                    // bits 10 to 12 and drops bit 0. Example: intValue 4 gives 2048, 2 gives 1024,
                    // and 5 gives 2560 & 7168 = 2048.
                    sy0.c_2.l(text, Boolean.TRUE, scope, content, action, composer, (intValue << 9) & 7168);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                Context context = (Context) capturedA;
                String sha1 = (String) capturedB;
                r91 expanded = (r91) capturedD;
                AppColors colors = (AppColors) capturedC;
                dn scope = (dn) obj;
                rc0 composer = (rc0) obj2;
                int intValue = ((Integer) updatedState).intValue();
                scope.getClass();
                // Draws a card with a clickable header whose action is a remembered Holder on
                // expanded. When expanded reads true, the card also shows a numbered list of setup
                // steps and the package name and SHA-1 rows.
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    a71 fillWidth = k12.c(modifier, 1.0f);
                    a71 rounded = jl0.x(fillWidth, ct1.a(16.0f));
                    Object rememberedValue10 = composer.L();
                    if (rememberedValue10 == empty) {
                        rememberedValue10 = new Holder(expanded, (byte) 4);
                        composer.f0(rememberedValue10);
                    }
                    a71 header = mv.t(rounded, false, null, (ib0) rememberedValue10, 15);
                    // Each layout node is opened the same way: take a policy, the hash of
                    // composer.U, the locals and a materialized modifier, call Z(), then k(fp0.U)
                    // when composer.T is set or i0() otherwise, and write the four values with
                    // zy1.g. Every node opened this way needs a later p(true): the text column
                    // closes after its two texts, and the icon box and the header row close after
                    // the canvas.
                    kt1 rowPolicy = jt1.a(im.a, u3.q, composer, 48);
                    int hashCode = Long.hashCode(composer.U);
                    ai1 locals = composer.l();
                    a71 materialized = qm0.H(composer, header);
                    vp.b.getClass();
                    composer.Z();
                    if (composer.T) {
                        composer.k(fp0.U);
                    } else {
                        composer.i0();
                    }
                    zy1.g(u3.D, composer, rowPolicy);
                    zy1.g(u3.C, composer, locals);
                    zy1.g(u3.E, composer, Integer.valueOf(hashCode));
                    zy1.f(composer);
                    zy1.g(u3.B, composer, materialized);
                    up0 weight = new up0(1.0f, true);
                    cn columnPolicy = an.a(im.b, u3.s, composer, 0);
                    int hashCode2 = Long.hashCode(composer.U);
                    ai1 locals2 = composer.l();
                    a71 materialized2 = qm0.H(composer, weight);
                    composer.Z();
                    if (composer.T) {
                        composer.k(fp0.U);
                    } else {
                        composer.i0();
                    }
                    zy1.g(u3.D, composer, columnPolicy);
                    zy1.g(u3.C, composer, locals2);
                    // m42.s takes the place of the separate zy1.g(u3.E, ...) hash write used for
                    // the first node.
                    m42.s(hashCode2, composer, u3.E, composer);
                    zy1.g(u3.B, composer, materialized2);
                    EmptyEffect.sectionTitle("Important", null, colors.accent, composer, 6, 2);
                    g42.a(composer, k12.d(modifier, 2.0f));
                    ob2.b("Setting up your own copy?", null, colors.textPrimary, zy1.b(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    ob2.b("One-time Google Cloud setup, done by the app's owner", null, colors.textSecondary, zy1.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    composer.p(true);
                    g42.a(composer, k12.k(modifier, 16.0f));
                    a71 iconBox = k12.g(modifier, 36.0f);
                    a71 clipped = jl0.x(iconBox, ct1.a);
                    a71 background = xz1.h(clipped, colors.accent, ColorSet.rectangleShape);
                    lz0 boxPolicy = oh.c(u3.k, false);
                    int hashCode3 = Long.hashCode(composer.U);
                    ai1 locals3 = composer.l();
                    a71 materialized3 = qm0.H(composer, background);
                    composer.Z();
                    if (composer.T) {
                        composer.k(fp0.U);
                    } else {
                        composer.i0();
                    }
                    zy1.g(u3.D, composer, boxPolicy);
                    zy1.g(u3.C, composer, locals3);
                    m42.s(hashCode3, composer, u3.E, composer);
                    zy1.g(u3.B, composer, materialized3);
                    long iconColor = colors.onAccent;
                    a71 iconSize = k12.g(modifier, 14.0f);
                    // The ChevronDrawing is rebuilt only when the icon color changes. It receives
                    // the expanded state object itself, not its current value.
                    boolean changedColor = composer.e(iconColor);
                    Object rememberedDraw = composer.L();
                    if (changedColor || rememberedDraw == empty) {
                        rememberedDraw = new ChevronDrawing(iconColor, expanded);
                        composer.f0(rememberedDraw);
                    }
                    Surfaces.canvas(iconSize, (kb0) rememberedDraw, composer, 6);
                    composer.p(true);
                    composer.p(true);
                    // Reading expanded here picks the branch. Both branches open a group with
                    // their own key and close it with p(false), so the group structure stays
                    // balanced whether the steps are shown or not.
                    if (((Boolean) expanded.getValue()).booleanValue()) {
                        composer.W(-687748313);
                        g42.a(composer, k12.d(modifier, 10.0f));
                        GuideRows.step(1, "At console.cloud.google.com, create a project (e.g. Torbeza).", composer, 54);
                        GuideRows.step(2, "APIs & Services \u2192 Library \u2192 YouTube Data API v3 \u2192 Enable.", composer, 54);
                        GuideRows.step(3, "Google Auth Platform \u2192 Get started: app name Torbeza, your email, audience External.", composer, 54);
                        GuideRows.step(4, "Audience \u2192 Test users \u2192 add each Google account that will connect.", composer, 54);
                        GuideRows.step(5, "Data access \u2192 Add scope \u2026/auth/youtube.readonly \u2192 Save.", composer, 54);
                        GuideRows.step(6, "Clients \u2192 Create client \u2192 Android, with the package and SHA-1 below.", composer, 54);
                        GuideRows.step(7, "Wait 5\u201310 minutes, then connect from Favourites.", composer, 54);
                        g42.a(composer, k12.d(modifier, 6.0f));
                        // packageName.getClass() fails on null before the row is drawn.
                        String packageName = context.getPackageName();
                        packageName.getClass();
                        GuideRows.labeled("Package name", packageName, composer, 6);
                        // A null sha1 is shown as the text "unavailable" instead of being passed
                        // on.
                        GuideRows.labeled("SHA-1", sha1 == null ? "unavailable" : sha1, composer, 6);
                        composer.p(false);
                    } else {
                        composer.W(-686944917);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                List tracks = (List) capturedA;
                Track selected = (Track) capturedB;
                r91 menuState = (r91) capturedD;
                AppColors colors = (AppColors) capturedC;
                dn scope = (dn) obj;
                rc0 composer = (rc0) obj2;
                int intValue = ((Integer) updatedState).intValue();
                scope.getClass();
                // Draws one menu item per track, then an add item when fewer than two tracks
                // exist.
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    composer.W(335345259);
                    // For each track, the text is a Spec of the track and selected, the action is
                    // a remembered Slot rebuilt only when the track changes, and the fourth yi.d
                    // argument is a Sink with track, selected and colors.
                    for (Track track : (List<Track>) tracks) {
                        ep itemText = jh.Q(1547659715, new Spec(track, selected, (byte) 16), composer);
                        boolean changed = composer.h(track);
                        Object rememberedValue11 = composer.L();
                        if (changed || rememberedValue11 == empty) {
                            rememberedValue11 = new Slot(track, menuState, (byte) 24);
                            composer.f0(rememberedValue11);
                        }
                        yi.d(itemText, (ib0) rememberedValue11, null, jh.Q(-1746902465, new Sink(track, selected, colors, (byte) 5), composer), false, null, null, composer, 24582, 492);
                    }
                    composer.p(false);
                    // The add item appears only for zero or one track. With two or more, the else
                    // branch just opens and closes an empty group. Its Noop action is created
                    // once.
                    if (tracks.size() < 2) {
                        composer.W(335358890);
                        ep addItemText = Surfaces.addItemText;
                        Object rememberedValue12 = composer.L();
                        if (rememberedValue12 == empty) {
                            rememberedValue12 = new Noop((byte) 4);
                            composer.f0(rememberedValue12);
                        }
                        yi.d(addItemText, (ib0) rememberedValue12, null, null, false, null, null, composer, 196662, 476);
                        composer.p(false);
                    } else {
                        composer.W(1806328423);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                Up queue = (Up) capturedA;
                TextRequestHolder current = (TextRequestHolder) capturedB;
                ArrayList rows = (ArrayList) capturedC;
                AppColors colors = (AppColors) capturedD;
                dn scope = (dn) obj;
                rc0 composer = (rc0) obj2;
                int intValue = ((Integer) updatedState).intValue();
                scope.getClass();
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    int total = queue.total;
                    List items = queue.items;
                    // The title count is total minus current.index, so total 10 with index 3 gives
                    // 7.
                    EmptyEffect.sectionTitle(m42.l("Up next \u00b7 ", total - current.index), null, 0L, composer, 0, 6);
                    x61 base = x61.a;
                    g42.a(composer, k12.d(base, 6.0f));
                    composer.W(-1206474050);
                    // Rows come from the captured rows list, which can differ from queue.items,
                    // and every row receives total.
                    int size = rows.size();
                    for (int index = 0; index < size; index++) {
                        ColorSet.queueRow((QueueItem) rows.get(index), total, composer, 48);
                    }
                    composer.p(false);
                    // The extra line appears only when total exceeds items.size(). For example,
                    // total 25 with 20 items passes 5 with the "+ " and " more" parts.
                    if (total > items.size()) {
                        composer.W(1254102341);
                        String moreText = m42.k(total - items.size(), "+ ", " more");
                        long moreColor = colors.textSecondary;
                        long moreSize = zy1.b(13);
                        ob2.b(moreText, yi.S(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), moreColor, moreSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                        composer.p(false);
                    } else {
                        composer.W(1254234959);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 6: {
                iy0 launcher = (iy0) capturedA;
                Context context = (Context) capturedB;
                r91 notificationsAllowed = (r91) capturedD;
                r91 backgroundAllowed = (r91) capturedC;
                dn scope = (dn) obj;
                rc0 composer = (rc0) obj2;
                int intValue = ((Integer) updatedState).intValue();
                scope.getClass();
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    EmptyEffect.sectionTitle("Setup", null, 0L, composer, 6, 6);
                    g42.a(composer, k12.d(modifier, 10.0f));
                    // Each permission button is drawn only while its state reads false. Once the
                    // state holds true, the branch only opens and closes an empty group.
                    if (((Boolean) notificationsAllowed.getValue()).booleanValue()) {
                        composer.W(-1022649791);
                        composer.p(false);
                    } else {
                        composer.W(-1022837186);
                        // The notifications action is a PermissionActions on launcher, rebuilt
                        // when h reports that launcher changed.
                        boolean changed = composer.h(launcher);
                        Object rememberedValue13 = composer.L();
                        if (changed || rememberedValue13 == empty) {
                            rememberedValue13 = new PermissionActions(launcher, (byte) 1);
                            composer.f0(rememberedValue13);
                        }
                        // The 8 dp gap follows the notifications button only, so it disappears
                        // together with that button.
                        EmptyEffect.button("Allow notifications", (ib0) rememberedValue13, k12.c(modifier, 1.0f), false, false, composer, 390, 24);
                        g42.a(composer, k12.d(modifier, 8.0f));
                        composer.p(false);
                    }
                    if (((Boolean) backgroundAllowed.getValue()).booleanValue()) {
                        composer.W(-1022346239);
                        composer.p(false);
                    } else {
                        composer.W(-1022616280);
                        // The background button's action is a ContextActions keyed on context
                        // alone, independent of launcher.
                        boolean changed = composer.h(context);
                        Object rememberedValue14 = composer.L();
                        if (changed || rememberedValue14 == empty) {
                            rememberedValue14 = new ContextActions(context, (byte) 5);
                            composer.f0(rememberedValue14);
                        }
                        EmptyEffect.button("Keep running in background", (ib0) rememberedValue14, k12.c(modifier, 1.0f), false, false, composer, 390, 24);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 7: {
                // The four u3 setters are aliased once because this case opens several nodes with
                // them.
                sa setModifier = u3.B;
                sa setHash = u3.E;
                sa setLocals = u3.C;
                sa setPolicy = u3.D;
                AppColors colors = (AppColors) capturedA;
                Context context = (Context) capturedB;
                kb0 onConnect = (kb0) capturedC;
                r91 likedState = (r91) capturedD;
                dn scope = (dn) obj;
                rc0 composer = (rc0) obj2;
                int intValue = ((Integer) updatedState).intValue();
                fd horizontal = im.a;
                tg vertical = u3.q;
                scope.getClass();
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    // The cast to SignedIn runs before the branches, so a value of another type
                    // throws here. The branches then compare with NotConnected and Loading through
                    // qm0.f and test Failed and Loaded with instanceof.
                    Object value = (Object) likedState.getValue();
                    if (qm0.f(value, SignedOut.INSTANCE)) {
                        composer.W(783500422);
                        EmptyEffect.sectionTitle("Liked songs", null, 0L, composer, 6, 6);
                        g42.a(composer, k12.d(modifier, 6.0f));
                        ob2.b("Connect your Google account to list the songs you've liked in YouTube Music. Torbeza gets read-only access and keeps the list on this phone.", null, colors.textSecondary, zy1.b(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        g42.a(composer, k12.d(modifier, 10.0f));
                        // The connect, retry and reconnect actions are all GoogleAccountActions on
                        // context and onConnect, told apart by the byte 0, 1 or 2. Each is rebuilt
                        // when context (h) or onConnect (f) changes.
                        boolean invalid = composer.h(context) | composer.f(onConnect);
                        Object rememberedValue15 = composer.L();
                        if (invalid || rememberedValue15 == empty) {
                            rememberedValue15 = new GoogleAccountActions(context, onConnect, (byte) 0);
                            composer.f0(rememberedValue15);
                        }
                        EmptyEffect.button("Connect Google account", (ib0) rememberedValue15, null, false, true, composer, 24582, 12);
                        composer.p(false);
                    } else if (qm0.f(value, LikedSongsLoading.INSTANCE)) {
                        composer.W(784011023);
                        EmptyEffect.sectionTitle("Liked songs", null, 0L, composer, 6, 6);
                        g42.a(composer, k12.d(modifier, 8.0f));
                        // The loading state shows only the title, a gap and the dots text.
                        EmptyEffect.dots("\u00b7 \u00b7 \u00b7", 24, colors.textSecondary, null, composer, 54, 8);
                        composer.p(false);
                    } else if (value instanceof LikedSongsError) {
                        composer.W(784189149);
                        EmptyEffect.sectionTitle("Liked songs", null, 0L, composer, 6, 6);
                        g42.a(composer, k12.d(modifier, 6.0f));
                        ob2.b(((LikedSongsError) value).message, null, colors.textSecondary, zy1.b(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        g42.a(composer, k12.d(modifier, 10.0f));
                        // The Failed state shows its message, then a row with 8 dp spacing that
                        // holds a retry button and a play button. The p(true) after the second
                        // button closes that row.
                        id spacing = new id(8.0f, new c((byte) 1));
                        kt1 rowPolicy = jt1.a(spacing, u3.p, composer, 6);
                        int hashCode4 = Long.hashCode(composer.U);
                        ai1 locals4 = composer.l();
                        a71 materialized4 = qm0.H(composer, modifier);
                        vp.b.getClass();
                        composer.Z();
                        if (composer.T) {
                            composer.k(fp0.U);
                        } else {
                            composer.i0();
                        }
                        zy1.g(setPolicy, composer, rowPolicy);
                        zy1.g(setLocals, composer, locals4);
                        m42.s(hashCode4, composer, setHash, composer);
                        zy1.g(setModifier, composer, materialized4);
                        boolean invalid = composer.h(context) | composer.f(onConnect);
                        Object rememberedValue16 = composer.L();
                        if (invalid || rememberedValue16 == empty) {
                            rememberedValue16 = new GoogleAccountActions(context, onConnect, (byte) 1);
                            composer.f0(rememberedValue16);
                        }
                        EmptyEffect.button("Try again", (ib0) rememberedValue16, null, false, true, composer, 24582, 12);
                        // The play button's ContextActions uses byte 10 and is keyed on context
                        // only.
                        boolean changed = composer.h(context);
                        Object rememberedValue17 = composer.L();
                        if (changed || rememberedValue17 == empty) {
                            rememberedValue17 = new ContextActions(context, (byte) 10);
                            composer.f0(rememberedValue17);
                        }
                        EmptyEffect.button("Play liked music", (ib0) rememberedValue17, null, false, false, composer, 6, 28);
                        composer.p(true);
                        composer.p(false);
                    } else if (value instanceof LikedSongsLoaded) {
                        composer.W(784794176);
                        // The Loaded state opens a header row holding the weighted title and the
                        // Play all text.
                        kt1 rowPolicy = jt1.a(horizontal, vertical, composer, 48);
                        int hashCode5 = Long.hashCode(composer.U);
                        ai1 locals5 = composer.l();
                        a71 materialized5 = qm0.H(composer, modifier);
                        vp.b.getClass();
                        composer.Z();
                        if (composer.T) {
                            composer.k(fp0.U);
                        } else {
                            composer.i0();
                        }
                        zy1.g(setPolicy, composer, rowPolicy);
                        zy1.g(setLocals, composer, locals5);
                        m42.s(hashCode5, composer, setHash, composer);
                        zy1.g(setModifier, composer, materialized5);
                        LikedSongsLoaded loaded = (LikedSongsLoaded) value;
                        List songs = loaded.songs;
                        // The title is built from the song count, the "Liked songs · " prefix and
                        // a suffix that is " · updating" only while loaded.updating is set.
                        String titleText = m42.k(songs.size(), "Liked songs \u00b7 ", loaded.updating ? " \u00b7 updating" : "");
                        a71 titleWeight = new up0(1.0f, true);
                        EmptyEffect.sectionTitle(titleText, titleWeight, 0L, composer, 0, 4);
                        List songList = songs;
                        long playColor = colors.accent;
                        long playSize = zy1.b(14);
                        w90 fontWeight = w90.k;
                        a71 playShape = jl0.x(modifier, ct1.a);
                        boolean changedContext = composer.h(context);
                        Object rememberedValue18 = composer.L();
                        if (changedContext || rememberedValue18 == empty) {
                            rememberedValue18 = new ContextActions(context, (byte) 11);
                            composer.f0(rememberedValue18);
                        }
                        // Play all is a text made clickable through mv.t, with a ContextActions
                        // (byte 11) keyed on context and padded by 10 and 4.
                        a71 playClickable = mv.t(playShape, false, null, (ib0) rememberedValue18, 15);
                        ob2.b("Play all", yi.Q(playClickable, 10.0f, 4.0f), playColor, playSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
                        // Closes the header row before the reconnect button and the song list.
                        composer.p(true);
                        // The reconnect button appears only when loaded.needsReconnect is true.
                        // Otherwise an empty group keeps the structure balanced.
                        if (loaded.needsReconnect) {
                            composer.W(785330631);
                            g42.a(composer, k12.d(modifier, 8.0f));
                            boolean invalid = composer.h(context) | composer.f(onConnect);
                            Object rememberedValue19 = composer.L();
                            if (invalid || rememberedValue19 == empty) {
                                rememberedValue19 = new GoogleAccountActions(context, onConnect, (byte) 2);
                                composer.f0(rememberedValue19);
                            }
                            EmptyEffect.button("Reconnect Google to update", (ib0) rememberedValue19, k12.c(modifier, 1.0f), false, false, composer, 390, 24);
                            composer.p(false);
                        } else {
                            composer.W(785547817);
                            composer.p(false);
                        }
                        g42.a(composer, k12.d(modifier, 8.0f));
                        // Each song gets its own row node containing artwork, a 12 dp gap and a
                        // two-text column. The row's Slot action is keyed on context and song, and
                        // both nodes are closed with p(true) before the next song.
                        for (LikedSong song : (List<LikedSong>) songList) {
                            a71 fillWidth = k12.c(modifier, 1.0f);
                            a71 rounded = jl0.x(fillWidth, ct1.a(16.0f));
                            boolean invalid = composer.h(context) | composer.h(song);
                            Object rememberedValue20 = composer.L();
                            if (invalid || rememberedValue20 == empty) {
                                rememberedValue20 = new Slot(context, song, (byte) 28);
                                composer.f0(rememberedValue20);
                            }
                            a71 clickable = mv.t(rounded, false, null, (ib0) rememberedValue20, 15);
                            a71 padded = yi.Q(clickable, 8.0f, 8.0f);
                            kt1 songRowPolicy = jt1.a(horizontal, vertical, composer, 48);
                            int hashCode6 = Long.hashCode(composer.U);
                            ai1 locals6 = composer.l();
                            a71 materialized6 = qm0.H(composer, padded);
                            vp.b.getClass();
                            composer.Z();
                            if (composer.T) {
                                composer.k(fp0.U);
                            } else {
                                composer.i0();
                            }
                            zy1.g(setPolicy, composer, songRowPolicy);
                            zy1.g(setLocals, composer, locals6);
                            m42.s(hashCode6, composer, setHash, composer);
                            zy1.g(setModifier, composer, materialized6);
                            AppColors rowColors = colors;
                            // The artwork is 44 dp with rounded corners. Its last content argument
                            // is built from a Spec of the song and rowColors.
                            Artwork.image(song.artworkUrl, jl0.x(k12.g(modifier, 44.0f), ct1.a(10.0f)), 160, jh.Q(604365117, new Spec(song, rowColors, (byte) 19), composer), composer, 3456, 0);
                            g42.a(composer, k12.k(modifier, 12.0f));
                            up0 textWeight = new up0(1.0f, true);
                            cn textColumnPolicy = an.a(im.b, u3.s, composer, 0);
                            int hashCode7 = Long.hashCode(composer.U);
                            ai1 locals7 = composer.l();
                            a71 materialized7 = qm0.H(composer, textWeight);
                            composer.Z();
                            if (composer.T) {
                                composer.k(fp0.U);
                            } else {
                                composer.i0();
                            }
                            zy1.g(setPolicy, composer, textColumnPolicy);
                            zy1.g(setLocals, composer, locals7);
                            m42.s(hashCode7, composer, setHash, composer);
                            zy1.g(setModifier, composer, materialized7);
                            // Title and artist get the same trailing arguments; only text, color
                            // and size differ.
                            ob2.b(song.title, null, rowColors.textPrimary, zy1.b(15), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                            ob2.b(song.artist, null, rowColors.textSecondary, zy1.b(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                            composer.p(true);
                            composer.p(true);
                            colors = rowColors;
                        }
                        // Closes the group opened for the Loaded branch after the last song.
                        composer.p(false);
                    } else {
                        composer.W(995106077);
                        composer.p(false);
                        g51.m();
                        unit = null;
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 8:
                return renderSetupButtons(obj, obj2, updatedState);
            // Receives a modifier as obj instead of a scope. It returns target with im.Z applied
            // when every check passes, and otherwise x61.a, not target.
            default: {
                c32 config = (c32) capturedA;
                is0 selection = (is0) capturedB;
                eb2 textValue = (eb2) capturedC;
                // range is textValue.b. It is tested with ac2.c and later wrapped in an ac2 key.
                long range = textValue.b;
                sc1 conventions = (sc1) capturedD;
                a71 target = (a71) obj;
                rc0 composer = (rc0) obj2;
                ((Integer) updatedState).intValue();
                composer.W(-84507373);
                // The controller zu is rebuilt whenever the boolean read from sq.t changes,
                // compared with g.
                boolean booleanValue = ((Boolean) composer.j(sq.t)).booleanValue();
                boolean changed = composer.g(booleanValue);
                Object rememberedValue21 = composer.L();
                if (changed || rememberedValue21 == cq.a) {
                    rememberedValue21 = new zu(booleanValue);
                    composer.f0(rememberedValue21);
                }
                zu controller = (zu) rememberedValue21;
                // config.a equal to 16 makes specified 0, and that alone skips the handler.
                int specified = config.a == 16 ? 0 : 1;
                // The handler is attached only when the as0 read from sq.o returns true from a(),
                // selection.b() is true, ac2.c(range) holds, and config.a is not 16. Any failing
                // test leaves an empty group and the modifier stays x61.a.
                if (!((as0) composer.j(sq.o)).a() || !selection.b() || !ac2.c(range) || specified == 0) {
                    composer.W(-705473241);
                    composer.p(false);
                } else {
                    composer.W(-707487962);
                    ec text = textValue.a;
                    ac2 rangeKey = new ac2(range);
                    boolean changedController = composer.h(controller);
                    Object rememberedValue22 = composer.L();
                    if (changedController || rememberedValue22 == cq.a) {
                        rememberedValue22 = new qv(controller, null, (byte) 11);
                        composer.f0(rememberedValue22);
                    }
                    // kg1.i receives the text, an ac2 wrapping range, and a qv on the controller
                    // that is rebuilt only when the controller changes.
                    kg1.i(text, rangeKey, (yb0) rememberedValue22, composer);
                    // The v2 handler depends on all five inputs: textValue and config are compared
                    // with f, and controller, conventions and selection with h.
                    boolean invalid = composer.h(controller) | composer.h(conventions) | composer.f(textValue) | composer.h(selection) | composer.f(config);
                    Object rememberedValue23 = composer.L();
                    if (invalid || rememberedValue23 == cq.a) {
                        rememberedValue23 = new v2(controller, conventions, textValue, selection, config, (byte) 2);
                        composer.f0(rememberedValue23);
                    }
                    // Overwrites the local modifier, so the handler-wrapped target is what gets
                    // returned.
                    modifier = im.Z(target, (kb0) rememberedValue23);
                    composer.p(false);
                }
                // Closes the outer group opened with key -84507373 on both paths, before the
                // result is returned.
                composer.p(false);
                return modifier;
            }
        }
    }
}
