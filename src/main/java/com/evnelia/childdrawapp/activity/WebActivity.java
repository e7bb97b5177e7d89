package com.evnelia.childdrawapp.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.evnelia.childdrawapp.R;

/**
 * Shows the page given by the "title" and "url" extras, such as the user agreement.
 */
public class WebActivity extends BaseActivity {

    @Override
    protected int getConentView() {
        return R.layout.activity_web;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        TextView title = findViewById(R.id.title_id);
        title.setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webview);
        // Links open inside this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // The caller supplies the url, for example MainActivity's agreement links.
        webView.loadUrl(getIntent().getStringExtra("url"));
        // The back view closes the screen rather than stepping back through the page history.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
