/*
 * Drives the player screen through Robolectric's shadow media player. click presses the toggle,
 * runs queued main-thread work so the prepared callback fires, and returns the activity's current
 * player, which is null when stopped. The tests then check the player state, its data source and
 * the button image.
 */
package onweb.gr.androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageButton;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import onweb.gr.androidapp.dcode.R;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
	/**
	 * Must equal the stream the activity sets, or the shadow has no media info for it and the
	 * data-source check fails.
	 */
	private static final DataSource STREAM = DataSource.toDataSource("http://stream.station.example/live");

	private player listen() {
		return Robolectric.buildActivity(player.class, TabsTest.tab("Listen")).setup().get();
	}

	private static int image(player activity) {
		ImageButton button = activity.findViewById(R.id.playstop);
		return shadowOf(button.getDrawable()).getCreatedFromResId();
	}

	private static MediaPlayer click(player activity) {
		activity.findViewById(R.id.playstop).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return activity.mediaPlayer;
	}

	@Test
	public void clicksPlayAndStopTheStream() {
		// Registers the stream with a 60000 ms duration and no preparation delay, so preparing
		// completes during the looper idle.
		ShadowMediaPlayer.addMediaInfo(STREAM, new ShadowMediaPlayer.MediaInfo(60000, 0));
		player activity = listen();
		assertEquals(R.drawable.play, image(activity));

		MediaPlayer playing = click(activity);
		assertEquals(STREAM, shadowOf(playing).getDataSource());
		assertEquals(State.STARTED, shadowOf(playing).getState());
		assertEquals(R.drawable.pause, image(activity));

		assertNull(click(activity));
		assertEquals(State.END, shadowOf(playing).getState());
		assertEquals(R.drawable.play, image(activity));
	}

	@Test
	public void streamThatFailsLeavesItStopped() {
		ShadowMediaPlayer.addMediaInfo(STREAM, new ShadowMediaPlayer.MediaInfo(60000, 0));
		player activity = listen();
		MediaPlayer failing = click(activity);
		// Simulates a playback error after start; the activity's listener must release the player
		// and reset the button.
		shadowOf(failing).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		assertNull(activity.mediaPlayer);
		assertEquals(State.END, shadowOf(failing).getState());
		assertEquals(R.drawable.play, image(activity));
		assertEquals(State.STARTED, shadowOf(click(activity)).getState());

		click(activity);
		// From here setDataSource throws for this stream, so play takes its catch path and click
		// returns null.
		ShadowMediaPlayer.addException(STREAM, new IOException("unreachable"));
		assertNull(click(activity));
		assertEquals(R.drawable.play, image(activity));
	}
}
