/*
 * Builds view animations, each wrapped as the only child of an AnimationSet that keeps its final
 * state after ending, so a faded or shrunk view stays that way. Fades run opacity from 0 to 1 or
 * back, taking the caller's duration when positive and otherwise 300 ms. Zooms scale both axes
 * between 0 and 1 for a fixed 300 ms and attach the caller's listener to the set.
 */
package g.h0.a.e0.animation;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public class AnimationFactory {
    private static final int SCALE_DURATION = 300;
    private static final int DEFAULT_DURATION = 300;

    public static Animation fadeIn(Context ctx, int duration) {
        AnimationSet animSet = new AnimationSet(ctx, null);
        animSet.setFillAfter(true);
        AlphaAnimation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
        // A zero or negative duration falls back to the default, so fadeIn(ctx, 0) lasts 300 ms.
        if (duration > 0) {
            alphaAnim.setDuration(duration);
        } else {
            alphaAnim.setDuration(DEFAULT_DURATION);
        }
        animSet.addAnimation(alphaAnim);
        return animSet;
    }

    public static Animation fadeOut(Context ctx, int duration) {
        AnimationSet animSet = new AnimationSet(ctx, null);
        animSet.setFillAfter(true);
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
        if (duration > 0) {
            alphaAnim.setDuration(duration);
        } else {
            alphaAnim.setDuration(DEFAULT_DURATION);
        }
        animSet.addAnimation(alphaAnim);
        return animSet;
    }

    public static Animation zoomIn(Context ctx, Animation.AnimationListener listener) {
        AnimationSet animSet = new AnimationSet(ctx, null);
        animSet.setFillAfter(true);
        // Pivots of 0.5 relative to self put the scale origin at the view's centre, so it grows
        // outward evenly on all sides.
        ScaleAnimation scaleAnim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(SCALE_DURATION);
        animSet.setAnimationListener(listener);
        animSet.addAnimation(scaleAnim);
        return animSet;
    }

    public static Animation zoomOut(Context ctx, Animation.AnimationListener listener) {
        AnimationSet animSet = new AnimationSet(ctx, null);
        animSet.setFillAfter(true);
        // The listener goes on the set rather than the scale animation, so its callbacks report on
        // the set as a whole.
        animSet.setAnimationListener(listener);
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(SCALE_DURATION);
        animSet.addAnimation(scaleAnim);
        return animSet;
    }
}
