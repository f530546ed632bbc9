/*
 * Holds two shared Dispatcher2 instances, one built from Options2 and one from
 * SpecFactory.PRIMARY.
 */
package unnamed;

public abstract class SignalSources {
    public static final Dispatcher2 optionsDispatcher = new Dispatcher2(new Options2((byte) 6), (byte) 0);
    public static final Dispatcher2 primaryDispatcher = new Dispatcher2(SpecFactory.PRIMARY, (byte) 0);
}
