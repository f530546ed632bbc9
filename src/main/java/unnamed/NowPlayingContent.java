/*
 * Builds the now-playing card on each composition pass. The constructor only stores values; e
 * reads the player state through SonosPlayer and picks a title, subtitle, output label and
 * artwork. It then emits the cover, text, toggles, transport buttons and a lyrics pane. The
 * artwork cache, artwork key, lyrics flag and click actions live in composer slots, so they
 * survive between passes. Layout nodes must close in strict nesting order, and each branch opens
 * and closes its own keyed group.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class NowPlayingContent implements zd0 {
    public final Track track;
    public final qd1 lyricsState;
    public final float contentWidth;
    public final byte repeatMode;
    public final boolean shuffleEnabled;
    public final qd1 queueNameState;
    public final qd1 queueState;
    public final boolean showQueueSave;
    public final qd1 sleepTimerState;
    public final PlaybackState2 playerState;

    public final boolean showSleepTimer;
    public final boolean hasTrack;
    public final AppColors colors;


    public NowPlayingContent(Track track, PlaybackState2 playerState, boolean hasTrack, AppColors colors, boolean showSleepTimer, qd1 sleepTimerState, boolean showQueueSave, qd1 queueState, qd1 queueNameState, boolean shuffleEnabled, int repeatMode, float contentWidth, qd1 lyricsState) {
        this.track = track;
        this.playerState = playerState;
        this.hasTrack = hasTrack;
        this.colors = colors;
        this.showSleepTimer = showSleepTimer;
        this.sleepTimerState = sleepTimerState;
        this.showQueueSave = showQueueSave;
        this.queueState = queueState;
        this.queueNameState = queueNameState;
        this.shuffleEnabled = shuffleEnabled;
        // Only the low 8 bits survive the cast to byte: 2 stays 2, 258 becomes 2 and 256 becomes
        // 0, which later reads as repeat off.
        this.repeatMode = (byte) repeatMode;
        this.contentWidth = contentWidth;
        this.lyricsState = lyricsState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        ko scope = (ko) obj;
        se0 composer = (se0) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When the bits under mask 6 are clear, the flags hold no answer for scope, so
        // composer.f(scope) is asked and 4 or 2 is ORed in.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(scope) ? 4 : 2;
        }
        // Content is emitted only when O returns true for these flags; otherwise the else branch
        // calls R and returns without emitting anything.
        if (composer.O(intValue & 1, (intValue & 19) != 18)) {
            SonosPlayer sonosPlayer = SonosPlayer.INSTANCE;
            PlaybackState2 g = this.playerState;
            boolean iBluetooth = SonosPlayer.isBluetooth(g);
            Favorites groupInfo = (Favorites) ll2.p(SonosPlayer.INSTANCE.getFavorites(), composer).getValue();
            Favorite somethingCurrentSpeaker = SonosPlayer.INSTANCE.findCurrentFavorite(g);
            w92 soundSettingsState = ll2.p(SonosPlayer.soundSettings, composer);
            TrackInfo f = g.track;
            String a = f.title;
            boolean e = f.isTv;

            // Label priority: for TV input, the sound-settings label (null if none is loaded or
            // no signal); otherwise "Bluetooth" for a Bluetooth source, else the name of the
            // source last started (SonosPlayer.sourceName, kept 8 s). A null
            // label later switches the row to a plain status text.
            String roonOutputLabel;
            if (e) {
                SoundSettings soundSettings = (SoundSettings) soundSettingsState.getValue();
                roonOutputLabel = soundSettings != null ? NowPlayingWidgets.inputLabel(soundSettings) : null;
            } else {
                roonOutputLabel = iBluetooth ? "Bluetooth" : (String) SonosPlayer.INSTANCE.getSourceName().getValue();
            }

            // L returns the stored slot value and equals the rr.a sentinel only on the first pass,
            // so the HashMap is created once and then reused; the same pattern backs every
            // remembered object below.
            Object objL2 = composer.L();
            pl companion = rr.a;
            if (objL2 == companion) {
                objL2 = new HashMap<>();
                composer.f0(objL2);
            }
            // Maps artwork ids to bitmaps. Because id - 1 is removed on every id bump, the map
            // holds at most the current and the previous artwork, and CoverContent receives the
            // whole map.
            HashMap artworkCache = (HashMap) objL2;
            Object objL3 = composer.L();
            if (objL3 == companion) {
                objL3 = new ArtworkKey(0);
                composer.f0(objL3);
            }
            ArtworkKey key = (ArtworkKey) objL3;
            Track track = this.track;
            // Only a Bluetooth source supplies artwork from the track; for other sources m stays
            // null and the cache is left untouched.
            Bitmap m = iBluetooth && track != null ? track.artwork : null;
            // Nothing changes when the track's bitmap is the same object already stored under the
            // current id.
            if (m != null && m != artworkCache.get(key.id())) {
                Bitmap bitmap2 = (Bitmap) artworkCache.get(key.id());
                // With no previous bitmap, or with either one recycled, there is nothing to
                // compare, so the new bitmap always gets a fresh id.
                if (bitmap2 == null || bitmap2.isRecycled() || m.isRecycled()) {
                    artworkCache.remove(key.id() - 1);
                    artworkCache.put(key.id() + 1, m);
                    key.setId(key.id() + 1);
                } else {
                    // Compare a 6x6 grid of samples; a small average colour distance replaces the artwork in place
                    int i2 = 0;
                    for (int i3 = 0; i3 < 6; i3++) {
                        for (int i4 = 0; i4 < 6; i4++) {
                            // Samples sit at the centres of a 6 by 6 grid. With width 100, column
                            // i4 = 0 reads x = 99 * 1 / 12 = 8 and i4 = 5 reads x = 99 * 11 / 12 =
                            // 90, so bitmaps of different sizes are compared at matching relative
                            // points.
                            int i5 = bitmap2.getPixel((((bitmap2.getWidth() - 1) * ((i4 * 2) + 1)) / 12), (((bitmap2.getHeight() - 1) * ((i3 * 2) + 1)) / 12));
                            int i6 = m.getPixel((((m.getWidth() - 1) * ((i4 * 2) + 1)) / 12), (((m.getHeight() - 1) * ((i3 * 2) + 1)) / 12));
                            // Adds the absolute red, green and blue differences of the two
                            // samples; the alpha byte is not compared.
                            i2 += Math.abs(((i5 >> 16) & 255) - ((i6 >> 16) & 255)) + Math.abs(((i5 >> 8) & 255) - ((i6 >> 8) & 255)) + Math.abs((i5 & 255) - (i6 & 255));
                        }
                    }
                    // 36 samples times 3 channels gives 108 terms, so i2 / 108 is the mean
                    // per-channel difference. A total of 2000 gives 18, below 24, so the bitmap
                    // replaces the entry under the same id; a total of 3000 gives 27 and moves to
                    // a new id.
                    if (i2 / 108 < 24) {
                        // The id stays unchanged, so the keyed cover below keeps its key and only
                        // the bitmap stored under it differs.
                        artworkCache.put(key.id(), m);
                    } else {
                        // Same bump as the unusable case: drop the entry two steps back, store
                        // under id + 1 and advance the key.
                        artworkCache.remove(key.id() - 1);
                        artworkCache.put(key.id() + 1, m);
                        key.setId(key.id() + 1);
                    }
                }
            }


            // Cached art is used only for Bluetooth; for other sources the cover falls back to an
            // art URL below.
            Bitmap nowPlayingArt = iBluetooth ? (Bitmap) artworkCache.get(key.id()) : null;
            w92 favoritesState = ll2.p(Composers.favorites, composer);
            Object obj_q = composer.L();
            if (obj_q == companion) {
                obj_q = t22.i(Boolean.FALSE);
                composer.f0(obj_q);
            }
            // Remembered lyrics-open flag, starting false; the StateSupplier actions built below
            // receive this state.
            qd1 lyricsVisibleState = (qd1) obj_q;
            boolean booleanValue = (Boolean) lyricsVisibleState.getValue();
            // With no track, lyrics count as hidden even if the flag is true, so the cover and
            // play button keep their 112 and 72 targets.
            boolean lyricsShown = booleanValue && this.hasTrack;
            float fGetValue = lyricsShown ? 88.0f : 112.0f;
            float fGetValue2 = lyricsShown ? 60.0f : 72.0f;
            jl2 jl2 = nt2.b0(420, 0, j40.a, 2);
            // Both targets share the spec jl2; the cover box and the play button read the
            // resulting values through na and na2.
            na na = oa.a(fGetValue, jl2, "cover size", composer, 384, 8);
            na na2 = oa.a(fGetValue2, jl2, "play size", composer, 384, 8);
            wh wh = v3.q;
            ie ie = q31.a;
            dy1 dy1VarA = cy1.a(ie, wh, composer, 48);
            int iLongValue = Long.hashCode(composer.U);
            mm1 mm1VarR = composer.l();
            va1 va1Var = va1.a;
            ya1 modifierYa = pi.z(composer, va1Var);
            // Opens the outer row node. The same sequence (Z, then k when composer.T is set or i0
            // otherwise, then the p12 setters) repeats for each nested layout, and every node
            // opened this way is closed later by a p(true) in reverse order.
            composer.Z();
            boolean z = composer.T;
            t2 t2Var = pr0.U;
            if (z) {
                composer.k(t2Var);
            } else {
                composer.i0();
            }
            ta taVar = v3.D;
            p12.i(taVar, composer, dy1VarA);
            ta taVar2 = v3.C;
            p12.i(taVar2, composer, mm1VarR);
            ta taVar3 = v3.E;
            p12.i(taVar3, composer, Integer.valueOf(iLongValue));
            p12.h(composer);
            ta taVar4 = v3.B;
            p12.i(taVar4, composer, modifierYa);
            // The cover box takes its size from the value in na and is shaped with vx1.a(16) and
            // the background colour from colors.
            ya1 modifierI = ll2.n(k62.f(va1Var, ((x10) na.getValue()).f), vx1.a(16.0f));
            AppColors i7 = this.colors;
            ya1 modifierBackground = NowPlayingWidgets.background(modifierI, i7.background, pi.f);
            Object objL4 = composer.L();
            if (objL4 == companion) {
                objL4 = new StateSupplier(lyricsVisibleState, (byte) 12);
                composer.f0(objL4);
            }
            // hasTrack goes to fk.g together with a remembered StateSupplier over the lyrics flag,
            // so the cover's action depends on both.
            ya1 modifierG = fk.g(modifierBackground, this.hasTrack, null, (id0) objL4, 14);
            i31 i31VarC = vi.c(v3.k, false);
            int iLongValue2 = Long.hashCode(composer.U);
            mm1 mm1VarR2 = composer.l();
            ya1 modifierYa2 = pi.z(composer, modifierG);
            composer.Z();
            if (composer.T) {
                composer.k(t2Var);
            } else {
                composer.i0();
            }
            p12.i(taVar, composer, i31VarC);
            p12.i(taVar2, composer, mm1VarR2);
            k92.u(iLongValue2, composer, taVar3, composer);
            p12.i(taVar4, composer, modifierYa2);
            // Cover source order: the cached Bluetooth bitmap, else the playing station's art URL,
            // else the media art URL. With no URL and no TV input, a "♪" glyph is drawn instead.
            if (nowPlayingArt != null) {
                composer.W(-2010986205);
                // wo0.c is keyed on key.id(), so only an id bump gives the cover a new key; a
                // same-id replacement does not.
                wo0.c(key.id(), k62.c, nt2.b0(350, 0, null, 6), "cover", g52.R(-1912856238, new CoverContent(artworkCache, nowPlayingArt, (byte) 0), composer), composer, 28080, 0);
                composer.p(false);
            } else {
                composer.W(-2010525514);
                String streamUrl;
                if (somethingCurrentSpeaker == null || (streamUrl = somethingCurrentSpeaker.albumArtUri) == null) {
                    streamUrl = f.albumArtUri;
                }
                // A TV source still reaches NowPlayingWidgets.artwork even when streamUrl is null,
                // with the e flag passed along.
                if (streamUrl == null && !e) {
                    composer.W(1874816146);
                    UiComponents.glyph("♪", 40, i7.content, null, false, composer, 54, 24);
                    composer.p(false);
                } else {
                    composer.W(1874814010);
                    NowPlayingWidgets.artwork(3456, composer, streamUrl, e);
                    composer.p(false);
                }
                composer.p(false);
            }
            // Closes the cover box node.
            composer.p(true);
            s32.a(composer, k62.i(va1Var, 16.0f));

            String artist = f.artist;


            // Joins the title and the artist with " · ". The title takes part only when it is
            // non-null and either no station (radio favourite) plays, or it differs from the
            // station's name and contains a space (qa2.t). For example, "Song" and "Band" give "Song · Band".
            String result = nn.p0(we.w0(new String[]{a != null && (somethingCurrentSpeaker == null || !a.equals(somethingCurrentSpeaker.title) && qa2.t(qa2.R(a).toString(), ' ')) ? a : null, artist}), " \u00b7 ", null, null, null, 62);
            String uri;
            String displayTitle;
            // A non-Bluetooth stream whose URI ends with "/torbeza.wav" is labelled as stopped phone
            // audio; otherwise the station's name wins over the media title.
            if (!iBluetooth && (uri = f.uri) != null && uri.endsWith("/torbeza.wav")) {
                displayTitle = "Phone audio (stopped)";
            } else {
                displayTitle = somethingCurrentSpeaker != null ? somethingCurrentSpeaker.title : a;
            }
            ya1 modifierA = ey1.a();

            jo jo = ho.a(q31.b, v3.s, composer, 0);
            int iLongValue3 = Long.hashCode(composer.U);
            mm1 mm1VarR3 = composer.l();
            ya1 modifierYa3 = pi.z(composer, modifierA);
            composer.Z();
            if (composer.T) {
                composer.k(t2Var);
            } else {
                composer.i0();
            }
            p12.i(taVar, composer, jo);
            p12.i(taVar2, composer, mm1VarR3);
            k92.u(iLongValue3, composer, taVar3, composer);
            p12.i(taVar4, composer, modifierYa3);

            // With no station playing, the subtitle is the plain artist, which may be null. With a
            // station, it is the joined line, or "Radio" when that join came out empty.
            String subtitle;
            if (somethingCurrentSpeaker == null) {
                subtitle = artist;
            } else if (result.length() == 0) {
                subtitle = "Radio";
            } else {
                subtitle = result;
            }

            nk1 songInfo = new nk1(displayTitle, subtitle);
            Object objL6 = composer.L();
            if (objL6 == companion) {
                objL6 = new SongTransition((byte) 17);
                composer.f0(objL6);
            }
            // Title and subtitle reach pn0.a as one nk1 pair labelled "song", with a remembered
            // callback and colours taken from ColorsContent.
            pn0.a(songInfo, null, (kd0) objL6, null, "song", null, g52.R(-1217489900, new ColorsContent(i7, (byte) 2), composer), composer, 1597824);

            s32.a(composer, k62.c(va1Var, 8.0f));
            dy1 dy1VarA2 = cy1.a(ie, wh, composer, 48);
            int iLongValue4 = Long.hashCode(composer.U);
            mm1 mm1VarR4 = composer.l();
            ya1 modifierYa4 = pi.z(composer, va1Var);
            composer.Z();
            if (composer.T) {
                composer.k(t2Var);
            } else {
                composer.i0();
            }
            p12.i(taVar, composer, dy1VarA2);
            p12.i(taVar2, composer, mm1VarR4);
            k92.u(iLongValue4, composer, taVar3, composer);
            p12.i(taVar4, composer, modifierYa4);
            if (roonOutputLabel != null) {
                composer.W(446713688);
                NowPlayingWidgets.outputChip(roonOutputLabel, composer, 0);
                composer.p(false);
            } else {
                composer.W(446715196);
                // Status line used only when no output label exists. TV input reads "TV · no
                // signal" whatever the play state; otherwise it shows "Now playing" or "Paused".
                String tvStatus = e ? "TV \u00b7 no signal" : g.isPlaying() ? "Now playing" : "Paused";
                UiComponents.statusText(tvStatus, null, 0L, composer, 0, 6);
                composer.p(false);
            }
            s32.a(composer, ey1.a());
            boolean showSleepTimer = this.showSleepTimer;
            boolean z2 = this.showQueueSave;
            // The sleep-timer group also hosts the save-queue button, so that button appears only
            // when both showSleepTimer and showQueueSave are true.
            if (showSleepTimer) {
                composer.W(963446510);
                // These choices go to StateListAction together with the timer state. A value above
                // zero marks the toggle active and is shown as its badge text; zero or below shows
                // no badge.
                List list2 = ix.H(new Integer[]{0, 15, 30, 45, 60, 90});
                w92 mutableState = this.sleepTimerState;
                boolean z3 = ((Number) mutableState.getValue()).intValue() > 0;
                String str = ((Number) mutableState.getValue()).intValue() > 0 ? String.valueOf(((Number) mutableState.getValue()).intValue()) : null;


                boolean zF = composer.f(mutableState);
                Object objL7 = composer.L();
                // The action is rebuilt when composer.f reports that mutableState changed;
                // otherwise it is reused from the slot.
                if (zF || objL7 == companion) {
                    objL7 = new StateListAction(list2, mutableState, (byte) 23);
                    composer.f0(objL7);
                }
                NowPlayingWidgets.toggleButton(ToggleIcon.SLEEP, z3, "Sleep timer", str, (id0) objL7, composer, 390, 0);
                if (z2) {
                    composer.W(446732860);
                    Object objL8 = composer.L();
                    if (objL8 == companion) {
                        objL8 = new StatesAction(this.queueState, this.queueNameState, (byte) 2);
                        composer.f0(objL8);
                    }
                    NowPlayingWidgets.toggleButton(ToggleIcon.SAVE, false, "Save the queue as a playlist", null, (id0) objL8, composer, 25014, 8);
                } else {
                    composer.W(963900381);
                }
                // Two closes: first the inner save group or empty group, then the sleep-timer
                // group.
                composer.p(false);
                composer.p(false);
            } else {
                composer.W(963922205);
                composer.p(false);
            }
            // The favourite button appears only for a Bluetooth track whose canFavorite is set.
            if (iBluetooth && track != null && track.canFavorite) {
                composer.W(963992110);
                ((Set) favoritesState.getValue()).size();
                boolean zB = Composers.isFavorite(track);
                Object objL9 = composer.L();
                if (objL9 == companion) {
                    objL9 = new PlayerAction((byte) 6);
                    composer.f0(objL9);
                }
                UiComponents.favoriteButton(zB, (id0) objL9, 36.0f, null, composer, 432, 8);
                composer.p(false);
            } else {
                composer.W(964221789);
                composer.p(false);
            }
            // Closes the status row, the text column and the outer row, in that order.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            s32.a(composer, k62.c(va1Var, 16.0f));
            // Both branches open a keyed group that the shared p(false) below closes.
            if (SonosPlayer.isBluetooth(g)) {
                composer.W(-1341507692);
                NowPlayingWidgets.bluetoothBadge(0, composer);
            } else {
                composer.W(1362947003);
            }
            composer.p(false);
            NowPlayingWidgets.progress(g, track, composer, 64);
            ya1 modifierB = k62.b(va1Var, 1.0f);
            dy1 dy1VarA3 = cy1.a(q31.d, wh, composer, 54);
            int iLongValue5 = Long.hashCode(composer.U);
            mm1 mm1VarR5 = composer.l();
            ya1 modifierYa5 = pi.z(composer, modifierB);
            composer.Z();
            if (composer.T) {
                composer.k(t2Var);
            } else {
                composer.i0();
            }
            p12.i(taVar, composer, dy1VarA3);
            p12.i(taVar2, composer, mm1VarR5);
            k92.u(iLongValue5, composer, taVar3, composer);
            p12.i(taVar4, composer, modifierYa5);
            // For a Bluetooth track these hold the track's own shuffle and repeat values. When
            // queue saving is off, null means that toggle is left out.
            Boolean zK = iBluetooth && track != null ? track.shuffle : null;
            Integer numValueOf = iBluetooth && track != null ? track.repeat : null;
            ToggleIcon fj1Var = ToggleIcon.SHUFFLE;
            boolean z4 = this.shuffleEnabled;
            byte b = this.repeatMode;
            // With queue saving on, shuffle and repeat come from this object's fields, and
            // PlayModeToggle is rebuilt whenever either one changes (composer.g / composer.d).
            if (z2) {
                composer.W(1822018583);
                boolean zG = composer.g(z4) | composer.d(b);
                Object objL10 = composer.L();
                if (zG || objL10 == companion) {
                    objL10 = new PlayModeToggle(z4, b, (byte) 0);
                    composer.f0(objL10);
                }
                NowPlayingWidgets.toggleButton(fj1Var, z4, "Shuffle", null, (id0) objL10, composer, 390, 8);
                composer.p(false);
            } else {
                if (zK != null) {
                    composer.W(1822022586);
                    Boolean bool = zK;
                    Object objL11 = composer.L();
                    if (objL11 == companion) {
                        objL11 = new PlayerAction((byte) 7);
                        composer.f0(objL11);
                    }
                    NowPlayingWidgets.toggleButton(fj1Var, bool.booleanValue(), "Shuffle", null, (id0) objL11, composer, 24966, 8);
                } else {
                    composer.W(648209888);
                }
                composer.p(false);
            }
            Object objL12 = composer.L();
            if (objL12 == companion) {
                // Previous, play/pause and next call methods on the SonosPlayer singleton through
                // MethodRef objects; the target is fixed, so each is remembered once.
                objL12 = new MethodRef(0, SonosPlayer.INSTANCE, SonosPlayer.class, "previous", "previous()V", 0, (byte) 7);
                composer.f0(objL12);
            }
            UiComponents.controlButton(ControlIcon.PREVIOUS, (id0) objL12, 0.0f, false, composer, 6, 12);
            IconType kf0Var = g.isPlaying() ? ControlIcon.PAUSE : ControlIcon.PLAY;
            Object objL13 = composer.L();
            if (objL13 == companion) {
                objL13 = new MethodRef(0, SonosPlayer.INSTANCE, SonosPlayer.class, "togglePlay", "togglePlay()V", 0, (byte) 8);
                composer.f0(objL13);
            }
            // Only the centre button takes its size from na2; the side buttons pass 0.0f.
            UiComponents.controlButton(kf0Var, (id0) objL13, ((x10) na2.getValue()).f, true, composer, 3072, 0);
            Object objL14 = composer.L();
            if (objL14 == companion) {
                objL14 = new MethodRef(0, SonosPlayer.INSTANCE, SonosPlayer.class, "next", "next()V", 0, (byte) 9);
                composer.f0(objL14);
            }
            UiComponents.controlButton(ControlIcon.NEXT, (id0) objL14, 0.0f, false, composer, 6, 12);
            ToggleIcon fj1Var2 = ToggleIcon.REPEAT;
            if (z2) {
                composer.W(1822036242);
                boolean z5 = b != 0;
                // Mode mapping: 0 is off and labelled "Repeat", 1 is "Repeat all", and 2 is
                // "Repeat one" with badge "1". Any other value, such as 3, shows as active but is
                // labelled "Repeat".
                String str2 = b != 0 ? b != 1 ? b != 2 ? "Repeat" : "Repeat one" : "Repeat all" : "Repeat";
                String str3 = b == 2 ? "1" : null;
                boolean z6 = composer.g(z4) | composer.d(b);
                Object objL15 = composer.L();
                if (z6 || objL15 == companion) {
                    objL15 = new PlayModeToggle(z4, b, (byte) 1);
                    composer.f0(objL15);
                }
                NowPlayingWidgets.toggleButton(fj1Var2, z5, str2, str3, (id0) objL15, composer, 6, 0);
                composer.p(false);
            } else if (numValueOf != null) {
                composer.W(1822044141);
                // The same mapping is applied to the track's repeat value; the remembered
                // PlayerAction does not depend on it.
                boolean z7 = numValueOf.intValue() != 0;
                String str4 = numValueOf.intValue() != 0 ? numValueOf.intValue() != 1 ? numValueOf.intValue() != 2 ? "Repeat" : "Repeat one" : "Repeat all" : "Repeat";
                String str5 = numValueOf.intValue() == 2 ? "1" : null;
                Object objL16 = composer.L();
                if (objL16 == companion) {
                    objL16 = new PlayerAction((byte) 4);
                    composer.f0(objL16);
                }
                NowPlayingWidgets.toggleButton(fj1Var2, z7, str4, str5, (id0) objL16, composer, 24582, 0);
                composer.p(false);
            } else {
                composer.W(648988608);
                composer.p(false);
            }
            composer.p(true);
            // The lyrics button row exists only with a track, which matches lyricsShown being
            // false without one.
            if (this.hasTrack) {
                composer.W(1364575929);
                s32.a(composer, k62.c(va1Var, 6.0f));
                vh t = v3.t;
                ya1 modifierN = ll2.n(new ci0(t), vx1.a);
                Object objL17 = composer.L();
                if (objL17 == companion) {
                    objL17 = new StateSupplier(lyricsVisibleState, (byte) 13);
                    composer.f0(objL17);
                }
                ya1 modifierG2 = fk.g(modifierN, false, null, (id0) objL17, 15);
                ya1 modifierA4 = ix.P(modifierG2, 16.0f, 8.0f);
                dy1 jVarA4 = cy1.a(ie, wh, composer, 48);
                int iLongValue6 = Long.hashCode(composer.U);
                mm1 mm1VarR6 = composer.l();
                ya1 modifierYa6 = pi.z(composer, modifierA4);
                composer.Z();
                if (composer.T) {
                    composer.k(t2Var);
                } else {
                    composer.i0();
                }
                p12.i(taVar, composer, jVarA4);
                p12.i(taVar2, composer, mm1VarR6);
                k92.u(iLongValue6, composer, taVar3, composer);
                p12.i(taVar4, composer, modifierYa6);
                // Reads "HIDE LYRICS" only when the flag is set and a track exists.
                String buttonLabel = lyricsShown ? "HIDE LYRICS" : "LYRICS";
                long jC = i7.content;
                long jD = h02.d(11);
                long jC2 = h02.c(1.5d);
                ch2.b(buttonLabel, null, jC, jD, wb0.k, null, jC2, null, 0L, 0, false, 0, 0, null, composer, 102260736, 0, 261802);
                s32.a(composer, k62.i(va1Var, 6.0f));
                ya1 modifierC2 = k62.f(va1Var, 8.0f);
                // DrawAction is rebuilt when lyricsShown or the colors object changes.
                boolean zG2 = composer.g(lyricsShown) | composer.f(i7);
                Object objL_q = composer.L();
                if (zG2 || objL_q == companion) {
                    objL_q = new DrawAction(lyricsShown, i7, (byte) 3);
                    composer.f0(objL_q);
                }
                vo0.d(modifierC2, (kd0) objL_q, composer, 6);
                // Closes the lyrics button row, then its hasTrack group.
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(1365746427);
                composer.p(false);
            }
            // Pane visibility follows lyricsShown, with two transition specs built from f60.
            // LyricsPane receives the playback state, the track, contentWidth and lyricsState.
            vo0.b(lyricsShown, null, f60.b(nt2.b0(420, 0, j40.a, 2), 14).a(f60.c(nt2.b0(300, 120, null, 4), 0.0f, 2)), f60.f(nt2.b0(380, 0, j40.a, 2), 14).a(f60.d(nt2.b0(180, 0, null, 6), 0.0f, 2)), null, g52.R(560832415, new LyricsPane(g, track, this.contentWidth, this.lyricsState), composer), composer, 196608, 18);
        } else {
            composer.R();
        }
        // Always returns jm2.a; the work of e is the UI it emitted.
        return jm2.a;
    }
}
