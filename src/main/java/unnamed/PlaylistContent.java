/*
 * Renders one of three composable blocks, chosen by kind. Kind 0 lists the items from stateFlow,
 * each with a checkbox showing whether the queue already holds it. Kind 1 shows a header and lays
 * out the playlist entries two per row. Any other kind adds one menu item per playback option. The
 * fields state and data hold objects that invoke casts differently for each kind. Every startNode
 * or startReplaceGroup call is matched by an end call, so the composer's group nesting stays
 * balanced.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class PlaylistContent implements ContentFunction
{
  /**
   * Kind 0 selects the queue list, 1 the playlist grid, and any other value the option menu; the
   * three-argument constructor always sets 0.
   */
  public final byte kind;
  /**
   * For kind 0 this holds a QueueState, otherwise a Context; a mismatch with kind fails with
   * ClassCastException in invoke.
   */
  public final Object state;
  /**
   * For kind 0 this holds AppColors, for kind 1 a List of FavouritePlaylist, and otherwise a
   * PressType.
   */
  public final Object data;
  /**
   * For kind 0 its value is read as the item list and for kind 1 as a String setting; the default
   * branch passes it on to each OptionClick.
   */
  public final BooleanState stateFlow;

  public PlaylistContent(BooleanState stateFlow, QueueState errorState, AppColors accentStart)
  {
    this.kind = 0;
    this.stateFlow = stateFlow;
    this.state = errorState;
    this.data = accentStart;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2)
  {
    byte kind = this.kind;
    Options2 options = UiNodes.factory;
    ObservableValue stateFlow = this.stateFlow;
    Modifier modifier = Modifier.instance;
    EmptyValue empty = EmptyMarker.empty;
    Object unit = kotlin.Unit.INSTANCE;
    // Only the kind-0 loop uses this, and it is reset to false after each item, so each item's
    // membership check starts from false.
    boolean selected = false;
    Object data = this.data;
    Object state = this.state;
    switch (kind) {
      case 0: {
        QueueState queue = (QueueState) state;
        AppColors colors = (AppColors) data;
        GuideScope scope = (GuideScope) p0;
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        scope.getClass();
        // The second argument is false only when bits 0x11 of flags equal exactly 16; for example,
        // flags 16 gives 16 & 0x11 = 16, so false is passed. When shouldExecute refuses, the whole
        // group is skipped at skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          TextRenderer.header("Play on", null, 0L, composer, 6, 6);
          Spacer.draw(composer, SizeModifiers.height(modifier, 4.0F));
          for (PlaylistItem item : (List<PlaylistItem>) stateFlow.getValue()) {
            ArrayList items = queue.items;
            // The item is selected when the queue already holds an entry with the same id.
            search:
            {
              if (!items.isEmpty()) {
                int size = items.size();
                int index = 0;
                Object existing;
                do {
                  if (index >= size) {
                    selected = false;
                    break search;
                  }
                  existing = items.get(index);
                  index++;
                } while (!((PlaylistItem)existing).id.equals(item.id));
                selected = true;
              }
            }
            // Marks the item the queue is currently on; that row gets the extra caption and a
            // disabled checkbox.
            boolean isCurrent = item.id.equals(queue.current.id);
            ColorRef alignedModifier = Alignment.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 4.0F, 1);
            VerticalAlign textStyle = LayoutNodes.centerVertically;
            RowMeasurePolicy layout = RowLayouts.measurePolicy(PlayerUiHelpers.START_ARRANGEMENT, textStyle, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ColorRef composedModifier = Equality.materialize(composer, alignedModifier);
            NodeSupport.instance.getClass();
            // A row node is emitted here: a new node when inserting, otherwise the existing one is
            // reused. Measure policy, locals and key hash are set before commit, and the modifier
            // is set after it.
            composer.startNode();
            if (composer.inserting) {
              composer.createNode(options);
            } else {
              composer.useNode();
            }
            NodeSetter setLayout = LayoutNodes.setMeasurePolicy;
            Sets.set(setLayout, composer, layout);
            NodeSetter setLocals = LayoutNodes.setLocals;
            Sets.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKey = LayoutNodes.setKeyHash;
            Sets.set(setKey, composer, keyHashValue);
            Sets.commit(composer);
            NodeSetter setModifier = LayoutNodes.setModifier;
            Sets.set(setModifier, composer, composedModifier);
            // Weight 1.0 with fill set to true is given to the inner column, which holds the title
            // text.
            WeightElement weight = new WeightElement(1.0F, true);
            ColumnMeasurePolicy columnLayout = ColumnLayouts.measurePolicy(PlayerUiHelpers.TOP_ARRANGEMENT, LayoutNodes.start, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap innerLocals = composer.currentLocals();
            ColorRef innerModifier = Equality.materialize(composer, weight);
            // The inner column node follows the same create-or-reuse and setter order as the row
            // around it.
            composer.startNode();
            if (composer.inserting) {
              composer.createNode(options);
            } else {
              composer.useNode();
            }
            Sets.set(setLayout, composer, columnLayout);
            Sets.set(setLocals, composer, innerLocals);
            StringJoiner.setKeyHash(innerKeyHash, composer, setKey, composer);
            Sets.set(setModifier, composer, innerModifier);
            ActionButton.text(item.title, null, colors.text, Sets.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            if (isCurrent) {
              // The two branches use different replace-group keys, so switching an item in or out
              // of "current" swaps the group rather than mixing slots; either branch is closed by
              // end(false) at 115.
              composer.startReplaceGroup(1311234426);
              ActionButton.text("Playing from here", null, colors.accent, Sets.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            } else {
              composer.startReplaceGroup(1993619204);
            }
            composer.end(false);
            // This closes the column node; the row node stays open until after the checkbox.
            composer.end(true);
            boolean enabled = !isCurrent;
            long backgroundColor = colors.background;
            long highlightColor = colors.highlight;
            long surfaceColor = colors.surface;
            long accentColor = colors.accent;
            long onAccentColor = colors.onAccent;
            // The disabled text colour is the normal text colour at 25% alpha.
            long fadedText = TimeMath.withAlpha(colors.text, 0.25F);
            ToggleColorSet toggleColors = ToggleColors.colors(highlightColor, backgroundColor, accentColor, surfaceColor, onAccentColor, colors.outline, fadedText, composer, 64652);
            // The RoomCheck is kept in the composer's remembered slot. A new one is built only
            // when the item changes or nothing has been stored yet, which the empty marker shows.
            boolean itemChanged = composer.changed(item);
            Object cached = composer.rememberedValue();
            if (itemChanged || cached == empty) {
              cached = new RoomCheck(item, (byte) 28);
              composer.updateRememberedValue(cached);
            }
            // The checkbox is enabled only for items other than the current one.
            EmptyEffect.checkbox(selected, (EventDispatcher) cached, null, enabled, toggleColors, composer, 0, 76);
            // Closes the row node opened for this item.
            composer.end(true);
            selected = false;
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 1: {
        Context context = (Context) state;
        List playlists = (List) data;
        GuideScope scope = (GuideScope) p0;
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          List appSettingsList = AppSettings.entries;
          // The header appends the description of stateFlow's current String, produced by
          // AppSettings.describe with the context.
          TextRenderer.header("Playlists \u00b7 " + AppSettings.describe(context, (String) stateFlow.getValue()), null, 0L, composer, 0, 6);
          Spacer.draw(composer, SizeModifiers.height(modifier, 12.0F));
          playlists.getClass();
          // Groups the playlists into rows of two.
          ArrayList rows;
          if (playlists instanceof RandomAccess) {
            int count = playlists.size();
            int half = count / 2;
            int extra = count % 2 == 0 ? 0 : 1;
            rows = new ArrayList(half + extra);
            // The start >= 0 test ends the loop if start += 2 overflows to a negative value.
            for (int start = 0; start >= 0 && start < count; start += 2) {
              int chunkSize = count - start;
              // Clamps the last chunk to what is left: 1 when the count is odd, otherwise 2.
              if (2 <= chunkSize) chunkSize = 2;
              ArrayList chunk = new ArrayList(chunkSize);
              for (int k = 0; k < chunkSize; k++) {
                chunk.add(playlists.get(k + start));
              }
              rows.add(chunk);
            }
          } else {
            // Lists without random access are chunked through a ChunkStep sequence; an empty list
            // uses the empty iterator, so rows stays empty.
            rows = new ArrayList();
            Iterator iterator = playlists.iterator();
            iterator.getClass();
            Iterator remaining;
            if (!iterator.hasNext()) {
              remaining = EmptyIterator.instance;
            } else {
              remaining = Sequences.iterator(new ChunkStep(iterator, null));
            }

            while (remaining.hasNext()) {
              rows.add((List) remaining.next());
            }
          }
          int rowCount = rows.size();
          int rowIndex = 0;
          while (rowIndex < rowCount) {
            Object element = rows.get(rowIndex);
            rowIndex++;
            List row = (List) element;
            // Each pair becomes a row node with 12 units of spacing between its children, aligned
            // to the top.
            RowMeasurePolicy layout = RowLayouts.measurePolicy(new SpacedArrangement(12.0F, new Errors((byte) 1)), LayoutNodes.top, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ColorRef composedModifier = Equality.materialize(composer, modifier);
            NodeSupport.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
              composer.createNode(options);
            } else {
              composer.useNode();
            }
            Sets.set(LayoutNodes.setMeasurePolicy, composer, layout);
            Sets.set(LayoutNodes.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Sets.set(LayoutNodes.setKeyHash, composer, keyHashValue);
            Sets.commit(composer);
            Sets.set(LayoutNodes.setModifier, composer, composedModifier);
            composer.startReplaceGroup(1271820419);
            for (FavouritePlaylist device : (List<FavouritePlaylist>) row) {
              // A tile is enabled unless its entry equals the placeholder entry.
              ChipKt.playlistChip(device, true ^ Equality.areEqual(device, Empties.placeholder), ActionScope.weighted(), composer, 0);
            }
            composer.end(false);
            // A lone entry in the last row gets a filler to keep its width.
            if (row.size() == 1) {
              composer.startReplaceGroup(1271824389);
              Spacer.draw(composer, ActionScope.weighted());
            } else {
              // An empty replace group is opened here, so the group structure stays the same
              // whether or not a filler was drawn.
              composer.startReplaceGroup(771876344);
            }
            composer.end(false);
            composer.end(true);
            // Adds a 14-unit vertical gap after every row, including the last.
            Spacer.draw(composer, SizeModifiers.height(modifier, 14.0F));
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        Context context = (Context) state;
        PressType mode = (PressType)data;
        GuideScope scope = (GuideScope)p0;
        Composer composer = (Composer)p1;
        int flags = (Integer)p2;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : false)) {
          for (SideKeyAction entry : (Iterable<SideKeyAction>)SideKeyAction.all) {
            // The label composable wraps an OptionLabel for this entry under a fixed group key.
            ComposeHost label = ColorMatrices.lambda(1763425875, new OptionLabel(entry, (byte) 21), composer);
            // Bitwise | rather than || makes all three changed checks run on every pass, so each
            // check's recorded state stays aligned in the composer.
            boolean needsUpdate = composer.changed(context) | composer.changedInt(mode.ordinal()) | composer.changedInt(entry.ordinal());
            Object cached = composer.rememberedValue();
            if (needsUpdate || cached == empty) {
              // The click handler captures the context, mode, entry and stateFlow, and is rebuilt
              // whenever any of the first three changes.
              OptionClick click = new OptionClick(context, mode, entry, this.stateFlow, (byte)1);
              composer.updateRememberedValue(click);
              cached = click;
            }
            Alignment.menuItem(label, (Named) cached, null, null, false, null, null, composer, 6, 508);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }

  /**
   * Lets the caller pick any kind; state and data must then match the casts that invoke makes for
   * that kind.
   */
  public PlaylistContent(Context context, Object video, BooleanState coordinate, byte kind)
  {
    this.kind = kind;
    this.state = context;
    this.data = video;
    this.stateFlow = coordinate;
  }
}
