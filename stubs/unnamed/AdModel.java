package unnamed;

/**
 * Stand-in for the ads SDK's types that ad requests and mediation listeners name.
 */
public final class AdModel {

    public enum Gender {
    }

    public interface AdEventListener {
    }
}
