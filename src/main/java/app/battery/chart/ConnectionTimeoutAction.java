/*
 * Runs one of three deferred actions chosen by mode. Modes 0 and 1 pass the negation of flag to a
 * Function1 held in target and return true. Other modes treat target as ConnectionPools and build
 * a timeout report from the writer and reader pool states for MathUtils.log.
 */
package app.battery.chart;

import android.database.SQLException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import pool.ConnectionPools;
import support.MathUtils;

public final class ConnectionTimeoutAction implements Function0 {

  // Selects which action is performed.
  public final int mode;

  public final Object target;

  public final boolean flag;

  public ConnectionTimeoutAction(int mode, Object target, boolean flag) {
    this.mode = mode;
    this.target = target;
    this.flag = flag;
  }

  @Override
  public final Object invoke() {
    switch (this.mode) {
      case 0:
        Function1 actionCallback = (Function1) this.target;
        // A flag of true makes the callback receive false, and false makes it receive true.
        actionCallback.invoke(Boolean.valueOf(!this.flag));
        return Boolean.TRUE;
      case 1:
        Function1 actionCallback2 = (Function1) this.target;
        actionCallback2.invoke(Boolean.valueOf(!this.flag));
        return Boolean.TRUE;
      default:
        ConnectionPools connectionPools = (ConnectionPools) this.target;
        boolean boolValue = this.flag;
        // A flag of true names a reader connection in the message, and false names a writer.
        String str = boolValue ? "reader" : "writer";
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Timed out attempting to acquire a " + str + " connection.");
        sb2.append("\n\nWriter pool:\n");
        // The writer pool is dumped before the reader pool, each under its own heading, so the
        // report keeps that order.
        connectionPools.writerPool.dumpState(sb2);
        sb2.append("Reader pool:");
        sb2.append('\n');
        connectionPools.readerPool.dumpState(sb2);
        String string = sb2.toString();
        try {
          MathUtils.log(5, string);
          throw null;
        } catch (SQLException e2) {
          // The timeout error carrying the message reaches the caller.
          throw e2;
        }
    }
  }
}
