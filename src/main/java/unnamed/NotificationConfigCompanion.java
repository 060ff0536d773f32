package unnamed;

/** NotificationConfig's companion. */
public final class NotificationConfigCompanion {
}
