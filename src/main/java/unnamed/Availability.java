/*
 * Declares a single yes/no check, isAvailable, for implementers to answer.
 */
package unnamed;

public interface Availability
{
  public boolean isAvailable();
}
