/*
 * Settings → Speakers: a tap on a system's row (kind 25) makes it the chosen one, in the screen's
 * selection and in SonosPlayer (selectGroup by its coordinator's id).
 */
package unnamed;

public final class ClickAction implements Callback {
    public final ZoneGroup group;
    public final MutableValue selection;
    public final byte kind;

    public ClickAction(ZoneGroup group, MutableValue selection, byte kind) {
        this.group = group;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selection.setValue(group);
        SonosPlayer.INSTANCE.selectGroup(group.coordinator.id);
        return kotlin.Unit.INSTANCE;
    }
}
