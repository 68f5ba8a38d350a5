package adevents;

import androidx.core.util.ObjectsCompat;

/**
 * A native ad result for a slot. type: 1 a cached ad, 2 a new ad loaded, 4 the load failed.
 */
public final class AdLoadedEvent {
    public final String slotId;
    public final String adId;
    public final int type;

    public AdLoadedEvent(String slotId, String adId, int type) {
        this.slotId = slotId;
        this.adId = adId;
        this.type = type;
    }

    public static AdLoadedEvent create(String slotId, String adId, int type) {
        return new AdLoadedEvent(slotId, adId, type);
    }

    // Subscribers drop repeats with distinctUntilChanged, so equal results must compare equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdLoadedEvent)) return false;
        AdLoadedEvent other = (AdLoadedEvent) o;
        return type == other.type && ObjectsCompat.equals(slotId, other.slotId)
                && ObjectsCompat.equals(adId, other.adId);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(slotId, adId, type);
    }
}
