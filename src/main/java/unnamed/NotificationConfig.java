package unnamed;

public final class NotificationConfig {
    public static final z92 Companion = new z92();
    public final cc3 running;
    public final cc3 complete;
    public final cc3 error;
    public final cc3 paused;
    public final cc3 other;
    public final boolean progressBar;
    public final boolean tapOpensFile;
    public final String groupNotificationId;

    public NotificationConfig(int seen, cc3 running, cc3 complete, cc3 error, cc3 paused, cc3 other,
            boolean progressBar, boolean tapOpensFile, String groupNotificationId) {
        // All eight fields must have been present when deserializing.
        if (255 != (seen & 0xff)) {
            uf5.a(seen, 255, y92.a.d());
            throw null;
        }
        this.running = running;
        this.complete = complete;
        this.error = error;
        this.paused = paused;
        this.other = other;
        this.progressBar = progressBar;
        this.tapOpensFile = tapOpensFile;
        this.groupNotificationId = groupNotificationId;
    }

    @Override
    public final String toString() {
        return w83.j(new StringBuilder("NotificationConfig(running=").append(running).append(", complete=").append(complete)
                .append(", error=").append(error).append(", paused=").append(paused).append(", progressBar=").append(progressBar)
                .append(", tapOpensFile=").append(tapOpensFile).append(", groupNotificationId="), groupNotificationId, ")");
    }
}
