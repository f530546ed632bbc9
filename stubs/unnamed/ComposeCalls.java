/*
 * Stands in for the calling side of Jetpack Compose's composable lambdas: invokes a function
 * object of any of the app's function types (kotlin FunctionN, or a class with one public
 * Object-typed method of that arity, e.g. invoke or an R8-named e) and runs composable content.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeCalls {
    private ComposeCalls() {
    }

    /** Calls fn with args; returns its result. */
    @SuppressWarnings("unchecked")
    public static Object call(Object fn, Object... args) {
        switch (args.length) {
            case 0:
                if (fn instanceof Function0) return ((Function0<Object>) fn).invoke();
                if (fn instanceof Runnable) { ((Runnable) fn).run(); return kotlin.Unit.INSTANCE; }
                break;
            case 1:
                if (fn instanceof Function1) return ((Function1<Object, Object>) fn).invoke(args[0]);
                break;
            case 2:
                if (fn instanceof Function2) return ((Function2<Object, Object, Object>) fn).invoke(args[0], args[1]);
                break;
            case 3:
                if (fn instanceof Function3) {
                    return ((Function3<Object, Object, Object, Object>) fn).invoke(args[0], args[1], args[2]);
                }
                break;
            default:
                break;
        }
        Method m = find(fn.getClass(), args.length);
        try {
            return m.invoke(fn, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public method taking arity Object parameters, preferring one named invoke. */
    static Method find(Class<?> cls, int arity) {
        Method found = null;
        for (Method m : cls.getMethods()) {
            if (m.getParameterCount() != arity || m.getDeclaringClass() == Object.class
                    || java.lang.reflect.Modifier.isStatic(m.getModifiers()) || m.isBridge() && found != null) {
                continue;
            }
            boolean objects = true;
            for (Class<?> p : m.getParameterTypes()) {
                objects &= p == Object.class;
            }
            if (objects && (found == null || m.getName().equals("invoke"))) {
                found = m;
            }
        }
        if (found == null) {
            throw new IllegalArgumentException("not a function of arity " + arity + ": " + cls.getName());
        }
        found.setAccessible(true);
        return found;
    }

    /** Runs composable content taking (composer, changed). */
    public static void content(Object block, Object composer, int changed) {
        if (block != null) {
            call(block, composer, changed);
        }
    }

    /** Runs composable content with a receiver scope (RowScope, ...): (scope, composer, changed). */
    public static void content(Object block, Object scope, Object composer, int changed) {
        if (block != null) {
            call(block, scope, composer, changed);
        }
    }

    /**
     * ComposableLambdaImpl.invoke: the body runs inside a restart group with the lambda's key.
     * args are the body's arguments, composer second to last and changed last.
     */
    public static Object keyed(int key, Object body, Object... args) {
        se0 c = (se0) args[args.length - 2];
        c.startRestartGroup(key);
        Object r = call(body, args);
        c.endRestartGroup();
        return r;
    }
}
