package unnamed;

/** A backend that a registry knows by name. */
public interface RegisteredBackend {
}
