/*
 * Shows the contact screen with one image button that opens the station's website in a browser.
 */
package onweb.gr.androidapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import onweb.gr.androidapp.dcode.R;

public class contact extends Activity{
	 
	 ImageButton imageButtonsite;
	 @Override
		public void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    
		    setContentView(R.layout.contact);
		    // The listener is attached right after the layout is set, since findViewById needs
		    // that layout to find the button.
		    addListenerOnButtonSite();
	 }
	 
	 		public void addListenerOnButtonSite()
	 {
		        
			imageButtonsite= (ImageButton) findViewById(R.id.contactbutton);
			imageButtonsite.setBackgroundResource(R.drawable.webicon);
			imageButtonsite.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				String url = "http://www.station.example/";
				Uri site = Uri.parse(url);
				// ACTION_VIEW with an http URI lets the system pick an app, normally a browser, to
				// show the page.
				Intent launchBrowser = new Intent(Intent.ACTION_VIEW, site);
				startActivity(launchBrowser);
			}
	 });   
			}
}
