/*
 * Stand-in for the AWS SDK's profile credentials step under a shrunk name: a() its profile, whose a
 * is its name.
 */
package Q3;

public class k {
    public final Profile profile;

    public k(String name) {
        profile = new Profile(name);
    }

    public Profile a() {
        return profile;
    }

    public static final class Profile {
        public final String a;

        public Profile(String a) {
            this.a = a;
        }
    }
}
