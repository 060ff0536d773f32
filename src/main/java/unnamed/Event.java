/*
 * An event's name, paired with the name of the backend that stamped it.
 */
package unnamed;

public final class Event {
    public final String name;
    public final String backend;

    public Event(String name, String backend) {
        this.name = name;
        this.backend = backend;
    }
}
