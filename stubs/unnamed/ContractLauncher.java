/*
 * Stands in for androidx.activity's ActivityResultContracts under the name SetupStepContent
 * builds (1 is RequestPermission); ActivityContract does the work.
 */
package unnamed;

public final class ContractLauncher extends ActivityContract {
    public ContractLauncher(byte kind) {
        super(kind);
    }
}
