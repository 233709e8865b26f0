/*
 * Holds deprecated ad-request targeting values (birthday, gender, keywords, a testing flag and a
 * location) in final fields set once by the constructor; the keyword set is stored as passed, not
 * copied.
 */
package unnamed;

import android.location.Location;

import java.util.Date;
import java.util.Set;

@Deprecated
public class AdRequestParams
{
  private final Date birthday;
  private final AdModel.Gender gender;
  private final Set<String> keywords;
  private final boolean testing;
  private final Location location;
  
  public AdRequestParams(Date birthday, AdModel.Gender gender, Set<String> keywords, boolean testing, Location location)
  {
    this.birthday = birthday;
    this.gender = gender;
    this.keywords = keywords;
    this.testing = testing;
    this.location = location;
  }
}
