/* Stand-in for a library result-callback interface; MediaRendererController, ValueHolder and Failures use it only as a type. */
package unnamed;

public interface ResultCallback {
}
