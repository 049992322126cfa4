package V;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * A state that holds a value, and can be written as Compose's MutableState.
 */
public interface f0_2 extends U0_2, MutableState {
    Object getValue();

    /** The given Compose state, read and written through this interface. */
    static f0_2 of(MutableState state) {
        return new f0_2() {
            @Override
            public Object getValue() {
                return state.getValue();
            }

            @Override
            public void setValue(Object value) {
                state.setValue(value);
            }

            @Override
            public Object component1() {
                return state.component1();
            }

            @Override
            public Function1 component2() {
                return state.component2();
            }
        };
    }
}
