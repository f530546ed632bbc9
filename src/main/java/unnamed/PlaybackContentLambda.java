/*
 * Draws one of five UI sections, picked by caseIndex, from the three captured objects: volume rows
 * for zone members, a waiting card with track art and a Resume button, a two-per-row playlist
 * grid, Play and Remove buttons for one playlist, or a text field with a Done button. Every branch
 * first asks composer.O whether to run; if it says no, the branch calls R() and draws nothing.
 * Callbacks are read back with composer.L(), compared with the sentinel rr.a and stored with f0.
 * They are rebuilt only when a keyed input changes. Every layout node is opened in a fixed call
 * order and must later be closed by p(true).
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public final class PlaybackContentLambda implements zd0 {
  /**
   * Branch selector for e. Values 0 to 3 pick the matching case, and any other value falls to the
   * text-entry default branch.
   */
  public final byte caseIndex;
  /**
   * Each branch casts these three fields differently. context is a PlaybackState2 in cases 0 and 1
   * and a Context otherwise. items is a member List, a ModelSet, a playlist List, a
   * FavouritePlaylist or a cl1. state is AppColors, qd1 or cl1. A wrong type throws ClassCastException only when e
   * runs.
   */
  public final Object context;
  public final Object items;
  public final Object state;

  /**
   * Stores the captures unchanged. caseIndex comes last in the argument list but is the field the
   * switch reads.
   */
  public PlaybackContentLambda(Object context, Object items, Object state, byte caseIndex) {
    this.caseIndex = caseIndex;
    this.context = context;
    this.items = items;
    this.state = state;
  }

  @Override
  public final Object e(Object scope, Object composerArg, Object changedArg) {
    byte index = this.caseIndex;
    va1 modifier = va1.a;
    pl empty = rr.a;
    t2 nodeFactory = pr0.U;
    Object unit = jm2.a;
    Object capturedState = this.state;
    Object capturedItems = this.items;
    Object capturedContext = this.context;
    switch (index) {
      case 0: {
        PlaybackState2 playback = (PlaybackState2) capturedContext;
        Iterable members = (List) capturedItems;
        AppColors colors = (AppColors) capturedState;
        se0 composer = (se0) composerArg;
        int changed = (Integer) changedArg;
        // The body runs only when O returns true. O is given bit 0 of changed and whether bits
        // 0x11 differ from 16, so changed equal to 16 passes false as the second argument.
        // Otherwise R() is called and nothing below is emitted.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
          // volumes is read through getValue inside the member loop, so every row uses the map's
          // current contents.
          w92 volumes = ll2.p(SonosPlayer.volumeByRoom, composer);
          // Key for the effect below: null when playback is null, otherwise the boxed muted value.
          // startupEffect is keyed on the constant unit instead.
          Boolean playbackKey = playback != null ? Boolean.valueOf(playback.muted) : null;
          // Built once. On later passes L() returns the stored object, and only the rr.a sentinel
          // leads to construction and storage with f0.
          Object playbackEffect = composer.L();
          if (playbackEffect == empty) {
            playbackEffect = new PlaybackKeyEffect(2, null, (byte) 3);
            composer.f0(playbackEffect);
          }
          l71.c((yd0) playbackEffect, composer, playbackKey);
          Object startupEffect = composer.L();
          if (startupEffect == empty) {
            startupEffect = new StartupEffect(2, null, (byte) 3);
            composer.f0(startupEffect);
          }
          l71.c((yd0) startupEffect, composer, unit);
          ya1 padded = ix.S(modifier, 0.0F, 0.0F, 0.0F, 12.0F, 7);
          jo columnPolicy = ho.a(q31.b, v3.s, composer, 0);
          // Node setup order: the policy, the hash of composer.U, the locals and the materialized
          // modifier are read before Z(). A new node is made from nodeFactory when T is set, and
          // i0() is called otherwise. The setters for policy, locals, key hash and modifier are
          // then applied. A matching p(true) later closes the node.
          int keyHash = Long.hashCode(composer.U);
          mm1 locals = composer.l();
          ya1 materialized = pi.z(composer, padded);
          composer.Z();
          if (composer.T) {
            composer.k(nodeFactory);
          } else {
            composer.i0();
          }
          ta setPolicy = v3.D;
          p12.i(setPolicy, composer, columnPolicy);
          ta setLocals = v3.C;
          p12.i(setLocals, composer, locals);
          Integer keyHashBoxed = keyHash;
          ta setKeyHash = v3.E;
          p12.i(setKeyHash, composer, keyHashBoxed);
          p12.h(composer);
          ta setModifier = v3.B;
          p12.i(setModifier, composer, materialized);
          wh centerVertically = v3.q;
          dy1 rowPolicy = cy1.a(q31.a, centerVertically, composer, 48);
          int rowKeyHash = Long.hashCode(composer.U);
          mm1 rowLocals = composer.l();
          ya1 rowModifier = pi.z(composer, modifier);
          composer.Z();
          if (composer.T) {
            composer.k(nodeFactory);
          } else {
            composer.i0();
          }
          p12.i(setPolicy, composer, rowPolicy);
          p12.i(setLocals, composer, rowLocals);
          // Nested nodes pass the key hash through k92.u with setKeyHash, where the outer column
          // used the p12.i and p12.h pair.
          k92.u(rowKeyHash, composer, setKeyHash, composer);
          p12.i(setModifier, composer, rowModifier);
          UiComponents.sectionLabel("Room volumes", new es0(1.0F, true), 0L, composer, 6, 4);
          Object matchAll = composer.L();
          if (matchAll == empty) {
            // Remembered with no key, so the same MatchAllAction instance is reused on every later
            // pass.
            matchAll = new MatchAllAction((byte) 10);
            composer.f0(matchAll);
          }
          UiComponents.actionButton("Match all", (id0) matchAll, null, false, false, composer, 54, 28);
          // Closes the header row. The outer column stays open until the last p(true) of this
          // branch.
          composer.p(true);
          w92 mutes = ll2.p(SonosPlayer.muteByRoom, composer);
          // Opens a group around the member loop, closed by the p(false) after it.
          composer.W(1248036956);
          for (Speaker member : (Iterable<Speaker>) members) {
            // A member with no entry in the mute map yields null, which wo0.g then checks against
            // Boolean.TRUE.
            boolean muted = wo0.g(((Map) mutes.getValue()).get(member.id), Boolean.TRUE);
            String name = member.name;
            Integer volume = (Integer) ((Map) volumes.getValue()).get(member.id);
            // A missing volume becomes 0. The row's range is 0 to 100 with step 1.
            int volumeValue = volume != null ? volume.intValue() : 0;
            yn0 range = new yn0(0, 100, 1);
            // Uses | rather than || so that both composer.h and composer.g run on every pass. The
            // toggle is rebuilt when either the member or its muted flag changes.
            boolean toggleKeysChanged = composer.h(member) | composer.g(muted);
            Object toggle = composer.L();
            if (toggleKeysChanged || toggle == empty) {
              toggle = new MemberToggle(member, muted, (byte) 1);
              composer.f0(toggle);
            }
            id0 onToggle = (id0) toggle;
            // The volume callback is keyed only on the member, so a change in muted does not
            // rebuild it.
            boolean memberChanged = composer.h(member);
            Object volumeChange = composer.L();
            if (memberChanged || volumeChange == empty) {
              volumeChange = new MemberVolumeChange(member, (byte) 2);
              composer.f0(volumeChange);
            }
            CoroutineLauncherKt.volumeRow(name, volumeValue, range, false, muted, onToggle, (kd0) volumeChange, composer, 3072, 0);
          }
          composer.p(false);
          // A spacer, a full-width divider of height 1 in colors.divider, another spacer and the
          // All rooms label end the column.
          s32.a(composer, k62.c(modifier, 14.0F));
          vi.a(CoroutineLauncherKt.R(k62.c(k62.b(modifier, 1.0F), 1.0F), colors.divider, pi.f), composer, 0);
          s32.a(composer, k62.c(modifier, 2.0F));
          UiComponents.sectionLabel("All rooms", ix.S(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), 0L, composer, 54, 4);
          composer.p(true);
        } else {
          composer.R();
        }
        return unit;
      }
      case 1: {
        PlaybackState2 playback = (PlaybackState2) capturedContext;
        ModelSet track = (ModelSet) capturedItems;
        AppColors colors = (AppColors) capturedState;
        se0 composer = (se0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
          SonosPlayer sonosPlayer = SonosPlayer.INSTANCE;
          // The label switches to the phone wording when SonosPlayer.isPhonePlaying(playback)
          // returns true.
          UiComponents.sectionLabel(SonosPlayer.isPhonePlaying(playback) ? "Waiting · the phone is playing" : "Waiting", null, 0L, composer, 0, 6);
          s32.a(composer, k62.c(modifier, 12.0F));
          wh centerVertically = v3.q;
          dy1 rowPolicy = cy1.a(q31.a, centerVertically, composer, 48);
          // The row follows the same node setup order as the outer column in case 0.
          int keyHash = Long.hashCode(composer.U);
          mm1 locals = composer.l();
          ya1 materialized = pi.z(composer, modifier);
          composer.Z();
          if (composer.T) {
            composer.k(nodeFactory);
          } else {
            composer.i0();
          }
          ta setPolicy = v3.D;
          p12.i(setPolicy, composer, rowPolicy);
          ta setLocals = v3.C;
          p12.i(setLocals, composer, locals);
          Integer keyHashBoxed = keyHash;
          ta setKeyHash = v3.E;
          p12.i(setKeyHash, composer, keyHashBoxed);
          p12.h(composer);
          ta setModifier = v3.B;
          p12.i(setModifier, composer, materialized);
          cf1.a(track.artwork, ll2.n(k62.f(modifier, 56.0F), vx1.a(12.0F)), 0, g52.R(130399624, new ThemedContent(colors, (byte) 0), composer),
              composer, 3072, 4);
          s32.a(composer, k62.i(modifier, 14.0F));
          es0 weight = new es0(1.0F, true);
          jo columnPolicy = ho.a(q31.b, v3.s, composer, 0);
          int columnKeyHash = Long.hashCode(composer.U);
          mm1 columnLocals = composer.l();
          ya1 columnModifier = pi.z(composer, weight);
          composer.Z();
          if (composer.T) {
            composer.k(nodeFactory);
          } else {
            composer.i0();
          }
          p12.i(setPolicy, composer, columnPolicy);
          p12.i(setLocals, composer, columnLocals);
          k92.u(columnKeyHash, composer, setKeyHash, composer);
          p12.i(setModifier, composer, columnModifier);
          ch2.b(track.title, null, colors.textPrimary, h02.d(16), wb0.l, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440,
              24960, 241578);
          String subtitle = track.subtitle;
          // Both outcomes open a group, each with its own key, and the shared p(false) below
          // closes it. A null subtitle draws no second line.
          if (subtitle == null) {
            composer.W(-452252466);
          } else {
            composer.W(-452252465);
            ch2.b(subtitle, null, colors.textSecondary, h02.d(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576,
                24960, 241642);
          }
          composer.p(false);
          // Closes the text column. The p(true) after the Resume button closes the row.
          composer.p(true);
          s32.a(composer, k62.i(modifier, 12.0F));
          Object resume = composer.L();
          if (resume == empty) {
            // Bound to resumeSonos on the SonosPlayer singleton. It is built once because it has
            // no key.
            resume = new MethodRef(0, sonosPlayer, SonosPlayer.class, "resumeSonos", "resumeSonos()V", 0, (byte) 10);
            composer.f0(resume);
          }
          UiComponents.actionButton("Resume", (id0) resume, null, false, true, composer, 24582, 12);
          composer.p(true);
        } else {
          composer.R();
        }
        return unit;
      }
      case 2: {
        Context ctx = (Context) capturedContext;
        List playlists = (List) capturedItems;
        w92 room = (qd1) capturedState;
        se0 composer = (se0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
          Object knownItems = Favourites.items;
          UiComponents.sectionLabel("Playlists · " + Favourites.displayName(ctx, (String) room.getValue()), null, 0L, composer, 0, 6);
          s32.a(composer, k62.c(modifier, 12.0F));
          // Split the playlists into rows of two
          ArrayList rows;
          // RandomAccess lists are chunked by index. Example: size 5 gives capacity 2 + 1 = 3,
          // start values 0, 2 and 4, and row sizes 2, 2 and 5 - 4 = 1.
          if (playlists instanceof RandomAccess) {
            int size = playlists.size();
            int fullRows = size / 2;
            int partialRow = size % 2 == 0 ? 0 : 1;
            rows = new ArrayList<>(fullRows + partialRow);
            // The start >= 0 test ends the loop if start += 2 overflows past Integer.MAX_VALUE.
            for (int start = 0; start >= 0 && start < size; start += 2) {
              int rowSize = size - start;
              if (2 <= rowSize) {
                rowSize = 2;
              }
              ArrayList row = new ArrayList<>(rowSize);
              for (int offset = 0; offset < rowSize; offset++) {
                row.add(playlists.get(offset + start));
              }
              rows.add(row);
            }
          } else {
            // Other lists go through an iterator-based windowing helper. An empty iterator uses
            // t50.f, so no rows are added.
            rows = new ArrayList<>();
            Iterator iterator = playlists.iterator();
            Iterator windows;
            if (!iterator.hasNext()) {
              windows = t50.f;
            } else {
              windows = s32.e(new o62(iterator, null));
            }
            while (windows.hasNext()) {
              rows.add((List) windows.next());
            }
          }
          int rowCount = rows.size();
          int rowIndex = 0;
          // Each chunk becomes its own row node, followed by a spacer of 14 before the next row.
          while (rowIndex < rowCount) {
            Object rowObject = rows.get(rowIndex);
            rowIndex++;
            List row = (List) rowObject;
            // The row places its chips with spacing 12 through le, and is opened and closed like
            // the other nodes.
            dy1 rowPolicy = cy1.a(new le(12.0F, new c((byte) 1)), v3.p, composer, 6);
            int keyHash = Long.hashCode(composer.U);
            mm1 locals = composer.l();
            ya1 materialized = pi.z(composer, modifier);
            composer.Z();
            if (composer.T) {
              composer.k(nodeFactory);
            } else {
              composer.i0();
            }
            p12.i(v3.D, composer, rowPolicy);
            p12.i(v3.C, composer, locals);
            Integer keyHashBoxed = keyHash;
            p12.i(v3.E, composer, keyHashBoxed);
            p12.h(composer);
            p12.i(v3.B, composer, materialized);
            composer.W(1271820419);
            for (FavouritePlaylist playlist : (List<FavouritePlaylist>) row) {
              // The second argument is false only for a playlist that wo0.g matches against
              // Empties.placeholder.
              ChipKt.playlistChip(playlist, !wo0.g(playlist, Empties.placeholder), ey1.a(), composer, 0);
            }
            composer.p(false);
            // A lone playlist keeps its half width
            if (row.size() == 1) {
              composer.W(1271824389);
              // The spacer gets the same ey1.a() modifier the chips get, so it fills the empty
              // second slot.
              s32.a(composer, ey1.a());
            } else {
              composer.W(771876344);
            }
            composer.p(false);
            // Closes this row node before its trailing spacer.
            composer.p(true);
            s32.a(composer, k62.c(modifier, 14.0F));
          }
        } else {
          composer.R();
        }
        return unit;
      }
      case 3: {
        Context ctx = (Context) capturedContext;
        FavouritePlaylist playlist = (FavouritePlaylist) capturedItems;
        qd1 selection = (qd1) capturedState;
        se0 composer = (se0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
          // The Play callback is rebuilt when ctx or playlist changes. selection is captured but
          // is not a key.
          boolean playKeysChanged = composer.h(ctx) | composer.h(playlist);
          Object play = composer.L();
          if (playKeysChanged || play == empty) {
            play = new PlaylistAction(ctx, playlist, selection, (byte) 0);
            composer.f0(play);
          }
          UiComponents.smallButton("Play", (id0) play, false, null, composer, 6, 12);
          boolean removeKeysChanged = composer.h(ctx) | composer.h(playlist);
          Object remove = composer.L();
          if (removeKeysChanged || remove == empty) {
            // Same inputs and keys as Play. Only the byte argument differs.
            remove = new PlaylistAction(ctx, playlist, selection, (byte) 1);
            composer.f0(remove);
          }
          UiComponents.smallButton("Remove", (id0) remove, true, null, composer, 390, 8);
        } else {
          composer.R();
        }
        return unit;
      }
      default: {
        Context ctx = (Context) capturedContext;
        // sentText and text are cl1 holders. Below, text.getValue() is read as a String.
        cl1 sentText = (cl1) capturedItems;
        cl1 text = (cl1) capturedState;
        se0 composer = (se0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
          jo columnPolicy = ho.a(q31.b, v3.s, composer, 0);
          int keyHash = Long.hashCode(composer.U);
          mm1 locals = composer.l();
          ya1 materialized = pi.z(composer, modifier);
          composer.Z();
          if (composer.T) {
            composer.k(nodeFactory);
          } else {
            composer.i0();
          }
          ta setPolicy = v3.D;
          p12.i(setPolicy, composer, columnPolicy);
          ta setLocals = v3.C;
          p12.i(setLocals, composer, locals);
          Integer keyHashBoxed = keyHash;
          ta setKeyHash = v3.E;
          p12.i(setKeyHash, composer, keyHashBoxed);
          p12.h(composer);
          ta setModifier = v3.B;
          p12.i(setModifier, composer, materialized);
          // The focus requester is created once. Its effect is also created once and keyed on the
          // constant unit.
          Object focusValue = composer.L();
          if (focusValue == empty) {
            focusValue = new ja0();
            composer.f0(focusValue);
          }
          ja0 focusRequester = (ja0) focusValue;
          Object focusEffect = composer.L();
          if (focusEffect == empty) {
            focusEffect = new FocusEffect(focusRequester, null, (byte) 6);
            composer.f0(focusEffect);
          }
          l71.c((yd0) focusEffect, composer, unit);
          // send is rebuilt only when ctx changes. sentText and text are captured but not checked
          // as keys.
          boolean contextChanged = composer.h(ctx);
          Object send = composer.L();
          if (contextChanged || send == empty) {
            send = new SendTextAction(ctx, sentText, text, (byte) 13);
            composer.f0(send);
          }
          // onDone is shared by the keyboard action and the Done button. Each wrapper is rebuilt
          // when composer.f reports that onDone changed.
          id0 onDone = (id0) send;
          s32.a(composer, k62.c(modifier, 12.0F));
          ya1 fillWidth = k62.b(modifier, 1.0F);
          wh centerVertically = v3.q;
          dy1 rowPolicy = cy1.a(new le(8.0F, new c((byte) 1)), centerVertically, composer, 54);
          int rowKeyHash = Long.hashCode(composer.U);
          mm1 rowLocals = composer.l();
          ya1 rowModifier = pi.z(composer, fillWidth);
          composer.Z();
          if (composer.T) {
            composer.k(nodeFactory);
          } else {
            composer.i0();
          }
          p12.i(setPolicy, composer, rowPolicy);
          p12.i(setLocals, composer, rowLocals);
          k92.u(rowKeyHash, composer, setKeyHash, composer);
          p12.i(setModifier, composer, rowModifier);
          ya1 clippedField = ll2.n(new es0(1.0F, true), vx1.a(24.0F));
          LocalKey localColors = CompositionLocals.localColors;
          // The field box takes a weight, is clipped with corner size 24 through vx1.a, gets the
          // local fieldBackground, then goes through ix.P with 16 and 14.
          ya1 fieldBox = ix.P(CoroutineLauncherKt.R(clippedField, ((AppColors) composer.j(localColors)).fieldBackground, pi.f), 16.0F, 14.0F);
          i31 boxPolicy = vi.c(v3.g, false);
          int boxKeyHash = Long.hashCode(composer.U);
          mm1 boxLocals = composer.l();
          ya1 boxModifier = pi.z(composer, fieldBox);
          composer.Z();
          if (composer.T) {
            composer.k(nodeFactory);
          } else {
            composer.i0();
          }
          p12.i(setPolicy, composer, boxPolicy);
          p12.i(setLocals, composer, boxLocals);
          k92.u(boxKeyHash, composer, setKeyHash, composer);
          p12.i(setModifier, composer, boxModifier);
          // The hint is drawn only while the text is empty. Both outcomes open a group, and the
          // p(false) below closes it.
          if (((String) text.getValue()).length() == 0) {
            composer.W(858511564);
            ch2.b("Text for the TV", null, ((AppColors) composer.j(localColors)).textSecondary, h02.d(13), null, null, 0L, null, 0L, 0,
                false, 1, 0, null, composer, 24582, 24576, 245738);
          } else {
            composer.W(844139278);
          }
          composer.p(false);
          String value = (String) text.getValue();
          nq0 keyboardOptions = new nq0(0, 119);
          boolean doneChanged = composer.f(onDone);
          Object imeAction = composer.L();
          if (doneChanged || imeAction == empty) {
            imeAction = new KeyboardDoneAction(onDone, (byte) 3);
            composer.f0(imeAction);
          }
          kd0 onImeAction = (kd0) imeAction;
          lq0 keyboardActions = new lq0(onImeAction, 47);
          wh2 textStyle = new wh2(((AppColors) composer.j(localColors)).textPrimary, h02.d(15), null, 0L, 0, 0L, 16777212);
          w72 cursorBrush = new w72(((AppColors) composer.j(localColors)).accent);
          // sg.I attaches focusRequester to the full-width field modifier, the same requester the
          // focus effect above was given.
          ya1 fieldModifier = sg.I(k62.b(modifier, 1.0F), focusRequester);
          boolean contextChanged2 = composer.h(ctx);
          Object valueChange = composer.L();
          // The value-change callback is rebuilt when ctx changes. It writes through the same text
          // holder that supplies value.
          if (contextChanged2 || valueChange == empty) {
            valueChange = new TextChange(ctx, text, (byte) 9);
            composer.f0(valueChange);
          }
          ll2.a(value, (kd0) valueChange, fieldModifier, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, null, composer,
              102236160, 0, 48664);
          // Closes the box. The two p(true) calls after the Done button close the row and then the
          // column.
          composer.p(true);
          boolean doneChanged2 = composer.f(onDone);
          Object doneClick = composer.L();
          if (doneChanged2 || doneClick == empty) {
            doneClick = new DoneClick(onDone, (byte) 1);
            composer.f0(doneClick);
          }
          UiComponents.actionButton("Done", (id0) doneClick, null, true, false, composer, 3078, 20);
          composer.p(true);
          composer.p(true);
        } else {
          composer.R();
        }
        return unit;
      }
    }
  }
}
