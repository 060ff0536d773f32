package unnamed;

/** An analytics action: kind 0 logs the event of its name. */
public final class Action implements Runnable {
    public final AnalyticsEngine engine;
    public final String name;
    public final int kind;

    public Action(AnalyticsEngine engine, String name, int kind) {
        this.engine = engine;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.engine.events.add(this.name);
    }
}
