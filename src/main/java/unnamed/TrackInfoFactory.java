package unnamed;

import com.google.common.collect.ImmutableList;

/** Builds the track infos of a group. */
public interface TrackInfoFactory {
    ImmutableList createTrackInfos(int index, SimpleTrackGroup group, int[] flags);
}
