/*
 * State contract exposing an active flag and an optional node list.
 */
package app.coroutines

public interface Incomplete {
    public val isActive: Boolean
    public val list: NodeList?
}
