package com.syvarix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BrowserOptions;
import unnamed.CueList;
import unnamed.MediaItemHolder;
import unnamed.MediaTrackGroup;
import unnamed.MethodCallHandler;
import unnamed.PlayerChannel;
import unnamed.PlayerEngine;
import unnamed.PlayerException;
import unnamed.ResultReply;
import unnamed.SinglePeriodTimeline;
import unnamed.SubtitleCue;
import unnamed.SubtitleCues;
import unnamed.SubtitleListener;
import unnamed.TrackFormat;
import unnamed.TrackGroupInfo;
import unnamed.TrackGroupList;
import unnamed.TrackSet;
import unnamed.VideoDimensions;
import unnamed.ViewOptions;

/**
 * The UI side's part, and no more: launches MainActivity, reads one message a line from standard
 * input, delivers it through the activity's Messenger and prints each reply and event.
 * A line is `<channel> <method> [<JSON argument>]` for a method channel and
 * `<channel> <JSON message>` for a message channel; lines that start with
 * `engine` drive a player's engine stand-in (see drive).
 */
@RunWith(RobolectricTestRunner.class)
public final class StartSession {
    public final MainActivity activity;
    public final List<String> output = new ArrayList<>();

    public StartSession() {
        this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        this.activity.messenger.eventSink = (channel, event) -> this.output.add("event " + channel + " " + json(event));
    }

    @Test
    public void run() throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.isBlank()) {
                continue;
            }
            for (String printed : handle(line)) {
                System.out.println(printed);
            }
        }
    }

    /** Delivers one input line and gives the lines it prints, waiting a while for a late reply. */
    public List<String> handle(String line) throws Exception {
        this.output.clear();
        String[] parts = line.trim().split("\\s+", 3);
        Object handler = this.activity.messenger.handlers.get(parts[0]);
        int expected = 1;
        if (parts[0].equals("engine")) {
            expected = 0;
            drive(line.trim().split("\\s+", 4));
        } else if (handler instanceof MethodCallHandler || handler == null) {
            Object argument = parts.length > 2 ? parse(parts[2]) : null;
            this.activity.messenger.invokeMethod(parts[0], parts.length > 1 ? parts[1] : null, argument, new PrintingReply());
        } else {
            Object message = parse(line.trim().split("\\s+", 2)[1]);
            this.activity.messenger.send(parts[0], message, reply -> this.output.add("reply " + json(reply)));
        }
        long deadline = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (this.output.size() < expected && System.currentTimeMillis() < deadline && pause());
        return new ArrayList<>(this.output);
    }

    /**
     * The host's part: `engine <key> <what> [<JSON>]` sets what the engine stand-in of a player
     * holds and tells its listeners: `state n`, `error "message"|null`, `size [w,h]`, `timeline`,
     * `tracks [{"type":3,"support":[4],"selected":[true],"formats":[[mime,codecs,language,label]]}]`,
     * `cues ["text",...]`, `disable [3]` (disabled track types).
     */
    public void drive(String[] parts) throws Exception {
        PlayerEngine engine = PlayerChannel.channels.get(Long.parseLong(parts[1])).player.engine;
        Object value = parts.length > 3 ? parse(parts[3]) : null;
        for (SubtitleListener listener : new ArrayList<>(engine.listeners)) {
            switch (parts[2]) {
                case "state" -> listener.onPlaybackStateChanged(((Number) value).intValue());
                case "error" -> listener.onPlayerError(new PlayerException((String) value));
                case "size" -> listener.onVideoSizeChanged(new VideoDimensions((Integer) ((List) value).get(0), (Integer) ((List) value).get(1)));
                case "timeline" -> listener.onTimelineChanged(new SinglePeriodTimeline(new MediaItemHolder(null)), 1);
                case "tracks" -> listener.onTracks(engine.currentTracks = tracks((List) value));
                case "cues" -> listener.onCues(engine.currentCues = cues((List) value));
                default -> engine.selectionParameters.disabledTrackTypes.addAll((List) value);
            }
        }
    }

    public static TrackSet tracks(List<Map> groups) {
        TrackGroupList list = new TrackGroupList();
        for (Map group : groups) {
            List<List<String>> formats = (List) group.get("formats");
            TrackFormat[] trackFormats = new TrackFormat[formats.size()];
            int[] support = new int[formats.size()];
            boolean[] selected = new boolean[formats.size()];
            for (int i = 0; i < formats.size(); i++) {
                List<String> f = formats.get(i);
                trackFormats[i] = new TrackFormat(f.get(0), f.get(1), f.get(2), f.get(3));
                support[i] = (Integer) ((List) group.get("support")).get(i);
                selected[i] = (Boolean) ((List) group.get("selected")).get(i);
            }
            list.add(new TrackGroupInfo(new MediaTrackGroup((Integer) group.get("type"), trackFormats), support, selected));
        }
        return new TrackSet(list);
    }

    public static SubtitleCues cues(List<String> texts) {
        SubtitleCue[] cues = new SubtitleCue[texts.size()];
        for (int i = 0; i < cues.length; i++) {
            cues[i] = new SubtitleCue(texts.get(i));
        }
        return new SubtitleCues(new CueList(cues));
    }

    public static boolean pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            return false;
        }
        return true;
    }

    public static Object parse(String json) throws Exception {
        return plain(new JSONTokener(json).nextValue());
    }

    /** JSON arrays and objects become the lists and maps that the engine hands to handlers. */
    public static Object plain(Object value) throws Exception {
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            // The UI side's option objects, as its codec hands them over.
            if (map.containsKey("enableJavaScript")) {
                return new ViewOptions((Boolean) map.get("enableJavaScript"), (Boolean) map.get("enableDomStorage"), (Map) map.get("headers"));
            }
            return map.containsKey("showTitle") ? new BrowserOptions((Boolean) map.get("showTitle")) : map;
        }
        return value == JSONObject.NULL ? null : value;
    }

    public static String json(Object value) {
        Object wrapped = JSONObject.wrap(value);
        return wrapped instanceof String ? JSONObject.quote((String) wrapped) : String.valueOf(wrapped);
    }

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
