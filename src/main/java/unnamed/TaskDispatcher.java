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

import com.google.common.util.concurrent.ListenableFuture;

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
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import pl.braberex.better_player.BetterPlayer;

// One class backs many small callbacks; kind selects which body runs.
public final class TaskDispatcher implements sq, MethodCallHandler, tn0, ur1, hj0, ux0, in, xo2, r90, sd0, rf1 {
    public final int kind;
    public final Object target;

    public TaskDispatcher(final f7 origin, final ns1 info, final wx1 data, final IOException error, final boolean flag) {
        this.kind = 10;
        this.target = data;
    }

    public TaskDispatcher(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(final f7 origin, final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(final Object event) {
        final Object o = this.target;
        switch (this.kind) {
            case 8: {
                final zs0 value = (zs0) o;
                ((gy1) event).o = value;
                return;
            }
            case 9: {
                final lf0 counters = (lf0) o;
                final gy1 state = (gy1) event;
                state.y += counters.g;
                state.z += counters.e;
                return;
            }
            case 10: {
                final wx1 data = (wx1) o;
                final gy1 state = (gy1) event;
                state.w = data.X;
                return;
            }
            case 14: {
                final yx1 value = (yx1) o;
                ((og2) event).C(value);
                return;
            }
            case 15: {
                final td value = (td) o;
                ((og2) event).j(value);
                return;
            }
            case 16: {
                final ah3 value = (ah3) o;
                ((og2) event).k(value);
                return;
            }
            case 17: {
                final gb0 value = (gb0) o;
                ((og2) event).x(value);
                return;
            }
            case 18: {
                final lt0 value = (lt0) o;
                ((og2) event).C(value.X.R);
                return;
            }
            case 19: {
                final d42 value = (d42) o;
                ((og2) event).n(value);
                return;
            }
            default: {
                final List list = (List) o;
                ((og2) event).J(list);
                return;
            }
        }
    }

    @Override
    public eo2 b(final int index, final rg3 group, final int[] flags) {
        final fj0 params = (fj0) this.target;
        final mi1 builder = qi1.k();
        for (int i = 0; i < group.a; ++i) {
            builder.c(new cj0(index, group, i, params, flags[i]));
        }
        return builder.g();
    }

    @Override
    public sn0 c(final rx1 item) {
        return BetterPlayer.d((sn0) this.target, item);
    }

    public pw d(final cc request) throws IOException {
        final a00 backend = (a00) this.target;
        final URL url = (URL) request.Y;
        if (Log.isLoggable(eb5.b("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url);
        }
        final HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.g);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        final String s = (String) request.o0;
        if (s != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", s);
        }
        try (final OutputStream outputStream = httpURLConnection.getOutputStream();
             final GZIPOutputStream out = new GZIPOutputStream(outputStream)) {
            final wg source = (wg) request.Z;
            final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out));
            final en1 config = (en1) backend.a.Y;
            final nn1 encoder = new nn1(writer, config.X, config.Y, config.Z, config.o0);
            encoder.a(source);
            encoder.c();
            encoder.b.flush();
        } catch (ConnectException | UnknownHostException ex) {
            Log.isLoggable(eb5.b("CctTransportBackend"), 6);
            return new pw(500, null, 0L);
        } catch (ar0 | IOException ex) {
            Log.isLoggable(eb5.b("CctTransportBackend"), 6);
            return new pw(400, null, 0L);
        }
        final int responseCode = httpURLConnection.getResponseCode();
        if (Log.isLoggable(eb5.b("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", responseCode);
        }
        eb5.a("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        eb5.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new pw(responseCode, null, 0L);
            }
            try (final InputStream inputStream = httpURLConnection.getInputStream();
                 final InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream)
                         : inputStream) {
                return new pw(responseCode, null, xh.a(new BufferedReader(new InputStreamReader(responseStream))).a);
            }
        }
        final String headerField = httpURLConnection.getHeaderField("Location");
        return new pw(responseCode, new URL(headerField), 0L);
    }

    @Override
    public long e(final long time) {
        final dy0 info = (dy0) this.target;
        return eo3.k(time * info.e / 1000000L, 0L, info.j - 1L);
    }

