/*
 * Immutable key made of two Zc.b_2 values and a Zc.c_2 status, compared by value with null-safe
 * checks on all three fields.
 */
package pairs;

import java.util.Objects;

public final class EventKey {
    public final Zc.b_2 first;
    public final Zc.b_2 second;
    public final Zc.c_2 status;

    public EventKey(Zc.b_2 first , Zc.b_2 second , Zc.c_2 tagStatus) {
        this.first = first;
        this.second = second;
        this.status = tagStatus;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (!(o instanceof EventKey)) {
            return false;
        }
        EventKey eventKey = (EventKey) o;
        return Objects.equals(this.first , eventKey.first) && Objects.equals(this.second , eventKey.second) && Objects.equals(this.status , eventKey.status);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // XOR ignores order, so swapping first and second keeps the same hash even though equals
        // then returns false; such pairs only collide in hash tables.
        return Objects.hashCode(this.status) ^ (Objects.hashCode(this.second) ^ Objects.hashCode(this.first));
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("[ ");
        sb.append(this.first);
        sb.append(" , ");
        sb.append(this.second);
        sb.append(" : ");
        // Prints status by its int field a, giving for example "[ x , y : 3 ]", or "null" when
        // status is absent.
        Zc.c_2 tagStatus = this.status;
        sb.append(tagStatus == null ? "null" : (Object) Integer.valueOf(tagStatus.a));
        sb.append(" ]");
        return sb.toString();
    }
}
