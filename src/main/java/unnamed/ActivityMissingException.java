/*
 * Unchecked error for opening a URL with no foreground activity, carrying a code and description.
 */
package unnamed;

public final class ActivityMissingException extends RuntimeException {
    public final String code = "NO_ACTIVITY";
    public final String description = "Launching a URL requires a foreground activity.";

    public ActivityMissingException() {
        super("Launching a URL requires a foreground activity.");
    }
}
