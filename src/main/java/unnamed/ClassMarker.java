/*
 * A memberless annotation; with no @Retention it can't be read through reflection at run time.
 */
package unnamed;

public @interface ClassMarker {}
