package adevents;

/**
 * Posted on the bus once the ads SDK has finished initialising; managers replay the requests made
 * before it.
 */
public final class AdInitEvent {
    public final String source;

    private AdInitEvent(String source) {
        this.source = source;
    }

    public static AdInitEvent create(String source) {
        return new AdInitEvent(source);
    }
}
