/*
 * Tests ImageWorker.doWork, which is given an input map holding a url that is either an HTTP
 * address or a local file path. On success the output carries a filePath pointing to a PNG in the
 * cache directory, named after the url's hashCode. A 404, a missing file or a missing url key all
 * produce a WorkFailure. The decoded widths show that a 40-pixel image is kept as is, while a
 * 1024-pixel-wide one comes out 512 wide.
 */
package pl.braberex.better_player;

import static org.junit.Assert.*;

import android.content.*;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.robolectric.RuntimeEnvironment;
import androidx.work.WorkerParameters;

import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.WorkData;
import unnamed.WorkFailure;
import unnamed.WorkResult;
import unnamed.WorkSuccess;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ImageWorkerTest {
  final Context context = RuntimeEnvironment.getApplication();

  /**
   * Wraps the map in WorkData and WorkerParameters, then runs doWork synchronously on the test
   * thread.
   */
  WorkResult run(String url) {
    Map<String, Object> input = new HashMap<>();
    input.put("url", url);
    return new ImageWorker(context, new WorkerParameters(new WorkData(input))).doWork();
  }

  /**
   * Builds a blank ARGB_8888 bitmap of the given size and returns it compressed as PNG bytes.
   */
  static byte[] png(int width, int height) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, bytes);
    return bytes.toByteArray();
  }

  @Test
  public void downloadsTheImageAndWritesItIntoTheCacheDirectory() throws Exception {
    byte[] image = png(40, 30);
    // Port 0 lets the OS pick a free port, which the test then reads back from getAddress.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      // Only /a.png answers 200; every other path gets a 404 with an empty body. A length of 0
      // tells HttpServer to use chunked encoding.
      exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/a.png") ? 200 : 404, 0);
      exchange.getResponseBody().write(exchange.getRequestURI().getPath().equals("/a.png") ? image : new byte[0]);
      exchange.close();
    });
    server.start();
    try {
      String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/a.png";
      WorkResult result = run(url);
      // The expected name is the url's hashCode, so two different URLs map to different files
      // unless their hashes collide.
      String path = context.getCacheDir().getAbsolutePath() + "/" + url.hashCode() + ".png";
      assertEquals(path, ((WorkSuccess) result).outputData.getString("filePath"));
      assertEquals(40, BitmapFactory.decodeFile(path).getWidth());
      // A 404 from the same server must end in WorkFailure rather than an empty file.
      assertTrue(run(url.replace("a.png", "missing.png")) instanceof WorkFailure);
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void decodesFilePathsAndFailsWithoutAnImage() throws Exception {
    File file = new File(context.getFilesDir(), "b.png");
    try (FileOutputStream output = new FileOutputStream(file)) {
      output.write(png(1024, 600));
    }
    WorkSuccess result = (WorkSuccess) run(file.getPath());
    // A 1024x600 source decodes at width 512, so large images are halved on the way into the
    // cache.
    assertEquals(512, BitmapFactory.decodeFile(result.outputData.getString("filePath")).getWidth());
    assertTrue(run(new File(context.getFilesDir(), "none.png").getPath()) instanceof WorkFailure);
    // A raw empty map has no url key, and doWork reports a WorkFailure for it.
    assertTrue(new ImageWorker(context, new WorkerParameters(new WorkData(new HashMap()))).doWork() instanceof WorkFailure);
  }
}
