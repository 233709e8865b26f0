package unnamed;

/**
 * Stand-in for the ads SDK's error type, passed on to listeners as it is.
 */
public class AdError {
}
