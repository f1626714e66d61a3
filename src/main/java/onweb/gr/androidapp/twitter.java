/*
 * Loads the station's Twitter page in an embedded WebView with JavaScript and DOM storage turned
 * on.
 */
package onweb.gr.androidapp;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import onweb.gr.androidapp.dcode.R;

public class twitter extends Activity {
	WebView webviewtwitter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.twitter);
	    WebView twit=(WebView) findViewById(R.id.webViewtwitter);
	    WebSettings webViewSettings = twit.getSettings(); 
	    webViewSettings.setJavaScriptEnabled(true); 
	    // DOM storage lets the page's scripts keep data in localStorage and sessionStorage.
	    webViewSettings.setDomStorageEnabled(true); 
	    twit.loadUrl("https://twitter.com/@examplestation");
	}
}
