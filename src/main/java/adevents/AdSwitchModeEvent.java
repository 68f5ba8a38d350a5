package adevents;

import androidx.core.util.ObjectsCompat;

/**
 * Native ads switch to another mode (0 after a tier-2 failure); viewAttached tells whether any ad
 * view is on screen.
 */
public final class AdSwitchModeEvent {
    public final String slotId;
    public final String adId;
    public final int mode;
    public final boolean viewAttached;

    private AdSwitchModeEvent(String slotId, String adId, int mode, boolean viewAttached) {
        this.slotId = slotId;
        this.adId = adId;
        this.mode = mode;
        this.viewAttached = viewAttached;
    }

    public static AdSwitchModeEvent create(String slotId, String adId, int mode, boolean viewAttached) {
        return new AdSwitchModeEvent(slotId, adId, mode, viewAttached);
    }

    // Subscribers drop repeats with distinctUntilChanged.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdSwitchModeEvent)) return false;
        AdSwitchModeEvent other = (AdSwitchModeEvent) o;
        return mode == other.mode && viewAttached == other.viewAttached
                && ObjectsCompat.equals(slotId, other.slotId) && ObjectsCompat.equals(adId, other.adId);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(slotId, adId, mode, viewAttached);
    }
}
