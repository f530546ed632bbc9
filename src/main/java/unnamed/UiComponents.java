/*
 * Builds the app's shared widgets: an integer slider and its thumb, themed text, section labels,
 * colour dots, radio rows, chips, icon buttons, cards and a bottom panel. Each widget function
 * takes a composer (se0) plus a changed mask and a defaults mask. It first folds one comparison
 * result per argument into a dirty mask, then either emits content or calls composer.R().
 * Afterwards it stores an object holding its resolved arguments into scope.d of composer.r().
 * Colours come from AppTheme.LocalColors and appearance branches on AppTheme.LocalDesignStyle.
 * Draw, click and pointer objects are cached through composer.L()/f0() and rebuilt only when an
 * input they capture changes.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Locale;

public abstract class UiComponents {

    /**
     * Built once from vx1.a(28.0F) and shared; card clips its body and draws its outline with this
     * same value, so changing it reshapes every card.
     */
    public static final ux1 CardShape = vx1.a(28.0F);

    /**
     * Draws an integer slider over range.f..range.g with value as the current position.
     * onValueChange is captured, together with range, span and the View, in the objects stored as
     * dragHandler and tapHandler. SliderTrack receives steps, value and showTicks. Defaults are:
     * steps is the count of integers in the range, showTicks is false, and onValueChangeFinished is a
     * cached g1.
     */
    public static final void slider(int value, yn0 range, kd0 onValueChange, ya1 modifier, int steps, boolean showTicks,
            kd0 onValueChangeFinished, se0 composer, int changed, int defaults) {
        // first and last are read before any composer call, so range must be non-null; last below
        // first gives a negative span and a non-positive default steps.
        int first = range.f;
        int last = range.g;
        // Dereferencing onValueChange makes a null argument fail here with NullPointerException
        // before any composer call.
        onValueChange.getClass();
        composer.X(223341195);
        int dirty;
        // Each argument owns a three-bit slot in dirty: value uses bits 1-3 (4 or 2), range 0x30
        // (32 or 16), onValueChange 0x180, modifier 0xc00, steps 0xe000, showTicks 0x70000 and
        // onValueChangeFinished 0x380000. A slot is only filled when the caller left it clear in
        // changed.
        if ((changed & 6) == 0) {
            dirty = (composer.d(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(range) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onValueChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            int stepsBits;
            // When steps is defaulted (defaults bit 0x10), the composer.d(steps) comparison is
            // skipped and the slot gets 8192.
            if ((defaults & 0x10) == 0 && composer.d(steps)) {
                stepsBits = 16384;
            } else {
                stepsBits = 8192;
            }
            dirty |= stepsBits;
        }
        int showTicksDefault = defaults & 0x20;
        // A defaulted argument sets both low bits of its slot (here 0x30000), which the later
        // comparisons treat as neither result.
        if (showTicksDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(showTicks) ? 131072 : 65536;
        }
        int finishedDefault = defaults & 0x40;
        kd0 finished = onValueChangeFinished;
        if (finishedDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onValueChangeFinished) ? 1048576 : 524288;
        }
        // 0x92493 picks bit 0 and the middle bit of every slot, and 599186 is the same mask
        // without bit 0. The second argument is therefore false only when bit 0 is clear and every
        // slot recorded the 2/16/128/... result.
        if (composer.O(dirty & 1, (dirty & 0x92493) != 599186)) {
            composer.T();
            pl empty = rr.a;
            // When changed bit 0 is set and composer.x() is false, the caller's values are kept
            // and only the steps slot is cleared if steps was defaulted. Otherwise the defaults
            // below are applied.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.R();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if ((defaults & 0x10) != 0) {
                    // Example: range 0..10 gives steps = 10 - 0 + 1 = 11, one per integer value;
                    // clearing 0xe000 afterwards makes the steps slot count as unrecorded.
                    steps = last - first + 1;
                    dirty &= ~0xe000;
                }
                if (showTicksDefault != 0) {
                    showTicks = false;
                }
                if (finishedDefault != 0) {
                    // The g1 fallback is created only when composer.L() returns rr.a, then stored
                    // with f0. Later passes reuse the same instance, so the resolved finished
                    // callback keeps its identity.
                    Object cached = composer.L();
                    if (cached == empty) {
                        cached = new g1((byte) 25);
                        composer.f0(cached);
                    }
                    finished = (kd0) cached;
                }
            }
            composer.q();
            AppColors colors = (AppColors) composer.j(AppTheme.LocalColors);
            qd1 valueState = t22.j(value, composer);
            // span is the float distance between the ends, e.g. range 0..10 gives 10.0, while the
            // default steps would be 11; both are passed to the handlers.
            float span = last - first;
            View view = (View) composer.j(v5.f);
            qd1 onValueChangeState = t22.j(onValueChange, composer);
            // valueBits is the value slot alone; it equals 4 only when composer.d(value) reported
            // true in this call.
            int valueBits = dirty & 0xe;
            qd1 finishedState = t22.j(finished, composer);
            ya1 sized = k62.c(k62.b(modifier, 1.0F), 28.0F);
            // Every comparison is evaluated (non-short-circuit |), so each input's check runs in a
            // fixed order on every pass. A new lq replaces the cached one whenever any captured
            // input differs.
            boolean invalidDrag = composer.h(range) | composer.c(span) | composer.h(view) | composer.f(onValueChangeState)
                    | composer.f(finishedState);
            Object dragHandler = composer.L();
            if (invalidDrag || dragHandler == empty) {
                dragHandler = new lq(range, span, view, onValueChangeState, finishedState);
                composer.f0(dragHandler);
            }
            ya1 withDrag = ec2.a(sized, range, (PointerInputEventHandler) dragHandler);
            // The tap object captures valueState as well, so unlike dragHandler it is also rebuilt
            // when the tracked value holder changes.
            boolean invalidTap = composer.f(finishedState) | composer.f(valueState) | composer.h(range) | composer.c(span)
                    | composer.h(view) | composer.f(onValueChangeState);
            Object tapHandler = composer.L();
            if (invalidTap || tapHandler == empty) {
                tapHandler = new oq(finishedState, valueState, range, span, view, onValueChangeState);
                composer.f0(tapHandler);
            }
            ya1 withTap = ec2.a(withDrag, range, (PointerInputEventHandler) tapHandler);
            // The draw object is rebuilt when steps changed, when valueBits is 4, when range, span
            // or colours differ, or when the showTicks slot holds 131072. Because value is
            // captured directly in SliderTrack, it must be rebuilt whenever value changes.
            boolean invalidDraw = (((dirty & 0xe000) ^ 0x6000) > 16384 && composer.d(steps) || (dirty & 0x6000) == 16384)
                    | valueBits == 4 | composer.h(range) | composer.c(span) | (dirty & 0x70000) == 131072
                    | composer.f(colors);
            Object drawBlock = composer.L();
            if (invalidDraw || drawBlock == empty) {
                drawBlock = new SliderTrack(steps, value, range, span, showTicks, colors);
                composer.f0(drawBlock);
            }
            // The modifier chain applies sized, then dragHandler, then tapHandler, and vo0.d
            // receives it together with the cached SliderTrack.
            vo0.d(withTap, (kd0) drawBlock, composer, 0);
        } else {
            composer.R();
        }
        // composer.r() may return null, in which case nothing is stored. iq captures the resolved
        // finished and steps together with the original changed and defaults masks.
        ft1 scope = composer.r();
        if (scope != null) {
            scope.d = new iq(value, range, onValueChange, modifier, steps, showTicks, finished, changed, defaults);
        }
    }

    /**
     * Renders text in one of two styles. For any style other than DesignStyle.NOTHING, it uses the
     * given text at fontSize * 0.8 with weight wb0.l. For NOTHING, it uses an uppercased copy, the
     * full fontSize, AppTheme.DisplayFontFamily and h02.d(1). color defaults to the theme's
     * content colour, modifier to va1.a, and singleLine to false.
     */
    public static final void sizedText(String text, int fontSize, long color, ya1 modifier, boolean singleLine,
            se0 composer, int changed, int defaults) {
        // Dereferencing text rejects null with NullPointerException before anything is recorded.
        text.getClass();
        composer.X(464225460);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(fontSize) ? 32 : 16;
        }
        int colorBits;
        // Unlike the other slots, the colour slot ignores changed and is recomputed on every call;
        // 256 when composer.e(color) reports true, 128 otherwise or when defaulted.
        if ((defaults & 4) == 0 && composer.e(color)) {
            colorBits = 256;
        } else {
            colorBits = 128;
        }
        dirty |= colorBits;
        int modifierDefault = defaults & 8;
        ya1 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        int singleLineDefault = defaults & 0x10;
        if (singleLineDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(singleLine) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the middle bit of the five slots, and 9362 is that mask minus
        // bit 0. Only the all-2-results case with bit 0 clear gives false.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.R();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                // The default colour is read from LocalColors here, so it follows the current
                // theme; the 0x380 slot is cleared because the value was not supplied by the
                // caller.
                if ((defaults & 4) != 0) {
                    color = ((AppColors) composer.j(AppTheme.LocalColors)).content;
                    dirty &= ~0x380;
                }
                if (modifierDefault != 0) {
                    actualModifier = va1.a;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
            }
            composer.q();
            // Single line: ellipsis overflow with one line; otherwise clip with unlimited lines.
            int overflow;
            int maxLines;
            if (singleLine) {
                overflow = 2;
                maxLines = 1;
            } else {
                maxLines = Integer.MAX_VALUE;
                overflow = 1;
            }
            // Each branch starts its own W key and closes with p(false), so the two layouts are
            // kept apart. Example: fontSize 20 gives 16.0F in the first branch but h02.d(20) in
            // the NOTHING branch.
            if ((UiStyle) composer.j(AppTheme.LocalDesignStyle) != UiStyle.NOTHING) {
                composer.W(-53537974);
                ch2.b(text, actualModifier, color, h02.g(4294967296L, fontSize * 0.8F), wb0.l, null, 0L, null, 0L,
                        overflow, false, maxLines, 0, null, composer,
                        dirty & 0xe | 0x180000 | dirty >> 6 & 0x70 | dirty & 0x380, 0, 241576);
                composer.p(false);
            } else {
                composer.W(-53384803);
                // Locale.ROOT makes the uppercasing independent of the device locale, so the same
                // input always yields the same letters.
                String upper = text.toUpperCase(Locale.ROOT);
                upper.getClass();
                za0 fontFamily = AppTheme.DisplayFontFamily;
                ch2.b(upper, actualModifier, color, h02.d(fontSize), null, fontFamily, h02.d(1), null, 0L, overflow,
                        false, maxLines, 0, null, composer, dirty >> 6 & 0x70 | 0x6000000 | dirty & 0x380, 0, 241256);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        // scope.d receives actualModifier and the resolved color and singleLine, together with the
        // caller's original changed and defaults masks.
        ft1 scope = composer.r();
        if (scope != null) {
            scope.d = new dq(text, fontSize, color, actualModifier, singleLine, changed, defaults);
        }
    }

    /**
     * Draws a round, clickable dot of the given size. Inside it, a square of half that size is
     * painted by zp from the theme colours, the optional colour and the selected flag. color
     * defaults to null.
     */
    public static final void colorDot(boolean selected, id0 onClick, float size, un color, se0 composer, int changed,
            int defaults) {
        onClick.getClass();
        composer.X(1546776751);
        int dirty;
        // Slots: selected in bits 1-3, onClick in 0x30, and color in 0xc00. size is never
        // compared, so it has no slot and does not affect the skip check.
        if ((changed & 6) == 0) {
            dirty = (composer.g(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int colorDefault = defaults & 8;
        un actualColor = color;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(color) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the middle bits of the first four slots; 1170 is that mask minus
        // bit 0.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            if (colorDefault != 0) {
                // The defaulted colour is null, so zp must handle a missing colour, and xp later
                // captures that null.
                actualColor = null;
            }
            AppColors colors = (AppColors) composer.j(AppTheme.LocalColors);
            va1 companion = va1.a;
            // onClick is wired through fk.g on the size-by-size square clipped with vx1.a; the
            // whole square is the hit area, not just the inner drawing.
            ya1 clickable = fk.g(ll2.n(k62.f(companion, size), vx1.a), false, null, onClick, 15);
            i31 measurePolicy = vi.c(v3.k, false);
            int keyHash = Long.hashCode(composer.U);
            mm1 localMap = composer.l();
            ya1 materialized = pi.z(composer, clickable);
            kr.b.getClass();
            composer.Z();
            // composer.T picks between k(pr0.U) and i0(); the p12.i setters then run in a fixed
            // order: measure policy, local map, key hash, p12.h, and finally the materialized
            // modifier.
            if (composer.T) {
                composer.k(pr0.U);
            } else {
                composer.i0();
            }
            p12.i(v3.D, composer, measurePolicy);
            p12.i(v3.C, composer, localMap);
            Integer keyHashValue = keyHash;
            p12.i(v3.E, composer, keyHashValue);
            p12.h(composer);
            p12.i(v3.B, composer, materialized);
            // Example: size 24 gives an inner square of 12; the +0.0F leaves the product
            // unchanged.
            ya1 inner = k62.f(companion, 0.5F * size + 0.0F);
            // zp is rebuilt only when the selected slot reads 4, the colours differ, or the colour
            // slot reads 2048. A changed size only resizes the square and keeps the cached zp.
            boolean invalid = (dirty & 0xe) == 4 | composer.f(colors) | (dirty & 0x1c00) == 2048;
            Object drawBlock = composer.L();
            if (invalid || drawBlock == rr.a) {
                drawBlock = new zp((byte) 0, colors, actualColor, selected);
                composer.f0(drawBlock);
            }
            vo0.d(inner, (kd0) drawBlock, composer, 0);
            composer.p(true);
        } else {
            composer.R();
        }
        ft1 scope = composer.r();
        if (scope != null) {
            scope.d = new xp(selected, onClick, size, actualColor, changed, defaults);
        }
    }

    /**
     * Draws a label as uppercase text with fontSize h02.d(11), letterSpacing h02.d(2) and weight
     * wb0.k. modifier defaults to va1.a and color to the theme's contentSecondary.
     */
    public static final void sectionLabel(String text, ya1 modifier, long color, se0 composer, int changed,
            int defaults) {
        text.getClass();
        composer.X(155183745);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        ya1 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        int colorBits;
        if ((defaults & 4) == 0 && composer.e(color)) {
            colorBits = 256;
        } else {
            colorBits = 128;
        }
        dirty |= colorBits;
        // 0x93 covers bit 0 and the middle bits of the text, modifier and colour slots; 146 is
        // that mask without bit 0.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.R();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                // The default modifier is applied only outside the keep-values branch; in that
                // branch, actualModifier stays whatever the caller passed.
                actualModifier = modifierDefault != 0 ? va1.a : actualModifier;
                if ((defaults & 4) != 0) {
                    color = ((AppColors) composer.j(AppTheme.LocalColors)).contentSecondary;
                    dirty &= ~0x380;
                }
            }
            composer.q();
            // Uppercasing with Locale.ROOT happens on every pass before layout, so the displayed
            // letters never depend on the device locale.
            String upper = text.toUpperCase(Locale.ROOT);
            upper.getClass();
            long fontSize = h02.d(11);
            long letterSpacing = h02.d(2);
            ch2.b(upper, actualModifier, color, fontSize, wb0.k, null, letterSpacing, null, 0L, 0, false, 0, 0, null,
                    composer, dirty & 0x70 | 0x6186000 | dirty & 0x380, 0, 261800);
        } else {
            composer.R();
        }
        ft1 scope = composer.r();
        if (scope != null) {
            scope.d = new wp(text, actualModifier, color, changed, defaults);
        }
    }

    /**
     * Draws a clickable row with text weighted by 1.0F, optionally preceded by a circular
     * indicator. A null checked omits the indicator; TRUE shows an accent ring with a 10-unit
     * inner dot; FALSE shows a thinner border-coloured ring. highlighted switches the text to the
     * accent colour.
     */
    public static final void radioRow(String text, id0 onClick, boolean highlighted, Boolean checked, se0 composer,
            int changed, int defaults) {
        onClick.getClass();
        composer.X(-298243400);
        // The onClick comparison runs on every call regardless of changed; only the text slot
        // respects the caller's bits.
        int dirty = ((changed & 6) == 0 ? (composer.f(text) ? 4 : 2) | changed : changed)
                | (composer.h(onClick) ? 32 : 16);
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(highlighted) ? 256 : 128;
        }
        int checkedDefault = defaults & 8;
        Boolean actualChecked = checked;
        if (checkedDefault != 0) {
            dirty |= 0xc00;
        } else {
            // checked is compared on every call whenever it is not defaulted, even if the caller
            // already set its slot in changed.
            dirty |= composer.f(checked) ? 2048 : 1024;
        }
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (checkedDefault != 0) {
                actualChecked = null;
            }
            AppColors colors = (AppColors) composer.j(AppTheme.LocalColors);
            va1 companion = va1.a;
            ya1 rowModifier = ix.P(fk.g(k62.d(k62.b(companion, 1.0F), 48.0F, 0.0F, 2), false, null, onClick, 15),
                    20.0F, 8.0F);
            wh centerVertically = v3.q;
            dy1 measurePolicy = cy1.a(q31.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.U);
            mm1 localMap = composer.l();
            ya1 materialized = pi.z(composer, rowModifier);
            kr.b.getClass();
            composer.Z();
            boolean inserting = composer.T;
            t2 factory = pr0.U;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            ta setMeasurePolicy = v3.D;
            p12.i(setMeasurePolicy, composer, measurePolicy);
            ta setLocalMap = v3.C;
            p12.i(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ta setKeyHash = v3.E;
            p12.i(setKeyHash, composer, keyHashValue);
            p12.h(composer);
            ta setModifier = v3.B;
            p12.i(setModifier, composer, materialized);
            // The indicator's W key and the else branch's W key are paired with p(false), so both
            // paths leave the same balance of calls. The inner p(true) closes the indicator node
            // opened by Z().
            if (actualChecked != null) {
                composer.W(694435101);
                ya1 indicatorSize = k62.f(companion, 22.0F);
                ux1 circle = vx1.a;
                // Ring width 2.0F with the accent colour when checked, 1.5F with the border colour
                // when unchecked; both are drawn on the 22-unit circle.
                ya1 indicator = vo0.s(ll2.n(indicatorSize, circle), actualChecked.booleanValue() ? 2.0F : 1.5F,
                        actualChecked.booleanValue() ? colors.accent : colors.border, circle);
                i31 boxPolicy = vi.c(v3.k, false);
                int indicatorKeyHash = Long.hashCode(composer.U);
                mm1 indicatorLocalMap = composer.l();
                ya1 indicatorMaterialized = pi.z(composer, indicator);
                composer.Z();
                if (composer.T) {
                    composer.k(factory);
                } else {
                    composer.i0();
                }
                p12.i(setMeasurePolicy, composer, boxPolicy);
                p12.i(setLocalMap, composer, indicatorLocalMap);
                k92.u(indicatorKeyHash, composer, setKeyHash, composer);
                p12.i(setModifier, composer, indicatorMaterialized);
                // Auto-unboxing here cannot meet null, because this block runs only after
                // actualChecked != null.
                if (actualChecked) {
                    composer.W(-226920131);
                    vi.a(wk1.R(ll2.n(k62.f(companion, 10.0F), circle), colors.accent, pi.f), composer, 0);
                } else {
                    composer.W(1555472037);
                }
                composer.p(false);
                composer.p(true);
                // After the indicator node is closed, s32.a receives k62.i(companion, 14.0F)
                // before the text.
                s32.a(composer, k62.i(companion, 14.0F));
                composer.p(false);
            } else {
                composer.W(694782022);
                composer.p(false);
            }
            long textColor = highlighted ? colors.accent : colors.content;
            long fontSize = h02.d(16);
            // wo0.g compares with Boolean.TRUE, so null and FALSE both give wb0.j; only an
            // explicit TRUE uses wb0.l.
            wb0 weight = wo0.g(actualChecked, Boolean.TRUE) ? wb0.l : wb0.j;
            // Text is limited to one line with overflow mode 2, matching sizedText's single-line
            // case.
            ch2.b(text, new es0(1.0F, true), textColor, fontSize, weight, null, 0L, null, 0L, 2, false, 1, 0, null,
                    composer, dirty & 0xe | 0x6000, 24960, 241576);
            composer.p(true);
        } else {
            composer.R();
        }
        ft1 scope = composer.r();
        if (scope != null) {
            scope.d = new cq(text, onClick, highlighted, actualChecked, changed, defaults);
        }
    }

    /**
     * Draws a 7.8 by 26 thumb with eq, choosing the standard or NOTHING rendering from
     * LocalDesignStyle.
     */
    public static final void sliderThumb(float height, se0 composer, int changed) {
        composer.X(1451880176);
        // OR-ing 6 marks the height slot as both bits set, so height is never compared with the
        // composer.
        int dirty = changed | 6;
        boolean standardStyle = true;
        // Since dirty always has bit 1 set, dirty & 3 is 2 or 3; the second argument is simply
        // whether changed bit 0 is set.
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = (AppColors) composer.j(AppTheme.LocalColors);
            if ((UiStyle) composer.j(AppTheme.LocalDesignStyle) == UiStyle.NOTHING) {
                standardStyle = false;
            }
            ya1 sized = k62.g(va1.a, 7.8F, 26.0F);
            boolean invalid = composer.g(standardStyle) | composer.f(colors);
            Object drawBlock = composer.L();
            if (invalid || drawBlock == rr.a) {
                drawBlock = new eq(standardStyle, colors, (byte) 0);
                composer.f0(drawBlock);
            }
            vo0.d(sized, (kd0) drawBlock, composer, 0);
            // Outside the skipped branch, height is overwritten with 26.0F before fq captures it,
            // so the stored value is 26.0F whatever was passed.
            height = 26.0F;
        } else {
            composer.R();
        }
        ft1 scope = composer.r();
        if (scope != null) {
            scope.d = new fq(height, changed);
        }
    }

    /**
     * Draws a clickable rounded text chip. If selected, the fill is accent with onAccent text.
     * Otherwise, if filled, the fill is content with background-coloured text. Otherwise the fill
     * is 0L with content-coloured text and a border. filled and selected default to false.
     */
    public static final void chip(String text, id0 onClick, ya1 modifier, boolean filled, boolean selected,
            se0 composer, int changed, int defaults) {
        text.getClass();
        onClick.getClass();
        composer.X(-1320816181);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        ya1 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int filledDefault = defaults & 8;
        if (filledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(filled) ? 2048 : 1024;
        }
        int selectedDefault = defaults & 0x10;
        if (selectedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(selected) ? 16384 : 8192;
        }
        // 0x2493 includes the middle bits of five slots; 9362 is that mask without bit 0.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            ya1 companion = va1.a;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            if (filledDefault != 0) {
                filled = false;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            AppColors colors = (AppColors) composer.j(AppTheme.LocalColors);
            // Selected wins over filled: selected = true with filled = true still gives the accent
            // pair.
            long background = selected ? colors.accent : filled ? colors.content : 0L;
            long textColor = selected ? colors.onAccent : filled ? colors.background : colors.content;
            ux1 circle = vx1.a;
            // Only the plain variant gets an outline.
            ya1 chipModifier = ix.P(fk.g(wk1.R(ll2.n(actualModifier, circle), background, pi.f)
                    .d(!filled && !selected ? vo0.s(companion, 1.0F, colors.border, circle) : companion), false, null,
                    onClick, 15), 18.0F, 10.0F);
            i31 measurePolicy = vi.c(v3.k, false);
            int keyHash = Long.hashCode(composer.U);
            mm1 localMap = composer.l();
            ya1 materialized = pi.z(composer, chipModifier);
            kr.b.getClass();
            composer.Z();
            if (composer.T) {
                composer.k(pr0.U);
            } else {
                composer.i0();
            }
            p12.i(v3.D, composer, measurePolicy);
            p12.i(v3.C, composer, localMap);
            Integer keyHashValue = keyHash;
            p12.i(v3.E, composer, keyHashValue);
            p12.h(composer);
            p12.i(v3.B, composer, materialized);
            // The text slot bits (dirty & 0xe) are forwarded to ch2.b with fixed bits OR-ed in, so
            // the text comparison done here is reused.
            ch2.b(text, null, textColor, h02.d(14), wb0.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186000, 0, 262058);
            composer.p(true);
        } else {
            composer.R();
        }
        ft1 scope = composer.r();
        if (scope != null) {
            scope.d = new yp(text, onClick, actualModifier, filled, selected, changed, defaults);
        }
    }

    /**
     * Draws a clickable square of the given size (default 56), clipped with vx1.a. The background
     * is accent when selected and surfaceVariant otherwise. Inside, fb draws the icon at 36% of
     * the size, tinted onAccent or content.
     */
    public static final void iconButton(IconType icon, id0 onClick, float size, boolean selected, se0 composer,
            int changed, int defaults) {
        onClick.getClass();
        composer.X(-367167274);
        int dirty;
        if ((changed & 6) == 0) {
            // The icon slot compares the enum's ordinal, so two different IconType values are told
            // apart by position, not identity.
            dirty = (composer.d(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(size) ? 256 : 128;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(selected) ? 2048 : 1024;
        }
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            if (sizeDefault != 0) {
                size = 56.0F;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            AppColors colors = (AppColors) composer.j(AppTheme.LocalColors);
            long background;
            long tint;
            if (selected) {
                background = colors.accent;
                tint = colors.onAccent;
            } else {
                background = colors.surfaceVariant;
                tint = colors.content;
            }
            View view = (View) composer.j(v5.f);
            va1 companion = va1.a;
            ya1 shaped = wk1.R(ll2.n(k62.f(companion, size), vx1.a), background, pi.f);
            // jq captures the View and onClick; it is rebuilt when the View differs or the onClick
            // slot reads 32.
            boolean invalidClick = composer.h(view) | (dirty & 0x70) == 32;
            Object clickHandler = composer.L();
            pl empty = rr.a;
            if (invalidClick || clickHandler == empty) {
                clickHandler = new jq(view, onClick, (byte) 0);
                composer.f0(clickHandler);
            }
            ya1 clickable = fk.g(shaped, false, null, (id0) clickHandler, 15);
            i31 measurePolicy = vi.c(v3.k, false);
            int keyHash = Long.hashCode(composer.U);
            mm1 localMap = composer.l();
            ya1 materialized = pi.z(composer, clickable);
            kr.b.getClass();
            composer.Z();
            if (composer.T) {
                composer.k(pr0.U);
            } else {
                composer.i0();
            }
            p12.i(v3.D, composer, measurePolicy);
            p12.i(v3.C, composer, localMap);
            Integer keyHashValue = keyHash;
            p12.i(v3.E, composer, keyHashValue);
            p12.h(composer);
            p12.i(v3.B, composer, materialized);
            // Example: the default size 56 gives an icon area of 56 * 0.36 = 20.16.
            ya1 iconSize = k62.f(companion, 0.36F * size + 0.0F);
            // The icon drawer is cached against the icon slot and tint only, so switching selected
            // rebuilds it through the tint change.
            boolean invalidIcon = (dirty & 0xe) == 4 | composer.e(tint);
            Object drawIcon = composer.L();
            if (invalidIcon || drawIcon == empty) {
                drawIcon = new fb(icon, tint, (byte) 1);
                composer.f0(drawIcon);
            }
            vo0.d(iconSize, (kd0) drawIcon, composer, 0);
            composer.p(true);
        } else {
            composer.R();
        }
        ft1 scope = composer.r();
        if (scope != null) {
            scope.d = new xp(icon, onClick, size, selected, changed, defaults);
        }
    }

    /**
     * Lays out a column-like container for content. The container is sized with k62.b(modifier,
     * 1.0F), clipped and outlined with CardShape, filled with surface, outlined with the theme
     * outline at width 1.0F, and padded through ix.O with 20.0F. content.e is then called with
     * ko.a and the fixed mask 54.
     */
    public static final void card(ya1 modifier, rq content, se0 composer, int changed, int defaults) {
        composer.X(357075814);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // Only modifier is tracked; content has no comparison, so a new content lambda alone
            // does not change dirty.
            dirty = changed | 6;
        } else {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        }
        // 0x13 picks bit 0, bit 1 and bit 4; 18 is bits 1 and 4 without bit 0.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = va1.a;
            }
            ya1 fullWidth = k62.b(modifier, 1.0F);
            ux1 shape = CardShape;
            ya1 clipped = ll2.n(fullWidth, shape);
            LocalKey localColors = AppTheme.LocalColors;
            // LocalColors is read twice, once for the fill and once for the outline colour; both
            // reads happen on every pass.
            ya1 cardModifier = ix.O(vo0.s(wk1.R(clipped, ((AppColors) composer.j(localColors)).surface, pi.f), 1.0F,
                    ((AppColors) composer.j(localColors)).outline, shape), 20.0F);
            jo measurePolicy = ho.a(q31.b, v3.s, composer, 0);
            int keyHash = Long.hashCode(composer.U);
            mm1 localMap = composer.l();
            ya1 materialized = pi.z(composer, cardModifier);
            kr.b.getClass();
            composer.Z();
            if (composer.T) {
                composer.k(pr0.U);
            } else {
                composer.i0();
            }
            p12.i(v3.D, composer, measurePolicy);
            p12.i(v3.C, composer, localMap);
            Integer keyHashValue = keyHash;
            p12.i(v3.E, composer, keyHashValue);
            p12.h(composer);
            p12.i(v3.B, composer, materialized);
            Integer contentChanged = 54;
            content.e(ko.a, composer, contentChanged);
            composer.p(true);
        } else {
            composer.R();
        }
        ft1 scope = composer.r();
        if (scope != null) {
            scope.d = new gq(modifier, content, changed, defaults);
        }
    }

    /**
     * Passes visible and onDismiss to vo0.f along with the shape, container colour, border and
     * content. The content is built by aq from contentHeight, the optional title and content.
     * Corner size and the value after the colour are 20.0F and 2.0F for DesignStyle.NOTHING, and
     * 28.0F and 10.0F otherwise. title defaults to null.
     */
    public static final void panel(boolean visible, id0 onDismiss, String title, float contentHeight, rq content,
            se0 composer, int changed, int defaults) {
        onDismiss.getClass();
        composer.X(402967349);
        // visible is compared on every call, even when changed already holds its slot; onDismiss,
        // contentHeight and content are never compared.
        int dirty = changed | (composer.g(visible) ? 4 : 2);
        int titleDefault = defaults & 4;
        String actualTitle = title;
        if (titleDefault != 0) {
            dirty |= 0x180;
        } else {
            dirty |= composer.f(title) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (titleDefault != 0) {
                actualTitle = null;
            }
            UiStyle style = (UiStyle) composer.j(AppTheme.LocalDesignStyle);
            // panelColors returns the pair as un values; f is the container and g the border. A
            // null result would fail at this unwrap.
            nk1 colorPair = panelColors(composer);
            long containerColor = ((un) colorPair.f).a;
            long borderColor = ((un) colorPair.g).a;
            UiStyle nothing = UiStyle.NOTHING;
            // The border is built from a fixed width of 1.0F and borderColor, independent of the
            // style.
            vo0.f(visible, onDismiss, null, 1090519040L, null, null, vx1.a(style == nothing ? 20.0F : 28.0F),
                    containerColor, style == nothing ? 2.0F : 10.0F, new ni(1.0F, new w72(borderColor)),
                    g52.R(-1460174800, new aq(contentHeight, actualTitle, content), composer), composer,
                    dirty & 0xe | 0x6000c30);
        } else {
            composer.R();
        }
        ft1 scope = composer.r();
        if (scope != null) {
            scope.d = new bq(visible, onDismiss, actualTitle, contentHeight, content, changed, defaults);
        }
    }

    /**
     * Picks a container and outline colour pair from the design style's ordinal. For ordinal 2, it
     * also chooses between two fixed containers depending on whether the content colour's
     * luminance is above one half.
     */
    public static final nk1 panelColors(se0 composer) {
        AppColors colors = (AppColors) composer.j(AppTheme.LocalColors);
        long content = colors.content;
        long border = colors.border;
        ao colorSpace = un.e(content);
        // When content's colour space id differs from the value vo0.y checks, sm0.a receives the
        // message with the colour space name appended.
        if (!vo0.y(colorSpace.b, 12884901888L)) {
            sm0.a("The specified color must be encoded in an RGB color space. The supplied color space is "
                    .concat(vo0.j0(colorSpace.b)));
        }
        // Relative luminance of the content color tells whether the theme is dark.
        lw1 eotf = ((ow1) colorSpace).p;
        double red = eotf.b(un.g(content));
        double green = eotf.b(un.f(content));
        // Rec. 709 weights are applied to the eotf.b results. Example: 0.9 on every channel gives
        // 0.2126*0.9 + 0.7152*0.9 + 0.0722*0.9 = 0.9, so lightContent is true.
        float luminance = (float) (eotf.b(un.d(content)) * 0.0722 + (green * 0.7152 + red * 0.2126));
        if (luminance < 0.0F) {
            luminance = 0.0F;
        }
        // The value is clamped to 0..1 before comparing with 0.5, so out-of-range channel results
        // cannot flip the decision beyond the bounds.
        boolean lightContent = (luminance > 1.0F ? 1.0F : luminance) > 0.5F;
        // Ordinals 0, 1 and 2 each return a pair; any other ordinal reaches f91.n() and then
        // returns null.
        int ordinal = ((UiStyle) composer.j(AppTheme.LocalDesignStyle)).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    composer.W(-67347960);
                    composer.p(false);
                    // Light content picks the first constant and the theme outline; dark content
                    // picks the second constant and the border colour.
                    long container = lightContent ? -64139705863634944L : -2259500690046976L;
                    un containerColor = new un(container);
                    long outline = lightContent ? colors.outline : border;
                    un outlineColor = new un(outline);
                    return new nk1(containerColor, outlineColor);
                }
                composer.W(-67354681);
                composer.p(false);
                f91.n();
                return null;
            }
            composer.W(-67351798);
            // Ordinal 1 reads its container from a31.a, and its outline is built from 0L. Here
            // p(false) runs after the pair is built, while the other branches call it first.
            long container = ((x21) composer.j(a31.a)).a.G;
            un containerColor = new un(container);
            un outlineColor = new un(0L);
            nk1 result = new nk1(containerColor, outlineColor);
            composer.p(false);
            return result;
        }
        composer.W(-67353284);
        composer.p(false);
        long surface = colors.surface;
        un containerColor = new un(surface);
        un outlineColor = new un(border);
        return new nk1(containerColor, outlineColor);
    }

    /**
     * Does nothing for a null view. Otherwise it passes constant 3 when strong and 4 when not to
     * View.performHapticFeedback and ignores the returned boolean.
     */
    public static final void performHaptic(View view, boolean strong) {
        if (view != null) {
            view.performHapticFeedback(strong ? 3 : 4);
        }
    }

    // The same widgets under the names other screens call them by (same parameters).

    public static final void checkboxRow(String text, id0 onClick, boolean highlighted, Boolean checked,
            se0 composer, int changed, int defaults) {
        radioRow(text, onClick, highlighted, checked, composer, changed, defaults);
    }

    public static final void smallButton(String text, id0 onClick, boolean highlighted, Boolean checked,
            se0 composer, int changed, int defaults) {
        radioRow(text, onClick, highlighted, checked, composer, changed, defaults);
    }

    public static final void actionButton(String text, id0 onClick, ya1 modifier, boolean filled, boolean selected,
            se0 composer, int changed, int defaults) {
        chip(text, onClick, modifier, filled, selected, composer, changed, defaults);
    }

    public static final void selectableLabel(String text, id0 onClick, ya1 modifier, boolean filled,
            boolean selected, se0 composer, int changed, int defaults) {
        chip(text, onClick, modifier, filled, selected, composer, changed, defaults);
    }

    public static final void uppercaseLabel(String text, int fontSize, long color, ya1 modifier, boolean singleLine,
            se0 composer, int changed, int defaults) {
        sizedText(text, fontSize, color, modifier, singleLine, composer, changed, defaults);
    }

    public static final void glyph(String text, int fontSize, long color, ya1 modifier, boolean singleLine,
            se0 composer, int changed, int defaults) {
        sizedText(text, fontSize, color, modifier, singleLine, composer, changed, defaults);
    }

    public static final void controlButton(IconType icon, id0 onClick, float size, boolean selected, se0 composer,
            int changed, int defaults) {
        iconButton(icon, onClick, size, selected, composer, changed, defaults);
    }

    public static final void overlineText(String text, ya1 modifier, long color, se0 composer, int changed,
            int defaults) {
        sectionLabel(text, modifier, color, composer, changed, defaults);
    }

    public static final void statusText(String text, ya1 modifier, long color, se0 composer, int changed,
            int defaults) {
        sectionLabel(text, modifier, color, composer, changed, defaults);
    }

    /**
     * The heart key of the now-playing card, size dp square (modifier null: none): a filled heart
     * in the accent colour while liked, an outlined one otherwise; the click is described as
     * "Unlike" or "Like".
     */
    public static final void favoriteButton(boolean liked, id0 onClick, float size, ya1 modifier, se0 composer,
            int changed, int defaults) {
        AppColors colors = (AppColors) ((UiComposer) composer).consume(ThemeLocals.LOCAL_COLORS);
        ya1 key = ya1.with(k62.f(modifier != null ? modifier : va1.a, size), p -> {
            p.onClick = onClick::invoke;
            p.contentDescription = liked ? "Unlike" : "Like";
        });
        ComposeUi.layout(composer, ComposeUi.BOX, key, () -> glyph(liked ? "\u2665" : "\u2661", 20,
                liked ? colors.accent : colors.content, null, true, composer, 0, 8));
    }

    // Widgets the night schedule calls (SoundSettingsScreen mode 0).

    /** A titled switch row; the same row as the EQ screen's switches (PlayerUiHelpers.SwitchRow). */
    public static final void settingsSwitch(String title, String subtitle, boolean checked,
            BooleanCallback onCheckedChange, UiComposer composer, int changed) {
        PlayerUiHelpers.SwitchRow(title, subtitle, checked, onCheckedChange, composer, changed);
    }

    /** Modifier.background(color, shape). */
    public static final UiModifier background(Modifier modifier, long color, ShapeSpec shape) {
        return Backgrounds.background((UiModifier) modifier, color, shape);
    }

    /**
     * A labelled slider: the label with the current value at its end, then the slider over range,
     * reporting each new value to onValueChange. The two flags and extra keep their defaults here
     * (the caller passes false, false and null).
     */
    public static final void sliderRow(String label, int value, IntSpan range, boolean flag, boolean flag2,
            Object extra, Callback1 onValueChange, UiComposer composer, int changed, int defaults) {
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
        ComposeUi.layout(composer, ComposeUi.ROW, Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), () -> {
            sizedText(label, 15, colors.primary, new ya1.Part(new WeightModifier(1.0F, true)::applyTo), false,
                    composer, 0, 0);
            sizedText(String.valueOf(value), 15, colors.secondary, null, false, composer, 0, 8);
        });
        Widgets.valueSlider(value, range, onValueChange, null, 0, false, null, composer, 0, 0x78);
    }
}
