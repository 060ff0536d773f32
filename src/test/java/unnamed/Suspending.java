package unnamed;

import java.util.concurrent.*;
import java.util.function.Function;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Calls a suspending function from Java and waits for its result. */
public final class Suspending {
  public static Object await(Function<Continuation<Object>, Object> call) throws Exception {
    CompletableFuture<Object> done = new CompletableFuture<>();
    Object returned = call.apply(new Continuation<Object>() {
      @Override
      public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
      }

      @Override
      public void resumeWith(Object result) {
        try {
          ResultKt.throwOnFailure(result);
          done.complete(result);
        } catch (Throwable e) {
          done.completeExceptionally(e);
        }
      }
    });
    return returned == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? done.get(5, TimeUnit.SECONDS) : returned;
  }
}