    @Override
    public td0 f() {
        return ((sd0) ((kr2) this.target).Y).f();
    }

    public boolean g(final b91 payload, final int flags, Bundle bundle) {
        final la view = (la) this.target;
        final int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 25 && (flags & 0x1) != 0x0) {
            try {
                ((ak1) payload.Y).e();
            }
            catch (Exception ex) {
                return false;
            }
            final Parcelable parcelable = (Parcelable) ((ak1) payload.Y).g();
            if (bundle == null) {
                bundle = new Bundle();
            }
            else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        final ak1 info = (ak1) payload.Y;
        final ClipData clipData = new ClipData(info.getDescription(), new ClipData.Item(info.d()));
        g90 builder;
        if (sdk >= 31) {
            builder = new b91(clipData, 2);
        }
        else {
            final h90 compat = new h90();
            builder = compat;
            compat.Y = clipData;
            compat.Z = 2;
        }
        builder.i(info.f());
        builder.setExtras(bundle);
        return gq3.g(view, builder.build()) == null;
    }

    @Override
    public void h(final float speed) {
        final cp3 state = ((xo3) this.target).b;
        if (state.f == speed) {
            return;
        }
        state.f = speed;
        state.c(false);
    }

    @Override
    public void j(final long time, final zd2 buffer) {
        dy4.a(time, buffer, ((t51) this.target).L);
    }

    @Override
    public void l(final yy2 event) {
        ((rf1) this.target).l(event);
    }

    @Override
    public void onMethodCall(final LoadInput call, final MethodResult result) {
        switch (this.kind) {
            case 2: {
                final xk handler = (xk) this.target;
                final Context context = handler.a;
                call.getClass();
                final String method = call.method;
                if (method != null) {
                    switch (method) {
                        case "batteryAllowed": {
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
                                    iterable = pq0.X;
                                    break;
                                }
                            }
                            final ArrayList list = new ArrayList(a40.h(iterable, 10));
                            for (final KeyValue component : (Iterable<KeyValue>) iterable) {
                                list.add(new Intent().setComponent(new ComponentName((String) component.key, (String) component.value)));
                            }
                            ((ResultReply) result).success(handler.a(list));
                            return;
                        }
                        case "battery": {
                            ((ResultReply) result).success(handler.a(ListUtils.singletonList(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"))));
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

    @Override
    public Object p(final Completer completer) {
        switch (this.kind) {
            case 4: {
                final tw repository = (tw) this.target;
                synchronized (repository.a) {
                    repository.e = completer;
                }
                return "CameraRepository-deinit";
            }
            case 0: {
                ((vm1) this.target).L(new k(1, completer));
                return "Job.asListenableFuture";
            }
            default: {
                final py owner = (py) this.target;
                owner.n.f();
                if (owner.o.isInitialized()) {
                    final nr2 value = (nr2) owner.o.getValue();
                    synchronized (value.a) {
                        value.b.disable();
                        value.c.clear();
                        value.d = -1;
                    }
                }
                final tw repository = owner.a;
                ListenableFuture future;
                synchronized (repository.a) {
                    if (!repository.b.isEmpty()) {
                        future = repository.d;
                        if (future == null) {
                            future = qv4.a(new TaskDispatcher(4, repository));
                            repository.d = future;
                        }
                        repository.c.addAll(repository.b.values());
                        for (final mv camera : (Collection<mv>) repository.b.values()) {
                            camera.release().addListener(new j6(18, repository, camera), qx4.a());
                        }
                        repository.b.clear();
                    }
                    else {
                        future = repository.d;
                        if (future == null) {
                            future = ci1.Z;
                        }
                    }
                }
                future.addListener(new j6(20, owner, completer), owner.d);
                return "CameraX shutdownInternal";
            }
        }
    }

    @Override
    public Object then(final pb3 task) {
        final ii owner = (ii) this.target;
        owner.getClass();
        if (!task.i()) {
            final Throwable error = task.f();
            if (error != null && !TextUtils.isEmpty(error.getMessage()) && error.getMessage().contains("FID_ALREADY_USED:")) {
                ((jx0) (kx0) owner.Z).c.D().delete();
                return owner.m();
            }
        }
        return task;
    }
}
