/*
 * Runs MainActivity under Robolectric as a line-driven host: each non-blank line from standard
 * input goes to a channel of the activity's messenger, and every reply and event comes back as a
 * printed line. A line for a method-call handler, or for no handler, goes through invokeMethod
 * with a PrintingReply. A line for another handler goes through send, and an engine line changes a
 * player's engine and fires its listeners. The event sink, the replies and handle all share
 * output; handle clears it first, then polls the main looper until enough lines arrive. parse and
 * plain turn JSON text into the values handlers receive.
 */
package com.syvarix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.*;

import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.*;

/** The UI side's part, and no more: the README's start, one message a line, each reply and event printed. */
@RunWith(RobolectricTestRunner.class)
public final class StartSession {
  /**
   * setup drives the activity through creation to the resumed state before any line is handled.
   */
  public final ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
  public final MainActivity activity = host.get();
  public final List<String> output = new ArrayList<>();

  public StartSession() {
    // Events land in the same output list as replies, so an event raised during a call is returned
    // together with that call's reply.
    activity.messenger.eventSink = (channel, event) -> output.add("event " + channel + " " + json(event));
  }

  @Test
  public void run() throws Exception {
    BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
    // Reads until end of input; blank lines are skipped and produce nothing.
    for (String line; (line = reader.readLine()) != null; ) {
      if (!line.isBlank()) {
        handle(line).forEach(System.out::println);
      }
    }
  }

  /** Delivers one input line and gives the lines it prints, waiting a while for a late reply. */
  public List<String> handle(String line) throws Exception {
    // Clearing first makes each call return only the lines it caused.
    output.clear();
    // At most three parts: channel, method and the rest as one argument that may hold spaces, e.g.
    // "x setBrightness 0.25" gives x, setBrightness and 0.25.
    String[] parts = line.trim().split("\\s+", 3);
    Object handler = activity.messenger.handlers.get(parts[0]);
    // The number of lines to wait for; an engine line waits for none, so it returns after one idle
    // pass.
    int expected = 1;
    if (parts[0].equals("engine")) {
      expected = 0;
      drive(line.trim().split("\\s+", 4));
    } else if (handler instanceof MethodCallHandler || handler == null) {
      Object argument = parts.length > 2 ? parse(parts[2]) : null;
      activity.messenger.invokeMethod(parts[0], parts.length > 1 ? parts[1] : null, argument, new PrintingReply());
    } else {
      // Everything after the channel is one message here, split at most in two so its JSON keeps
      // its spaces; the reply prints as "reply <json>".
      Object message = parts.length > 1 ? parse(line.trim().split("\\s+", 2)[1]) : null;
      activity.messenger.send(parts[0], message, reply -> output.add("reply " + json(reply)));
    }
    // Each pass runs posted main-thread work, then sleeps 10 ms so replies from other threads can
    // arrive. After 5000 ms it returns whatever was collected, which may be empty.
    for (long deadline = System.currentTimeMillis() + 5000; ; Thread.sleep(10)) {
      shadowOf(Looper.getMainLooper()).idle();
      if (output.size() >= expected || System.currentTimeMillis() > deadline) {
        return new ArrayList<>(output);
      }
    }
  }

