/*
 * Key whose kind byte selects its text form.
 */
package unnamed;

public final class KeyedExtras implements ExtrasKey {
    public final byte kind;

    public KeyedExtras(byte kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 prints the inherited identity hash in hex, so hash 255 gives
                // CreationExtras.Key@ff<String>. Any other kind uses the superclass toString.
                int hashCode = hashCode();
                OpackWriter.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return ObjectUtils.concat("CreationExtras.Key@", hex, "<", Reflect.classOf(String.class).getSimpleName(), ">");
            default:
                return super.toString();
        }
    }
}
