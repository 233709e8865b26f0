/*
 * Deprecated generic contract for a mediation adapter: destroy it, or get its parameter classes.
 */
package unnamed;

@Deprecated
public abstract interface MediationAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS extends ServerParameters>
{
  public abstract void destroy();
  
  public abstract Class<SERVER_PARAMETERS> getServerParametersType();
  
  public abstract Class<ADDITIONAL_PARAMETERS> getAdditionalParametersType();
}
