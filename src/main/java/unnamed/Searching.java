/*
 * The searching state under the name the setup guide uses (SetupStepContent); it is the same
 * singleton as SearchingState.instance.
 */
package unnamed;

public final class Searching {
    public static final SearchingState INSTANCE = SearchingState.instance;

    private Searching() {
    }
}
