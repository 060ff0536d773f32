// Stand-in for the UI engine's plug-in binding: what a plug-in gets when it is attached to the engine.
package unnamed;

public final class EngineBinding {
    public final Object textureRegistry;
    public final Messenger messenger;

    public EngineBinding(Object textureRegistry, Messenger messenger) {
        this.textureRegistry = textureRegistry;
        this.messenger = messenger;
    }
}
