package unnamed;

/** How the played audio is used. */
public final class AudioAttributesHolder {
}
