// Stand-in for the UI engine's texture registry: hands out the ids of the textures that players draw into.
package unnamed;

public final class TextureRegistry {
    public long lastId;

    public final long createEntry() {
        return ++this.lastId;
    }
}
