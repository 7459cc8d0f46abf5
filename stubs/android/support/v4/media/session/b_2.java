// Stands in for the obfuscated build's helper left where a cast to a removed class stood
// (PDF417Writer's dimensions hint): the cast can never succeed, so it always throws.
package android.support.v4.media.session;

public final class b_2 {
    public static void a(Object value) {
        throw new UnsupportedOperationException("the dimensions hint is not supported: " + value);
    }
}
