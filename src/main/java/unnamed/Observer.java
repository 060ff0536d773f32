package unnamed;

/** Follows what an attachment shows. */
public final class Observer {
}
