package unnamed;

/**
 * Selectors fill these fields; unset versions remain 0.
 */
public final class VersionResult {
    public int localVersion = 0;
    public int remoteVersion = 0;
    // negative selects the local module, positive the remote one, zero neither
    public int result = 0;

    public VersionResult() {
    }
}
