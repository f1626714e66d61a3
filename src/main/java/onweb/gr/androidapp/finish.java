/*
 * Sets the contact layout, then at once closes itself through finish(), so nothing stays on
 * screen.
 */
package onweb.gr.androidapp;

import android.app.Activity;
import android.os.Bundle;

import onweb.gr.androidapp.dcode.R;

public class finish extends Activity {

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact);
		
			finish(); 
		
	}
}
