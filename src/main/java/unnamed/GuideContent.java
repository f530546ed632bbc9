/*
 * Renders one of many small interface bodies, chosen by the kind byte, all through the single
 * three-argument e method. Cases 2 to 11 build the setup-guide cards out of MathUtils paragraphs,
 * term lines and status lines, and four of them read live values through ll2.p: the found zones,
 * the saved group items, the liked-songs account state and the playback volume. The other cases
 * draw a divider line, a fixed button label, a small node holding the playback controls, or a
 * connecting placeholder. Every case takes the int from obj3 and the se0 from obj2, builds its
 * content only when se0.O returns true, calls R otherwise, and returns jm2.a.
 */
package unnamed;

import java.util.List;

/**
 * kind is final, so an instance renders the same body on every call; any kind outside 0 to 22,
 * negative values included, reaches the default branch and shows the Scan now label.
 */
public final class GuideContent implements zd0 {
    public final byte kind;

    public GuideContent(byte b) {
        this.kind = b;
    }

    /** SetupScreenLambda case 8 passes the colours too; variant 1 reads them from e's first argument. */
    public GuideContent(AppColors colors, byte b) {
        this(b);
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        String str;
        // valueOf starts as null on every call. Case 8 sets it in both branches, but case 11 sets
        // it only when a playback state exists, so there a missing state leaves it null and
        // selects the waiting text.
        Integer valueOf = null;
        Object unit = jm2.a;
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj3).intValue();
                yd0 function2 = (yd0) obj;
                se0 se0Var = (se0) obj2;
                // The bits under mask 6 are filled in only when both are clear: 4 when se0.h
                // returns true for function2, else 2. Example: 0 with h true becomes 4, while an
                // incoming 2 is kept as is and h is not called.
                if ((intValue & 6) == 0) {
                    intValue |= se0Var.h(function2) ? 4 : 2;
                }
                // The second argument is true unless the bits under mask 19 equal exactly 18.
                // Example: 4 gives 4 & 19 = 4, so true; 18 gives false, and then R runs and
                // function2 is never called.
                if (se0Var.O(intValue & 1, (intValue & 19) != 18)) {
                    // function2 gets the same se0 and only the bits under mask 14, so bit 0 and
                    // everything above bit 3 are dropped: 5 passes 4, 22 passes 6.
                    function2.f(se0Var, Integer.valueOf(intValue & 14));
                } else {
                    se0Var.R();
                }
                return unit;
            case 1:
                AppColors colors = (AppColors) obj;
                int intValue2 = ((Number) obj3).intValue();
                se0 se0Var2 = (se0) obj2;
                // Same flag step as case 0, but the 4-or-2 choice comes from se0.f on the colors
                // object rather than from se0.h.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= se0Var2.f(colors) ? 4 : 2;
                }
                if (se0Var2.O(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // Thin full-width line in the theme's line colour
                    vi.a(wk1.R(k62.c(k62.b(ix.Q(va1.a, 0.0f, Dimens.dividerPadding, 1), 1.0f), Dimens.dividerHeight), colors.outline, pi.f), se0Var2, 0);
                } else {
                    se0Var2.R();
                }
                return unit;
            case 2:
                se0 se0Var3 = (se0) obj2;
                int intValue3 = ((Number) obj3).intValue();
                int i = intValue3 & 1;
                // From case 2 on, the bits under mask 17 are compared with 16 and the 6-bit step
                // is skipped: 16 gives false and leads to R, while 0, 1 or 17 give true.
                boolean z = (intValue3 & 17) != 16;
                if (se0Var3.O(i, z)) {
                    String str2 = "One remote for the living room: your Sonos speakers, your Samsung TV and Apple TV, and the music on this phone.";
                    // Every paragraph call in this class passes 6 as its last argument and every
                    // termLine call passes 54; only the texts vary.
                    MathUtils.paragraph(str2, se0Var3, 6);
                    // Each termLine pairs a short bold-free term with its description, and the
                    // order of calls here is the order the lines appear on the card.
                    MathUtils.termLine("Speakers", "volume, sound modes and EQ, straight over your home Wi-Fi", se0Var3, 54);
                    MathUtils.termLine("TV", "power, sources, picture mode and a touchpad to move around", se0Var3, 54);
                    MathUtils.termLine("SONOS", "your saved stations and playlists, played by the speakers over Wi-Fi", se0Var3, 54);
                    MathUtils.termLine("Phone", "YouTube Music and YouTube on the speakers over Bluetooth, with lyrics", se0Var3, 54);
                    String str3 = "No account, no cloud. These cards take a minute and set up the parts Android keeps locked by default. You can come back any time from ⋮ → Setup guide.";
                    MathUtils.paragraph(str3, se0Var3, 6);
                } else {
                    se0Var3.R();
                }
                return unit;
            case 3:
                int intValue4 = ((Number) obj3).intValue();
                boolean z2 = (intValue4 & 17) != 16;
                if (((se0) obj2).O(intValue4 & 1, z2)) {
                    // speakers is read through ll2.p from the zones field with this se0, and its
                    // value is cast to a List each time it is used below.
                    w92 speakers = ll2.p(SonosPlayer.zones, (se0) obj2);
                    String str4 = "Keep the phone on the same Wi-Fi as your Sonos. Torbeza finds the speakers by itself.";
                    MathUtils.paragraph(str4, (se0) obj2, 6);
                    // z3 is the flag handed to statusLine: true only when at least one zone is
                    // present, so it agrees with the Found text and not with the waiting text.
                    boolean z3 = !((List) speakers.getValue()).isEmpty();
                    // The list is read again here rather than reusing z3; an empty list selects
                    // the waiting text and a non-empty one builds the Found text.
                    if (((List) speakers.getValue()).isEmpty()) {
                        ((se0) obj2).W(2002156673);
                        str = "Looking for speakers…";
                        ((se0) obj2).p(false);
                    } else {
                        ((se0) obj2).W(-1280150031);
                        StringBuilder sb = new StringBuilder();
                        sb.append("Found: ");
                        List list = (List) speakers.getValue();
                        Object labeler = ((se0) obj2).L();
                        // When L returns the rr.a marker, a new g1 built with 26 is created and
                        // passed to f0; any other object from L is used as the labeler directly.
                        if (labeler == rr.a) {
                            labeler = new g1((byte) 26);
                            ((se0) obj2).f0(labeler);
                        }
                        // nn.p0 receives the zone list, null for its three middle options, the
                        // labeler and 31; its result follows the Found prefix. Example: two zones
                        // give "Found: " followed by what p0 returns for both.
                        sb.append(nn.p0(list, null, null, null, (kd0) labeler, 31));
                        str = sb.toString();
                        ((se0) obj2).p(false);
                    }
                    // The status line sits between the opening paragraph and the two hints about
                    // switching systems and playing rooms together.
                    MathUtils.statusLine(0, (se0) obj2, str, z3);
                    String str5 = "Several systems? Tap the name at the top of the main screen to switch between them.";
                    MathUtils.paragraph(str5, (se0) obj2, 6);
                    String str6 = "In the same list, Play together has a switch for every other room: turn one on and it plays the same sound.";
                    MathUtils.paragraph(str6, (se0) obj2, 6);
                } else {
                    ((se0) obj2).R();
                }
                return unit;
            case 4:
                int intValue5 = ((Number) obj3).intValue();
                se0 se0Var4 = (se0) obj2;
                int i2 = intValue5 & 1;
                boolean z5 = (intValue5 & 17) != 16;
                if (se0Var4.O(i2, z5)) {
                    String str7 = "Nothing to set up. The phone's volume buttons change the speakers, one step per press, even with the screen locked.";
                    MathUtils.paragraph(str7, se0Var4, 6);
                    String str8 = "In the app, the bar at the bottom does the same: tap − and +, or slide along the dots.";
                    MathUtils.paragraph(str8, se0Var4, 6);
                    String str9 = "With rooms playing together, an arrow appears at the end of the bar. It opens each room's own volume, with Match all to level them.";
                    MathUtils.paragraph(str9, se0Var4, 6);
                    String str10 = "EQ (top right) has night mode, speech enhancement, bass, treble and the levels of the sub and surrounds.";
                    MathUtils.paragraph(str10, se0Var4, 6);
                } else {
                    se0Var4.R();
                }
                return unit;
            case 5:
                se0 se0Var5 = (se0) obj2;
                int intValue6 = ((Number) obj3).intValue();
                int i3 = intValue6 & 1;
                boolean z6 = (intValue6 & 17) != 16;
                if (se0Var5.O(i3, z6)) {
                    String str11 = "The large pad on the TV tab moves around whatever is on the TV: menus, Sources, apps.";
                    MathUtils.paragraph(str11, se0Var5, 6);
                    MathUtils.touchpadDemo(0, se0Var5);
                    String str12 = "The hints on the pad fade away while you use it and return when you stop.";
                    MathUtils.paragraph(str12, se0Var5, 6);
                } else {
                    se0Var5.R();
                }
                return unit;
            case 6:
                int intValue7 = ((Number) obj3).intValue();
                se0 se0Var6 = (se0) obj2;
                int i4 = intValue7 & 1;
                boolean z7 = (intValue7 & 17) != 16;
                if (se0Var6.O(i4, z7)) {
                    String str13 = "If an Apple TV is plugged into the TV, the same remote can drive it. Tap an app key such as Infuse to pair; after that, a switch in the corner of the touchpad turns the remote between the television and the Apple TV.";
                    MathUtils.paragraph(str13, se0Var6, 6);
                    String str14 = "The first time, the Apple TV shows a four-digit code: type it into Torbeza. On the Apple TV, Settings → AirPlay and HomeKit → Allow Access must be set to Anyone on the Same Network.";
                    MathUtils.paragraph(str14, se0Var6, 6);
                    MathUtils.termLine("Top row", "Power (the Apple TV's Control Center), Mute, keyboard, the open apps, close the app in front", se0Var6, 54);
                    MathUtils.termLine("Closing an app", "tap Apps to show the open apps, then tap Close twice to close the one in front", se0Var6, 54);
                    MathUtils.termLine("App keys", "three apps of your choice; pick them in Settings → Remote keys", se0Var6, 54);
                    MathUtils.termLine("Playback", "rewind, play/pause and forward sit above the volume", se0Var6, 54);
                } else {
                    se0Var6.R();
                }
                return unit;
            case 7:
                int intValue8 = ((Number) obj3).intValue();
                se0 se0Var7 = (se0) obj2;
                int i5 = intValue8 & 1;
                boolean z8 = (intValue8 & 17) != 16;
                if (se0Var7.O(i5, z8)) {
                    String str15 = "While the phone plays over Bluetooth, the card shows the cover, song and artist, with everything you need under it.";
                    MathUtils.paragraph(str15, se0Var7, 6);
                    MathUtils.termLine("Progress bar", "tap or drag to jump within the song", se0Var7, 54);
                    MathUtils.termLine("Heart", "likes the song in YouTube Music", se0Var7, 54);
                    MathUtils.termLine("Lyrics", "tap LYRICS under the buttons, or the cover; they follow the song line by line", se0Var7, 54);
                    MathUtils.termLine("Up next", "tap a song in the list to skip ahead to it", se0Var7, 54);
                    String str16 = "Lyrics come from LRCLIB, a free public lyrics library. To find them, Torbeza sends it the song's title, artist and length, nothing else. Not every song has them.";
                    MathUtils.paragraph(str16, se0Var7, 6);
                } else {
                    se0Var7.R();
                }
                return unit;
            case 8:
                int changed = ((Number) obj3).intValue();
                boolean z8b = (changed & 17) != 16;
                if (((se0) obj2).O(changed & 1, z8b)) {
                    // favourites is read from groupSpeakers through ll2.p but cast to GroupInfo,
                    // whose items list supplies the saved count.
                    w92 favourites = ll2.p(SonosPlayer.INSTANCE.getFavorites(), (se0) obj2);
                    Object effect = ((se0) obj2).L();
                    // Same marker check as in case 3: a new w9 built with 2, null and 1 is created
                    // and passed to f0 only when L returns rr.a.
                    if (effect == rr.a) {
                        effect = new w9(2, null, (byte) 1);
                        ((se0) obj2).f0(effect);
                    }
                    // l71.c is called with the effect object and jm2.a as its third argument each
                    // time this branch runs.
                    l71.c((yd0) effect, (se0) obj2, unit);
                    Favorites groupInfo = (Favorites) favourites.getValue();
                    // A null GroupInfo keeps valueOf null, which the text below keeps apart from a
                    // count of zero.
                    if (groupInfo != null) {
                        valueOf = Integer.valueOf(groupInfo.items.size());
                    } else {
                        valueOf = null;
                    }
                    String str17 = "The SONOS tab plays stations and playlists on the speakers themselves, over Wi-Fi. The phone is then free, and nothing goes over Bluetooth.";
                    MathUtils.paragraph(str17, (se0) obj2, 6);
                    // A null count is treated as 0 here, so z9 is true only for a count above 0.
                    // Example: null gives false, 0 gives false, 3 gives true.
                    int intValue9 = valueOf != null ? valueOf.intValue() : 0;
                    boolean z9 = intValue9 > 0;
                    // Three texts: null means still reading, 0 means nothing saved, any other
                    // count leads the line. Example: 3 items give the text starting "3 saved in".
                    String str18 = valueOf == null ? "Reading what is saved…" : valueOf.intValue() == 0 ? "Nothing saved in Sonos yet" : valueOf + " saved in Sonos";
                    MathUtils.statusLine(0, (se0) obj2, str18, z9);
                    String str19 = "Saving is done once in the Sonos app: open a playlist, album or station and choose \"Add to My Sonos\". It then appears here under Favourites.";
                    MathUtils.paragraph(str19, (se0) obj2, 6);
                    MathUtils.termLine("Favourites", "tap a row to play it; the tab moves to Now", (se0) obj2, 54);
                    MathUtils.termLine("Arrow on a playlist", "opens a Sonos playlist to its songs; its name stays at the top while you scroll", (se0) obj2, 54);
                    MathUtils.termLine("Loop a few songs", "tick songs in an open playlist and the speakers play only those, round and round", (se0) obj2, 54);
                    MathUtils.termLine("Small keys on the card", "shuffle, repeat (all, then one), sleep timer, save the queue", (se0) obj2, 54);
                    String str20 = "If the phone or the TV takes over, the SONOS tab keeps your place: Resume continues the song.";
                    MathUtils.paragraph(str20, (se0) obj2, 6);
                } else {
                    ((se0) obj2).R();
                }
                return unit;
            case 9:
                int intValue10 = ((Number) obj3).intValue();
                boolean z10 = (intValue10 & 17) != 16;
                if (((se0) obj2).O(intValue10 & 1, z10)) {
                    w92 likedState = ll2.p(LikedSongs.likedSongsState, (se0) obj2);
                    // z11 is true only when the state value is an AccountConnected instance; any
                    // other value, null included, reads as not connected and clears the status
                    // flag.
                    boolean z11 = likedState.getValue() instanceof LikedSongsLoaded;
                    String str21 = "Favourites can list the songs you've liked on YouTube Music. Torbeza reads them with Google's official sign-in and read-only access, and keeps the list on the phone.";
                    MathUtils.paragraph(str21, (se0) obj2, 6);
                    // The same z11 picks the text and the flag, so the two can never disagree.
                    MathUtils.statusLine(0, (se0) obj2, z11 ? "Connected" : "Not connected", z11);
                    String str22 = "Connect from Favourites: tap Connect Google account and pick your account. Google may warn that the app isn't verified: tap Advanced → Go to Torbeza.";
                    MathUtils.paragraph(str22, (se0) obj2, 6);
                    String str23 = "Using someone else's copy of Torbeza? Ask them to add your Google account as a tester first.";
                    MathUtils.paragraph(str23, (se0) obj2, 6);
                    // The connect button comes last, under the two paragraphs on connecting and on
                    // tester accounts.
                    MathUtils.connectButton(0, (se0) obj2);
                } else {
                    ((se0) obj2).R();
                }
                return unit;
            case 10:
                int intValue11 = ((Number) obj3).intValue();
                se0 se0Var8 = (se0) obj2;
                int i6 = intValue11 & 1;
                boolean z12 = (intValue11 & 17) != 16;
                if (se0Var8.O(i6, z12)) {
                    String str24 = "Use the phone's side key for Sonos: by default a press plays or pauses (with the phone unlocked, the first press opens Torbeza), a double press skips to the next song, a triple press likes it (Phone mode), and holding opens Torbeza.";
                    MathUtils.paragraph(str24, se0Var8, 6);
                    MathClass.sideKeySettings(0, se0Var8);
                    String str25 = "Lock screen remote: choose it for one of the presses above. It opens the whole app on a black page over the lock screen, without unlocking. It dims after ten seconds and closes after two minutes without a touch.";
                    MathUtils.paragraph(str25, se0Var8, 6);
                    String str26 = "From the lock screen: add the \"Sonos source\" tile to Quick Settings (pull down, tap the pencil) to switch between TV and Phone without opening Torbeza.";
                    MathUtils.paragraph(str26, se0Var8, 6);
                    String str27 = "Shortcuts too: long-press the Torbeza icon and drag Play/pause, Switch source, Mute or Night mode to the home screen.";
                    MathUtils.paragraph(str27, se0Var8, 6);
                } else {
                    se0Var8.R();
                }
                return unit;
            case 11:
                int intValue12 = ((Number) obj3).intValue();
                boolean z13 = (intValue12 & 17) != 16;
                if (((se0) obj2).O(intValue12 & 1, z13)) {
                    // playback is read from playbackState through ll2.p; its value may be null
                    // until a state arrives.
                    w92 playback = ll2.p(SonosPlayer.playbackState, (se0) obj2);
                    String str28 = "Torbeza is ready. Try it now: press the phone's volume buttons.";
                    MathUtils.paragraph(str28, (se0) obj2, 6);
                    Object remembered = ((se0) obj2).L();
                    if (remembered == rr.a) {
                        // The remembered holder starts with null; the marker check matches cases 3
                        // and 8, so t22.i runs only when L returns rr.a.
                        remembered = t22.i(null);
                        ((se0) obj2).f0(remembered);
                    }
                    // Holds the volume seen first, so a later change shows the buttons work
                    qd1 mutableState = (qd1) remembered;
                    PlaybackState2 playbackState2 = (PlaybackState2) playback.getValue();
                    if (playbackState2 != null) {
                        // volume is copied into valueOf only when a state exists; otherwise
                        // valueOf stays null from the start of e.
                        valueOf = playbackState2.volume;
                    }
                    // Only the first non-null volume is stored; later calls leave it alone, and
                    // nothing in this code clears it.
                    if (valueOf != null && mutableState.getValue() == null) {
                        mutableState.setValue(valueOf);
                    }
                    // z14 is true only when both values exist and differ. Example: first seen 20
                    // is stored, giving "Speakers at 20"; after a press to 22 the text becomes "It
                    // works: the speakers are at 22" and the flag turns true.
                    boolean z14 = valueOf != null && mutableState.getValue() != null && valueOf.intValue() != ((Number) mutableState.getValue()).intValue();
                    // A null volume wins over both other texts, so the waiting line shows until
                    // the first state arrives.
                    String str29 = valueOf == null ? "Waiting for the speakers…" : z14 ? "It works: the speakers are at " + valueOf : "Speakers at " + valueOf;
                    MathUtils.statusLine(0, (se0) obj2, str29, z14);
                    String str30 = "TV, SONOS or Phone";
                    String str31 = "pick at the top; a TV room opens on the remote";
                    MathUtils.termLine(str30, str31, (se0) obj2, 54);
                    String str32 = "Volume";
                    String str33 = "the phone's buttons, or the bar at the bottom; the arrow opens each room";
                    MathUtils.termLine(str32, str33, (se0) obj2, 54);
                    String str34 = "EQ and ⋮";
                    String str35 = "sound settings, the look of the app, and this guide";
                    MathUtils.termLine(str34, str35, (se0) obj2, 54);
                } else {
                    ((se0) obj2).R();
                }
                return unit;
            case 12:
                int intValue13 = ((Number) obj3).intValue();
                se0 se0Var9 = (se0) obj2;
                int i7 = intValue13 & 1;
                boolean z15 = (intValue13 & 17) != 16;
                if (se0Var9.O(i7, z15)) {
                    // s32.a gets only the se0 and the va1.a modifier passed through k62.c with
                    // 4.0f; no text is drawn for this kind.
                    s32.a(se0Var9, k62.c(va1.a, 4.0f));
                } else {
                    se0Var9.R();
                }
                return unit;
            case 13:
                int intValue14 = ((Number) obj3).intValue();
                se0 se0Var10 = (se0) obj2;
                int i8 = intValue14 & 1;
                boolean z16 = (intValue14 & 17) != 16;
                if (se0Var10.O(i8, z16)) {
                    // The label text is the first argument; all label cases (13 to 19, 22 and
                    // default) pass the same remaining arguments and differ only in this text.
                    ch2.b("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, se0Var10, 6, 0, 262142);
                } else {
                    se0Var10.R();
                }
                return unit;
            case 14:
                int intValue15 = ((Number) obj3).intValue();
                se0 se0Var11 = (se0) obj2;
                int i9 = intValue15 & 1;
                boolean z17 = (intValue15 & 17) != 16;
                if (se0Var11.O(i9, z17)) {
                    // Kinds 14 and 19 produce the same Cancel label, as kinds 15 and 22 both
                    // produce Close.
                    ch2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, se0Var11, 6, 0, 262142);
                } else {
                    se0Var11.R();
                }
                return unit;
            case 15:
                int intValue16 = ((Number) obj3).intValue();
                se0 se0Var12 = (se0) obj2;
                int i10 = intValue16 & 1;
                boolean z18 = (intValue16 & 17) != 16;
                if (se0Var12.O(i10, z18)) {
                    ch2.b("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, se0Var12, 6, 0, 262142);
                } else {
                    se0Var12.R();
                }
                return unit;
            case 16:
                int intValue17 = ((Number) obj3).intValue();
                se0 se0Var13 = (se0) obj2;
                int i11 = intValue17 & 1;
                boolean z19 = (intValue17 & 17) != 16;
                if (se0Var13.O(i11, z19)) {
                    ch2.b("Update with the current sound", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, se0Var13, 6, 0, 262142);
                } else {
                    se0Var13.R();
                }
                return unit;
            case 17:
                int intValue18 = ((Number) obj3).intValue();
                se0 se0Var14 = (se0) obj2;
                int i12 = intValue18 & 1;
                boolean z20 = (intValue18 & 17) != 16;
                if (se0Var14.O(i12, z20)) {
                    ch2.b("Delete", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, se0Var14, 6, 0, 262142);
                } else {
                    se0Var14.R();
                }
                return unit;
            case 18:
                int intValue19 = ((Number) obj3).intValue();
                se0 se0Var15 = (se0) obj2;
                int i13 = intValue19 & 1;
                boolean z21 = (intValue19 & 17) != 16;
                if (se0Var15.O(i13, z21)) {
                    ch2.b("Reset", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, se0Var15, 6, 0, 262142);
                } else {
                    se0Var15.R();
                }
                return unit;
            case 19:
                int intValue20 = ((Number) obj3).intValue();
                se0 se0Var16 = (se0) obj2;
                int i14 = intValue20 & 1;
                boolean z22 = (intValue20 & 17) != 16;
                if (se0Var16.O(i14, z22)) {
                    ch2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, se0Var16, 6, 0, 262142);
                } else {
                    se0Var16.R();
                }
                return unit;
            case 20:
                int intValue21 = ((Number) obj3).intValue();
                se0 se0Var17 = (se0) obj2;
                int i15 = intValue21 & 1;
                boolean z23 = (intValue21 & 17) != 16;
                if (se0Var17.O(i15, z23)) {
                    // Every value given to MathClass.i below is computed before Z is called: the
                    // ho.a result from q31.b and v3.s, a hash of U, the locals from l and the
                    // modifier from pi.z on va1.a.
                    jo remember = ho.a(q31.b, v3.s, se0Var17, 0);
                    // Long.hashCode folds the 64-bit value into an int by XOR of its upper and
                    // lower 32 bits; that int is what MathClass.i later receives under v3.E.
                    int hashCode = Long.hashCode(se0Var17.U);
                    mm1 locals = se0Var17.l();
                    ya1 modifier = pi.z(se0Var17, va1.a);
                    se0Var17.Z();
                    // T chooses between k with pr0.U and i0; either way the four MathClass.i calls
                    // and MathClass.h follow before any child content.
                    if (se0Var17.T) {
                        se0Var17.k(pr0.U);
                    } else {
                        se0Var17.i0();
                    }
                    MathClass.i(v3.D, se0Var17, remember);
                    MathClass.i(v3.C, se0Var17, locals);
                    MathClass.i(v3.E, se0Var17, Integer.valueOf(hashCode));
                    MathClass.h(se0Var17);
                    MathClass.i(v3.B, se0Var17, modifier);
                    // PlaybackControls gets null as its first argument, then s32.a adds an entry
                    // built with 12.0f, and p(true) comes only after both.
                    TvRemoteScreenKt.PlaybackControls(null, se0Var17, 0);
                    s32.a(se0Var17, k62.c(va1.a, 12.0f));
                    se0Var17.p(true);
                } else {
                    se0Var17.R();
                }
                return unit;
            case 21:
                se0 se0Var18 = (se0) obj2;
                int intValue22 = ((Number) obj3).intValue();
                int i16 = intValue22 & 1;
                boolean z27 = (intValue22 & 17) != 16;
                if (se0Var18.O(i16, z27)) {
                    String str36 = "Connecting";
                    // Connecting text first, then an s32.a entry built with 8.0f, then the
                    // three-dot label, which passes 28 as both its size argument and its last
                    // argument.
                    UiComponents.overlineText(str36, null, 0L, se0Var18, 6, 6);
                    s32.a(se0Var18, k62.c(va1.a, 8.0f));
                    String str37 = "· · ·";
                    UiComponents.uppercaseLabel(str37, 28, 0L, null, false, se0Var18, 54, 28);
                } else {
                    se0Var18.R();
                }
                return unit;
            case 22:
                se0 se0Var19 = (se0) obj2;
                int intValue23 = ((Number) obj3).intValue();
                int i17 = intValue23 & 1;
                boolean z28 = (intValue23 & 17) != 16;
                if (se0Var19.O(i17, z28)) {
                    ch2.b("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, se0Var19, 6, 0, 262142);
                } else {
                    se0Var19.R();
                }
                return unit;
            default:
                // Reached for every kind above 22 or below 0, so a bad byte still shows the Scan
                // now label rather than failing.
                se0 se0Var20 = (se0) obj2;
                int intValue24 = ((Number) obj3).intValue();
                int i18 = intValue24 & 1;
                boolean z29 = (intValue24 & 17) != 16;
                if (se0Var20.O(i18, z29)) {
                    ch2.b("Scan now", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, se0Var20, 6, 0, 262142);
                } else {
                    se0Var20.R();
                }
                return unit;
        }
    }
}
