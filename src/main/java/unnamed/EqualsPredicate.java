/*
 * A Step chosen by kind. Kind 0 tests whether the argument equals the payload, and kind 1 tests
 * that it does not, both through Objects2.equals. Any other kind returns the payload unchanged.
 */
package unnamed;

public final class EqualsPredicate implements Step {

    public final byte kind;
    public final Object payload;

    public EqualsPredicate(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object perform(Object obj) {
        byte kind = this.kind;
        Object f = this.payload;
        switch (kind) {
            case 0:
                return Boolean.valueOf(Objects2.equals(obj, f));

            case 1:
                return Boolean.valueOf(!Objects2.equals(obj, f));

            default:
                Integer num = (Integer)obj;
                // The argument is cast to Integer and a null argument throws, but the value itself
                // is otherwise unused.
                num.getClass();
                return f;
        }
    }
}
