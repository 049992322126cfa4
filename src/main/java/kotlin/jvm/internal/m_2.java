package kotlin.jvm.internal;

/** The compiler's lambda base class, with the lambda's arity. */
public abstract class m_2 extends Lambda {
    public m_2(int arity) {
        super(arity);
    }
}
