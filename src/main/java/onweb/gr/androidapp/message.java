package onweb.gr.androidapp;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import onweb.gr.androidapp.dcode.R;

public class message extends Activity {
    /** Called when the activity is first created. */
    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.message);
	    
	    Button send = (Button) findViewById(R.id.button_send);

        send.setOnClickListener(new View.OnClickListener() {
        	/** When clicking on the send button we mail the entered name and message */
            @Override
            public void onClick(View v) {
            	
            	// Get the name and message
            	EditText nameField = (EditText) findViewById(R.id.textname);
            	// Both fields are read again on every click, so each send uses the current text.
            	String name = nameField.getText().toString();
            	EditText messageField = (EditText) findViewById(R.id.textmessage);
                String messageText = messageField.getText().toString();
                    // The thank-you toast and the clearing of the fields run only when sendMail
                    // returns normally; on any exception the catch leaves the input as it was and
                    // tells the user that the message was not sent.
                    try {
          		      GmailSender sender = new GmailSender("sender@mail.example", "YOUR_PASSWORD");
          		      sender.sendMail(name,     
          		            messageText,   
          		            "sender@mail.example",   
          		            "studio@station.example");
          		                      
          		      
          		      Toast toast = Toast.makeText(message.this, "Thank You For Contacting Us" , 5000);
      				  toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);
      				  toast.show();
      				  // The fields are cleared only after a send, so failed input stays on screen.
      				  messageField.setText("");
      				  nameField.setText("");
          		         
          		  } catch (Exception e) { 
          		      Log.e("message", "Sending the message failed", e);
          		      Toast.makeText(message.this, "Your message could not be sent", Toast.LENGTH_LONG).show();
          		  }
        	   }
        });
	    }
}
