/*
 * Holds no state apart from kind and implements several callback interfaces at once. Each method
 * switches on its own set of kind values, and any value without a case goes to that method's
 * default branch. get() ignores kind entirely. The two extra constructors discard their arguments
 * and only fix kind at 15 or 19.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.util.List;
import java.util.Objects;

public final class ActionDispatcher implements su0, p11, u62, t31, t51, yr, r51 {

    /**
     * Read by every switch below, so one instance answers differently in each interface method
     * depending on this value.
     */
    public final byte kind;

    public ActionDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * The listener is cast to ok1 for every kind, so a listener of any other type fails before a
     * call is made.
     */
    @Override
    public final void a(final Object listener) {
        switch (kind) {
            case 0:
                ((ok1) listener).x(1);
                break;

            case 1:
                ((ok1) listener).s(0.0f);
                break;

            default:
                ((ok1) listener).o();
                break;
        }
    }

    /**
     * Every kind casts target to vk1 first. The default branch makes two calls in order: t0(),
     * then l0 on item.a with 0 and Integer.MAX_VALUE.
     */
    @Override
    public final void accept(Object target) {
        vk1 item = (vk1) target;
        switch (kind) {

            case 13:
                item.v();
                break;

            case 14:
                item.i();
                break;

            case 16:
                item.f0();
                break;

            case 17:
                item.m();
                break;

            case 20:
                item.K();
                break;

            case 24:
                item.e();
                break;

            case 26:
                item.p();
                break;

            case 27:
                item.l();
                break;

            default:
                item.t0();
                item.a.l0(0, Integer.MAX_VALUE);
                break;
        }
    }

    @Override
    public final void b(final i11 session) {

        switch (kind) {

            case 3:

                // Case 3 returns at once when session.l() is false, and otherwise runs only the
                // thread check.
                if (!session.l()) {
                    return;
                }
                d01 controller = session.a;
                // Must be called on the controller's own thread.
                jh.y(Looper.myLooper() == controller.d.getLooper());
                return;

            case 4:
                vu0 listeners = session.i;
                // Case 4 queues event 26 with a new kind-2 dispatcher, whose a() calls o() on the
                // listener, and then calls listeners.b().
                listeners.c(26, new ActionDispatcher((byte) 2));
                listeners.b();

                return;

            case 5:

                d01 target = session.a;
                // Case 5 fails fast on a null controller before passing a kind-8 t to target.H.
                Objects.requireNonNull(target);
                target.H(new t(target, (byte)8));
                return;

            default:
                throw new ClassCastException();

        }
    }

    @Override
    public final void c(vk1 target, b31 browser, List children) {
        switch (kind) {
            case 21:
            default:
                // Every kind hands the children list to target.H, and browser is unused.
                target.H(children);
                break;
        }
    }

    @Override
    public final void d(a31 callback, int sequence) throws RemoteException {

        // Kinds 8 and 9 only null-check the callback through getClass(). Every other kind calls
        // callback.b with the sequence, which may throw RemoteException.
        switch (kind) {
            case 8:
                callback.getClass();
                break;

            case 9:
                callback.getClass();
                break;

            default:
                callback.b(sequence);
                break;

        }
    }

    @Override
    public final Object g(u31 session, b31 browser, int sequence) {
        jk handler;

        switch (kind) {
            case 11:
                session.getClass();
                throw new ClassCastException();

            case 12:
                session.getClass();
                throw new ClassCastException();

            case 15:
                return session.o(browser);

            case 18:
                session.getClass();
                throw new ClassCastException();

            case 19:
                // Kind 19 reads session.e before calling session.t(browser), then returns yi.I
                // around a ty1 built from -6.
                handler = session.e;
                session.t(browser);
                handler.getClass();

                return yi.I(new ty1(-6));

            case 23:
                session.getClass();
                throw new ClassCastException();

            case 25:
                session.getClass();
                throw new ClassCastException();

            default:
                session.getClass();
                throw new ClassCastException();
        }
    }

    @Override
    public final Object get() {
        Resources res = Resources.getSystem();
        // Falls back to the display width when the system dimension is missing.
        int maxSize = res.getDisplayMetrics().widthPixels;
        // getIdentifier returns 0 when the android dimen config_mediaMetadataBitmapMaxSize is
        // absent. The NotFoundException that getDimensionPixelSize then throws is swallowed, so
        // maxSize keeps the display width.
        try {
            maxSize = res.getDimensionPixelSize(res.getIdentifier("config_mediaMetadataBitmapMaxSize", "dimen", "android"));
        } catch (Resources.NotFoundException e) {
        }
        return maxSize;
    }

    /**
     * Ignores flag, result and extras and fixes kind at 15, the g branch that returns
     * session.o(browser).
     */
    public ActionDispatcher(boolean flag, ny1 result, Bundle extras) {
        kind = 15;
    }

    /**
     * Ignores name and options and fixes kind at 19, the g branch that returns the result built
     * from -6.
     */
    public ActionDispatcher(String name, pn1 options) {
        kind = 19;
    }
}
