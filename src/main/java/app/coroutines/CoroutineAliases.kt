package app.coroutines

/** The scope and dispatchers of kotlinx.coroutines under the names this package uses. */
public typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

public typealias Dispatchers = kotlinx.coroutines.Dispatchers
