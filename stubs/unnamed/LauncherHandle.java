/*
 * Stands in for androidx.activity-compose's ManagedActivityResultLauncher under the name
 * SetupStepContent declares; launch hands on to the remembered ActivityLauncher.
 */
package unnamed;

public final class LauncherHandle {
    public final ActivityLauncher launcher;

    public LauncherHandle(ActivityLauncher launcher) {
        this.launcher = launcher;
    }

    public void launch(Object input) {
        launcher.launch(input);
    }
}
