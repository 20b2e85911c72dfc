package melnebex

/**
 * A node that list-held handlers extend.
 */
public open class LinkedNode
