package unnamed;

/**
 * Stand-in for the ads SDK's round interface: one transform over a CipherState's words.
 */
interface StateTransform {
    void transform(byte[] in, byte[] out);
}
