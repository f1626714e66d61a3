/*
 * Plays or stops one live audio stream from a single toggle button. A null mediaPlayer means
 * stopped; play and stop switch between the two states and swap the button image to match.
 */
package onweb.gr.androidapp;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import onweb.gr.androidapp.dcode.R;

public class player extends Activity {
	static final String STREAM = "http://stream.station.example/live";
	ImageButton buttonPlayStop;
	/**
	 * Non-null from the moment play begins until stop releases it, including while the stream is
	 * still preparing.
	 */
	MediaPlayer mediaPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.player);
		buttonPlayStop = (ImageButton) findViewById(R.id.playstop);
		buttonPlayStop.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (mediaPlayer == null) {
					play();
				} else {
					stop();
				}
			}
		});
	}

	void play() {
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				mp.start();
			}
		});
		// A stream that can't be opened leaves the player stopped, so the next click tries again.
		mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			public boolean onError(MediaPlayer mp, int what, int extra) {
				stop();
				return true;
			}
		});
		try {
			mediaPlayer.setDataSource(STREAM);
			// Preparation runs in the background and playback begins in the prepared callback,
			// while the pause image is shown at once.
			mediaPlayer.prepareAsync();
			buttonPlayStop.setImageResource(R.drawable.pause);
		} catch (Exception e) {
			stop();
		}
	}

	void stop() {
		mediaPlayer.release();
		mediaPlayer = null;
		buttonPlayStop.setImageResource(R.drawable.play);
	}
}
