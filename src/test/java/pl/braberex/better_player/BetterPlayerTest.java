/*
 * Robolectric tests that drive a StartSession through text commands and compare the exact lines it
 * emits, covering plugin attach and detach state, playback events on the video event channel, and
 * native track and subtitle cue reports. Each test builds a fresh session and creates a player
 * with create. The returned key addresses every later engine command and also appears in every
 * expected event line. Assertions compare whole line lists, so the order of events and the order
 * of JSON fields are part of what is checked.
 */
package pl.braberex.better_player;

import static org.junit.Assert.*;

import com.syvarix.MainActivity;
import com.syvarix.StartSession;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CacheHolder;
import unnamed.MediaCache;
import unnamed.PlayerChannel;

@RunWith(RobolectricTestRunner.class)
public final class BetterPlayerTest {
  /**
   * The player key is appended with no separator, so key 5 gives the channel name ending in
   * videoEvents5.
   */
  static final String EVENT = "event better_player_channel/videoEvents";
  /**
   * The %d is filled with the player key. Judging by the expected report in
   * nativeTracksAndCuesAreReported, ids are group position and track position within that group.
   * For example, the Polski vtt track is the first track of the third group (index 2), which gives
   * 2:0, and only some of the listed tracks show up in the report.
   */
  static final String TRACKS = "engine %d tracks [1, [[\"a/mp4a\",null,\"en\",null,4,false], [\"a/mp4a\",null,\"und\",\" \",4,true], [\"a/ac3\",null,null,null,2,false]]],"
      + "[2, [[\"video/avc\",null,null,null,4,true]]], [3, [[\"text/vtt\",null,\"\",\"Polski\",4,false], [\"application/pgs\",null,\"en\",null,4,true],"
      + "[\"text/x\",\"wvtt, application/vobsub\",null,null,4,true]]], [3, [[\"text/vtt\",\"wvtt\",\" \",null,4,true]]]";

  /**
   * Returns every line the session emits in response to the command, so an empty list means no
   * event was sent.
   */
  static List<String> engine(StartSession session, long key, String what) throws Exception {
    return session.handle("engine " + key + " " + what);
  }

  /**
   * Expects the last emitted line to read "success <number>"; a missing or non-numeric line makes
   * this throw instead of returning a key.
   */
  static long create(StartSession session) throws Exception {
    List<String> out = session.handle("better_player_channel create");
    return Long.parseLong(out.get(out.size() - 1).substring("success ".length()));
  }

  @Test
  public void pluginFollowsTheActivityAndTheEngine() throws Exception {
    StartSession session = new StartSession();
    MainActivity activity = session.activity;
    assertEquals(activity, BetterPlayerApi.activity);
    assertNotNull(BetterPlayerApi.textureRegistry);
    BetterPlayerPlugin plugin = (BetterPlayerPlugin) activity.plugins.get(0);
    // A configuration-change detach must leave BetterPlayerApi.activity pointing at the same
    // activity, which the next assertion checks.
    plugin.onDetachedFromActivityForConfigChanges();
    assertEquals(activity, BetterPlayerApi.activity);
    // Registers a channel with key 41 and installs a cache, so the engine detach below has a
    // channel to clear and a cache to release.
    new PlayerChannel(41);
    MediaCache cache = new MediaCache();
    CacheHolder.cache = cache;
    // Moves the host through pause, stop and destroy before the engine detach, matching the order
    // a real shutdown follows.
    session.host.pause().stop().destroy();
    plugin.onDetachedFromEngine(activity.engineBinding);
    assertNull(BetterPlayerApi.activity);
    assertNull(BetterPlayerApi.textureRegistry);
    assertTrue(PlayerChannel.channels.isEmpty());
    assertNull(PlayerChannel.messenger);
    // Exactly one release is expected, so detaching must not release the cache twice.
    assertEquals(1, cache.releases);
  }

