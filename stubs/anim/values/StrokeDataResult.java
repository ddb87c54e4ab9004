package anim.values;

import app.animation3.Keyframe;

import java.util.List;

/**
 * Stand-in for the animation library's internal animatable stroke value: its keyframes.
 */
public class StrokeDataResult {

    public final List<? extends Keyframe<?>> keyframes;

    public StrokeDataResult(List<? extends Keyframe<?>> keyframes) {
        this.keyframes = keyframes;
    }
}
