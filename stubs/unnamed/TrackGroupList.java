// Stand-in for the media engine's list of track groups.
package unnamed;

import java.util.ArrayList;

public final class TrackGroupList extends ArrayList<TrackGroupInfo> {
}
