// Stand-in for the Alibaba member (sign-in) SDK entry point: turnOnDebug only switches its debug flag.
package com.ali.auth.third.core;

public class MemberSDK {
    private static boolean debug;

    public static void turnOnDebug() {
        debug = true;
    }
}
