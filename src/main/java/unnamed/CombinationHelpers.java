package unnamed;

import java.util.List;

public final class CombinationHelpers {
    /** Adds the config, then a config of the format, size and option. */
    public static void addConfigs(SurfaceCombination combination, SurfaceConfigs config, SurfaceFormat format, SurfaceSize size, StreamOption option) {
        combination.addConfig(config);
        combination.addConfig(SurfaceConfigs.create(format, size, option));
    }

    /** Adds the combination to the list and starts the next one. */
    public static SurfaceCombination addAndCreateNext(List list, SurfaceCombination combination) {
        list.add(combination);
        return new SurfaceCombination();
    }
}
