/*
 * Maps each BufferOverflow constant's ordinal to a fixed case number: 1 for SUSPEND, 2 for
 * DROP_LATEST and 3 for DROP_OLDEST.
 */
package channel.overflow;

import kotlinx.coroutines.channels.BufferOverflow;

public final class OverflowModeMap {
    /**
     * Sized from values(), so every ordinal has a slot; a constant not assigned below keeps the
     * value 0.
     */
    public static final int[] $SwitchMap$kotlinx$coroutines$channels$BufferOverflow = new int[BufferOverflow.values().length];

    static {
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow[BufferOverflow.SUSPEND.ordinal()] = 1;
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow[BufferOverflow.DROP_LATEST.ordinal()] = 2;
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
    }
}
