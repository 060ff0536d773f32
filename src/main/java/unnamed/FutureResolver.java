package unnamed;

/** Attaches the completer of a future; answers a tag that names the operation. */
public interface FutureResolver {
    Object attachCompleter(Completer completer);
}
