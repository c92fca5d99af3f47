/*
 * Known dividend dialog types, plus $UNKNOWN as the fallback for any raw value this build does not
 * list.
 */
package com.loanhome.bearbill.type;

public enum DividendsType {
    /** Someone has been invited (WechatInvitedDialogFragment.TYPE_INIT_INVITE). */
    INIT_INVITE,

    /** An invitation succeeded (WechatInvitedDialogFragment.TYPE_INVITE_SUCCESS). */
    INVITE_SUCCESS,

    /** A type this build does not know. */
    $UNKNOWN;

    public String rawValue() {
        return name();
    }

    /**
     * Matches the name exactly, case included; null or an unknown value yields $UNKNOWN where
     * valueOf would throw.
     */
    public static DividendsType safeValueOf(String rawValue) {
        for (DividendsType type : values()) {
            if (type.name().equals(rawValue)) {
                return type;
            }
        }
        return $UNKNOWN;
    }
}
