/*
 * Packs six different two-argument callbacks into one class. kind picks the call, first and second
 * hold its captured arguments, and changed holds captured flag bits. invoke takes a ComposeContext
 * and a boxed Integer. It unboxes the Integer but discards it, derives fresh flags from changed
 * through FlagUtils.updateChanged, runs the chosen renderer and returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class DispatchFunction implements SuspendFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final int changed;

    public DispatchFunction(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Kinds 0 to 4 are matched explicitly; every other kind value falls to the default branch.
        return switch (kind) {
            case 0 -> {
                AnnotatedText text = (AnnotatedText) first;
                List list = (List) second;
                ComposeContext context = (ComposeContext) composerArg;
                ((Integer) flagsArg).intValue();
                int flags = FlagUtils.updateChanged(changed | 1);
                TextBlocks.render(text, list, context, flags);
                yield UnitValue.INSTANCE;
            }
            case 1 -> {
                ComposableBlock block;
                block = (ComposableBlock) first;
                ComposeContext context = (ComposeContext) composerArg;
                ((Integer) flagsArg).intValue();
                // This branch ORs in 1 after updateChanged rather than before it. With changed =
                // 6, the other branches pass updateChanged(7), while this one passes
                // updateChanged(6) | 1.
                int flags = FlagUtils.updateChanged(changed) | 1;
                block.invoke(second, context, flags);
                yield UnitValue.INSTANCE;
            }
            case 2 -> {
                ProvidedLocal[] locals = (ProvidedLocal[]) first;
                ComposableBlock block = (ComposableBlock) second;
                ComposeContext context = (ComposeContext) composerArg;
                ((Integer) flagsArg).intValue();
                int flags = FlagUtils.updateChanged(changed | 1);
                Lists.provideLocals(locals, block, context, flags);
                yield UnitValue.INSTANCE;
            }
            case 3 -> {
                ProvidedLocal local = (ProvidedLocal) first;
                ComposableBlock block = (ComposableBlock) second;
                ComposeContext context = (ComposeContext) composerArg;
                ((Integer) flagsArg).intValue();
                int flags = FlagUtils.updateChanged(changed | 1);
                Lists.provideLocal(local, block, context, flags);
                yield UnitValue.INSTANCE;
            }
            case 4 -> {
                ContentModifier modifier = (ContentModifier) first;
                SuspendFunction content = (SuspendFunction) second;
                ComposeContext context = (ComposeContext) composerArg;
                ((Integer) flagsArg).intValue();
                int flags = FlagUtils.updateChanged(changed | 1);
                LayoutBlocks.render(modifier, content, context, flags);
                yield UnitValue.INSTANCE;
            }
            // Used for kind 5 and any other unmatched value. The captured ContentSlot renders
            // second with the context and the derived flags.
            default -> {
                ContentSlot slot = (ContentSlot) first;
                ComposeContext context = (ComposeContext) composerArg;
                ((Integer) flagsArg).intValue();
                int flags = FlagUtils.updateChanged(changed | 1);
                slot.render(second, context, flags);
                yield UnitValue.INSTANCE;
            }
        };
    }
}
