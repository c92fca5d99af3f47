package common.app.core.module.util;

import java.math.BigDecimal;

public class MoneyUtils {

    /**
     * Rounded half up to two decimals.
     */
    public static double round(double money) {
        // String.valueOf keeps the decimal as printed: 2.675 rounds to 2.68, while new
        // BigDecimal(2.675) would give 2.67.
        return new BigDecimal(String.valueOf(money)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
