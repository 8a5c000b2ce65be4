/*
 * Declares only an empty nested Entry class; nothing is stored here.
 */
package unnamed;

public class ThreadLocalStore {
  public static class Entry {}
}
