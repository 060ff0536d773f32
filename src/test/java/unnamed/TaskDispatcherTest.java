package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.net.Uri;
import android.os.*;
import android.view.inputmethod.InputContentInfo;

import com.sun.net.httpserver.HttpServer;
import com.syvarix.StartSession;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.zip.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public final class TaskDispatcherTest {
  final StartSession session = new StartSession();

  void resolve(Intent intent) {
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = "p";
    info.activityInfo.name = "p.A";
    shadowOf(session.activity.getPackageManager()).addResolveInfoForIntent(intent, info);
  }

  @Test
  public void batteryChannelOpensTheMakersScreens() throws Exception {
    shadowOf(session.activity.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(session.activity.getPackageName(), true);
    assertEquals("[success true]", session.handle("com.syvarix/battery batteryAllowed").toString());
    ShadowBuild.setManufacturer("Xiaomi");
    assertEquals("[success true]", session.handle("com.syvarix/battery autostart").toString());
    assertEquals("com.miui.securitycenter", shadowOf(session.activity.getApplication()).getNextStartedActivity().getComponent().getPackageName());
    ShadowBuild.setManufacturer("Nokia");
    assertEquals("[success false]", session.handle("com.syvarix/battery autostart").toString());
    resolve(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
    assertEquals("[success true]", session.handle("com.syvarix/battery battery").toString());
    assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", shadowOf(session.activity.getApplication()).getNextStartedActivity().getAction());
    assertEquals("[notImplemented]", session.handle("com.syvarix/battery other").toString());
  }

  @Test
  public void filesChannelExportsInspectsAndFails() throws Exception {
    File file = new File(session.activity.getFilesDir(), "f.bin");
    new FileOutputStream(file).write(new byte[5]);
    String dir = session.activity.getCacheDir().getPath();
    assertEquals("[success \"" + dir.replace("/", "\\/") + "\\/x.mp4\"]", session.handle("com.syvarix/files export "
        + "{\"path\":\"" + file + "\",\"directory\":\"" + dir + "\",\"id\":\"x\",\"extension\":\"mp4\"}").toString());
    assertEquals(5, new File(dir, "x.mp4").length());
    assertEquals("[success {\"size\":5,\"name\":\"f.bin\",\"type\":null}]", session.handle("com.syvarix/files inspect \"" + Uri.fromFile(file) + "\"").toString());
    Robolectric.setupContentProvider(Documents.class, "docs");
    assertEquals("[success {\"size\":5,\"name\":\"clip.mp4\",\"type\":\"video\\/mp4\"}]", session.handle("com.syvarix/files inspect \"content://docs/document/msf%3A12\"").toString());
    String failed = "[error files_failed The file operation failed.]";
    assertEquals(failed, session.handle("com.syvarix/files delete \"" + Uri.fromFile(file) + "\"").toString());
    assertEquals(failed, session.handle("com.syvarix/files delete \"content://none/d\"").toString());
    assertEquals(failed, session.handle("com.syvarix/files rename").toString());
  }

  public static final class Documents extends ContentProvider {
    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(projection);
      cursor.addRow(new Object[] {"clip.mp4"});
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      return "video/mp4";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      return ParcelFileDescriptor.open(getContext().getFileStreamPath("f.bin"), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  static pw upload(String url, Object body) throws IOException {
    return new TaskDispatcher(0, new a00(new cc(new en1(null, null, null, false), null, null), 1000))
        .d(new cc(new URL(url), body, "key"));
  }

  @Test
  public void uploadPostsGzippedJsonAndReadsTheAnswer() throws Exception {
    List<String> seen = new ArrayList<>();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      seen.add(exchange.getRequestHeaders().getFirst("X-Goog-Api-Key") + new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes()));
      String path = exchange.getRequestURI().getPath();
      exchange.getResponseHeaders().add("Location", "http://a.test/b");
      exchange.getResponseHeaders().add("Content-Encoding", "gzip");
      exchange.sendResponseHeaders(path.equals("/ok") ? 200 : path.equals("/moved") ? 302 : 503, 0);
      GZIPOutputStream out = new GZIPOutputStream(exchange.getResponseBody());
      out.write("{\"nextRequestWaitMillis\":7}".getBytes());
      out.close();
    });
    server.start();
    String base = "http://127.0.0.1:" + server.getAddress().getPort();
    pw ok = upload(base + "/ok", new wg(Map.of("a", 1)));
    assertEquals(List.of("key{\"a\":1}"), seen);
    assertEquals(7, ok.nextRequestMillis);
    assertEquals("http://a.test/b", upload(base + "/moved", new wg(Map.of())).redirect.toString());
    assertEquals(503, upload(base + "/busy", new wg(Map.of())).code);
    assertEquals(400, upload(base + "/ok", new wg(Map.of("a", new Request()))).code);
    server.stop(0);
    assertEquals(500, upload(base + "/ok", new wg(Map.of())).code);
  }

  @Test
  public void mediaCallbacksHandOn() {
    assertEquals(3, new TaskDispatcher(0, new dy0(30, 10)).e(100_000));
    xo3 speed = new xo3();
    new TaskDispatcher(0, speed).h(1f);
    new TaskDispatcher(0, speed).h(2f);
    assertEquals(1, speed.b.refreshes);
    eo2 infos = new TaskDispatcher(0, new fj0()).b(4, new rg3(2), new int[] {5, 6});
    assertEquals(6, ((cj0) infos.get(1)).flags);
    gy1 state = new gy1();
    new TaskDispatcher(9, new lf0(2, 3)).a(state);
    new TaskDispatcher(9, new lf0(2, 3)).a(state);
    new TaskDispatcher(10, new wx1("w")).a(state);
    assertEquals(List.of(4L, 6L, "w"), List.of(state.y, state.z, state.w));
    List<Object> heard = new ArrayList<>();
    og2 listener = (og2) java.lang.reflect.Proxy.newProxyInstance(og2.class.getClassLoader(), new Class[] {og2.class},
        (proxy, method, args) -> heard.add(method.getName() + args[0].getClass().getSimpleName()));
    yx1 value = new yx1();
    new TaskDispatcher(18, new lt0(value)).a(listener);
    new TaskDispatcher(19, new d42()).a(listener);
    new TaskDispatcher(3, List.of()).a(listener);
    assertEquals(List.of("Cyx1", "nd42", "JListN"), heard);
    t51 output = new t51();
    new TaskDispatcher(0, output).j(5, new zd2());
    assertEquals(5, output.L.get(0).timeUs);
    assertEquals("u", new TaskDispatcher(0, new sn0(null)).c(new rx1("u")).item.uri);
  }

  @Test
  public void contentCommitsToTheView() {
    la view = new la(session.activity);
    List<android.view.ContentInfo> got = new ArrayList<>();
    view.setOnReceiveContentListener(new String[] {"image/*"}, (v, content) -> {
      got.add(content);
      return null;
    });
    InputContentInfo info = new InputContentInfo(Uri.parse("content://a/1"), new ClipDescription("gif", new String[] {"image/gif"}), Uri.parse("http://l"));
    assertTrue(new TaskDispatcher(0, view).g(new b91(new ak1(info)), 0, null));
    assertEquals(Uri.parse("http://l"), got.get(0).getLinkUri());
    assertTrue(new TaskDispatcher(0, view).g(new b91(new ak1(info)), 1, null));
    assertNotNull(got.get(1).getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
    assertFalse(new TaskDispatcher(0, new la(session.activity)).g(new b91(new ak1(info)), 0, null));
  }

  @Test
  public void cameraShutdownAndInstallationRetryComplete() throws Exception {
    Completer completer = new Completer();
    vm1 job = new vm1();
    assertEquals("Job.asListenableFuture", new TaskDispatcher(0, job).p(completer));
    job.f();
    assertTrue(completer.future.isDone());
    tw cameras = new tw();
    cameras.b.put("c", new mv());
    nr2 orientation = new nr2(new android.view.OrientationEventListener(session.activity) {
      @Override
      public void onOrientationChanged(int o) {
      }
    });
    orientation.c.put("x", "y");
    vm1 stopped = new vm1();
    completer = new Completer();
    assertEquals("CameraX shutdownInternal", new TaskDispatcher(5, new py(stopped, kotlin.LazyKt.lazyOf(orientation), cameras, Runnable::run)).p(completer));
    assertTrue(stopped.completed && orientation.c.isEmpty() && cameras.b.isEmpty() && cameras.c.isEmpty());
    assertTrue(completer.future.isDone());
    File id = File.createTempFile("fid", "");
    ii owner = new ii(new jx0(id));
    pb3 other = new pb3(new Exception("x"));
    assertSame(other, new TaskDispatcher(0, owner).then(other));
    assertTrue(((pb3) new TaskDispatcher(0, owner).then(new pb3(new Exception("FID_ALREADY_USED: 1")))).i());
    assertFalse(id.exists());
    assertEquals(1, owner.requests);
  }
}
