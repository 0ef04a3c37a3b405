/*
 * A changed item: its old and new holders and where it moves from and to.
 */
package itemanimation;

public class ChangeInfo {
    public ItemHolder oldHolder;
    public ItemHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
