/*
 * Resumes a wrapped delegate with its thread context installed, then puts the earlier state back.
 * A context and state pair saved in the per-thread holder lets resumeWith, onResumeComplete and
 * restoreThreadLocal restore it exactly once, and threadLocalIsSet records that a pair was ever
 * stored.
 */
package unnamed;

public final class ThreadLocalContext extends ScopedCoroutine {
   public final ThreadLocal contextHolder = new ThreadLocal();
   private volatile boolean threadLocalIsSet;

   public ThreadLocalContext(Resumable delegate, ExecutionContext context) {
      // The marker is added only when the context lacks it, so an already-marked context is passed
      // through unchanged.
      super(delegate, context.get(DirectResumeMarker.INSTANCE) == null ? context.plus(DirectResumeMarker.INSTANCE) : context);
      if (!(delegate.getContext().get(SharedConstants.INTERCEPTOR_KEY) instanceof TaskDispatcher)) {
         Object oldState = ThreadContextState.update(context, null);
         ThreadContextState.restore(context, oldState);
         this.setThreadLocal(context, oldState);
      }

   }

   @Override
   public final void resumeWith(Object result) {
      this.restoreThreadLocal();
      Object recovered = CompletionResults.recover(result);
      Resumable target = this.delegate;
      ExecutionContext targetContext = target.getContext();
      Object oldState = ThreadContextState.update(targetContext, null);
      // When update returns NO_ELEMENTS, no undispatched completion is looked up and completion
      // stays null.
      ThreadLocalContext completion = oldState != ThreadContextState.NO_ELEMENTS
         ? Support.undispatchedCompletion(target, targetContext, oldState)
         : null;

      try {
         target.resume(recovered);
      } catch (Throwable e) {
         if (completion == null || completion.wasThreadLocalUnset()) {
            ThreadContextState.restore(targetContext, oldState);
         }

         throw e;
      }

      // Returns without restoring when the completion's pair was stored and has since been
      // cleared. Otherwise the old state is restored here, as in the catch block.
      if (completion != null && !completion.wasThreadLocalUnset()) {
         return;
      }

      ThreadContextState.restore(targetContext, oldState);
   }

   @Override
   public final void onResumeComplete() {
      this.restoreThreadLocal();
   }

   /**
    * Returns the opposite of reset. Example: a pair was stored and later removed by
    * restoreThreadLocal, so reset is true and the result is false. The holder entry is removed in
    * every case.
    */
   public final boolean wasThreadLocalUnset() {
      boolean reset;
      if (this.threadLocalIsSet && this.contextHolder.get() == null) {
         reset = true;
      } else {
         reset = false;
      }

      this.contextHolder.remove();
      return reset ^ true;
   }

   public final void restoreThreadLocal() {
      if (this.threadLocalIsSet) {
         KeyValuePair saved = (KeyValuePair)this.contextHolder.get();
         if (saved != null) {
            ThreadContextState.restore((ExecutionContext)saved.context, saved.value);
         }

         this.contextHolder.remove();
      }

   }

   public final void setThreadLocal(ExecutionContext context, Object value) {
      this.threadLocalIsSet = true;
      this.contextHolder.set(new KeyValuePair(context, value));
   }
}
