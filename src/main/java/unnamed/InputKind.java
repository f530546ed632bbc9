/*
 * The speaker input a segmented tab stands for, drawn as its icon (InputIcon / InputIconDrawer):
 * the TV's HDMI input or the phone over Bluetooth.
 */
package unnamed;

public enum InputKind {
    HDMI, BLUETOOTH
}
