/*
 * Supplies per-thread initial values, choosing the value by kind. The kinds give a Random, a
 * looper handler, a zeroed counter holder, a 0L value, or a thread state record.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public final class ThreadLocalDefaults extends ThreadLocal {
  public final int kind;

  @Override
  public Object initialValue() {
    switch (this.kind) {
      case 0:
        return new Random();
      case 1:
        // The main thread gets the shared main-looper handler and a thread without a looper gets
        // null. Any other looper thread gets a handler bound to its own looper.
        return (Looper.myLooper() == Looper.getMainLooper())
            ? MainLooperHandlers.create()
            : (Looper.myLooper() == null)
                ? null
                : new LooperHandler(new Handler(Looper.myLooper()));
      case 2:
        {
          CounterHolder holder = new CounterHolder();
          holder.count = 0;
          return holder;
        }

      case 3:
        return 0L;
      case 4:
        {
          ThreadChecks.checkThread(Thread.currentThread());
          ThreadState state = new ThreadState();
          state.active = false;
          state.holder = null;
          // Each thread's new state is stored in the shared registry map under its lock, keyed by
          // that thread, before being returned.
          synchronized (ThreadStateRegistry.states) {
            ThreadStateRegistry.states.put(Thread.currentThread(), state);
            return state;
          }
        }

      default:
        // Kinds outside 0 to 4 behave like kind 0.
        return new Random();
    }
  }

  public ThreadLocalDefaults(int kind) {
    this.kind = kind;
  }
}
