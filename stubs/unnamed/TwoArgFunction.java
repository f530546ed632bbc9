/*
 * Stand-in for kotlin.jvm.functions.Function2 under the invented name IconPainter implements (draw
 * is invoke); it is the yd0 the icon keys are handed.
 */
package unnamed;

public interface TwoArgFunction extends yd0 {
    Object draw(Object receiver, Object argument);

    @Override
    default Object f(Object receiver, Object argument) {
        return draw(receiver, argument);
    }
}
