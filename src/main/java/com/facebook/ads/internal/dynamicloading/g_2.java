/*
 * Dynamic-proxy handler whose behaviour is chosen by a. Mode 0 records which method was called.
 * Every other mode relays the call by reflection to a DelegateTarget through the class loader of
 * DelegateTarget.
 */
package com.facebook.ads.internal.dynamicloading;

import loader.DelegateTarget;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class g_2 implements InvocationHandler {

    // Selects the behaviour of invoke
    public final int a;

    /**
     * An h_2 in mode 0 and a DelegateTarget otherwise; the cast in invoke fails when the object
     * does not match the mode.
     */
    public final Object b;

    public g_2(Object obj, int mode) {
        this.a = mode;
        this.b = obj;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] args) throws Throwable {
        switch (this.a) {
            case 0:
                // Records the intercepted method, ignoring toString
                if (!"toString".equals(method.getName())) {
                    ((h_2) this.b).a = method;
                }
                return null;
            default:
                // Forwards the call to the same method as loaded by the target's class loader
                DelegateTarget target = (DelegateTarget) this.b;
                ClassLoader classLoader = DelegateTarget.class.getClassLoader();
                try {
                    // Resolves the declaring type by name so that it is seen through
                    // DelegateTarget's loader, with initialisation requested.
                    Class<?> delegatorClass = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    return delegatorClass.getDeclaredMethod(method.getName(), parameterTypes).invoke(target, args);
                } catch (InvocationTargetException e) {
                    // Rethrows the target's own exception so callers see it unwrapped.
                    throw e.getTargetException();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Reflection failed for method " + method, e);
                }
        }
    }
}
