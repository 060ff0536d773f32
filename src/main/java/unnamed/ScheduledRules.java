/*
 * Appends a rule to the scheduler's scheduled list, which Scheduler.cancel removes from.
 */
package unnamed;

public final class ScheduledRules {
    public static void add(Scheduler scheduler, Rule rule) {
        scheduler.scheduled.add(rule);
    }
}
