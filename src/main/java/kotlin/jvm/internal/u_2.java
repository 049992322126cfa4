package kotlin.jvm.internal;

/** A mutable int captured by a lambda (the compiler's int reference). */
public final class u_2 {
    public int b;
}
