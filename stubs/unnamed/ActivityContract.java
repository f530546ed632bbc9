/*
 * Stands in for androidx.activity's ActivityResultContracts (R8 merged them, told apart by a
 * byte): 1 is RequestPermission (input a permission name, output whether it was granted).
 */
package unnamed;

public class ActivityContract {
    public final byte kind;

    public ActivityContract(byte kind) {
        this.kind = kind;
    }
}
