/*
 * Builds the app's main screen as four tabs, each running one of the package's activities. Every
 * tab spec gets a tag, a label with an icon, and an intent naming its activity. The specs are
 * added to the host only at the end.
 */
package onweb.gr.androidapp;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import onweb.gr.androidapp.dcode.R;

public class Tabs extends TabActivity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.main);
	 
	    // The host is taken from the layout set just above, so setContentView must run first.
	    TabHost tabHost = getTabHost();
	 
	    // Tab for Listen
	    TabSpec listenspec = tabHost.newTabSpec("Listen");
	 
	    listenspec.setIndicator("Listen", getResources().getDrawable(R.drawable.ic_tab_listen));
	    // The tab's content is a whole activity started by this intent rather than a view.
	    Intent playerIntent = new Intent(this, player.class);
	    listenspec.setContent(playerIntent);
	 
	    // Tab for Facebook
	    TabSpec facebookspec = tabHost.newTabSpec("Facebook");
	    facebookspec.setIndicator("Facebook", getResources().getDrawable(R.drawable.ic_tab_facebook));
	    Intent facebookIntent = new Intent(this, facebook.class);
	    facebookspec.setContent(facebookIntent);
	 
	    // Tab for Messages
	    TabSpec messagespec = tabHost.newTabSpec("Message");
	    messagespec.setIndicator("Message", getResources().getDrawable(R.drawable.ic_tab_message));
	    Intent messageIntent = new Intent(this, message.class);
	    messagespec.setContent(messageIntent);
	    
	    // Tab for Contact
	    TabSpec contactspec = tabHost.newTabSpec("Contact");
	    contactspec.setIndicator("Contact", getResources().getDrawable(R.drawable.ic_tab_contact));
	    Intent contactIntent = new Intent(this, contact.class);
	    contactspec.setContent(contactIntent);
	 
	    // Adding all TabSpec to TabHost
	    tabHost.addTab(listenspec); // Adding listen tab
	    // Tabs appear in the order they are added, so Listen, added first, is the leftmost.
	    tabHost.addTab(facebookspec); // Adding facebook tab
	    tabHost.addTab(messagespec); // Adding message tab
	    tabHost.addTab(contactspec); // Adding contact tab
	}
}
