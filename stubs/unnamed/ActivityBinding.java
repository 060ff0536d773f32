// Stand-in for the UI engine's activity binding that an activity-aware plug-in receives.
package unnamed;

public interface ActivityBinding {
}
