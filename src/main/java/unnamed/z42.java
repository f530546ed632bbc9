/*
 * The TV panel's Type key (kind 21, Apple TV row): opens or closes the panel's text field for the
 * TV (TvRemoteScreenKt.pairingSignal).
 */
package unnamed;

public final class z42 implements id0 {
    public final byte kind;

    public z42(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        PaintStyle open = TvRemoteScreenKt.pairingSignal;
        open.setValue(!((Boolean) open.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
