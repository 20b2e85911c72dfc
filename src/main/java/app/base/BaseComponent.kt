package app.base

/**
 * The common base of the app's small components.
 */
abstract class BaseComponent
