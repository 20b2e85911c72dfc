/*
 * Fixed Chinese date and time labels for picker columns, each list built once on first access.
 */
package app.timer

object DatePickerLabels {
    /**
     * Yields 1980年 through 2050年.
     */
    val years: List<String> by lazy {
        generateSequence(1980, { year -> year + 1 })
            .take(71) // 计算从 1980 到 2050 年的总年数
            .map { "${it}年" }
            .toList()
    }

    /**
     * Starts at one: 1月 through 12月.
     */
    val months: List<String> by lazy {
        generateSequence(1, { month -> month + 1 })
            .take(12)
            .map { "${it}月" }
            .toList()
    }

    /**
     * Always 31 entries, whatever the month.
     */
    val days: List<String> by lazy {
        generateSequence(1, { day -> day + 1 })
            .take(31)
            .map { "${it}日" }
            .toList()
    }

    /**
     * Starts at zero: 0时 through 23时.
     */
    val hours: List<String> by lazy {
        generateSequence(0, { hour -> hour + 1 })
            .take(24)
            .map { "${it}时" }
            .toList()
    }

    /**
     * Also zero-based: 0分 through 59分.
     */
    val minutes: List<String> by lazy {
        generateSequence(0, { minute -> minute + 1 })
            .take(60)
            .map { "${it}分" }
            .toList()
    }
}
