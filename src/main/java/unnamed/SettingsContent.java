/*
 * Builds one of three settings sections in the composer, chosen by variant: a style picker with
 * three options and a caption, a notification-access row with a switch, or a remote-keys section
 * listing three keys and an optional paired device. Every branch first asks the composer whether
 * to run and otherwise skips the group. All branches share the palette colours, the context and
 * the selection holder. Click handlers are cached in the composer's remembered slots and rebuilt
 * only when their inputs change.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class SettingsContent implements ContentFunction {
   /**
    * Chooses the section drawn by invoke: 0 is the style picker, 1 the notification-access row,
    * and any other value the remote-keys section.
    */
   public final byte variant;
   public final ColorPalette palette;
   public final Context context;
   /**
    * Read with getValue, and its type depends on variant: a ThemeStyle for 0 and a Boolean for 1.
    * For other variants it is only handed on to each key's IndexedContent.
    */
   public final MutableHolder selection;

   /**
    * Always builds variant 1, the notification-access row.
    */
   public SettingsContent(Context context, ColorPalette palette, MutableHolder selection) {
      this.variant = 1;
      this.context = context;
      this.palette = palette;
      this.selection = selection;
   }

   /**
    * Takes any variant. The parameter order differs from the other constructor, with palette
    * before context.
    */
   public SettingsContent(ColorPalette palette, Context context, MutableHolder selection, byte variant) {
      this.variant = variant;
      this.palette = palette;
      this.context = context;
      this.selection = selection;
   }

   /**
    * p1 is the content scope, p2 the composer and p3 the change flags. Every branch returns
    * VoidResult.INSTANCE, except an ordinal with no caption, which returns null.
    */
   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      switch (this.variant) {
         case 0: {
            ContentScope scope = (ContentScope)p1;
            UiComposer composer = (UiComposer)p2;
            int changed = (Integer)p3;
            // getClass throws NullPointerException when scope is null; the scope is otherwise
            // unused.
            scope.getClass();
            // When the composer reports nothing to execute, the else branch calls skipToGroupEnd
            // instead of emitting anything.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Widgets.sectionLabel("Look", null, 0L, composer, 6, 6);
               ModifierRoot modifier = ModifierRoot.INSTANCE;
               Spacers.spacer(composer, Sizing.height(modifier, 8.0F));
               UiModifier fullWidth = Sizing.fillMaxWidth(modifier, 1.0F);
               // The three options sit in a row spaced 10 apart, with the full width taken from
               // fullWidth.
               RowLayoutPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedLayout(10.0F, new AxisAlignment((byte)1)), SharedConstants.ROW_ALIGN_TOP, composer, 6);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalsMap locals = composer.currentLocals();
               UiModifier rowModifier = Support.materializeModifier(composer, fullWidth);
               UiNodes.COMPANION.getClass();
               // Node emission follows a fixed pattern. It starts a reusable node, creates it
               // while inserting or reuses the existing one otherwise, then applies the policy,
               // locals, key hash and modifier, with finishHashUpdate between the hash and the
               // modifier. The matching composer.end(true) closes the node.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(NodeFactories.LAYOUT_NODE);
               } else {
                  composer.useNode();
               }

               Updaters.set(SharedConstants.SET_LAYOUT_POLICY, composer, rowPolicy);
               Updaters.set(SharedConstants.SET_LOCALS, composer, locals);
               Updaters.set(SharedConstants.SET_KEY_HASH, composer, keyHash);
               Updaters.finishHashUpdate(composer);
               Updaters.set(SharedConstants.SET_MODIFIER, composer, rowModifier);
               // This replace group around the option loop is closed by end(false) before the row
               // node's end(true), and the two ends must come in that order.
               composer.startReplaceGroup(1629826116);
               KeyValuePair[] options = new KeyValuePair[]{
                  new KeyValuePair(UiStyle.NOTHING, "Nothing"), new KeyValuePair(UiStyle.ANDROID, "Android"), new KeyValuePair(UiStyle.GLASS, "Glass")
               };

               // One themeOption is drawn per pair, whose context is the style and whose value is
               // its label. Example: when selection holds ThemeStyle.GLASS, only the third option
               // gets selected set to true.
               for (KeyValuePair option : (List<KeyValuePair>)Common.listOf(options)) {
                  UiStyle style = (UiStyle)option.context;
                  String label = (String)option.value;
                  boolean selected;
                  if ((UiStyle)this.selection.getValue() == style) {
                     selected = true;
                  } else {
                     selected = false;
                  }

                  Weighted weight = new Weighted(1.0F, true);
                  // The non-short-circuit | makes both changed checks run on every pass. The
                  // callback is rebuilt only when context is a different instance, the style's
                  // ordinal changed, or the slot is still empty.
                  boolean invalid = composer.changedInstance(this.context) | composer.changedValue(style.ordinal());
                  Object onSelect = composer.rememberedValue();
                  if (invalid || onSelect == Slots.EMPTY) {
                     onSelect = new PendingAction(this.context, style, (byte)28);
                     composer.updateRememberedValue(onSelect);
                  }

                  ThemeOptions.themeOption(style, label, selected, weight, (Action)onSelect, composer, 0);
               }

               composer.end(false);
               composer.end(true);
               String description;
               // Picks the caption from the selected style's ordinal, so ordinal 2, for example,
               // gives the frosted-card sentence. Any other ordinal calls Failures.unreachable and
               // the method returns null.
               switch (((UiStyle)this.selection.getValue()).ordinal()) {
                  case 0:
                     description = "Monochrome, a red accent and dot-matrix type.";
                     break;
                  case 1:
                     description = "Your phone's own colours and font.";
                     break;
                  case 2:
                     description = "Frosted, see-through cards over a soft wash of colour.";
                     break;
                  default:
                     Unreachable.raise();
                     return null;
               }

               // The caption uses the palette text colour at 14 sp. The note after it uses the
               // muted colour at 12 sp, with padding 6 instead of 10.
               long textColor = this.palette.textColor;
               long descriptionSize = TextUnits.sp(14);
               Texts.text(description, Common.padding(ModifierRoot.INSTANCE, 0.0F, 10.0F, 0.0F, 0.0F, 13), textColor, descriptionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
               long mutedColor = this.palette.mutedTextColor;
               long noteSize = TextUnits.sp(12);
               Texts.text("Light and dark follow the phone's setting in all three.", Common.padding(ModifierRoot.INSTANCE, 0.0F, 6.0F, 0.0F, 0.0F, 13), mutedColor, noteSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
            } else {
               composer.skipToGroupEnd();
            }

            return VoidResult.INSTANCE;
         }
         case 1: {
            ContentScope scope = (ContentScope)p1;
            UiComposer composer = (UiComposer)p2;
            int changed = (Integer)p3;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // A start-arranged, vertically centred row holds a text column and then the switch,
               // separated by a 16-unit spacer.
               VerticalAlignment centerAlignment = SharedConstants.ROW_ALIGN_CENTER;
               RowLayoutPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.ROW_START, centerAlignment, composer, 48);
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalsMap rowLocals = composer.currentLocals();
               ModifierRoot modifier = ModifierRoot.INSTANCE;
               UiModifier rowModifier = Support.materializeModifier(composer, modifier);
               UiNodes.COMPANION.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(NodeFactories.LAYOUT_NODE);
               } else {
                  composer.useNode();
               }

               Updaters.set(SharedConstants.SET_LAYOUT_POLICY, composer, rowPolicy);
               Updaters.set(SharedConstants.SET_LOCALS, composer, rowLocals);
               Updaters.set(SharedConstants.SET_KEY_HASH, composer, rowKeyHash);
               Updaters.finishHashUpdate(composer);
               Updaters.set(SharedConstants.SET_MODIFIER, composer, rowModifier);
               Weighted weight = new Weighted(1.0F, true);
               ColumnLayoutPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.COLUMN_TOP, SharedConstants.COLUMN_ALIGN_START, composer, 0);
               int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalsMap columnLocals = composer.currentLocals();
               UiModifier columnModifier = Support.materializeModifier(composer, weight);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(NodeFactories.LAYOUT_NODE);
               } else {
                  composer.useNode();
               }

               Updaters.set(SharedConstants.SET_LAYOUT_POLICY, composer, columnPolicy);
               Updaters.set(SharedConstants.SET_LOCALS, composer, columnLocals);
               // Here the key hash is set through KeyHashes.setKeyHash, rather than through
               // Updaters.set plus finishHashUpdate as in the row node.
               KeyHashes.setKeyHash(columnKeyHash, composer, SharedConstants.SET_KEY_HASH, composer);
               Updaters.set(SharedConstants.SET_MODIFIER, composer, columnModifier);
               String title = "Song info and controls";
               long titleColor = this.palette.textColor;
               long titleSize = TextUnits.sp(16);
               Texts.text(title, null, titleColor, titleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
               String summary;
               // The summary wording follows the same Boolean that drives the switch: true
               // describes access already granted, and false asks the user to allow it.
               if ((Boolean)this.selection.getValue()) {
                  summary = "Torbeza can show and control the music app's songs (notification access).";
               } else {
                  summary = "Allow notification access so Torbeza can show and control the music app's songs.";
               }

               long summaryColor = this.palette.mutedTextColor;
               long summarySize = TextUnits.sp(13);
               Texts.text(summary, null, summaryColor, summarySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
               // Closes the column node. The row node stays open until the end(true) after the
               // switch.
               composer.end(true);
               Spacers.spacer(composer, Sizing.width(modifier, 16.0F));
               boolean enabled = (Boolean)this.selection.getValue();
               // Only the context instance feeds the remembered ContextHandler. It is created when
               // the slot is empty, recreated when context changes, and reused otherwise.
               boolean invalid = composer.changedInstance(this.context);
               Object onToggle = composer.rememberedValue();
               if (invalid || onToggle == Slots.EMPTY) {
                  onToggle = new ContextHandler(this.context, (byte)2);
                  composer.updateRememberedValue(onToggle);
               }

               ValueAction toggleAction = (ValueAction)onToggle;
               long accent = this.palette.accentColor;
               long onAccent = this.palette.onAccentColor;
               long card = this.palette.cardColor;
               long muted = this.palette.mutedTextColor;
               long divider = this.palette.dividerColor;
               // ToggleColors.colors receives onAccent, accent, muted, card and divider in that
               // order, so swapping arguments changes which colour goes where.
               Toggles.switchControl(enabled, toggleAction, null, false, ToggleColors.colors(onAccent, accent, muted, card, divider, composer), composer, 0);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return VoidResult.INSTANCE;
         }
         default: {
            ContentScope scope = (ContentScope)p1;
            UiComposer composer = (UiComposer)p2;
            int changed = (Integer)p3;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The header is drawn at 11 sp with a headerSpacing of 1.5 sp. A 4-unit gap and the
               // muted explanatory body follow it.
               long headerColor = this.palette.mutedTextColor;
               long headerSize = TextUnits.sp(11);
               long headerSpacing = TextUnits.spDecimal(1.5);
               Texts.text("REMOTE KEYS", null, headerColor, headerSize, null, null, headerSpacing, null, 0L, 0, false, 0, 0, null, composer, 100687878, 0, 261866);
               ModifierRoot modifier = ModifierRoot.INSTANCE;
               Spacers.spacer(composer, Sizing.height(modifier, 4.0F));
               long bodyColor = this.palette.mutedTextColor;
               long bodySize = TextUnits.sp(13);
               Texts.text(
                  "These keys on the TV remote are yours to choose. Apps open on the Apple TV when one is paired, on the television otherwise. The third key shows while you control the Apple TV, in place of the Game Bar.",
                  null,
                  bodyColor,
                  bodySize,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  24582,
                  0,
                  262122
               );
               // This replace group wraps the fixed three-pass loop and is closed by end(false)
               // right after it.
               composer.startReplaceGroup(-1728893055);

               // index runs from 0 to 2 and picks the label, so index 0 shows "First key". The
               // label list is rebuilt on each pass but always has three entries, matching the
               // loop bound.
               for (int index = 0; index < 3; index++) {
                  Spacers.spacer(composer, Sizing.height(modifier, 12.0F));
                  String keyLabel = (String)Common.listOf(new String[]{"First key", "Second key", "Third key (Apple TV)"}).get(index);
                  long labelSize = TextUnits.sp(14);
                  Texts.text(keyLabel, null, 0L, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                  Spacers.spacer(composer, Sizing.height(modifier, 8.0F));
                  AxisAlignment alignment = new AxisAlignment((byte)1);
                  SpacedLayout horizontalSpacing = new SpacedLayout(8.0F, alignment);
                  // Each key's options go into a flow row spaced 8 in both directions. Its content
                  // is a composableLambda with a fixed key, wrapping an IndexedContent that
                  // carries this index, the context and the selection.
                  Common.flowRow(null, horizontalSpacing, new SpacedLayout(8.0F, new AxisAlignment((byte)1)), null, 0, 0, Lambdas.composableLambda(-1850315829, new IndexedContent((byte)2, index, this.context, this.selection), composer), composer, 1573296);
               }

               composer.end(false);
               String pairedName = (String)FlowStates.collectAsState(TvPairing.pairedDeviceName, composer).getValue();
               // A null name draws an empty group. The two branches use distinct group keys, so
               // the composer keeps them apart when the name switches between null and a value.
               if (pairedName == null) {
                  composer.startReplaceGroup(-2055297502);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-2055297501);
                  Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
                  String pairedLabel = "Apple TV: ".concat(pairedName);
                  long pairedSize = TextUnits.sp(14);
                  Texts.text(pairedLabel, null, 0L, pairedSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                  Spacers.spacer(composer, Sizing.height(modifier, 8.0F));
                  Object onForget = composer.rememberedValue();
                  // The forget action takes no inputs, so it is created only when the slot is
                  // empty and then kept for later passes.
                  if (onForget == Slots.EMPTY) {
                     onForget = new SimpleAction((byte)20);
                     composer.updateRememberedValue(onForget);
                  }

                  Widgets.textButton("Forget this Apple TV", (Action)onForget, null, false, false, composer, 54, 28);
                  composer.end(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return VoidResult.INSTANCE;
         }
      }
   }
}
