/*
 * Exercises ActionRunnable, whose constructor takes up to four collaborators and an int kind that
 * selects what run() does with them. Each test builds small collaborators, calls run() on the test
 * thread and checks the state or callbacks left behind. The shared listener appends every result
 * and every error to heard in order, so some assertions index into that list. Kinds covered
 * include completions, queues, outcome trackers, audio track release, pipelines, scheduler
 * retries, service and push completion, chain building, key routing, resolvers, bindings and
 * future transformation.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.*;
import android.media.AudioTrack;
import android.os.*;
import android.util.Pair;
import android.view.*;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ActionRunnableTest {
  final Context context = RuntimeEnvironment.getApplication();
  /**
   * Results and errors land here in arrival order, so tests that share it must account for entries
   * added by earlier calls.
   */
  final List<Object> heard = new ArrayList<>();
  final ResultListener listener = new ResultListener() {
    @Override
    public void onResult(Object result) {
      heard.add(result);
    }

    @Override
    public void onError(Throwable error) {
      heard.add(error);
    }
  };

  /**
   * Returns the cause of the exception thrown by get(), or null when get() succeeds. For a
   * cancelled future it is the CancellationException's cause, which is usually null.
   */
  static Throwable failure(Future<?> future) {
    try {
      future.get();
      return null;
    } catch (Exception e) {
      return e.getCause();
    }
  }

  static void run(Object first, Object second, Object third, int kind) {
    new ActionRunnable(first, second, third, kind).run();
  }

  @Test
  public void completionsQueuesAndTrackersHandOnTheirOutcome() {
    Exception error = new IllegalStateException();
    // With kind 0 a non-null first argument goes to onError; with a null first argument the third
    // goes to onResult. This gives heard[0]=error and heard[1]=[1].
    run(error, new Completion(listener), List.of(1), 0);
    run(null, new Completion(listener), List.of(1), 0);
    Dispatcher dispatcher = new Dispatcher(true);
    Request request = new Request();
    // A dispatcher built with true queues the request and reports null as the result. A null
    // worker instead reaches the listener as a NullPointerException through onError rather than
    // being thrown.
    new ActionRunnable(dispatcher, request, listener).run();
    new ActionRunnable((Worker) null, request, listener).run();
    assertEquals(Arrays.asList(error, List.of(1), null), heard.subList(0, 3));
    assertTrue(heard.get(3) instanceof NullPointerException);
    assertEquals(List.of(request), dispatcher.queue.requests);
    List<String> ran = new ArrayList<>();
    // Kind 8 runs only the second argument and kind 14 only the third, which is why the list holds
    // exactly main then other.
    run(dispatcher, (Runnable) () -> ran.add("main"), (Runnable) () -> ran.add("other"), 8);
    run(new Worker(false), (Runnable) () -> ran.add("main"), (Runnable) () -> ran.add("other"), 14);
    assertEquals(List.of("main", "other"), ran);
    Tracker tracker = new Tracker();
    // Kind 11 stores the error under the key, while kind 12 given a PlaceholderResult stores the
    // key-value's own value 2. The map therefore ends up as a to error and b to 2.
    run(new KeyValue("a", 1), tracker, error, 11);
    run(new KeyValue("b", 2), tracker, new PlaceholderResult(), 12);
    Owner owner = new Owner();
    Node node = new Node("n");
    // Kinds 23 and 24 mirror that pattern for an owner's listener: a placeholder records the
    // paired node under 3, and an error is recorded under 4.
    run(new Pairing(owner), Pair.create(3, node), new PlaceholderResult(), 23);
    run(new Pairing(owner), Pair.create(4, node), error, 24);
    assertEquals(Map.of("a", error, "b", 2), tracker.outcomes);
    assertEquals(Map.of(3, node, 4, error), owner.listener.outcomes);
    Mapper mapper = new Mapper();
    MappingKey key = new MappingKey("k");
    // Kind 27 stores the entry's value under the mapping key.
    run(mapper, key, Map.entry("e", "v"), 27);
    assertEquals("v", mapper.mapped.get(key));
  }

  @Test
  public void audioTrackIsReleasedAndTheLastUserShutsTheExecutorDown() {
    AudioTrack track = new AudioTrack.Builder().setBufferSizeInBytes(1600).build();
    ExecutorHolder.executor = Executors.newSingleThreadExecutor();
    // A count of 2 means the first run below leaves the executor alive and only the second, as the
    // last user, shuts it down.
    ExecutorHolder.refCount = 2;
    // The track is released at once, but the releaser is posted to the main looper, so it only
    // runs after the idle call on the next lines.
    run(track, new Handler(Looper.getMainLooper()), (Releaser) () -> heard.add("released"), 1);
    assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("released"), heard);
    ExecutorService executor = ExecutorHolder.executor;
    // The count drops to zero here, so the executor captured above must now be shut down.
    run(track, new Handler(Looper.getMainLooper()), (Releaser) () -> { }, 1);
    assertTrue(executor.isShutdown());
  }

  @Test
  public void pipelinesCandidatesAndNotifiers() throws Exception {
    Pipeline pipeline = new Pipeline();
    Callback callback = new Callback();
    // Kinds 2 and 3 both file the payload's name against the callback in pipeline.pending. The q
    // entry shows that PageFetcher.instance() hands back INSTANCE.
    new ActionRunnable(pipeline, null, new Payload("p"), callback, 2).run();
    new ActionRunnable(pipeline, null, new Payload("q"), PageFetcher.instance(), 3).run();
    assertEquals(Map.of("p", callback, "q", PageFetcher.INSTANCE), pipeline.pending);
    Attachment attachment = new Attachment();
    Observer observer = new Observer();
    // Across three runs, with the attachment reachable first through one matching candidate and
    // then through two, the observer ends up registered on it exactly once.
    ArrayList<Candidate> candidates = new ArrayList<>(List.of(new Candidate("u", null), new Candidate("u", attachment)));
    run(candidates, observer, "u", 4);
    candidates.add(0, new Candidate("u", attachment));
    run(candidates, observer, "u", 4);
    run(candidates, observer, "u", 4);
    assertEquals(List.of(observer), attachment.observers);
    Exporter exporter = new Exporter(null, null, null);
    // Kind 6 hands a Runnable to the controller's consumer, which is heard::add. Running that
    // Runnable then reports the exporter to the listener, leaving the exporter as the only entry.
    run(exporter, new Controller(heard::add, null, Set.of()), (Listener) heard::add, 6);
    ((Runnable) heard.remove(0)).run();
    assertEquals(List.of(exporter), heard);
  }

  @Test
  public void eventsGoToRegisteredBackendsOnly() {
    Registry registry = new Registry();
    Backend backend = new Backend("cct");
    registry.backends.put("cct", backend);
    List<Runnable> tasks = new ArrayList<>();
    Scheduler scheduler = new Scheduler(registry, tasks::add);
    // A destination with no registered backend schedules nothing, whereas cct schedules a Retry at
    // attempt 0 whose run sends the event to that backend.
    new ActionRunnable(scheduler, new TransportDestination("none"), new Batch(), new Event("e", null)).run();
    assertTrue(tasks.isEmpty());
    new ActionRunnable(scheduler, new TransportDestination("cct"), new Batch(), new Event("e", null)).run();
    assertEquals(0, ((Retry) tasks.get(0)).attempt);
    tasks.get(0).run();
    assertEquals("cct", backend.sent.get(0).backend);
  }

  @Test
  public void servicesFontsAndPushMessagesComplete() throws Exception {
    // No core threads and at most one worker, so shutdown can be checked right after the run.
    ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    run(new EmojiInit(context), new LoadCallback() {
      @Override
      public void onLoaded() {
      }

      @Override
      public void onFailure(Throwable error) {
        heard.add(error.getMessage());
      }
    }, executor, 15);
    // The emoji font failure reaches onFailure with this exact message, and the executor is shut
    // down on that path too.
    assertEquals(List.of("EmojiCompat font provider not available on this device."), heard);
    assertTrue(executor.isShutdown());
    FirebaseMessagingService service = new FirebaseMessagingService();
    Completer completer = new Completer();
    // Kind 16 passes the intent to the service and completes the completer's future.
    run(service, new Intent("m"), completer, 16);
    assertTrue(completer.future.isDone());
    assertEquals("m", service.handled.get(0).getAction());
    FirebaseAnalytics analytics = new FirebaseAnalytics();
    run(new Wrapper(analytics), "purchase", completer = new Completer(), 17);
    assertEquals(List.of("purchase"), analytics.engine.events);
    // A null analytics instance surfaces as a NullPointerException in the completer's future
    // instead of escaping run().
    run(new Wrapper(null), "purchase", completer = new Completer(), 17);
    assertTrue(failure(completer.future) instanceof NullPointerException);
    Bundle data = new Bundle();
    data.putString("gcm.notification.title", "T");
    // The original priority is high while the current one is normal; the started service later
    // reports highPriority true.
    data.putString("google.original_priority", "high");
    data.putString("google.priority", "normal");
    PushMessage message = new PushMessage(data);
    // With the default process list, the message is delivered to Receiver.instance.
    run(message, context, pending(), 18);
    assertSame(message, Receiver.instance.messages.get(0));
    ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo("app", android.os.Process.myPid(), null);
    // Marking this process as cached changes the route: the message goes to the registry's
    // notifications as the second entry, and a service is started carrying highPriority and a
    // non-empty notification byte array.
    process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
    shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(List.of(process));
    BroadcastReceiver.PendingResult result = pending();
    run(message, context, result, 18);
    assertSame(message, Registry.current().notifications.get(1));
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertTrue(started.getBooleanExtra("highPriority", false));
    assertTrue(started.getByteArrayExtra("notification").length > 0);
    // The pending broadcast result must be finished on this path.
    assertTrue(shadowOf(result).getFuture().isDone());
  }

  static BroadcastReceiver.PendingResult pending() {
    // A bare PendingResult whose shadow future completes once finish is called.
    return new BroadcastReceiver.PendingResult(0, null, null, 0, false, false, null, 0, 0);
  }

  @Test
  public void chainsControllersResolversAndBindings() throws Exception {
    Chain chain = new Chain();
    ItemList items = new ItemList();
    items.addAll(List.of(new Node(1), new Node(2), new Node(3)));
    Node tail = new Node(9);
    // With Options(2) the chain takes its head from items[0] and its tail from the given node,
    // caches a node whose next is items[1], and records bound 2.
    run(new ChainBuilder(new Config(chain, new Options(2))), (Source) () -> items, tail, 19);
    assertSame(items.get(0), chain.head);
    assertSame(tail, chain.tail);
    assertSame(items.get(1), ((Node) chain.cached).next);
    assertEquals(2, chain.bound);
    // An empty source with a null tail and Options(5) leaves items[0] cached and resets bound to
    // 0.
    run(new ChainBuilder(new Config(chain, new Options(5))), (Source) ItemList::new, null, 19);
    assertSame(items.get(0), chain.cached);
    assertEquals(0, chain.bound);
    Scheduler scheduler = new Scheduler(null, null);
    Key handled = new Key();
    Controller controller = new Controller(null, scheduler, Set.of(handled));
    controller.pending = new Pending();
    scheduler.scheduled.add(controller.pending);
    AtomicBoolean closed = new AtomicBoolean();
    // A count of 2 matches the two kind-20 runs; each run must count down once.
    CountDownLatch latch = new CountDownLatch(2);
    run(controller, closed, latch, 20);
    run(controller, closed, latch, 20);
    // After both runs, focus and secondary are closed and the pending entry is removed from the
    // scheduler.
    assertTrue(controller.focus.closed && controller.secondary.closed && scheduler.scheduled.isEmpty());
    assertEquals(0, latch.getCount());
    KeyRouter router = new KeyRouter(controller);
    router.pending = "p";
    Rule rule = new Rule();
    run(controller, null, rule, 22);
    // A key from the handled set is dispatched once, while an unhandled key moves focus instead.
    // Either path clears router.pending.
    run(router, new KeyInput(handled), new KeyEvent(0, 1), 21);
    run(router, new KeyInput(new Key()), null, 21);
    assertEquals(1, controller.dispatched.size());
    assertEquals(1, controller.focus.moves);
    assertEquals(null, router.pending);
    run(controller, null, rule, 22);
    // The two kind-22 runs leave the controller idle with the rule scheduled exactly once.
    assertTrue(controller.isIdle());
    assertEquals(List.of(rule), scheduler.scheduled);
    Resolver resolver = new Resolver();
    Entry entry = new Entry("n");
    resolver.entries.put("n", entry);
    List<Object> results = new ArrayList<>();
    resolver.observers.add((info, cancelled) -> results.add(info.name + cancelled));
    SettableFuture<Boolean> failed = SettableFuture.create();
    failed.setException(new Exception());
    // A lookup resolving to false reports nfalse. A failed lookup for the stored entry reports
    // ntrue, and the entry is gone from the map afterwards.
    run(resolver, new Lookup(Futures.immediateFuture(false)), new Entry("n"), 25);
    run(resolver, new Lookup(failed), entry, 25);
    assertEquals(List.of("nfalse", "ntrue"), results);
    assertTrue(resolver.entries.isEmpty());
    Holder holder = new Holder();
    Host host = new Host();
    holder.host = host;
    StateHolder saved = new StateHolder();
    // Kind 26 writes the edited value to the host and stores the saved state under id 7. It also
    // marks the session dirty and refreshes it once.
    run(new Binding(holder), "edited", new Item(7, saved), 26);
    assertEquals("edited", host.value);
    assertSame(saved, host.session.owner.store.map.get(7));
    assertTrue(host.session.dirty);
    assertEquals(1, host.session.refreshes);
  }

  @Test
  public void futuresAreTransformedIntoTheOutput() throws Exception {
    Settable output = new Settable();
    // Kind 99 applies the transform to the future's value, so 2 times 3 puts 6 into the output.
    run(Futures.immediateFuture(2), output, (ValueTransform) value -> (Integer) value * 3, 99);
    assertEquals(6, output.get());
    // A cancelled input cancels the output. A failed input, or a transform that throws, sets the
    // output to fail with that same cause object.
    run(Futures.immediateCancelledFuture(), output = new Settable(), null, 99);
    assertTrue(output.isCancelled());
    Exception cause = new Exception("c");
    run(Futures.immediateFailedFuture(cause), output = new Settable(), null, 99);
    assertSame(cause, failure(output));
    run(Futures.immediateFuture(2), output = new Settable(), (ValueTransform) value -> { throw cause; }, 99);
    assertSame(cause, failure(output));
  }
}
