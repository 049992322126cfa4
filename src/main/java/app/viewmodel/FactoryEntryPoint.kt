package app.viewmodel

/**
 * The entry point through which an activity's component hands out what its view-model factory
 * needs.
 */
interface FactoryEntryPoint
