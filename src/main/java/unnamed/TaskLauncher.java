/*
 * Launches task through wk1.k0 in a scope built from the parent context combined with this object,
 * keeping only the newest launch in job. a cancels any earlier job before launching again, d and g
 * both cancel the job with r70 and clear it, and n relays a throwable first to a yr element of the
 * failing context, then to the v3.O element of parentContext.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TaskLauncher implements uu1, pv {
    public final mv parentContext;
    public final yd0 task;
    public final nu scope;
    public q92 job;

    public TaskLauncher(mv mvVar, yd0 function2) {
        this.parentContext = mvVar;
        this.task = function2;
        this.scope = MathUtils.i(mvVar.j(this));
    }

    @Override
    public final void a() {
        // A job from an earlier start is cancelled before the task is launched again
        up0 currentJob = this.job;
        if (currentJob != null) {
            CancellationException exc = new CancellationException("Old job was still running!");
            exc.initCause(null);
            currentJob.c(exc);
        }
        nu launchScope = this.scope;
        yd0 function2 = this.task;
        // job holds only this launch; the cancelled one is no longer referenced.
        this.job = wk1.k0(launchScope, null, function2, 3);
    }

    @Override
    public final void d() {
        up0 currentJob = this.job;
        if (currentJob != null) {
            currentJob.E(new r70());
        }
        this.job = null;
    }

    @Override
    public final void g() {
        up0 currentJob = this.job;
        if (currentJob != null) {
            currentJob.E(new r70());
        }
        this.job = null;
    }

    @Override
    public final lv getKey() {
        return v3.O;
    }

    @Override
    public final mv j(mv mvVar) {
        return sg.W(this, mvVar);
    }

    @Override
    public final kv m(lv lvVar) {
        return sg.K(this, lvVar);
    }

    @Override
    public final void n(mv mvVar, Throwable th) throws Throwable {
        yr yrVar = (yr) mvVar.m(yr.g);
        if (yrVar != null) {
            u5.c0(th, new v4(yrVar, this, (byte) 10));
        }
        pv pvVar = (pv) this.parentContext.m(v3.O);
        if (pvVar == null) {
            // Without a handler under v3.O in the parent, the throwable is rethrown to the caller.
            throw th;
        }
        pvVar.n(mvVar, th);
    }

    @Override
    public final Object p(yd0 function2, Object obj) {
        return function2.f(obj, this);
    }

    @Override
    public final mv t(lv lvVar) {
        return sg.R(this, lvVar);
    }
}
