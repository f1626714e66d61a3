/*
 * Shows a station page inside an embedded WebView with JavaScript on, and keeps any link the user
 * follows in that same view.
 */
package onweb.gr.androidapp;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import onweb.gr.androidapp.dcode.R;

public class facebook extends Activity {
WebView webviewfacebook;

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facebook);
    webviewfacebook=(WebView) findViewById(R.id.webViewface);
    webviewfacebook.getSettings().setJavaScriptEnabled(true);
    webviewfacebook.setWebViewClient(new FacebookProWebViewClient());
    webviewfacebook.loadUrl("http://m.facebook.com/examplestation");
     }
private class FacebookProWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true marks the link as handled, since view.loadUrl has already loaded it here,
        // so no outside browser is opened.
        return true;
   }
}
}
