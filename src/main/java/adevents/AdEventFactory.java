package adevents;

/**
 * The event a native ad view posts each time it shows an ad: its slot, the shown unit, and
 * whether this is the first fill the view reports.
 */
public final class AdEventFactory {
    public final String slotId;
    public final String adId;
    public final boolean firstFill;

    private AdEventFactory(String slotId, String adId, boolean firstFill) {
        this.slotId = slotId;
        this.adId = adId;
        this.firstFill = firstFill;
    }

    public static Object create(String slotId, String adId, boolean firstFill) {
        return new AdEventFactory(slotId, adId, firstFill);
    }
}
