/*
 * Tests the page loader channel against a local HttpServer, along with the file source, work
 * enqueueing and work-id collection it relies on. The server is started before each test and
 * stopped after it, and the static fetch strategy is reset so that no strategy leaks into later
 * tests. Kotlin suspend functions are called from Java through await, which blocks on runBlocking.
 */
package unnamed;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import com.syvarix.StartSession;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;

import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class PagesTest {
  public HttpServer server;
  public String base;

  @Before
  public void serve() throws Exception {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // Only /page answers 200 with a short HTML body; every other path is a 404 with an empty body.
    server.createContext("/", exchange -> {
      boolean found = exchange.getRequestURI().getPath().equals("/page");
      exchange.sendResponseHeaders(found ? 200 : 404, 0);
      exchange.getResponseBody().write(found ? "<p>hi</p>".getBytes() : new byte[0]);
      exchange.close();
    });
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort();
  }

  @After
  public void stop() {
    server.stop(0);
    // The fetch strategy lives in a static companion, so it must be cleared or later tests would
    // still enqueue instead of downloading.
    PageLoaderHost.Companion.setFetchStrategy(null);
  }

  String load(StartSession session, String pages, String meta) throws Exception {
    // Both arguments are JSON strings in their own right, sent together as a two-element JSON
    // list.
    return session.handle("com.syvarix/pages load " + StartSession.json(List.of(pages, meta))).get(0);
  }

  @Test
  public void loadsAPageBatchIntoTheAppFiles() throws Exception {
    StartSession session = new StartSession();
    String pages = "[{\"url\":\"" + base + "/page\",\"name\":\"a\"},{\"url\":\"" + base + "/gone\",\"name\":\"b\"},"
        + "{\"url\":\"no url\",\"name\":\"c\"},{\"url\":\"" + base + "/%zz\",\"name\":\"d\"},{\"url\":\"" + base + "/page\",\"name\":\"e\"}]";
    // One result per page in order: a and e load, while b gets a 404, c has an invalid URL and d
    // has a bad percent escape.
    assertEquals("success [true,false,false,false,true]", load(session, pages, "[{\"title\":\"A\"}]"));
    File dir = new File(session.activity.getFilesDir(), "pages");
    assertEquals("<p>hi</p>", new String(Files.readAllBytes(new File(dir, "a").toPath())));
    // The meta list has one element, so only the first page gets a .meta.json file and e gets
    // none.
    assertEquals("{\"title\":\"A\"}", new String(Files.readAllBytes(new File(dir, "a.meta.json").toPath())));
    assertFalse(new File(dir, "e.meta.json").exists());
    // A non-string url, or malformed meta such as a lone brace, yields an empty result list rather
    // than an error.
    assertEquals("success []", load(session, "[{\"url\":1}]", "[]"));
    assertEquals("success []", load(session, "[]", "{"));
  }

  @Test
  public void withAFetchStrategyAPageCountsOnceTheWorkerRecordsIt() throws Exception {
    StartSession session = new StartSession();
    List<Runnable> fetches = new ArrayList<>();
    PageLoaderHost.Companion.setFetchStrategy(fetches::add);
    // With a strategy set, even the 404 page counts as true, because it is only enqueued. The URL
    // is stored in prefs as the JSON string "enqueued", and the strategy receives one unrun fetch.
    assertEquals("success [true]", load(session, "[{\"url\":\"" + base + "/gone\",\"name\":\"b\"}]", "[]"));
    assertEquals("\"enqueued\"", PrefsProvider.INSTANCE.prefs(session.activity).getString(base + "/gone", null));
    assertEquals(1, fetches.size());
  }

  static Object await(Function<Continuation<Object>, Object> call) throws Exception {
    // Runs the suspend call on an empty context and blocks until it returns; the continuation is
    // cast unchecked to Continuation<Object>.
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.apply((Continuation<Object>) continuation));
  }

  @Test
  public void fileSourceReadsUntilClosed() throws Exception {
    File file = File.createTempFile("source", ".bin");
    Files.write(file.toPath(), new byte[] {1, 2});
    FileSource source = new FileSource(file);
    assertArrayEquals(new byte[] {1, 2}, ((FileResult) await(source::readFile)).getBytes());
    // A missing file returns a result flagged as a fallback instead of throwing.
    assertTrue(((FileResult) await(new FileSource(new File(file.getPath() + ".none"))::readFile)).getFallback());
    source.close();
    // After close, readFile throws IllegalStateException.
    assertThrows(IllegalStateException.class, () -> await(source::readFile));
  }

  @Test
  public void enqueuedWorkLandsInTheWorkDatabase() throws Exception {
    android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
    LinkedHashSet<String> tags = new LinkedHashSet<>(List.of("a", "b"));
    WorkManagerProvider store = new WorkManagerProvider(context);
    assertEquals(List.of("a", "b"), await(new WorkEnqueuer(store, false, tags)::enqueue));
    // With false, a second enqueue of the same tags returns nothing, while with true both tags are
    // returned again.
    assertEquals(List.of(), await(new WorkEnqueuer(store, false, tags)::enqueue));
    assertEquals(List.of("a", "b"), await(new WorkEnqueuer(store, true, tags)::enqueue));
    Builder builder = new Builder();
    // Kind 5 collects ids for tag a into the builder, and two distinct ids are expected.
    new ActionRunnable(new androidx.work.impl.WorkDatabase(context), "a", builder, 5).run();
    assertEquals(2, new HashSet<>(builder.ids).size());
  }
}
