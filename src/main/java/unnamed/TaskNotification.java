package unnamed;

/** The title and body of a task's notification. */
public final class TaskNotification {
    public final String title;
    public final String body;

    public TaskNotification(String title, String body) {
        this.title = title;
        this.body = body;
    }

    @Override
    public final String toString() {
        return "TaskNotification(title=" + this.title + ", body=" + this.body + ")";
    }
}
