/*
 * Stand-in for Kotlin's object reference holder (Ref.ObjectRef) under a shrunk name: b is the value.
 */
package Kg;

import java.io.Serializable;

public final class q_2 implements Serializable {
    public Object b;
}