  /** The host's part: an `engine <key> <what> [<JSON>]` line of the README sets what a player's engine holds. */
  public void drive(String[] parts) throws Exception {
    PlayerEngine engine = PlayerChannel.channels.get(Long.parseLong(parts[1])).player.engine;
    // The argument is wrapped in brackets so a comma list parses as one list: "engine 7 size 640,
    // 360" gives [640, 360].
    List value = parts.length > 3 ? (List) parse("[" + parts[3] + "]") : null;
    // A copy is iterated so listeners can add or remove listeners during a callback.
    for (SubtitleListener listener : new ArrayList<>(engine.listeners)) {
      switch (parts[2]) {
        case "state" -> listener.onPlaybackStateChanged((Integer) value.get(0));
        case "error" -> listener.onPlayerError(new PlayerException((String) value.get(0)));
        case "size" -> listener.onVideoSizeChanged(new VideoDimensions((Integer) value.get(0), (Integer) value.get(1)));
        // The value is ignored; every timeline event carries a single-period timeline with a null
        // media item and reason 1.
        case "timeline" -> listener.onTimelineChanged(new SinglePeriodTimeline(new MediaItemHolder(null)), 1);
        // The tracks and cues are stored on the engine before each listener is told, so a listener
        // reading the engine sees the new value.
        case "tracks" -> listener.onTracks(engine.currentTracks = tracks(value));
        case "cues" -> listener.onCues(engine.currentCues = new SubtitleCues(new CueList(
            ((List<String>) value).stream().map(SubtitleCue::new).toArray(SubtitleCue[]::new))));
        // Any other word adds the listed types to the disabled set, once for each listener.
        default -> engine.selectionParameters.disabledTrackTypes.addAll(value);
      }
    }
  }

  /**
   * Each group is [type, tracks] and each track is [f0, f1, f2, f3, support, selected]: the first
   * four strings build the format, item 4 is an int and item 5 a boolean, e.g. [[2,
   * [["a","b","c","d",4,true]]]] gives one group holding one selected track. Another shape fails a
   * cast.
   */
  public static TrackSet tracks(List<List> groups) {
    TrackGroupList list = new TrackGroupList();
    for (List group : groups) {
      List<List> tracks = (List) group.get(1);
      TrackFormat[] formats = new TrackFormat[tracks.size()];
      int[] support = new int[formats.length];
      boolean[] selected = new boolean[formats.length];
      for (int i = 0; i < formats.length; i++) {
        List<String> f = tracks.get(i);
        formats[i] = new TrackFormat(f.get(0), f.get(1), f.get(2), f.get(3));
        support[i] = (Integer) tracks.get(i).get(4);
        selected[i] = (Boolean) tracks.get(i).get(5);
      }
      list.add(new TrackGroupInfo(new MediaTrackGroup((Integer) group.get(0), formats), support, selected));
    }
    return new TrackSet(list);
  }

  public static Object parse(String json) throws Exception {
    // Only the first JSON value in the text is read.
    return plain(new JSONTokener(json).nextValue());
  }

  /** JSON arrays and objects become the lists and maps that the engine hands to handlers. */
  public static Object plain(Object value) throws Exception {
    if (value instanceof JSONArray array) {
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        list.add(plain(array.get(i)));
      }
      return list;
    }
    if (value instanceof JSONObject object) {
      Map<String, Object> map = new LinkedHashMap<>();
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        map.put(key, plain(object.get(key)));
      }
      // The UI side's option objects, as its codec hands them over.
      if (map.containsKey("enableJavaScript")) {
        // enableDomStorage must be a present boolean too, since a missing one unboxes null and
        // throws NullPointerException; headers stays the plain map built above.
        return new ViewOptions((Boolean) map.get("enableJavaScript"), (Boolean) map.get("enableDomStorage"), (Map) map.get("headers"));
      }
      // Other objects stay LinkedHashMaps, keeping the key order of the text.
      return map.containsKey("showTitle") ? new BrowserOptions((Boolean) map.get("showTitle")) : map;
    }
    // JSON null becomes Java null; numbers, strings and booleans pass through as the tokener
    // produced them.
    return value == JSONObject.NULL ? null : value;
  }

  public static String json(Object value) {
    Object wrapped = JSONObject.wrap(value);
    // Strings are printed quoted, so getPlatform prints "android" with quotes; null wraps to JSON
    // null and prints as null.
    return wrapped instanceof String ? JSONObject.quote((String) wrapped) : String.valueOf(wrapped);
  }

  /**
   * Writes into the enclosing session's output; error lines keep the code and message but drop the
   * details.
   */
  public final class PrintingReply implements ResultReply {
    @Override
    public void success(Object value) {
      output.add("success " + json(value));
    }

    @Override
    public void error(String code, String message, Object details) {
      output.add("error " + code + " " + message);
    }

    @Override
    public void notImplemented() {
      output.add("notImplemented");
    }
  }
}
