/*
 * Mediation server parameters: a required label and class_name, plus an optional parameter that
 * defaults to null.
 */
package unnamed;

public final class MediationServerParameters
  extends ServerParameters
{
  @Parameter(name="label", required=true)
  public String label;
  @Parameter(name="class_name", required=true)
  public String className;
  @Parameter(name="parameter", required=false)
  public String parameter = null;
}
