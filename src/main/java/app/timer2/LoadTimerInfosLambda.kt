/*
 * Loads the saved timers on the IO dispatcher and publishes one entry for each of the view model's
 * three slot LiveData fields. For each of positions ONE, TWO and THREE it takes the last stored
 * row whose position equals the enum name. A slot with no matching row gets a default style from
 * TimerStyleFactory. Values go out through postValue because the work runs off the main thread.
 */
package app.timer2

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.timer.TimerStyleFactory
import app.timer.TimerStyleFactory.TimerStylePosition
import com.priderix.avatar.timer.repo.dao.TimerDatabase
import com.priderix.avatar.timer.viewmodel.TimerListViewModel

class LoadTimerInfosLambda(
    private val context: Context,
    private val viewModel: TimerListViewModel
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            var resultOne = false
            var resultTwo = false
            var resultThree = false
            val timerInfos = TimerDatabase.getInstance(context).timerDao().getAll()
            // Example: rows [A(ONE), B(TWO), C(ONE)] give slot one C and slot two B, while slot
            // three falls back to a default.
            val positionOne = timerInfos.lastOrNull {
                it.position == TimerStylePosition.ONE.name
            }
            if (positionOne != null) {
                resultOne = true
                viewModel.oneTimerInfo.postValue(positionOne)
            }

            val positionTwo = timerInfos.lastOrNull {
                it.position == TimerStylePosition.TWO.name
            }
            if (positionTwo != null) {
                resultTwo = true
                viewModel.twoTimerInfo.postValue(positionTwo)
            }

            val positionThree = timerInfos.lastOrNull {
                it.position == TimerStylePosition.THREE.name
            }
            if (positionThree != null) {
                resultThree = true
                viewModel.threeTimerInfo.postValue(positionThree)
            }

            // Defaults are posted only after all stored matches have been handled, and only for
            // slots that found nothing.
            if (!resultOne) {
                val info = TimerStyleFactory.createTimerStyle(TimerStylePosition.ONE)
                viewModel.oneTimerInfo.postValue(info)
            }
            if (!resultTwo) {
                val info = TimerStyleFactory.createTimerStyle(TimerStylePosition.TWO)
                viewModel.twoTimerInfo.postValue(info)
            }
            if (!resultThree) {
                val info = TimerStyleFactory.createTimerStyle(TimerStylePosition.THREE)
                viewModel.threeTimerInfo.postValue(info)
            }

        }
    }
}
