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

import unnamed.MethodCallHandler;
import unnamed.ResultReply;

/**
 * The UI side's part, and no more: launches MainActivity, reads one message a line from standard
 * input, delivers it through the activity's Messenger and prints each reply and event.
 * A line is `<channel> <method> [<JSON argument>]` for a method channel.
 */
@RunWith(RobolectricTestRunner.class)
public final class StartSession {
    public final MainActivity activity;
    public final List<String> output = new ArrayList<>();

    public StartSession() {
        this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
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
        int expected = this.output.size() + 1;
        if (handler instanceof MethodCallHandler || handler == null) {
            Object argument = parts.length > 2 ? parse(parts[2]) : null;
            this.activity.messenger.invokeMethod(parts[0], parts.length > 1 ? parts[1] : null, argument, new PrintingReply());
        }
        long deadline = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (this.output.size() < expected && System.currentTimeMillis() < deadline && pause());
        return new ArrayList<>(this.output);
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
            return map;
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
