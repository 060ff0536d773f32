/*
 * Listens to a PlayerEngine for track and subtitle-cue changes and forwards them as map events
 * through an optional EventEmitter. The constructor registers it in the player's listeners, so
 * updates arrive through onTracks and onCues. sendTracks turns the current track groups into audio
 * and text-subtitle lists with "group:track" ids and the selected ids. onCues joins non-blank cue
 * texts with newlines, or sends empty text while track type 3 is disabled. setEventSink pushes the
 * current state as soon as an emitter is attached, and while no emitter is set the events are
 * dropped.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.braberex.better_player.BetterPlayer;

public final class NativeTrackController implements SubtitleListener {
    /**
     * Image-based subtitle types, checked against both sampleMimeType and each comma-separated
     * codec.
     */
    public static final Set IMAGE_SUBTITLE_MIME_TYPES = SetUtils.setOf(new String[]{"application/pgs", "application/vobsub", "application/dvbsubs"});
    public final PlayerEngine player;
    public EventEmitter eventEmitter;
    public final FlutterPlayer flutterPlayer;

    public NativeTrackController(PlayerEngine player, FlutterPlayer flutterPlayer) {
        this.player = player;
        this.eventEmitter = null;
        this.flutterPlayer = flutterPlayer;
        player.listeners.add(this);
    }

    // False when the MIME type or one of the codecs is an image-based subtitle format.
    public static boolean isTextSubtitle(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        Set set = IMAGE_SUBTITLE_MIME_TYPES;
        if (CollectionExtensions.containsElement(set, mimeType)) {
            return false;
        }
        if (format.codecs == null) {
            return true;
        }
        // Example: codecs "wvtt, application/pgs" splits and trims to "application/pgs", which is
        // in the set, so the answer is false.
        List codecs = StringExtensions.split(format.codecs, new char[]{','});
        if (!codecs.isEmpty()) {
            Iterator it = codecs.iterator();
            while (it.hasNext()) {
                if (set.contains(StringExtensions.trim((String) it.next()).toString())) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void sendTracks(TrackSet tracks) {
        ArrayList audioTracks = new ArrayList();
        ArrayList subtitleTracks = new ArrayList();
        // When type 3 is disabled, subtitles are still listed, but the selected subtitle id stays
        // "none".
        boolean textDisabled = this.player.getSelectionParameters().disabledTrackTypes.contains(3);
        TrackGroupList groups = tracks.groups;
        int size = groups.size();
        // "auto" and "none" are sent when no listed track is marked selected.
        String selectedAudioId = "auto";
        String selectedSubtitleId = "none";
        int groupIndex = 0;
        int position = 0;
        while (position < size) {
            Object item = groups.get(position);
            position++;
            // groupIndex counts every group, including skipped types, so a first video group makes
            // the next group's first track "1:0".
            int nextGroupIndex = groupIndex + 1;
            if (groupIndex < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            TrackGroupInfo group = (TrackGroupInfo) item;
            MediaTrackGroup trackGroup = group.trackGroup;
            boolean[] trackSelected = group.trackSelected;
            // Track type 1 is audio, 3 is subtitles.
            int type = trackGroup.type;
            if (type == 1 || type == 3) {
                int length = group.length;
                for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                    // Only tracks whose support value is 4 are listed.
                    if (group.trackSupport[trackIndex] == 4) {
                        TrackFormat format = group.trackGroup.formats[trackIndex];
                        // Audio tracks always pass; subtitle tracks pass only when isTextSubtitle
                        // accepts them.
                        if (type != 3 || isTextSubtitle(format)) {
                            String id = groupIndex + ":" + trackIndex;
                            String kind = type == 1 ? "Audio" : "Subtitle";
                            String label = null;
                            String language = format.language;
                            // Label order: a non-blank format.label, else a language that is not
                            // null, "und" or blank, else kind plus a 1-based index, such as "Audio
                            // 2" for trackIndex 1.
                            if (language != null && !language.equals("und") && !StringExtensions.isBlank(language)) {
                                label = language;
                            }
                            String formatLabel = format.label;
                            if (formatLabel == null || StringExtensions.isBlank(formatLabel)) {
                                if (label == null) {
                                    label = kind + " " + (trackIndex + 1);
                                }
                            } else {
                                label = formatLabel;
                            }
                            Map track = MapUtils.mapOf(new KeyValue("id", id), new KeyValue("label", label));
                            if (type == 1) {
                                audioTracks.add(track);
                                // When several tracks are selected, the last one seen wins.
                                if (trackSelected[trackIndex]) {
                                    selectedAudioId = id;
                                }
                            } else {
                                subtitleTracks.add(track);
                                if (!textDisabled && trackSelected[trackIndex]) {
                                    selectedSubtitleId = id;
                                }
                            }
                        }
                    }
                }
            }
            groupIndex = nextGroupIndex;
        }
        EventEmitter emitter = this.eventEmitter;
        if (emitter != null) {
            emitter.send((Serializable) MapUtils.mapOf(new KeyValue("event", "nativeTracksChanged"), new KeyValue("key", BetterPlayer.keyOf(this.flutterPlayer.entry)), new KeyValue("nativeAudioTracks", audioTracks), new KeyValue("nativeSubtitleTracks", subtitleTracks), new KeyValue("selectedNativeAudioTrackId", selectedAudioId), new KeyValue("selectedNativeSubtitleTrackId", selectedSubtitleId)));
        }
    }

    public final void sendSubtitleCue(String text) {
        EventEmitter emitter = this.eventEmitter;
        if (emitter != null) {
            emitter.send((Serializable) MapUtils.mapOf(new KeyValue("event", "nativeSubtitleCue"), new KeyValue("key", BetterPlayer.keyOf(this.flutterPlayer.entry)), new KeyValue("text", text)));
        }
    }

    public final void setEventSink(EventEmitter emitter) {
        this.eventEmitter = emitter;
        if (emitter != null) {
            // Sends current tracks and cues straight away, so a newly attached listener does not
            // wait for the next change.
            sendTracks(this.player.getCurrentTracks());
            this.player.checkThread();
            onCues(this.player.currentCues);
        }
    }

    @Override
    public final void onCues(SubtitleCues cues) {
        PlayerEngine player = this.player;
        // Sends an empty string instead of any cue text.
        if (player.getSelectionParameters().disabledTrackTypes.contains(3)) {
            sendSubtitleCue("");
            return;
        }
        CueList cueList = cues.cues;
        ArrayList texts = new ArrayList();
        int count = cueList.count;
        int index = 0;
        while (index < count) {
            Object item = cueList.get(index);
            index++;
            CharSequence text = ((SubtitleCue) item).text;
            // Cues with null text are skipped and blank ones are dropped below; for example "Hi",
            // null, " ", "there" becomes "Hi\nthere".
            String value = text != null ? text.toString() : null;
            if (value != null) {
                texts.add(value);
            }
        }
        ArrayList nonBlankTexts = new ArrayList();
        for (Object obj : texts) {
            if (true ^ StringExtensions.isBlank((String) obj)) {
                nonBlankTexts.add(obj);
            }
        }
        sendSubtitleCue(CollectionExtensions.joinToString(nonBlankTexts, "\n", null, null, null, 62));
    }

    @Override
    public final void onTracks(TrackSet tracks) {
        // Each change resends the full track lists, not a difference.
        sendTracks(tracks);
    }
}
