// Stand-in for the UI engine's plug-in interface.
package unnamed;

public interface EngineAwarePlugin {
    void onAttachedToEngine(EngineBinding binding);

    void onDetachedFromEngine(EngineBinding binding);
}
