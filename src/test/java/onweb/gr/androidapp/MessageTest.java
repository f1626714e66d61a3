/*
 * Checks the message screen end to end. Each test opens it through the launcher's Message tab,
 * fills the name and message fields, clicks send, then reads the toast and the fields. One test
 * runs a local SMTP server to catch the mail; the other runs none, so its send fails.
 */
package onweb.gr.androidapp;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import onweb.gr.androidapp.dcode.R;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {
	private message activity;

	@Before
	public void pointAtThisMachine() {
		// GmailSender reads these system properties, so the mail goes to the local test port
		// instead of its default host.
		System.setProperty("mail.smtp.host", "127.0.0.1");
		System.setProperty("mail.smtp.port", String.valueOf(ServerSetupTest.SMTP.getPort()));
		activity = Robolectric.buildActivity(message.class, TabsTest.tab("Message")).setup().get();
		field(R.id.textname).setText("Anna");
		field(R.id.textmessage).setText("Play our song");
	}

	private EditText field(int id) {
		return activity.findViewById(id);
	}

	@Test
	public void sendMailsTheStudio() throws Exception {
		GreenMail server = new GreenMail(ServerSetupTest.SMTP);
		server.start();
		try {
			// A matching account is created before the click so that the SMTP login the sender
			// always performs can succeed.
			server.setUser("sender@mail.example", "YOUR_PASSWORD");
			activity.findViewById(R.id.button_send).performClick();
			// Read right after the click, so the test expects delivery to finish before
			// performClick returns.
			MimeMessage[] mails = server.getReceivedMessages();
			assertEquals(1, mails.length);
			assertEquals("sender@mail.example", mails[0].getFrom()[0].toString());
			assertEquals("studio@station.example", mails[0].getAllRecipients()[0].toString());
			assertEquals("Anna", mails[0].getSubject());
			assertEquals("Play our song", GreenMailUtil.getBody(mails[0]));
		} finally {
			server.stop();
		}
		assertEquals("Thank You For Contacting Us", ShadowToast.getTextOfLatestToast());
		assertEquals("", field(R.id.textname).getText().toString());
		assertEquals("", field(R.id.textmessage).getText().toString());
	}

	@Test
	public void failedSendKeepsTheTextAndSaysSo() {
		activity.findViewById(R.id.button_send).performClick();
		assertEquals("Your message could not be sent", ShadowToast.getTextOfLatestToast());
		assertEquals("Anna", field(R.id.textname).getText().toString());
		assertEquals("Play our song", field(R.id.textmessage).getText().toString());
	}
}
