package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Camera streams that a device can run at once. */
public final class SurfaceCombination {
    public final List<SurfaceConfigs> configs = new ArrayList<>();

    public final void addConfig(SurfaceConfigs config) {
        this.configs.add(config);
    }
}
