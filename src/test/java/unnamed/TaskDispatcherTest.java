/*
 * Drives StartSession.handle with "channel method arguments" strings and compares the reply
 * strings for the battery and files channels. Also calls TaskDispatcher, built from an index and a
 * target, for uploads, media callbacks, committing keyboard content, camera shutdown and an
 * installation-id retry. Fake collaborators stand in where the Android framework has no data of
 * its own. These are a package-manager entry, a content provider under "docs", a local gzip HTTP
 * server and a directly running executor. Each test configures shadows or servers before calling
 * handle, so the code under test sees them.
 */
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
  /**
   * JUnit 4 makes a new test instance per test, so each test gets a fresh session and activity.
   */
  final StartSession session = new StartSession();

  /**
   * Registers activity p.A so the shadow package manager resolves the intent, which lets the
   * handler find a screen to start.
   */
  void resolve(Intent intent) {
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = "p";
    info.activityInfo.name = "p.A";
    shadowOf(session.activity.getPackageManager()).addResolveInfoForIntent(intent, info);
  }

  @Test
  public void batteryChannelOpensTheMakersScreens() throws Exception {
    // Reporting the package as exempt from battery optimizations is what makes batteryAllowed
    // answer true.
    shadowOf(session.activity.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(session.activity.getPackageName(), true);
    assertEquals("[success true]", session.handle("com.syvarix/battery batteryAllowed").toString());
    // The manufacturer decides which screen autostart opens. Xiaomi leads to
    // com.miui.securitycenter, while Nokia is expected to answer false.
    ShadowBuild.setManufacturer("Xiaomi");
    assertEquals("[success true]", session.handle("com.syvarix/battery autostart").toString());
    assertEquals("com.miui.securitycenter", shadowOf(session.activity.getApplication()).getNextStartedActivity().getComponent().getPackageName());
    ShadowBuild.setManufacturer("Nokia");
    assertEquals("[success false]", session.handle("com.syvarix/battery autostart").toString());
    resolve(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
    assertEquals("[success true]", session.handle("com.syvarix/battery battery").toString());
    assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", shadowOf(session.activity.getApplication()).getNextStartedActivity().getAction());
    // An unknown method on a known channel answers notImplemented.
    assertEquals("[notImplemented]", session.handle("com.syvarix/battery other").toString());
  }

  @Test
  public void filesChannelExportsInspectsAndFails() throws Exception {
    File file = new File(session.activity.getFilesDir(), "f.bin");
    // Writes five zero bytes, the size that both inspect calls later report.
    new FileOutputStream(file).write(new byte[5]);
    String dir = session.activity.getCacheDir().getPath();
    // The reply is JSON with slashes escaped as \/, and the target is directory/id.extension. A
    // cache dir of /c would give "\/c\/x.mp4".
    assertEquals("[success \"" + dir.replace("/", "\\/") + "\\/x.mp4\"]", session.handle("com.syvarix/files export "
        + "{\"path\":\"" + file + "\",\"directory\":\"" + dir + "\",\"id\":\"x\",\"extension\":\"mp4\"}").toString());
    assertEquals(5, new File(dir, "x.mp4").length());
    // A file URI reports a null type.
    assertEquals("[success {\"size\":5,\"name\":\"f.bin\",\"type\":null}]", session.handle("com.syvarix/files inspect \"" + Uri.fromFile(file) + "\"").toString());
    // Registers the fake provider under authority "docs", so the content URI below reaches it.
    Robolectric.setupContentProvider(Documents.class, "docs");
    // The name comes from the provider's query row and the type from getType. The size 5 comes
    // from f.bin, which openFile serves.
    assertEquals("[success {\"size\":5,\"name\":\"clip.mp4\",\"type\":\"video\\/mp4\"}]", session.handle("com.syvarix/files inspect \"content://docs/document/msf%3A12\"").toString());
    // Each of the three failures (a file URI, an unknown authority and a missing argument) gives
    // the same files_failed error.
    String failed = "[error files_failed The file operation failed.]";
    assertEquals(failed, session.handle("com.syvarix/files delete \"" + Uri.fromFile(file) + "\"").toString());
    assertEquals(failed, session.handle("com.syvarix/files delete \"content://none/d\"").toString());
    assertEquals(failed, session.handle("com.syvarix/files rename").toString());
  }

  /**
   * A content provider that serves one fixed document. Writes are no-ops.
   */
  public static final class Documents extends ContentProvider {
    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // MatrixCursor rejects a row whose length differs from the column count. The one-value row
      // therefore expects the caller to ask for a single column.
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
      // Serves f.bin from the files dir read-only, the same file the test wrote.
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

  /**
   * Builds a dispatcher at index 0 over a transport backend with a 1000 timeout, then sends the
   * URL, the body and the API key "key" as one triple.
   */
  static BackendResponse upload(String url, Object body) throws IOException {
    return new TaskDispatcher(0, new TransportBackend(new UntypedTriple(new JsonEncodingConfig(null, null, null, false), null, null), 1000))
        .send(new UntypedTriple(new URL(url), body, "key"));
  }

  @Test
  public void uploadPostsGzippedJsonAndReadsTheAnswer() throws Exception {
    List<String> seen = new ArrayList<>();
    // Port 0 makes the system pick a free port, which is read back below.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      // Records the API key header followed by the gunzipped body. "key{\"a\":1}" therefore shows
      // the key sent as a header and the body as gzipped JSON.
      seen.add(exchange.getRequestHeaders().getFirst("X-Goog-Api-Key") + new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes()));
      String path = exchange.getRequestURI().getPath();
      exchange.getResponseHeaders().add("Location", "http://a.test/b");
      exchange.getResponseHeaders().add("Content-Encoding", "gzip");
      // The path picks the status: /ok gives 200, /moved gives 302 and anything else gives 503. A
      // length of 0 sends a chunked body. Every answer carries the same Location header and the
      // same gzipped JSON.
      exchange.sendResponseHeaders(path.equals("/ok") ? 200 : path.equals("/moved") ? 302 : 503, 0);
      GZIPOutputStream out = new GZIPOutputStream(exchange.getResponseBody());
      out.write("{\"nextRequestWaitMillis\":7}".getBytes());
      out.close();
    });
    server.start();
    String base = "http://127.0.0.1:" + server.getAddress().getPort();
    BackendResponse ok = upload(base + "/ok", new UploadBody(Map.of("a", 1)));
    assertEquals(List.of("key{\"a\":1}"), seen);
    // The wait of 7 is read from the gzipped JSON answer.
    assertEquals(7, ok.nextRequestMillis);
    assertEquals("http://a.test/b", upload(base + "/moved", new UploadBody(Map.of())).redirect.toString());
    assertEquals(503, upload(base + "/busy", new UploadBody(Map.of())).code);
    // A body that holds a Request object is expected to give 400.
    assertEquals(400, upload(base + "/ok", new UploadBody(Map.of("a", new Request()))).code);
    server.stop(0);
    // With the server stopped the connection fails, which is expected to give 500.
    assertEquals(500, upload(base + "/ok", new UploadBody(Map.of())).code);
  }

  @Test
  public void mediaCallbacksHandOn() {
    assertEquals(3, new TaskDispatcher(0, new VideoStreamInfo(30, 10)).getFrameIndex(100_000));
    PlaybackStateHolder speed = new PlaybackStateHolder();
    new TaskDispatcher(0, speed).setSpeed(1f);
    new TaskDispatcher(0, speed).setSpeed(2f);
    // Two calls with different speeds are expected to refresh the state only once.
    assertEquals(1, speed.state.refreshes);
    List<?> infos = new TaskDispatcher(0, new SelectionParameters()).createTrackInfos(4, new SimpleTrackGroup(2), new int[] {5, 6});
    assertEquals(6, ((TrackSelectionInfo) infos.get(1)).flags);
    EventState state = new EventState();
    new TaskDispatcher(9, new EventCounters(2, 3)).accept(state);
    new TaskDispatcher(9, new EventCounters(2, 3)).accept(state);
    new TaskDispatcher(10, new LoadData("w")).accept(state);
    // Index 9 adds its counters to the state on each call, so two calls give 2+2 = 4 and 3+3 = 6.
    // Index 10 stores the load data's "w".
    assertEquals(List.of(4L, 6L, "w"), List.of(state.y, state.z, state.w));
    List<Object> heard = new ArrayList<>();
    // The proxy records each listener call as the method name followed by the first argument's
    // simple class name. "Cyx1" means method C received a yx1.
    PlayerEventListener listener = (PlayerEventListener) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {PlayerEventListener.class},
        (proxy, method, args) -> heard.add(method.getName() + args[0].getClass().getSimpleName()));
    yx1 value = new yx1();
    new TaskDispatcher(18, new FormatChange(value)).accept(listener);
    new TaskDispatcher(19, new d42()).accept(listener);
    // An empty List.of() has the JDK simple class name ListN, hence "JListN".
    new TaskDispatcher(3, List.of()).accept(listener);
    assertEquals(List.of("Cyx1", "nd42", "JListN"), heard);
    BufferQueue output = new BufferQueue();
    new TaskDispatcher(0, output).outputBuffer(5, new SampleBuffer());
    assertEquals(5, output.buffers.get(0).timeUs);
    assertEquals("u", new TaskDispatcher(0, new MediaSource(null)).createMediaSource(new MediaItem("u")).item.uri);
  }

  @Test
  public void contentCommitsToTheView() {
    ContentTextField view = new ContentTextField(session.activity);
    List<android.view.ContentInfo> got = new ArrayList<>();
    view.setOnReceiveContentListener(new String[] {"image/*"}, (v, content) -> {
      got.add(content);
      return null;
    });
    InputContentInfo info = new InputContentInfo(Uri.parse("content://a/1"), new ClipDescription("gif", new String[] {"image/gif"}), Uri.parse("http://l"));
    PlatformContentBuilder payload = new PlatformContentBuilder(new KeyboardContent(info));
    // With flag 0, the committed content carries the keyboard's link URI.
    assertTrue(new TaskDispatcher(0, view).commitContent(payload, 0, null));
    assertEquals(Uri.parse("http://l"), got.get(0).getLinkUri());
    assertTrue(new TaskDispatcher(0, view).commitContent(payload, 1, null));
    // With flag 1, the InputContentInfo is also placed in the extras.
    assertNotNull(got.get(1).getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
    // A view with no receive-content listener makes the commit return false.
    assertFalse(new TaskDispatcher(0, new ContentTextField(session.activity)).commitContent(payload, 0, null));
  }

  @Test
  public void cameraShutdownAndInstallationRetryComplete() throws Exception {
    Completer completer = new Completer();
    JobHandle job = new JobHandle();
    // The returned string describes the completer. The future completes only once the job does.
    assertEquals("Job.asListenableFuture", new TaskDispatcher(0, job).attachCompleter(completer));
    job.complete();
    assertTrue(completer.future.isDone());
    CameraRepository cameras = new CameraRepository();
    cameras.cameras.put("c", new Camera());
    // OrientationEventListener is abstract, so an empty subclass is needed to build one.
    DisplayOrientation orientation = new DisplayOrientation(new android.view.OrientationEventListener(session.activity) {
      @Override
      public void onOrientationChanged(int o) {
      }
    });
    orientation.callbacks.put("x", "y");
    JobHandle stopped = new JobHandle();
    completer = new Completer();
    // Runnable::run makes the shutdown run on the test thread. The assertions right after can
    // therefore see the stopped job, the cleared callbacks and the emptied camera maps.
    assertEquals("CameraX shutdownInternal", new TaskDispatcher(5, new CameraStack(stopped, kotlin.LazyKt.lazyOf(orientation), cameras, Runnable::run)).attachCompleter(completer));
    assertTrue(stopped.completed && orientation.callbacks.isEmpty() && cameras.cameras.isEmpty() && cameras.releasing.isEmpty());
    assertTrue(completer.future.isDone());
    File id = File.createTempFile("fid", "");
    InstallationIds owner = new InstallationIds(new FileIdStore(id));
    FinishedTask other = new FinishedTask(new Exception("x"));
    // A failure with any other message is passed on unchanged.
    assertSame(other, new TaskDispatcher(0, owner).then(other));
    // A FID_ALREADY_USED failure is expected to delete the stored id file, make one new request
    // and end in success.
    assertTrue(((FinishedTask) new TaskDispatcher(0, owner).then(new FinishedTask(new Exception("FID_ALREADY_USED: 1")))).isSuccessful());
    assertFalse(id.exists());
    assertEquals(1, owner.requests);
  }
}
