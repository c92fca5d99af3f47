/*
 * Answers true only when the system property app.env equals "test". A missing or different value
 * gives false.
 */
package app.base.common.module.env;

public class EnvUtils {

    /**
     * The test environment is chosen by the "app.env" setting.
     */
    public static boolean isTestEnv() {
        return "test".equals(System.getProperty("app.env"));
    }
}
