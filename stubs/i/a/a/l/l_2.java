// Stand-in for the Apollo GraphQL runtime (InputType) under the obfuscated name the app uses.
package i.a.a.l;

import i.a.a.l.y.g_2;

public interface l_2 {
    g_2 a();
}
