/*
 * Implements many single-method callback interfaces in one class: accept, onMethodCall and
 * attachCompleter switch on kind, and every method casts target to the type its branch needs.
 * Methods that ignore kind assume target already has their type, so a dispatcher built with the
 * wrong target fails with a ClassCastException when called. Branches cover event-listener updates,
 * track info lists, a gzip JSON HTTP upload, frame indexing, keyboard content commits,
 * battery-settings method calls and camera shutdown.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.inputmethod.InputConnection;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.collections.CollectionsKt;

import pl.braberex.better_player.BetterPlayer;

// One class backs many small callbacks; kind selects which body runs.
public final class TaskDispatcher implements EventConsumer, MethodCallHandler, TrackInfoFactory, MediaSourceFactory, FrameIndexMapper, SpeedListener, BufferSink, FutureResolver, TaskContinuation, StateSource, PlayerEventSink {
    /**
     * Branch selector for accept, onMethodCall and attachCompleter; the other methods do not read
     * it.
     */
    public final int kind;
    /**
     * The object every branch casts and works on; its type must match the branch that kind or the
     * called method selects.
     */
    public final Object target;

    /**
     * Fixes kind to 10 and keeps only data, so accept later copies data.value into an EventState's
     * w field.
     */
    public TaskDispatcher(final LoadOrigin origin, final LoadInfo info, final LoadData data, final IOException error, final boolean flag) {
        this.kind = 10;
        this.target = data;
    }

    public TaskDispatcher(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(final LoadOrigin origin, final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Pushes target into event: kinds 8 to 10 update fields of an EventState, 14 to 19 call one
     * PlayerEventListener method each, and any other kind treats target as a List passed to J.
     */
    @Override
    public void accept(final Object event) {
        final Object o = this.target;
        switch (this.kind) {
            case 8: {
                final zs0 value = (zs0) o;
                ((EventState) event).o = value;
                return;
            }
            case 9: {
                final EventCounters counters = (EventCounters) o;
                final EventState state = (EventState) event;
                // Adds rather than assigns, so repeated events accumulate; e.g. y of 2 with g of 3
                // becomes 5.
                state.y += counters.g;
                state.z += counters.e;
                return;
            }
            case 10: {
                final LoadData data = (LoadData) o;
                final EventState state = (EventState) event;
                state.w = data.value;
                return;
            }
            case 14: {
                final yx1 value = (yx1) o;
                ((PlayerEventListener) event).C(value);
                return;
            }
            case 15: {
                final td value = (td) o;
                ((PlayerEventListener) event).j(value);
                return;
            }
            case 16: {
                final ah3 value = (ah3) o;
                ((PlayerEventListener) event).k(value);
                return;
            }
            case 17: {
                final gb0 value = (gb0) o;
                ((PlayerEventListener) event).x(value);
                return;
            }
            case 18: {
                final FormatChange value = (FormatChange) o;
                ((PlayerEventListener) event).C(value.format.value);
                return;
            }
            case 19: {
                final d42 value = (d42) o;
                ((PlayerEventListener) event).n(value);
                return;
            }
            default: {
                final List list = (List) o;
                ((PlayerEventListener) event).J(list);
                return;
            }
        }
    }

    /**
     * Builds one TrackSelectionInfo per track of group, in track order, each carrying index, the
     * target's SelectionParameters and that track's flag. flags needs at least group.length
     * entries or the loop throws; e.g. a group of length 2 with flags {4, 0} gives entries for
     * tracks 0 and 1 with flags 4 and 0.
     */
    @Override
    public ImmutableList createTrackInfos(final int index, final SimpleTrackGroup group, final int[] flags) {
        final SelectionParameters params = (SelectionParameters) this.target;
        final ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < group.length; ++i) {
            builder.add(new TrackSelectionInfo(index, group, i, params, flags[i]));
        }
        return builder.build();
    }

    /**
     * Delegates to BetterPlayer with target as the base MediaSource for item.
     */
    @Override
    public MediaSource createMediaSource(final MediaItem item) {
        return BetterPlayer.createMediaSource((MediaSource) this.target, item);
    }

    /**
     * Posts request.second as gzip-compressed JSON to the URL in request.first, adding
     * request.third as an API key header when present, and maps the outcome to a BackendResponse:
     * connection failures give 500, encoding or write failures 400, redirects the Location URL,
     * 200 the parsed wait time, and other statuses just the code.
     */
    public BackendResponse send(final UntypedTriple request) throws IOException {
        final TransportBackend backend = (TransportBackend) this.target;
        final URL url = (URL) request.first;
        if (Log.isLoggable(TransportLog.tag("CctTransportBackend"), Log.INFO)) {
            String.format("Making request to: %s", url);
        }
        final HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connect timeout is fixed at 30 seconds while the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically so the 301, 302 and 307 branch below can hand
        // the new location back to the caller.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        final String s = (String) request.third;
        if (s != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", s);
        }
        // Closing both streams at the end of the block writes the gzip trailer before the response
        // is requested.
        try (final OutputStream outputStream = httpURLConnection.getOutputStream();
             final GZIPOutputStream out = new GZIPOutputStream(outputStream)) {
            final UploadBody source = (UploadBody) request.second;
            final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out));
            // Encoder settings come from the first element of backend.encoding; flushing the
            // encoder and then its writer pushes all buffered JSON into the gzip stream.
            final JsonEncodingConfig config = (JsonEncodingConfig) backend.encoding.first;
            final JsonValueWriter encoder = new JsonValueWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            encoder.encode(source);
            encoder.flush();
            encoder.writer.flush();
        } catch (ConnectException | UnknownHostException ex) {
            Log.isLoggable(TransportLog.tag("CctTransportBackend"), Log.ERROR);
            return new BackendResponse(500, null, 0L);
        } catch (EncodingException | IOException ex) {
            Log.isLoggable(TransportLog.tag("CctTransportBackend"), Log.ERROR);
            return new BackendResponse(400, null, 0L);
        }
        // From here on, an IOException is not caught and propagates to the caller.
        final int responseCode = httpURLConnection.getResponseCode();
        if (Log.isLoggable(TransportLog.tag("CctTransportBackend"), Log.INFO)) {
            String.format("Status Code: %d", responseCode);
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Only 301, 302 and 307 count as redirects; e.g. 308 falls to the status-only response
        // below.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new BackendResponse(responseCode, null, 0L);
            }
            // The body is unzipped only when the response is labelled gzip; otherwise it is read
            // as is.
            try (final InputStream inputStream = httpURLConnection.getInputStream();
                 final InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream)
                         : inputStream) {
                return new BackendResponse(responseCode, null, UploadResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis);
            }
        }
        final String headerField = httpURLConnection.getHeaderField("Location");
        return new BackendResponse(responseCode, new URL(headerField), 0L);
    }

    /**
     * Maps time to a frame index as time * frameRate / 1,000,000, truncated and clamped to
     * 0..frameCount-1; e.g. time 2,500,000 at rate 30 gives 75, clamped to 59 when frameCount is
     * 60.
     */
    @Override
    public long getFrameIndex(final long time) {
        final VideoStreamInfo info = (VideoStreamInfo) this.target;
        return ValueRanges.constrainValue(time * info.frameRate / 1000000L, 0L, info.frameCount - 1L);
    }

    /**
     * Forwards to the StateSource held in target's source field.
     */
    @Override
    public SourceState getState() {
        return ((StateSource) ((StateSourceHolder) this.target).source).getState();
    }

    /**
     * Sends keyboard-supplied content to the view as a receive-content payload and returns true
     * only when receive returns null. On API 25 and later with the read-grant flag set, it first
     * requests URI permission, returning false if that throws, and puts the unwrapped platform
     * info into a copy of bundle, leaving the caller's bundle unchanged.
     */
    public boolean commitContent(final PlatformContentBuilder payload, final int flags, Bundle bundle) {
        final ContentTextField view = (ContentTextField) this.target;
        final int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.N_MR1 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0x0) {
            try {
                ((KeyboardContent) payload.target).requestPermission();
            }
            catch (Exception ex) {
                return false;
            }
            final Parcelable parcelable = (Parcelable) ((KeyboardContent) payload.target).unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            }
            else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        final KeyboardContent info = (KeyboardContent) payload.target;
        final ClipData clipData = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentBuilder builder;
        // From API 31 the platform-backed builder is used; older releases fill the legacy
        // builder's clip and source fields directly.
        if (sdk >= Build.VERSION_CODES.S) {
            builder = new PlatformContentBuilder(clipData, ContentInfo.SOURCE_INPUT_METHOD);
        }
        else {
            final LegacyContentBuilder compat = new LegacyContentBuilder();
            builder = compat;
            compat.clip = clipData;
            compat.source = ContentInfo.SOURCE_INPUT_METHOD;
        }
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(bundle);
        return ContentReceivers.receive(view, builder.build()) == null;
    }

    /**
     * Returns early when the speed is unchanged, so refresh(false) runs only on a real change.
     */
    @Override
    public void setSpeed(final float speed) {
        final PlaybackState state = ((PlaybackStateHolder) this.target).state;
        if (state.speed == speed) {
            return;
        }
        state.speed = speed;
        state.refresh(false);
    }

    /**
     * Hands time and buffer to SampleBuffers.output together with the target queue's buffer list.
     */
    @Override
    public void outputBuffer(final long time, final SampleBuffer buffer) {
        SampleBuffers.output(time, buffer, ((BufferQueue) this.target).buffers);
    }

    @Override
    public void onPlayerEvent(final PlayerEvent event) {
        ((PlayerEventSink) this.target).onPlayerEvent(event);
    }

    /**
     * Kind 2 answers battery-related calls directly on the calling thread; any other kind passes
     * the call, holder and result to an ActionRunnable on the holder's executor and returns at
     * once.
     */
    @Override
    public void onMethodCall(final LoadInput call, final MethodResult result) {
        switch (this.kind) {
            case 2: {
                final BatterySettings handler = (BatterySettings) this.target;
                final Context context = handler.context;
                // getClass() on a value here only throws a NullPointerException early if it is
                // null.
                call.getClass();
                final String method = call.method;
                // A null or unrecognized method name falls through to notImplemented.
                if (method != null) {
                    switch (method) {
                        case "batteryAllowed": {
                            // Replies whether the system already exempts this package from battery
                            // optimizations.
                            final Boolean allowed = context.getSystemService(PowerManager.class)
                                    .isIgnoringBatteryOptimizations(context.getPackageName());
                            ((ResultReply) result).success(allowed);
                            return;
                        }
                        case "autostart": {
                            final String manufacturer = Build.MANUFACTURER;
                            manufacturer.getClass();
                            final Locale root = Locale.ROOT;
                            root.getClass();
                            // Locale.ROOT keeps the match independent of the device language, so a
                            // manufacturer name with capital letters still matches its lower-case
                            // case label.
                            final String lowerCase = manufacturer.toLowerCase(root);
                            lowerCase.getClass();
                            Iterable iterable;
                            switch (lowerCase) {
                                case "vivo": {
                                    iterable = ListUtils.singletonList(new KeyValue("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                                    break;
                                }
                                case "samsung": {
                                    iterable = ListUtils.singletonList(new KeyValue("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"));
                                    break;
                                }
                                case "oneplus": {
                                    iterable = ListUtils.singletonList(new KeyValue("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"));
                                    break;
                                }
                                // Several brand names map to the same candidate list.
                                case "huawei":
                                case "honor": {
                                    iterable = ListUtils.listOf(new KeyValue[]{
                                            new KeyValue("", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
                                            new KeyValue("", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity")});
                                    break;
                                }
                                case "realme":
                                case "oppo": {
                                    iterable = ListUtils.listOf(new KeyValue[]{
                                            new KeyValue("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"),
                                            new KeyValue("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity")});
                                    break;
                                }
                                case "xiaomi":
                                case "poco":
                                case "redmi": {
                                    iterable = ListUtils.singletonList(new KeyValue("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                                    break;
                                }
                                default: {
                                    // Other manufacturers get no candidates, so openFirst receives
                                    // an empty list.
                                    iterable = Collections.emptyList();
                                    break;
                                }
                            }
                            // Capacity is the candidates' size, or 10 when the iterable is not a
                            // Collection; intents keep the listed order.
                            final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (final KeyValue component : (Iterable<KeyValue>) iterable) {
                                list.add(new Intent().setComponent(new ComponentName((String) component.key, (String) component.value)));
                            }
                            ((ResultReply) result).success(handler.openFirst(list));
                            return;
                        }
                        // Targets the battery-optimization settings screen through the same
                        // openFirst path.
                        case "battery": {
                            ((ResultReply) result).success(handler.openFirst(ListUtils.singletonList(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"))));
                            return;
                        }
                        default: {
                            break;
                        }
                    }
                }
                ((ResultReply) result).notImplemented();
                return;
            }
            default: {
                final Exporter holder = (Exporter) this.target;
                call.getClass();
                ((ExecutorService) holder.executor).execute(new ActionRunnable(call, holder, (ResultReply) result, 10));
                return;
            }
        }
    }

    /**
     * Connects completer to an asynchronous step and returns a tag describing it: kind 4 stores it
     * as the repository's deinit completer, kind 0 registers it in a CompletionHandler on the
     * job's completion, and any other kind runs the camera shutdown and hands it to the final
     * step.
     */
    @Override
    public Object attachCompleter(final Completer completer) {
        switch (this.kind) {
            case 4: {
                final CameraRepository repository = (CameraRepository) this.target;
                // Written under the repository lock, the same lock that guards the cameras map and
                // deinit future below.
                synchronized (repository.lock) {
                    repository.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            }
            case 0: {
                ((JobHandle) this.target).invokeOnCompletion(new CompletionHandler(1, completer));
                return "Job.asListenableFuture";
            }
            default: {
                final CameraStack owner = (CameraStack) this.target;
                owner.job.complete();
                // Orientation cleanup runs only when isInitialized reports true; under its lock
                // the listener is disabled, callbacks are cleared and lastRotation reset to -1.
                if (owner.orientation.isInitialized()) {
                    final DisplayOrientation value = owner.orientation.getValue();
                    synchronized (value.lock) {
                        value.listener.disable();
                        value.callbacks.clear();
                        value.lastRotation = -1;
                    }
                }
                final CameraRepository repository = owner.repository;
                ListenableFuture future;
                synchronized (repository.lock) {
                    // With cameras present, one deinit future is shared: it is made once through a
                    // kind 4 dispatcher that captures its completer, a listener is attached to
                    // each camera's release, and the map is emptied, so a later call takes the
                    // else branch and returns that same future.
                    if (!repository.cameras.isEmpty()) {
                        future = repository.deinitFuture;
                        if (future == null) {
                            future = FutureAdapter.getFuture(new TaskDispatcher(4, repository));
                            repository.deinitFuture = future;
                        }
                        repository.releasing.addAll(repository.cameras.values());
                        for (final Camera camera : repository.cameras.values()) {
                            // directExecutor runs each listener on whichever thread completes that
                            // release.
                            camera.release().addListener(new CameraReleaseRunnable(18, repository, camera), MoreExecutors.directExecutor());
                        }
                        repository.cameras.clear();
                    }
                    else {
                        future = repository.deinitFuture;
                        if (future == null) {
                            // No cameras and no earlier deinit: shutdown continues with an already
                            // completed future.
                            future = ImmediateFutures.VOID;
                        }
                    }
                }
                // After deinit finishes, the final step runs on the owner's executor with the
                // caller's completer.
                future.addListener(new CameraReleaseRunnable(20, owner, completer), owner.executor);
                return "CameraX shutdownInternal";
            }
        }
    }

    /**
     * Returns the task itself unless it failed with a message containing FID_ALREADY_USED:; then
     * it deletes the stored id file and returns a fresh requestId result instead.
     */
    @Override
    public Object then(final FinishedTask task) {
        final InstallationIds owner = (InstallationIds) this.target;
        owner.getClass();
        if (!task.isSuccessful()) {
            final Throwable error = task.getException();
            if (error != null && !TextUtils.isEmpty(error.getMessage()) && error.getMessage().contains("FID_ALREADY_USED:")) {
                ((FileIdStore) owner.idStore).store.getFile().delete();
                return owner.requestId();
            }
        }
        return task;
    }
}
