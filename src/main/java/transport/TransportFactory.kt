package transport

/** A factory of transports. */
interface TransportFactory
