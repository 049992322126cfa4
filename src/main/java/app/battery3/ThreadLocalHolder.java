/*
 * Holds no state; loading the class runs a static initializer that constructs a ThreadLocal.
 */
package app.battery3;

public final class ThreadLocalHolder {
   static {
      new ThreadLocal<>();
   }
}
