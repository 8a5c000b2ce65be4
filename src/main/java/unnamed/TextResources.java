/*
 * Wraps AdConfig, whose static channel flag any code may read or set.
 */
package unnamed;

public class TextResources {
    public static class AdConfig {
        /**
         * The channel setting: true only in a build for the Oppo store.
         */
        public static boolean isOppoChannel = false;
    }
}
