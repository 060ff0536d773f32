package unnamed;

/** Where the installation's id is kept. */
public class IdStore {
}
