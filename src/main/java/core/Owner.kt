package core

/** What a helper was made for. */
interface Owner
