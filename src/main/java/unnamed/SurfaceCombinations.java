package unnamed;

import java.util.List;

public final class SurfaceCombinations {
    /** The pairs of a PRIV stream of the first size with a PRIV, then a YUV, stream of the second. */
    public static List<SurfaceCombination> combinationsOf(SurfaceSize first, SurfaceSize second) {
        SurfaceCombination withPriv = new SurfaceCombination();
        withPriv.addConfig(SurfaceConfigs.create(SurfaceFormat.PRIV, first, StreamOptions.DEFAULT));
        withPriv.addConfig(SurfaceConfigs.create(SurfaceFormat.PRIV, second, StreamOptions.DEFAULT));
        SurfaceCombination withYuv = new SurfaceCombination();
        withYuv.addConfig(SurfaceConfigs.create(SurfaceFormat.PRIV, first, StreamOptions.DEFAULT));
        withYuv.addConfig(SurfaceConfigs.create(SurfaceFormat.YUV, second, StreamOptions.DEFAULT));
        return List.of(withPriv, withYuv);
    }
}
