/*
 * Renders one of thirteen composable pieces of a setup guide and its dialogs, chosen by the kind
 * byte fixed at construction. invoke receives three untyped arguments and casts them to that
 * kind's scope or value, the Composer, and the changed-flags integer. It then either emits the
 * piece or tells the composer to skip its group. Kinds 2 to 9 build guide cards from paragraphs,
 * titled cards, status labels and interactive sections. Kinds 3 and 7 read observable state, so
 * their labels follow speaker discovery and sign-in. Every branch returns Unit.instance.
 */
package unnamed;

import java.util.List;

public final class GuideCardRenderer implements ContentFunction {
    /**
     * Selects the branch of invoke. Values 0 to 11 each pick their own case, and every other byte
     * value, including negatives, falls to the default Cancel button.
     */
    public final byte kind;

    public GuideCardRenderer(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte b = this.kind;

        // Used as the base of the modifier chains in kinds 1 and 10.
        Modifier modifier = Modifier.companion;
        Unit unit = Unit.instance;
        // Bit pattern OR-ed into the flags in kinds 0 and 1 when the composer reports the argument
        // unchanged; 4 is used instead when it changed.
        int changed = 2;
        switch (b) {
                case 0:
                    ContentBlock content = (ContentBlock) p0;
                    Composer composer0 = (Composer) p1;
                    int flags0 = (Integer) p2;
                    // The change bits are worked out here only when neither bit of mask 6 is set.
                    // For example, flags 0 becomes 4 if changedInstance reports a change, or 2
                    // otherwise. Flags that already carry 2 or 4 are kept as given.
                    if ((flags0 & 6) == 0) {
                        flags0 |= composer0.changedInstance(content) ? 4 : changed;
                    }
                    // The second argument is false only when flags & 19 equals 18. For example,
                    // flags 18 gives false, while 2, 4 or 6 give true. When shouldExecute returns
                    // false, the group is skipped instead of emitted.
                    if (composer0.shouldExecute(flags0 & 1, (flags0 & 0b10011) != 0b10010)) {
                        // Passes on only bits 1 to 3 (mask 14), so bit 0 and bit 4 of these flags
                        // never reach the content.
                        content.invoke(composer0, flags0 & 0b1110);
                    } else {
                        composer0.skipToGroupEnd();
                    }
                    return unit;
                case 1:
                    PaintState it = (PaintState) p0;
                    Composer composer1 = (Composer) p1;
                    int flags1 = (Integer) p2;
                    if ((flags1 & 6) == 0) {
                        // Same change-bit derivation as kind 0, but asked through changed instead
                        // of changedInstance.
                        flags1 |= composer1.changed(it) ? 4 : changed;
                    }
                    if (composer1.shouldExecute(flags1 & 1, (flags1 & 0b10011) != 0b10010)) {
                        // The base modifier is aligned with ColorValue.background, stretched to
                        // full width and padded by ColorValue.border. It is then passed with
                        // it.image and ColorSet.foreground to ImageUtils.fill, whose result
                        // ImageRenderer.render draws.
                        ImageRenderer.render(
                                ImageUtils.fill(
                                        SizeModifiers.padding(
                                                SizeModifiers.fillWidth(Alignment.align(modifier, 0.0f, ColorValue.background, 1), 1.0f),
                                                ColorValue.border),
                                        it.image, ColorSet.foreground),
                                composer1, 0);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                case 2:
                    GuideScope scope2 = (GuideScope) p0;
                    Composer composer2 = (Composer) p1;
                    int flags2 = (Integer) p2;
                    // Kind 2 is the welcome card: an introductory paragraph, three titled cards
                    // for speakers, TV and phone, and a closing paragraph about setup.
                    String str = "Speakers";
                    String str2 = "volume, sound modes and EQ, straight over your home Wi-Fi";
                    Integer num = 6;
                    String str3 = "One remote for the living room: your Sonos speakers, your Samsung TV, and the music on this phone.";
                    String str4 = "No account, no cloud. These cards take a minute and set up the parts Android keeps locked by default. You can come back any time from ⋮ → Setup guide.";
                    // 54 is passed as the flags to every card and 6 to every paragraph, here and
                    // in kinds 6 and 9; the called functions decide what those bits mean.
                    int num2 = 54;
                    // getClass() is called only so that a null scope throws NullPointerException
                    // here; its result and the scope are otherwise unused. Every scope-taking
                    // branch repeats this check.
                    scope2.getClass();
                    // Unlike kinds 0 and 1, these branches never fill in change bits. The second
                    // argument is false only when flags & 17 equals 16, so flags 16 gives false
                    // while 6 gives true.
                    if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                        EmptyEffect.paragraph(str3, composer2, num);
                        EmptyEffect.card(str, str2, composer2, num2);
                        EmptyEffect.card("TV", "power, sources, picture mode and a touchpad to move around", composer2, num2);
                        EmptyEffect.card("Phone", "YouTube Music and YouTube on the speakers over Bluetooth, with lyrics", composer2, num2);
                        EmptyEffect.paragraph(str4, composer2, num);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                case 3:
                    GuideScope scope3 = (GuideScope) p0;
                    Composer composer3 = (Composer) p1;
                    int flags3 = (Integer) p2;
                    Integer num3 = 6;
                    scope3.getClass();
                    if (composer3.shouldExecute(flags3 & 1, (flags3 & 17) != 16)) {
                        // Reads the speaker groups through the composer; both the ready flag and
                        // the label below derive from this one list.
                        MutableState groups = StateReader.observe(SpeakerController.speakerGroups, composer3);
                        EmptyEffect.paragraph("Keep the phone on the same Wi-Fi as your Sonos. Torbeza finds the speakers by itself.", composer3, num3);

                        // ready is true once at least one group is known. An empty list yields the
                        // searching label and a false status.
                        boolean ready = !((List) groups.getValue()).isEmpty();
                        String label;
                        if (((List) groups.getValue()).isEmpty()) {
                            // Each branch opens its own replaceable group with a different key, so
                            // the remembered value in the non-empty branch is kept apart from this
                            // branch.
                            composer3.startReplaceableGroup(2002156673);
                            label = "Looking for speakers…";
                            composer3.endReplaceableGroup(false);
                        } else {
                            composer3.startReplaceableGroup(-1280150031);
                            List lst = (List) groups.getValue();

                            // On the first pass through this group, rememberedValue returns
                            // EmptyMarker.instance, so a Transform is created and stored. Later
                            // passes get that same instance back instead of a new one.
                            Object remembered = composer3.rememberedValue();
                            if (remembered == EmptyMarker.instance) {
                                remembered = new Transform((byte) 25);
                                composer3.updateRememberedValue(remembered);
                            }
                            // Joins the group list into one string, passing the remembered
                            // Transform as the per-element function.
                            String joined = Lists.joinToString(lst, null, null, null, (EventDispatcher) remembered, 31);
                            String str5 = "Found: ";
                            label = str5.concat(joined);
                            composer3.endReplaceableGroup(false);
                        }
                        // The label text and its ready flag come from the same list read, so found
                        // names are never shown with a not-ready status.
                        EmptyEffect.statusLabel(0, composer3, label, ready);
                        EmptyEffect.paragraph("Several systems? Tap the name at the top of the main screen to switch between them.", composer3, num3);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                case 4:
                    GuideScope scope4 = (GuideScope) p0;
                    Composer composer4 = (Composer) p1;
                    int flags4 = (Integer) p2;
                    Integer num4 = 6;
                    scope4.getClass();
                    if (composer4.shouldExecute(flags4 & 1, (flags4 & 17) != 16)) {
                        // Kind 4 is text only: three paragraphs on the volume buttons, the in-app
                        // volume bar and the EQ sheet.
                        EmptyEffect.paragraph("Nothing to set up. The phone's volume buttons change the speakers, one step per press, even with the screen locked.", composer4, num4);
                        EmptyEffect.paragraph("In the app, the bar at the bottom does the same: tap − and +, or slide along the dots.", composer4, num4);
                        EmptyEffect.paragraph("EQ (top right) has night mode, speech enhancement, bass, treble and the levels of the sub and surrounds.", composer4, num4);
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return unit;
                case 5:
                    GuideScope guideScope5 = (GuideScope) p0;
                    Composer composer5 = (Composer) p1;
                    int int5 = (Integer) p2;
                    guideScope5.getClass();
                    if (composer5.shouldExecute(int5 & 1,  (int5 & 17) != 16)) {
                        EmptyEffect.paragraph("The large pad on the TV tab moves around whatever is on the TV: menus, Sources, apps.", composer5, 6);
                        // Kind 5 places the track pad itself between two explanatory paragraphs,
                        // passing 0 as its flags.
                        EmptyEffect.trackPad(0, composer5);
                        EmptyEffect.paragraph("The hints on the pad fade away while you use it and return when you stop.", composer5, 6);
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return unit;
                case 6:
                    GuideScope guideScope6 = (GuideScope) p0;
                    Composer composer6 = (Composer) p1;
                    int int6 = (Integer) p2;
                    String str6 = "Progress bar";
                    Integer num6 = 6;
                    String str7 = "While the phone plays over Bluetooth, the card shows the cover, song and artist, with everything you need under it.";
                    String str8 = "Lyrics";
                    String str9 = "tap LYRICS under the buttons, or the cover; they follow the song line by line";
                    String str10 = "Lyrics come from LRCLIB, a free public lyrics library. To find them, Torbeza sends it the song's title, artist and length, nothing else. Not every song has them.";
                    int num6e = 54;
                    guideScope6.getClass();
                    // Kind 6 explains the Bluetooth playback card. It shows a paragraph, four
                    // titled cards for progress bar, heart, lyrics and up next, then a paragraph
                    // about where lyrics come from.
                    if (composer6.shouldExecute(int6 & 1, (int6 & 17) != 16)) {
                        EmptyEffect.paragraph(str7, composer6, num6);
                        EmptyEffect.card(str6, "tap or drag to jump within the song", composer6, num6e);
                        EmptyEffect.card("Heart", "likes the song in YouTube Music", composer6, num6e);
                        EmptyEffect.card(str8, str9, composer6, num6e);
                        EmptyEffect.card("Up next", "tap a song in the list to skip ahead to it", composer6, num6e);
                        EmptyEffect.paragraph(str10, composer6, num6);
                    } else {
                        composer6.skipToGroupEnd();
                    }
                    return unit;
                case 7:
                    GuideScope guideScope7 = (GuideScope) p0;
                    Composer composer7 = (Composer) p1;
                    int int7 = (Integer) p2;
                    guideScope7.getClass();
                    if (composer7.shouldExecute(int7 & 1, (int7 & 17) != 16)) {
                        // The state value is cast to SignedIn first, so it must hold a SignedIn.
                        // connected is true only when that value is a Connected, and any other
                        // SignedIn shows Not connected.
                        boolean connected = (SignedIn) StateReader.observe(LikedSongsRepository.signInState, composer7).getValue() instanceof Connected;
                        String mesg1 = "Favourites can list the songs you've liked on YouTube Music. Torbeza reads them with Google's official sign-in and read-only access, and keeps the list on the phone.";
                        Integer n9 = 6;
                        EmptyEffect.paragraph(mesg1, composer7, n9);
                        String mesg2 = connected ? "Connected" : "Not connected";
                        EmptyEffect.statusLabel(0, composer7, mesg2, connected);
                        String str11 = "Connect from Favourites: tap Connect Google account and pick your account. Google may warn that the app isn't verified: tap Advanced → Go to Torbeza.";
                        EmptyEffect.paragraph(str11, composer7, n9);
                        String str12 = "Using someone else's copy of Torbeza? Ask them to add your Google account as a tester first.";
                        EmptyEffect.paragraph(str12, composer7, n9);
                        // Ends the card with the favourites action controls, passing 0 as their
                        // flags.
                        EmptyEffect.favouritesActions(0, composer7);
                    } else {
                        composer7.skipToGroupEnd();
                    }
                    return unit;
                case 8:
                    GuideScope guideScopeU = (GuideScope) p0;
                    Composer composerV = (Composer) p1;
                    int intV = (Integer) p2;
                    guideScopeU.getClass();
                    if (composerV.shouldExecute(intV & 1, (intV & 17) != 16)) {
                        EmptyEffect.paragraph("Use the phone's side key for Sonos: by default a press plays or pauses (with the phone unlocked, the first press opens Torbeza), a double press skips to the next song, a triple press likes it (Phone mode), and holding opens Torbeza.", composerV, 6);
                        // Kind 8 shows the side-key guide between two paragraphs, the second about
                        // home-screen shortcuts.
                        ShortcutGuide.show(0, composerV);
                        EmptyEffect.paragraph("Shortcuts too: long-press the Torbeza icon and drag Play/pause, Switch source, Mute or Night mode to the home screen.", composerV, 6);
                    } else {
                        composerV.skipToGroupEnd();
                    }
                    return unit;
                case 9:
                    GuideScope scope9 = (GuideScope) p0;
                    Composer composer9 = (Composer) p1;
                    int flags9 = (Integer) p2;
                    String str13 = "TV or Phone";
                    String str14 = "pick at the top; a TV room opens on the remote";
                    String str15 = "Volume";
                    String str16 = "the phone's buttons, or the bar at the bottom";
                    String str17 = "EQ and ⋮";
                    String str18 = "sound settings, the look of the app, and this guide";
                    scope9.getClass();
                    // Kind 9 is the closing card: a ready message, then three titled cards
                    // recapping the mode choice, volume and settings.
                    if (composer9.shouldExecute(flags9 & 1,  (flags9 & 17) != 16)) {
                        EmptyEffect.paragraph("Torbeza is ready.", composer9, 6);
                        EmptyEffect.card(str13, str14, composer9, 54);
                        EmptyEffect.card(str15, str16, composer9, 54);
                        EmptyEffect.card(str17, str18, composer9, 54);
                    } else {
                        composer9.skipToGroupEnd();
                    }
                    return unit;
                case 10:
                    GuideScope scope10 = (GuideScope) p0;
                    Composer composer10 = (Composer) p1;
                    int flags10 = (Integer) p2;
                    scope10.getClass();
                    if (composer10.shouldExecute(flags10 & 1, (flags10 & 17) != 16)) {
                        // Kind 10 shows a Connecting title, a spacer padded by 8 built on the
                        // shared base modifier, and a dotted caption.
                        TextRenderer.title("Connecting", null, 0L, composer10, 6, 6);
                        Spacer.add(composer10, SizeModifiers.padding(modifier, 8.0f));
                        TextRenderer.caption("· · ·", 28, 0L, null, composer10, 54, 12);
                    } else {
                        composer10.skipToGroupEnd();
                    }
                    return unit;
                case 11:
                    ActionScope actionScope11 = (ActionScope) p0;
                    Composer composer11 = (Composer) p1;
                    int flags11 = (Integer) p2;
                    actionScope11.getClass();
                    if (composer11.shouldExecute(flags11 & 1,  (flags11 & 17) != 16)) {
                        // Kind 11 and the default both show a single action button, Reset here and
                        // Cancel below. Every optional argument is left at null, zero or false,
                        // with the same trailing flags.
                        ActionButton.show("Reset", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                    } else {
                        composer11.skipToGroupEnd();
                    }
                    return unit;
                // Any kind not matched above lands here, so this Cancel button is the fallback for
                // every byte outside 0 to 11.
                default:
                    ActionScope actionScope12 = (ActionScope) p0;
                    Composer composer12 = (Composer) p1;
                    int flags12 = (Integer) p2;
                    actionScope12.getClass();
                    if (composer12.shouldExecute(flags12 & 1,  (flags12 & 17) != 16)) {
                        ActionButton.show("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                    } else {
                        composer12.skipToGroupEnd();
                    }
                    return unit;
        }
    }
}
