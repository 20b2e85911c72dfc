package minelisteners;

/**
 * Marks the navigation action constructors that MineFragment's listeners call; they pass null.
 */
public final class NavArgsMarker {
}
