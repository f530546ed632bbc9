/*
 * Collects static helpers that always throw, each building its message by appending the given
 * values after a prefix. It also holds one class that implements several small interfaces, where
 * the kind byte selects behaviour only in accept and play. The accept method maps kind to a single
 * player command. The play method either throws or records the controller and returns an
 * already-completed result. The other interface methods ignore kind.
 */
package unnamed;

import android.util.Log;

public final class ExceptionThrower implements ValueSupplier, Callback, DoubleMapper, EventConsumer, SessionTask, IterationListener, StreamFactory {
   public final byte kind;

   public ExceptionThrower(byte kind) {
      this.kind = kind;
   }

   public static void throwClassCast() {
      throw new ClassCastException();
   }

   /**
    * The value goes after the message even though it is the first parameter, so
    * throwIllegalState(5, "bad: ") throws with the text "bad: 5".
    */
   public static void throwIllegalState(Object value, String message) {
      String text = new StringBuilder(message).append(value).toString();
      throw new IllegalStateException(text.toString());
   }

   public static void throwIllegalStateWithCode(String message, int code) {
      String text = new StringBuilder(message).append(code).toString();
      throw new IllegalStateException(text.toString());
   }

   /**
    * Both objects are appended in order with no separator, so ("x=", 1, 2) yields "x=12".
    */
   public static void throwIllegalStateWithPair(String message, Object first, Object second) {
      String text = new StringBuilder(message).append(first).append(second).toString();
      throw new IllegalStateException(text.toString());
   }

   public static void throwRuntime(String message, Object value, Throwable cause) {
      throw new RuntimeException(new StringBuilder(message).append(value).toString(), cause);
   }

   public static void throwNoBranch() {
      throw new UnmatchedBranchException();
   }

   public static void throwIllegalArgument(Object value, String message) {
      String text = new StringBuilder(message).append(value).toString();
      throw new IllegalArgumentException(text.toString());
   }

   public static void throwIllegalArgumentWithPair(String message, Object first, Object second) {
      String text = new StringBuilder(message).append(first).append(second).toString();
      throw new IllegalArgumentException(text.toString());
   }

   public static void throwUnmatched() {
      throw new UnmatchedBranchException();
   }

   @Override
   public final double identity(double value) {
      return value;
   }

   @Override
   public final Object get() {
      // Never yields a value; every call throws.
      throw new IllegalStateException();
   }

   @Override
   public final void accept(Object value) {
      byte kind = this.kind;
      PlayerProxy player = (PlayerProxy)value;
      // Kind 0 and any kind above 5 fall through to play.
      switch(kind) {
      case 1:
         player.pause();
         return;
      case 2:
         player.stop();
         return;
      case 3:
         player.seekToNext();
         return;
      case 4:
         player.seekToPrevious();
         return;
      case 5:
         player.prepare();
         return;
      default:
         player.play();
      }
   }

   /**
    * The flags are wrapped in a new EventSet on every call before being forwarded.
    */
   @Override
   public final void attach(Object listener, FlagBits flags) {
      ((ControllerCallback2)listener).onEvents(new EventSet(flags));
   }

   @Override
   public final Object play(StubContext context, ControllerInfo controller, int sequence) {
      // Kind 0 throws; any other kind registers the controller with the context and returns a
      // future already completed with SessionResult(-6).
      switch(this.kind) {
      case 0:
         throw new ClassCastException();
      default:
         context.trackController(controller);
         return ResultFutures.completed(new SessionResult(-6));
      }
   }

   @Override
   public final void logRevokeFailure(Exception e) {
      Log.w("TorbezaLikes", "revoke failed", e);
   }

   @Override
   public final WrappedSource wrap(SourceHandle source) {
      // Every wrapped source shares the same DefaultOptions.shared instance.
      return new WrappedSource(source, DefaultOptions.shared);
   }

   /**
    * Only kind is stored, so these instances behave like those made by the one-argument
    * constructor.
    */
   public ExceptionThrower(Object owner, byte kind) {
      this.kind = kind;
   }
}
