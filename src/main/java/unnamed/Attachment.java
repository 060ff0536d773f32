/*
 * Keeps observers in attach order and throws IllegalArgumentException when an observer equal to
 * one already attached is attached again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Attachment {
    public final List<Observer> observers = new ArrayList<>();

    public final void attach(Observer observer) {
        if (this.observers.contains(observer)) {
            throw new IllegalArgumentException("Observer already attached");
        }
        this.observers.add(observer);
    }
}
