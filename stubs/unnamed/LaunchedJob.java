/*
 * Stand-in for kotlinx.coroutines.Job (the job launch returns) under the invented name the callers
 * keep it as; it IS a Job, and every call is handed on to the real job it wraps.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause0;

/**
 * Hands the state, cancel, join and completion calls on to the wrapped job, but as a context
 * element the wrapper itself answers for Job.Key.
 */
@SuppressWarnings({"rawtypes", "unchecked", "deprecation"})
public class LaunchedJob implements Job {
    public final Job job;

    public LaunchedJob(Job job) {
        this.job = job;
    }

    @Override public Job getParent() { return job.getParent(); }
    @Override public boolean isActive() { return job.isActive(); }
    @Override public boolean isCompleted() { return job.isCompleted(); }
    @Override public boolean isCancelled() { return job.isCancelled(); }
    @Override public CancellationException getCancellationException() { return job.getCancellationException(); }
    @Override public boolean start() { return job.start(); }
    @Override public void cancel(CancellationException cause) { job.cancel(cause); }
    // The two legacy cancel overloads are hidden from Java but still abstract in Job's bytecode.
    public void cancel() { job.cancel((CancellationException) null); }
    // Unlike JobSupport, even a CancellationException cause is wrapped anew, and a null cause
    // gives no message rather than the default one.
    public boolean cancel(Throwable cause) {
        CancellationException e = new CancellationException(cause == null ? null : cause.toString());
        e.initCause(cause);
        job.cancel(e);
        return true;
    }
    @Override public Sequence<Job> getChildren() { return job.getChildren(); }
    @Override public ChildHandle attachChild(ChildJob child) { return job.attachChild(child); }
    @Override public Object join(Continuation continuation) { return job.join(continuation); }
    @Override public SelectClause0 getOnJoin() { return job.getOnJoin(); }
    @Override public DisposableHandle invokeOnCompletion(Function1 handler) { return job.invokeOnCompletion(handler); }
    @Override public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }
    @Override public Job plus(Job other) { return other; }
    @Override public CoroutineContext.Key getKey() { return Job.Key; }
    @Override public CoroutineContext.Element get(CoroutineContext.Key key) { return key == Job.Key ? this : null; }
    @Override public Object fold(Object initial, Function2 operation) { return operation.invoke(initial, this); }
    @Override public CoroutineContext minusKey(CoroutineContext.Key key) { return key == Job.Key ? EmptyCoroutineContext.INSTANCE : this; }
    @Override public CoroutineContext plus(CoroutineContext context) { return CoroutineContext.DefaultImpls.plus(this, context); }

    @Override
    public String toString() {
        return job.toString();
    }
}
