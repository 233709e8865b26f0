/*
 * Empty generic base class that FlagDataUtils extends with Boolean.
 */
package unnamed;

public class FlagBase<T> {
}
