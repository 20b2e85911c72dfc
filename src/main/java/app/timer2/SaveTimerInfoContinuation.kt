/*
 * Stores a timer entry on the IO dispatcher, and as a suspend (CoroutineScope) -> Unit it can be
 * passed where a coroutine block is expected.
 */
package app.timer2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.timer.dao.TimerDao
import app.timer.entity.TimerInfo2

class SaveTimerInfoContinuation(
    private val dao: TimerDao,
    private val timerInfo: TimerInfo2
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            dao.insert(timerInfo)

            // When the entry had no id, it takes the id of the last stored row with the same
            // position.
            if (timerInfo.id == null) {
                dao.getAll().forEach {
                    if (it.position == timerInfo.position) {
                        timerInfo.id = it.id
                    }
                }
            }
        }
    }
}
