package unnamed;

/** The title and body of a task's notification. */
public final class cc3 {
    public final String title;
    public final String body;

    public cc3(String title, String body) {
        this.title = title;
        this.body = body;
    }

    @Override
    public final String toString() {
        return "TaskNotification(title=" + this.title + ", body=" + this.body + ")";
    }
}
