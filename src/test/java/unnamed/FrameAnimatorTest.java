package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FrameAnimatorTest {

    @Test
    public void runsFromStartToEndOverItsDurationOnTheMainLooperAndEndsOnce() {
        FrameAnimator animator = new FrameAnimator(2f, 10f).setDuration(200L);
        ArrayList<Float> values = new ArrayList<>();
        int[] ends = new int[1];
        animator.addFrameCallback(a -> values.add((Float) a.getCurrentValue()));
        animator.setAnimationCallback(new AnimationCallback() {
            @Override
            public void onAnimationEnd(FrameAnimator a) {
                ends[0]++;
            }
        });
        animator.start();
        assertTrue(values.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        float halfway = values.get(values.size() - 1);
        assertTrue(halfway > 2f && halfway < 10f);
        assertEquals(0, ends[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2f, values.get(0), 0f);
        assertEquals(10f, values.get(values.size() - 1), 0f);
        for (int i = 1; i < values.size(); i++) {
            assertTrue(values.get(i) >= values.get(i - 1));
        }
        assertEquals(1, ends[0]);
        assertEquals(10f, (Float) animator.getCurrentValue(), 0f);
    }
}
