/*
 * Deprecated callback that takes a single ad event with no arguments.
 */
package unnamed;

@Deprecated
public abstract interface MediationCallback
{
  public abstract void onAdEvent();
}
