package adevents;

/**
 * A native ad of the given unit was clicked.
 */
public final class AdClickedEvent {
    public final String adId;

    private AdClickedEvent(String adId) {
        this.adId = adId;
    }

    public static AdClickedEvent create(String adId) {
        return new AdClickedEvent(adId);
    }
}
