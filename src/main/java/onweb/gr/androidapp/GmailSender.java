/*
 * Builds one plain-text message and sends it over SMTP with STARTTLS, logging in with the account
 * given to the constructor. Each call makes a fresh session, so nothing is kept between sends.
 */
package onweb.gr.androidapp;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class GmailSender {
	/**
	 * Used only as the SMTP login. The From address is passed to sendMail separately and may
	 * differ.
	 */
	private String user;
	private String password;

	public GmailSender(String user, String password) {
		this.user = user;
		this.password = password;
	}

	/** Sends over Gmail's SMTP, or the server that the system properties mail.smtp.host and mail.smtp.port name. */
	public void sendMail(String subject, String body, String sender, String recipients) throws Exception {
		Properties props = new Properties();
		props.setProperty("mail.smtp.host", System.getProperty("mail.smtp.host", "smtp.gmail.com"));
		props.setProperty("mail.smtp.port", System.getProperty("mail.smtp.port", "587"));
		props.setProperty("mail.smtp.auth", "true");
		props.setProperty("mail.smtp.starttls.enable", "true");
		MimeMessage message = new MimeMessage(Session.getInstance(props));
		message.setFrom(new InternetAddress(sender));
		// Recipients is parsed as a comma-separated list, and a malformed address throws before
		// anything is sent.
		message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipients));
		message.setSubject(subject);
		message.setText(body);
		Transport.send(message, user, password);
	}
}
