/*
 * Re-exposes StreamOption.DEFAULT as a constant, the option SurfaceCombinations passes.
 */
package unnamed;

public final class StreamOptions {
    public static final StreamOption DEFAULT = StreamOption.DEFAULT;
}
