package app.timer.entity

/**
 * The timer row under the name the database, the widget service and the list screen use: the
 * same Room entity as TimerInfo (table timer_info).
 */
typealias TimerInfo2 = TimerInfo
