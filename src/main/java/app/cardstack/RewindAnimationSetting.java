/*
 * Immutable rewind animation settings. Direction, duration and interpolator are fixed by the
 * constructor. Direction is also returned through the library's AnimationSetting interface, while
 * duration and interpolator are read from the public final fields.
 */
package app.cardstack;

import android.view.animation.Interpolator;

import com.yuyakaido.android.cardstackview.Direction;

import com.yuyakaido.android.cardstackview.internal.AnimationSetting;

public class RewindAnimationSetting implements AnimationSetting {

	public final int duration;
	public final Direction direction;
	public final Interpolator interpolator;

	public RewindAnimationSetting(Direction direction, int duration, Interpolator interpolator) {
		this.direction = direction;
		this.duration = duration;
		this.interpolator = interpolator;
	}

	@Override
	public Direction getDirection() {
		return direction;
	}

}
