package app.cardstack;

import android.view.animation.Interpolator;

import com.yuyakaido.android.cardstackview.a_2;

import z9.AnimationSetting;

public class RewindAnimationSetting implements AnimationSetting {

	public final int duration;
	public final a_2 direction;
	public final Interpolator interpolator;

	public RewindAnimationSetting(a_2 direction, int duration, Interpolator interpolator) {
		this.direction = direction;
		this.duration = duration;
		this.interpolator = interpolator;
	}

	@Override
	public a_2 getDirection() {
		return direction;
	}

}
