/*
 * Maps each InputAction ordinal to a fixed case number from 1 to 4, for use by switch statements.
 * A slot that is never filled stays 0.
 */
package input;

public abstract class InputActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[InputAction.values().length];
        // Each assignment sits in its own try block, so a constant that cannot be found at run
        // time leaves its slot at 0 and does not stop the class from loading.
        try {
            iArr[InputAction.StartInput.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[InputAction.StopInput.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[InputAction.ShowKeyboard.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[InputAction.HideKeyboard.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
