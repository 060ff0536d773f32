package unnamed;

/** The URL launcher as the UI side's messages reach it. */
public interface LauncherApi {
}
