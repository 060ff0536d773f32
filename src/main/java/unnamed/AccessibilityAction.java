package unnamed;

/** An accessibility action, by its id. */
public final class AccessibilityAction {
    public final int id;

    public AccessibilityAction(int id) {
        this.id = id;
    }
}
