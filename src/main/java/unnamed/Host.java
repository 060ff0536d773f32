package unnamed;

/** Shows the edited value within a session. */
public final class Host {
    public final Session session = new Session();
    public String value;
}
