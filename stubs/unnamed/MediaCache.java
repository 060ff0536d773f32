// Stand-in for the media engine's download cache: only its release is called.
package unnamed;

public final class MediaCache {
    public int releases;

    public final void release() {
        this.releases++;
    }
}
