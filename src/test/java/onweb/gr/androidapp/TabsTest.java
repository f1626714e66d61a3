/*
 * Starts the app from its launch intent and checks each screen it opens. start asserts that the
 * launch intent targets Tabs and builds that activity. tab looks up a tab by tag and returns the
 * intent it would start, which the other test classes reuse, so every screen is built as the tab
 * host builds it. The remaining tests check tab labels, icons and targets, the web views' first
 * pages, the contact button's browser intent, and that finish ends itself during create.
 */
package onweb.gr.androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTabHost;

import onweb.gr.androidapp.dcode.R;

/** Starts the app as a launcher does (the README's start command), and each screen that it shows. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
	static Tabs start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("onweb.gr.androidapp.dcode");
		// Fails fast if the manifest's launcher entry points at another activity.
		assertEquals(Tabs.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Tabs.class, launch).setup().get();
	}

	static Intent tab(String tag) {
		// A new Tabs activity is built on every call, so the screens that tests open share
		// nothing.
		return shadowOf(shadowOf(start().getTabHost()).getSpecByTag(tag)).getContentAsIntent();
	}

	@Test
	public void launcherShowsTheFourTabs() {
		ShadowTabHost host = shadowOf(start().getTabHost());
		// Entry i of each of the three arrays describes the same tab.
		String[] tags = {"Listen", "Facebook", "Message", "Contact"};
		int[] icons = {R.drawable.ic_tab_listen, R.drawable.ic_tab_facebook, R.drawable.ic_tab_message, R.drawable.ic_tab_contact};
		Class<?>[] screens = {player.class, facebook.class, message.class, contact.class};
		for (int i = 0; i < tags.length; i++) {
			TabHost.TabSpec spec = host.getSpecByTag(tags[i]);
			System.out.println("Tab " + tags[i] + ": " + screens[i].getSimpleName());
			assertEquals(tags[i], shadowOf(spec).getIndicatorLabel());
			assertEquals(icons[i], shadowOf(shadowOf(spec).getIndicatorIcon()).getCreatedFromResId());
			assertEquals(screens[i].getName(), shadowOf(spec).getContentAsIntent().getComponent().getClassName());
		}
	}

	@Test
	public void facebookFollowsLinksInItsView() {
		WebView web = Robolectric.buildActivity(facebook.class, tab("Facebook")).setup().get().findViewById(R.id.webViewface);
		assertEquals("http://m.facebook.com/examplestation", shadowOf(web).getLastLoadedUrl());
		// Returning true means the view handles the link itself, which the next line confirms
		// through the view's last loaded page.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://m.facebook.com/events"));
		assertEquals("http://m.facebook.com/events", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void contactOpensTheWebSite() {
		contact activity = Robolectric.buildActivity(contact.class, tab("Contact")).setup().get();
		activity.findViewById(R.id.contactbutton).performClick();
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(Uri.parse("http://www.station.example/"), browser.getData());
	}

	@Test
	public void twitterLoadsThePageWithJavaScript() {
		// Not reached through a tab, so it is built without an intent.
		WebView web = Robolectric.setupActivity(twitter.class).findViewById(R.id.webViewtwitter);
		assertEquals("https://twitter.com/@examplestation", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void finishClosesAtOnce() {
		// Only create runs, so finishing must already be requested inside onCreate.
		assertTrue(Robolectric.buildActivity(finish.class).create().get().isFinishing());
	}
}
