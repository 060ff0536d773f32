package unnamed;

/** A rule a scheduler applies again until it is settled. */
public final class Rule {
}
