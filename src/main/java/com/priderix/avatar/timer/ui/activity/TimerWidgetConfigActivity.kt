/*
 * Shows the timer widget configuration screen by inflating its layout; onCreate does no other
 * setup.
 */
package com.priderix.avatar.timer.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.priderix.avatar.timer.R

class TimerWidgetConfigActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_timer_widget_config)
    }
}
