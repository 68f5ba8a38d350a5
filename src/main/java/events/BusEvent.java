package events;

/**
 * Posted on the bus once the consent check has finished; the splash and the ad start wait for it.
 */
public class BusEvent {

    public static BusEvent create() {
        return new BusEvent();
    }
}
