// Stand-in for the Alibaba member (sign-in) SDK entry point: turnOnDebug has nothing to switch in this stand-in.
package com.ali.auth.third.core;

public class MemberSDK {
    /**
     * Does nothing in this stub, while the real SDK switches on its debug mode.
     */
    public static void turnOnDebug() {
    }
}
