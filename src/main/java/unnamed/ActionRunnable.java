/*
 * A single Runnable that stores three untyped inputs and an integer selector, and whose run()
 * casts those inputs by selector to carry out one of many unrelated deferred actions. These
 * include delivering results or errors to listeners, releasing an audio track, enqueuing requests,
 * answering delete/export/inspect calls, routing push messages and completing a settable future
 * from a finished one. The constructors only store references, and all work happens in run(). The
 * caller must pair each selector with inputs of the types that branch casts to, or run() fails
 * with ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Parcel;
import android.provider.DocumentsContract;
import android.util.Pair;
import android.view.KeyEvent;

import androidx.work.impl.WorkDatabase;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingReceiver;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

/**
 * The value of kind picks the branch of run(), and first, second and third hold that branch's
 * inputs in a fixed order per branch.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Values 0 to 27 have their own branches, and any other value, including a negative one, falls
     * to the default future-transform branch.
     */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The PayloadUtils argument is not stored, and pipeline, payload and value become first,
     * second and third. This suits kind 2, where value must be a Callback, or kind 3, where it
     * must be a PageFetcher.
     */
    public ActionRunnable(Pipeline pipeline, PayloadUtils utils, Payload payload, Object value, int kind) {
        this.kind = kind;

        this.first = pipeline;
        this.second = payload;
        this.third = value;
    }

    /**
     * Fixes kind 9, so run() enqueues the request on the dispatcher's queue and reports the
     * outcome to the listener.
     */
    public ActionRunnable(Dispatcher dispatcher, Request request, ResultListener listener) {
        this.kind = 9;

        Map map = Collections.EMPTY_MAP;

        this.first = dispatcher;
        this.second = request;
        this.third = listener;
    }

    /**
     * Fixes kind 13, the worker counterpart of the kind-9 enqueue branch.
     */
    public ActionRunnable(Worker worker, Request request, ResultListener listener) {
        this.kind = 13;

        Map map = Collections.EMPTY_MAP;

        this.first = worker;
        this.second = request;
        this.third = listener;
    }

    /**
     * Fixes kind 7. The batch argument is not stored, so third holds the event that run()
     * schedules.
     */
    public ActionRunnable(Scheduler scheduler, TransportDestination context, Batch batch, Event event) {
        this.kind = 7;

        this.first = scheduler;
        this.second = context;
        this.third = event;
    }

    /**
     * General form: nothing checks that kind matches the types of the three inputs until run()
     * casts them.
     */
    public ActionRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;

        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Exactly one listener callback fires, and a non-null throwable wins even if a
                // batch is also present.
                Throwable throwable = (Throwable) first;
                Completion completion = (Completion) second;
                List batch = (List) third;

                if (throwable != null) {
                    completion.listener.onError(throwable);
                } else {
                    completion.listener.onResult(batch);
                }

                break;
            case 1:
                AudioTrack track = (AudioTrack) first;
                Handler handler = (Handler) second;
                Releaser releaser = (Releaser) third;

                // Flushing comes before release, and the finally block still notifies the releaser
                // and decrements the shared count if either call throws.
                try {
                    track.flush();
                    track.release();
                } finally {
                    // The releaser job is posted only while the handler's looper thread is still
                    // alive, so no job is queued to a thread that has ended.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new Job(6, releaser));
                    }

                    // The reference count is shared by every track release and guarded by one
                    // lock. With two releases in flight, the first run leaves 1 and the second
                    // reaches 0, which shuts down the shared executor and clears the field.
                    synchronized (ExecutorHolder.lock) {
                        if (--ExecutorHolder.refCount == 0) {
                            ExecutorService executor = ExecutorHolder.executor;
                            // Calling getClass acts as a null check, throwing NullPointerException
                            // if the executor field is already null.
                            executor.getClass();

                            executor.shutdown();
                            ExecutorHolder.executor = null;
                        }
                    }
                }

                break;
            case 2:
                Pipeline pipeline22 = (Pipeline) first;
                Payload payload12 = (Payload) second;
                Callback callback = (Callback) third;
                // The pipeline receives the key derived from the payload, not the payload itself,
                // along with the callback.
                pipeline22.submit(PayloadUtils.key(payload12), callback);

                break;
            case 3:
                Pipeline pipeline = (Pipeline) first;
                Payload payload1 = (Payload) second;
                PageFetcher done = (PageFetcher) third;
                // Same keying as the submit branch, but the pipeline loads and reports to the
                // fetcher.
                pipeline.load(PayloadUtils.key(payload1), done);

                break;
            case 4:
                ArrayList candidates = (ArrayList) first;
                Observer observer = (Observer) second;
                String url = (String) third;

                Candidate match;

                // This is a linear search for the first candidate whose key matches url, and later
                // candidates with the same key are ignored. Nothing happens when there is no match
                // or no attachment, and an IllegalArgumentException from the search or from attach
                // is swallowed.
                try {
                    match = null;

                    for (Object candidate : candidates) {
                        if (Equality.areEqual(((Candidate) candidate).getKey(), url)) {
                            match = (Candidate) candidate;
                            break;
                        }
                    }

                    if (match != null) {
                        Attachment attachment = match.getAttachment();

                        if (attachment != null) {
                            attachment.attach(observer);
                        }
                    }
                } catch (IllegalArgumentException ignored) {
                }

                break;
            case 5:
                WorkDatabase workDatabase = (WorkDatabase) first;
                String tag12 = (String) second;
                Builder builder5 = (Builder) third;

                WorkSpecStore workSpecs = workDatabase.workSpecDao();
                workSpecs.getClass();

                // Every id returned by the query built from the tag is added to the builder, in
                // the order the query returns them.
                for (String id : (List<String>) RoomQueries.query(workSpecs.db, true, false, new Query(tag12, 13))) {
                    Tags.add(builder5, id);
                }

                break;
            case 6:
                Exporter exporter = (Exporter) first;
                Controller controller = (Controller) second;
                Listener listener = (Listener) third;
                // This branch only hands a Notifier to the controller's executor, and the
                // notification itself runs later on that executor.
                ParserDefaults.dispatch(controller.executor, new Notifier(26, exporter, listener));

                break;
            case 7:
                Scheduler scheduler = (Scheduler) first;
                TransportDestination context = (TransportDestination) second;
                String backendName = context.backendName;
                Event event = (Event) third;
                scheduler.getClass();

                Logger logger = Scheduler.LOG;

                // Any Exception from the backend lookup, event creation or execute (for example a
                // RejectedExecutionException) is logged and dropped, so the caller sees no
                // failure.
                try {
                    RegisteredBackend backend = scheduler.registry.find(backendName);

                    // An unregistered backend name only produces a warning, and the event is not
                    // scheduled.
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);

                        new IllegalArgumentException(message);
                    } else {
                        // The backend rewrites the event first, and the scheduled Retry carries
                        // this decorated event together with the destination.
                        Event decorated = ((Backend) backend).createEvent(event);
                        scheduler.executor.execute(new Retry(scheduler, context, decorated, 0));
                    }
                } catch (Exception e12) {
                    logger.warning("Error scheduling event " + e12.getMessage());
                }
                break;
            case 8:
                Dispatcher dispatcher2 = (Dispatcher) first;
                Runnable runnable1 = (Runnable) second;
                Runnable fallback = (Runnable) third;
                // Exactly one of the two runnables runs, on the current thread, chosen by the
                // dispatcher's mainThread flag.
                if (dispatcher2.mainThread) {
                    runnable1.run();
                } else {
                    fallback.run();
                }
                break;
            case 9:
                Dispatcher dispatcher5 = (Dispatcher) first;
                Request request2 = (Request) second;

                Map emptyMap = Collections.EMPTY_MAP;

                ResultListener resultListener = (ResultListener) third;
                // Success is reported with null. Because onResult sits inside the try, a
                // RuntimeException thrown by it also reaches onError. Only RuntimeException is
                // caught; an Error propagates.
                try {
                    dispatcher5.queue.enqueue(request2);
                    resultListener.onResult(null);
                } catch (RuntimeException e13) {
                    resultListener.onError(e13);
                }
                break;
            case 10:
                // The method name picks an action, and the reply is always posted to the
                // exporter's handler rather than delivered on this thread.
                LoadInput input = (LoadInput) first;
                Exporter exporter2 = (Exporter) second;
                Handler mainHandler = (Handler) exporter2.handler;
                ResultReply result = (ResultReply) third;
                try {
                    String action = input.method;

                    Object argument = input.arguments;

                    Object value = null;

                    // an unknown or missing action is reported through the failure path
                    if (action == null) {
                        throw new IllegalArgumentException();
                    }

                    // Both null and unknown method names throw and end in the failure reply.
                    switch (action) {
                        case "delete":
                            Uri deleteUri = Uri.parse((String) argument);

                            // Only content URIs are accepted. A file URI, for example, throws here
                            // and yields the failure reply.
                            if (!Equality.areEqual(deleteUri.getScheme(), "content")) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }

                            try {
                                Context context1 = (Context) exporter2.context;
                                ContentResolver resolver = context1.getContentResolver();

                                // A false return from deleteDocument becomes a failure, while
                                // FileNotFoundException is swallowed so a missing document counts
                                // as a successful delete with a null value.
                                if (!DocumentsContract.deleteDocument(resolver, deleteUri)) {
                                    throw new IllegalStateException("Check failed.");
                                }
                            } catch (FileNotFoundException ignored) {
                            }

                            break;
                        case "export":
                            // Export reads its four named parameters from the input rather than
                            // from the raw argument.
                            String path = (String) input.param("path");
                            String directory = (String) input.param("directory");
                            String id = (String) input.param("id");
                            String extension = (String) input.param("extension");
                            value = exporter2.export(path, directory, id, extension);

                            break;
                        case "inspect":
                            Uri inspectUri = Uri.parse((String) argument);
                            value = exporter2.inspect(inspectUri);

                            break;
                        default:
                            throw new IllegalArgumentException();
                    }

                    // The Serializable cast sits inside the try, so a result that is not
                    // Serializable takes the failure path instead of the success reply.
                    mainHandler.post(new Message(9, result, (Serializable) value));
                } catch (Exception e14) {
                    // Any Exception, including parse, cast and requirement failures, posts the
                    // failure job, and the exception itself is not included in the reply.
                    mainHandler.post(new Job(26, result));
                }

                break;
            case 11:
                KeyValue keyValue2 = (KeyValue) first;
                Tracker tracker7 = (Tracker) second;
                Exception error65 = (Exception) third;
                // The key and value are unpacked from the pair and forwarded to the tracker's
                // failure path with the error.
                tracker7.fail(keyValue2.key, keyValue2.value, error65);
                break;
            case 12:
                KeyValue keyValue4 = (KeyValue) first;
                Tracker tracker8 = (Tracker) second;
                PlaceholderResult result4 = (PlaceholderResult) third;
                // Success counterpart of the failure forwarder above, passing the result instead
                // of an error.
                tracker8.complete(keyValue4.key, keyValue4.value, result4);
                break;
            case 13:
                Worker worker8 = (Worker) first;
                Request request4 = (Request) second;

                Map emptyMap2 = Collections.EMPTY_MAP;

                ResultListener listeners4 = (ResultListener) third;
                // Same contract as the dispatcher branch: null on success, and RuntimeException
                // from enqueue or from onResult goes to onError.
                try {
                    worker8.queue.enqueue(request4);
                    listeners4.onResult(null);
                } catch (RuntimeException e15) {
                    listeners4.onError(e15);
                }
                break;
            case 14:
                Worker worker6 = (Worker) first;
                Runnable runnable5 = (Runnable) second;
                Runnable runnable47 = (Runnable) third;
                // Same selection as the dispatcher variant, using the worker's mainThread flag.
                if (worker6.mainThread) {
                    runnable5.run();
                } else {
                    runnable47.run();
                }
                break;
            case 15:
                EmojiInit init = (EmojiInit) first;
                LoadCallback callback2 = (LoadCallback) second;
                ThreadPoolExecutor threadPoolExecutor2 = (ThreadPoolExecutor) third;
                try {
                    // A missing provider throws inside the try, so it is reported through the same
                    // onFailure-and-shutdown path as load errors.
                    Provider provider = FontRequests.find(init.context);

                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    Holder holder8 = (Holder) provider.impl;

                    // The executor is assigned under the holder's lock before load is called, so
                    // it is in place when loading starts.
                    synchronized (holder8.lock) {
                        holder8.executor = threadPoolExecutor2;
                    }

                    ((ProviderImpl) provider.impl).load(new ConnectionListener(callback2, threadPoolExecutor2));
                } catch (Throwable e16) {
                    // Any Throwable, Errors included, reports failure and shuts down the pool, and
                    // on success this branch leaves the pool running.
                    callback2.onFailure(e16);
                    threadPoolExecutor2.shutdown();
                }
                break;
            case 16:
                FirebaseMessagingService service = (FirebaseMessagingService) first;
                Intent intent16 = (Intent) second;
                Completer completer16 = (Completer) third;
                try {
                    // The completer is completed with null whether or not handleIntent throws, and
                    // an exception still propagates afterward.
                    service.handleIntent(intent16);
                } finally {
                    completer16.complete(null);
                }
                break;
            case 17:
                Wrapper wrapper = (Wrapper) first;
                String action17 = (String) second;
                Completer completer3 = (Completer) third;
                try {
                    FirebaseAnalytics analytics1 = wrapper.analytics;
                    AnalyticsEngine engine = analytics1.engine;
                    Action action22 = new Action(engine, action17, 0);
                    // The completer gets null when the engine accepts the action and fails with
                    // the exception otherwise.
                    engine.run(action22);
                    completer3.complete(null);
                } catch (Exception e17) {
                    completer3.fail(e17);
                }

                break;
            case 18:
                PushMessage message8 = (PushMessage) first;
                Context context8 = (Context) second;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) third;
                HashMap receiverMessages = FlutterFirebaseMessagingReceiver.notifications;
                // The finally block always finishes the pending broadcast result, even if routing
                // the message throws.
                try {
                    // Only messages that carry a notification are passed to the registry, while
                    // every message is still routed below.
                    if (message8.getNotification() != null) {
                        Registry.current().onMessage(message8);
                    }

                    boolean foreground = Foreground.isForeground(context8);

                    if (foreground) {
                        // In the foreground the message is handled in-process by a singleton
                        // Receiver created lazily on first use.
                        if (Receiver.instance == null) {
                            Receiver.instance = new Receiver();
                        }

                        Receiver.instance.handle(message8);
                    } else {
                        Intent serviceIntent = new Intent(context8, FlutterFirebaseMessagingBackgroundService.class);

                        // For background handling the whole message is marshalled to bytes and
                        // passed in the intent's "notification" extra.
                        Parcel parcel = Parcel.obtain();

                        message8.writeToParcel(parcel, 0);
                        byte[] marshalled = parcel.marshall();
                        serviceIntent.putExtra("notification", marshalled);

                        BaseBundle bundle = message8.data;
                        // The original priority takes precedence over the current one. With
                        // original "normal" and current "high", for example, the message is not
                        // treated as high priority.
                        String priority = bundle.getString("google.original_priority");
                        if (priority == null) {
                            priority = bundle.getString("google.priority");
                        }

                        // Comparing with "high" as the receiver is null-safe, so a message with
                        // neither key counts as normal priority.
                        boolean highPriority = "high".equals(priority);

                        FlutterFirebaseMessagingBackgroundService.enqueueMessageProcessing(context8, serviceIntent, highPriority);
                    }
                } finally {
                    pendingResult.finish();
                }
                break;
            case 19:
                ChainBuilder chainBuilder = (ChainBuilder) first;
                Source source19 = (Source) second;
                Node tailNode = (Node) third;
                Config config = chainBuilder.config;
                ItemList items = source19.load();
                Chain chain = config.chain;
                Options options = config.options;
                options.getClass();
                chain.getClass();

                // The loaded items replace the chain's list, and head and tail are updated only
                // when the list is non-empty.
                chain.items = ImmutableArrays.copyOf(items);

                if (!items.isEmpty()) {
                    chain.head = (Node) items.get(0);
                    // Calling getClass null-checks the tail, so a null tail throws only when there
                    // are items.
                    tailNode.getClass();
                    chain.tail = tailNode;
                }

                Node node11 = (Node) chain.cached;

                // The cached node is built once from the current items, head and source, and later
                // runs reuse it without rebuilding.
                if (node11 == null) {
                    chain.cached = Chain.create(options, (ImmutableArrays) chain.items, (Node) chain.head, (PeriodHolder) chain.source);
                }

                // Binding happens after the items and the cache are settled, using the limit from
                // the options.
                chain.bind(options.getLimit());
                break;
            case 20:
                Controller controller2 = (Controller) first;
                AtomicBoolean enabled1 = (AtomicBoolean) second;
                CountDownLatch latch2 = (CountDownLatch) third;
                Pending pending6 = controller2.pending;

                // Any pending scheduled work is cancelled before the controller's resources are
                // closed.
                if (pending6 != null) {
                    controller2.scheduler.cancel(pending6);
                }

                // The compare-and-set ensures that focus and secondary are closed at most once
                // across all runs sharing this flag.
                if (enabled1.compareAndSet(false, true)) {
                    controller2.focus.close();
                    controller2.secondary.close();
                }

                // The latch is counted down whether or not this run did the closing, so a waiter
                // is released even on repeat calls.
                latch2.countDown();
                break;
            case 21:
                KeyRouter keyRouter2 = (KeyRouter) first;
                KeyInput keyInput3 = (KeyInput) second;
                KeyEvent keyEvent = (KeyEvent) third;
                Controller routerController = keyRouter2.controller;

                // A raw key event goes to the controller when it accepts the input, and otherwise
                // the input's key is dispatched through focus.
                if (routerController.canHandle(keyInput3)) {
                    routerController.dispatchKey(keyEvent, false, false);
                } else {
                    Focus focus = routerController.focus;
                    Key key = keyInput3.key;
                    key.getClass();
                    focus.getClass();
                    focus.dispatch(1, new FocusTask(focus, 8), key, true);
                }

                // The router's pending task is cleared after either path, marking this dispatch as
                // done.
                keyRouter2.pending = null;
                break;
            case 22:
                Controller controller4 = (Controller) first;
                Rule rule22 = (Rule) third;
                // Reset and re-adding the rule happen only when the controller is busy, and an
                // idle controller is left untouched.
                boolean idle = controller4.isIdle();
                if (!idle) {
                    controller4.reset();
                    ScheduledRules.add(controller4.scheduler, rule22);
                }

                break;
            case 23:
                Pairing pairing4 = (Pairing) first;
                Pair pair8 = (Pair) second;
                PlaceholderResult result7 = (PlaceholderResult) third;
                // The pair's first element is unpacked as an Integer and its second as a Node,
                // then both are forwarded with the result to the owner's listener.
                pairing4.owner.listener.complete((Integer) pair8.first, (Node) pair8.second, result7);
                break;
            case 24:
                Pairing pairing8 = (Pairing) first;
                Pair pair22 = (Pair) second;
                Exception error8 = (Exception) third;
                // Failure counterpart of the pairing branch above, forwarding the error instead of
                // a result.
                pairing8.owner.listener.fail((Integer) pair22.first, (Node) pair22.second, error8);
                break;
            case 25:
                Resolver resolver25 = (Resolver) first;
                Lookup lookup2 = (Lookup) second;
                Entry entry1 = (Entry) third;

                boolean cancel;
                try {
                    // This blocks until the future finishes, and interruption or a failed
                    // computation is treated as cancel = true.
                    cancel = (Boolean) lookup2.future.get();
                } catch (InterruptedException | ExecutionException ignored) {
                    cancel = true;
                }

                // The entry is removed only if it is still the one registered under its name, so a
                // newer entry under the same name survives.
                synchronized (resolver25.lock) {
                    Info info = InfoFactory.create(entry1.info);

                    String name = info.name;
                    Entry current = resolver25.get(name);
                    if (current == entry1) {
                        resolver25.remove(name);
                    }
                    PageFetcher.instance();
                    ArrayList observers = resolver25.observers;
                    // All observers are notified with the same info and cancel flag while the
                    // resolver lock is still held.
                    int count = observers.size();
                    for (int i = 0; i < count; i++) {
                        ResolveListener callback1 = (ResolveListener) observers.get(i);
                        callback1.onResult(info, cancel);
                    }
                }
                break;
            case 26:
                Binding binding1 = (Binding) first;
                String editString3 = (String) second;
                Item item = (Item) third;
                Host host1 = (Host) binding1.holder.host;
                Session session1 = host1.session;
                // The edited string is stored on the host first. The item's saved state is
                // recorded under its id, and the session is marked dirty only when the item has a
                // holder.
                host1.value = editString3;
                StateHolder savedHolder = item.getHolder();

                if (savedHolder != null) {
                    Owner owner4 = session1.owner;
                    int id4 = item.getId();

                    owner4.store.map.put(id4, savedHolder);
                    session1.dirty = true;
                }

                // The session is refreshed in both cases, whether or not any state was saved.
                session1.refresh();
                break;
            case 27:
                Mapper mapper = (Mapper) first;
                MappingKey key10 = (MappingKey) second;
                Map.Entry entry11 = (Map.Entry) third;
                // Forwards the key and map entry unchanged to the mapper.
                mapper.accept(key10, entry11);
                break;
            default:
                // The default branch copies the outcome of a finished input future into the
                // output, applying the transform only to a successful value.
                ListenableFuture input6 = (ListenableFuture) first;
                FutureBase output = (Settable) second;
                ValueTransform transform = (ValueTransform) third;
                Object doneValue;
                try {
                    // A cancelled input cancels the output without interrupting it. An
                    // ExecutionException is unwrapped, so an input that failed with IOException
                    // fails the output with that IOException, and the wrapper is used only when it
                    // has no cause.
                    doneValue = FutureValues.getDone(input6);
                } catch (CancellationException ignored) {
                    output.cancel(false);
                    break;
                } catch (ExecutionException e18) {
                    Throwable cause4 = e18.getCause();
                    output.fail(cause4 != null ? cause4 : e18);
                    break;
                } catch (RuntimeException | Error error7) {
                    output.fail(error7);
                    break;
                }

                // The transform runs only after a successful read, and any Throwable from the
                // transform or from set fails the output.
                try {
                    output.set(transform.apply(doneValue));
                } catch (Throwable e19) {
                    output.fail(e19);
                }
                break;
        }
    }
}
