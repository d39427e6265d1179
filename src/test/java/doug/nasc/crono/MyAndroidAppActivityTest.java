/*
 * Launches the app's activity from its launcher intent under Robolectric and drives the
 * chronometer through start, pause, continue and reset. With frames paused, time moves only when
 * check idles the main looper, after which it compares the shown time, the start button's label
 * and whether reset is enabled; stopwatch fills the fields before the first check.
 */
package doug.nasc.crono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.Chronometer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class MyAndroidAppActivityTest {
	Chronometer c;
	Button btSt, btStop;

	@Test
	public void stopwatch() {
		// Else each drawn frame moves the clock on by 15 ms.
		ShadowChoreographer.setPaused(true);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("doug.nasc.crono");
		// Proves that the package's launch intent opens this activity.
		assertEquals(MyAndroidAppActivity.class.getName(), launch.getComponent().getClassName());
		MyAndroidAppActivity a = Robolectric.buildActivity(MyAndroidAppActivity.class, launch).setup().get();
		c = a.findViewById(R.id.chronometer);
		btSt = a.findViewById(R.id.start_button);
		btStop = a.findViewById(R.id.stop_button);
		assertSame(a.getWindow().getDecorView(), a.mAdView.getRootView());
		check(0, "00:00:00", "START", false);

		btSt.performClick();
		check(65, "00:01:05", "STOP", false);
		btSt.performClick();
		// While paused, 30 idle seconds leave the time at 01:05 and enable reset.
		check(30, "00:01:05", "CONTINUE", true);
		btSt.performClick();
		// Continuing adds only the 5 new seconds: 65 + 5 = 70 shows 00:01:10.
		check(5, "00:01:10", "STOP", false);

		btSt.performClick();
		// Reset is pressed while paused, because it is disabled while running.
		btStop.performClick();
		check(0, "00:00:00", "START", false);
		btSt.performClick();
		check(3, "00:00:03", "STOP", false);
		c.setText("5:07");
		// The tick listener reformats whatever text it finds, so 5:07 becomes 00:05:07.
		c.getOnChronometerTickListener().onChronometerTick(c);
		assertEquals("00:05:07", c.getText().toString());
	}

	void check(int seconds, String time, String label, boolean resetEnabled) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
		assertEquals(time, c.getText().toString());
		assertEquals(label, btSt.getText().toString());
		assertEquals(resetEnabled, btStop.isEnabled());
	}
}
