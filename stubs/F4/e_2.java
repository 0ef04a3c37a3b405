/*
 * Stand-in for a shrunk AWS SDK resource that a closes.
 */
package F4;

public interface e_2 {

    void a();
}
