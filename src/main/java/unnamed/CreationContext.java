package unnamed;

/** What an object factory is given to create with. */
public final class CreationContext {
}
