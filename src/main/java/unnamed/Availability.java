package unnamed;

/**
 * A single-method check that reports whether something is available.
 */
public abstract interface Availability
{
  public abstract boolean isAvailable();
}
