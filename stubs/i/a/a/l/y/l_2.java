// Stand-in for the Apollo GraphQL runtime (QueryDocumentMinifier) under the obfuscated name the app uses.
package i.a.a.l.y;

public final class l_2 {
    private l_2() {
    }

    /** Each run of white space becomes one space. */
    public static String a(String document) {
        return document.replaceAll("\\s+", " ").trim();
    }
}
