/*
 * Single-constant enum implementing u, whose LONG constant names its type "Long".
 */
package com.loanhome.bearbill.type;

import i.a.a.l.u;

public enum CustomType implements u {
    LONG {
        @Override
        public String typeName() {
            return "Long";
        }
    }
}
