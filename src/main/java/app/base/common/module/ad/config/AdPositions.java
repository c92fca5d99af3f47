/*
 * Numeric ad space ids used when asking for ads; only the user center space is defined.
 */
package app.base.common.module.ad.config;

/**
 * Ad space ids.
 */
public class AdPositions {
    public static final int USER_CENTER = 231;
}
