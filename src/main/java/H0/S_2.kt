package H0

/** Drops the cached resource ids when the configuration changes or memory runs low: the same callbacks as [Q_2]. */
typealias S_2 = Q_2
