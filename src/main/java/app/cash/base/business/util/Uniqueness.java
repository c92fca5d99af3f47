/*
 * Returns a random UUID as 32 hex characters, with the hyphens removed.
 */
package app.cash.base.business.util;

import java.util.UUID;

public class Uniqueness {

    /**
     * A fresh key each call, tying an ad request to the ads it returns.
     */
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
