/*
 * Groups track indices with one shared track description.
 */
package unnamed;

/** A group of tracks. */
public final class TrackGroup {

  public final TrackInfo trackInfo;
  public final int[] trackIndices;

  public TrackGroup(TrackInfo trackInfo, int... trackIndices) {
    // An empty index array is only logged, and the group is still built.
    if (trackIndices.length == 0) {
      Logger.log(
          "Empty tracks are not allowed",
          new IllegalArgumentException());
    }
    this.trackInfo = trackInfo;
    this.trackIndices = trackIndices;
  }
}
