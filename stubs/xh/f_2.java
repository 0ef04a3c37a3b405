/*
 * Stand-in for OkHttp's real connection under a shrunk name: E0 marks it as taking no new calls.
 */
package xh;

public class f_2 {
    public boolean E0;
}