  @Test
  public void playbackEventsGoToTheUiSide() throws Exception {
    StartSession session = new StartSession();
    long key = create(session);
    String event = EVENT + key + " {\"event\":";
    // A size report before the player is ready produces no event.
    assertEquals(List.of(), engine(session, key, "size 640,480"));
    // State 2 emits a bufferingUpdate with a single [0,0] range, followed by bufferingStart.
    assertEquals(List.of(event + "\"bufferingUpdate\",\"key\":" + key + ",\"values\":[[0,0]]}", event + "\"bufferingStart\",\"key\":" + key + "}"),
        engine(session, key, "state 2"));
    // The first state 3 emits initialized before bufferingEnd. The repeat on the next line emits
    // only bufferingEnd, so initialized goes out once.
    assertEquals(List.of(event + "\"initialized\",\"key\":" + key + "}", event + "\"bufferingEnd\",\"key\":" + key + "}"),
        engine(session, key, "state 3"));
    assertEquals(List.of(event + "\"bufferingEnd\",\"key\":" + key + "}"), engine(session, key, "state 3"));
    // Once the player is initialized, the same size report that was silent before now yields
    // changedSize with width and height.
    assertEquals(List.of(event + "\"changedSize\",\"key\":" + key + ",\"width\":640,\"height\":480}"), engine(session, key, "size 640,480"));
    assertEquals(List.of(event + "\"completed\",\"key\":" + key + "}"), engine(session, key, "state 4"));
    // State 1 emits nothing, while state 4 above emits completed.
    assertEquals(List.of(), engine(session, key, "state 1"));
    // A null error message becomes "Unknown error", and details are always an empty string in
    // these replies.
    assertEquals(List.of(EVENT + key + " {\"error\":\"VideoError\",\"message\":\"Video player had error Unknown error\",\"details\":\"\"}"),
        engine(session, key, "error null"));
    assertEquals(List.of(EVENT + key + " {\"error\":\"VideoError\",\"message\":\"Video player had error gone\",\"details\":\"\"}"),
        engine(session, key, "error \"gone\""));
  }

  @Test
  public void timelineChangeSendsAPendingInitializedEvent() throws Exception {
    StartSession session = new StartSession();
    long key = create(session);
    // While the player is not initialized, a timeline change sends nothing.
    assertEquals(List.of(), engine(session, key, "timeline"));
    // Sets the flag directly through the static channel map, standing in for the player reaching
    // readiness.
    PlayerChannel.channels.get(key).player.isInitialized = true;
    assertEquals(List.of(EVENT + key + " {\"event\":\"initialized\",\"key\":" + key + "}"), engine(session, key, "timeline"));
    // The pending initialized event is sent on the first timeline change only; a second change is
    // silent.
    assertEquals(List.of(), engine(session, key, "timeline"));
  }

  @Test
  public void nativeTracksAndCuesAreReported() throws Exception {
    StartSession session = new StartSession();
    long key = create(session);
    String event = EVENT + key + " {\"event\":";
    // The selected ids 0:1 and 3:0 belong to reported tracks whose last tuple field is true. The
    // second audio track, whose language is und and whose label is blank, is labelled by position
    // as Audio 2.
    assertEquals(List.of(event + "\"nativeTracksChanged\",\"key\":" + key
            + ",\"nativeAudioTracks\":[{\"id\":\"0:0\",\"label\":\"en\"},{\"id\":\"0:1\",\"label\":\"Audio 2\"}],"
            + "\"nativeSubtitleTracks\":[{\"id\":\"2:0\",\"label\":\"Polski\"},{\"id\":\"3:0\",\"label\":\"Subtitle 1\"}],"
            + "\"selectedNativeAudioTrackId\":\"0:1\",\"selectedNativeSubtitleTrackId\":\"3:0\"}"),
        session.handle(String.format(TRACKS, key)));
    // Cue texts are joined with a newline, and the blank and null entries are dropped, so "Hi", "
    // ", null and "there" become "Hi\nthere".
    assertEquals(List.of(event + "\"nativeSubtitleCue\",\"key\":" + key + ",\"text\":\"Hi\\nthere\"}"),
        engine(session, key, "cues \"Hi\",\" \",null,\"there\""));
    // After renderer 3 is disabled, cues still send an event but with empty text, and the next
    // track report selects the subtitle id none.
    engine(session, key, "disable 3");
    assertEquals(List.of(event + "\"nativeSubtitleCue\",\"key\":" + key + ",\"text\":\"\"}"), engine(session, key, "cues \"Hi\""));
    assertTrue(session.handle(String.format(TRACKS, key)).get(0).endsWith("\"selectedNativeSubtitleTrackId\":\"none\"}"));
    // With no event sink, cues are dropped silently instead of failing.
    PlayerChannel.channels.get(key).trackController.setEventSink(null);
    assertEquals(List.of(), engine(session, key, "cues \"Hi\""));
  }
}
