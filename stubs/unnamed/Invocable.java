// Stand-in for the UI engine's message channel handler.
package unnamed;

public interface Invocable {
    void invoke(Object message, ResultCallback reply);
}
