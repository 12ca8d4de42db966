/*
 * Checks the animations built by AnimationFactory under Robolectric by sampling them at chosen
 * times. Each test builds one animation, and the frame helper initializes it on a 100 x 40 view
 * starting at time 0 before reading its alpha or matrix at the requested millisecond. The shared
 * events string records listener callbacks in the order sampled frames reach the start and end.
 */
package g.h0.a.e0.animation;

import static android.graphics.Matrix.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationFactoryTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Appended to by the listener; JUnit 4 makes a new test instance per test, so it starts empty
     * in each one.
     */
    private String events = "";
    private final Animation.AnimationListener listener = new Animation.AnimationListener() {
        public void onAnimationStart(Animation a) { events += "start "; }
        public void onAnimationEnd(Animation a) { events += "end"; }
        public void onAnimationRepeat(Animation a) {}
    };

    // a 100 x 40 view's frame at time t
    private static Transformation frame(Animation anim, long t) {
        // Initialize only on the first call, so later samples keep start time 0 and belong to the
        // same run, and the listener sees a single start.
        if (!anim.isInitialized()) {
            anim.initialize(100, 40, 200, 200);
            anim.setStartTime(0);
        }
        Transformation transformation = new Transformation();
        anim.getTransformation(t, transformation);
        return transformation;
    }

    /**
     * Returns one of the nine matrix values, indexed by the Matrix constants such as MTRANS_X or
     * MSCALE_Y.
     */
    private static float matrix(Animation anim, long t, int index) {
        float[] values = new float[9];
        frame(anim, t).getMatrix().getValues(values);
        return values[index];
    }

    @Test
    public void fadeIn() {
        Animation anim = AnimationFactory.fadeIn(ctx, 500);
        assertEquals(500, anim.computeDurationHint());
        assertTrue(anim.getFillAfter());
        assertEquals(0f, frame(anim, 0).getAlpha(), 1e-3f);
        assertEquals(1f, frame(anim, 500).getAlpha(), 1e-3f);
    }

    @Test
    public void fadeOut() {
        Animation anim = AnimationFactory.fadeOut(ctx, 200);
        assertEquals(1f, frame(anim, 0).getAlpha(), 1e-3f);
        assertEquals(0f, frame(anim, 200).getAlpha(), 1e-3f);
    }

    @Test
    public void durationOfZeroOrLessFallsBackTo300() {
        assertEquals(300, AnimationFactory.fadeIn(ctx, 0).computeDurationHint());
        assertEquals(300, AnimationFactory.fadeOut(ctx, -5).computeDurationHint());
    }

    @Test
    public void zoomInAboutTheCentre() {
        Animation anim = AnimationFactory.zoomIn(ctx, listener);
        // Scaling by s about the pivot (50, 20) translates by 50 * (1 - s), so 25 means s = 0.5
        // halfway through 300 ms; the Y value 20 * 0.5 = 10 confirms it.
        assertEquals(25f, matrix(anim, 150, MTRANS_X), 1e-3f);
        assertEquals(10f, matrix(anim, 150, MTRANS_Y), 1e-3f);
        assertEquals(1f, matrix(anim, 300, MSCALE_X), 1e-3f);
        // The sample at 150 fires start and the one at 300 reaches the end and fires end.
        assertEquals("start end", events);
    }

    @Test
    public void zoomOutAboutTheCentre() {
        Animation anim = AnimationFactory.zoomOut(ctx, listener);
        assertEquals(1f, matrix(anim, 0, MSCALE_Y), 1e-3f);
        assertEquals(0f, matrix(anim, 300, MSCALE_X), 1e-3f);
        // At scale 0 the pivot formula gives 50 * (1 - 0) = 50.
        assertEquals(50f, matrix(anim, 300, MTRANS_X), 1e-3f);
        assertTrue(events.endsWith("end"));
    }
}
