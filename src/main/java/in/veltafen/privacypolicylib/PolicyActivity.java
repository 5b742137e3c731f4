/*
 * The web view client keeps the views in step with each load: a page start clears loadFailed and
 * shows the progress bar, and a finish hides the bar and shows the reload image only after a
 * failure. loadPolicy runs from onCreate and from a reload tap, and it hides the image and shows
 * the bar before each request.
 */
package in.veltafen.privacypolicylib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Shows the privacy policy page. The progress bar shows while the page loads; after a load error
 * the reload image shows, and a tap on it loads the page again.
 */
public class PolicyActivity extends Activity {
	/** The policy page's address. */
	public static String policyUrl = "https://policy.example/privacy_policy.html";

	private WebView webView;
	private ProgressBar progressBar;
	private ImageView reloadImageView;
	/**
	 * Set only by a main-frame error and cleared when the next page starts, so onPageFinished
	 * keeps the reload image up after a failed load.
	 */
	private boolean loadFailed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_policy);
		webView = findViewById(R.id.webView);
		progressBar = findViewById(R.id.progressBar);
		reloadImageView = findViewById(R.id.reloadImageView);
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				loadFailed = false;
				progressBar.setVisibility(View.VISIBLE);
				reloadImageView.setVisibility(View.GONE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				progressBar.setVisibility(View.GONE);
				if (loadFailed)
					reloadImageView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				// Errors for sub-resources such as images or scripts are ignored, so one broken
				// asset does not hide a page that did load.
				if (request.isForMainFrame()) {
					loadFailed = true;
					progressBar.setVisibility(View.GONE);
					reloadImageView.setVisibility(View.VISIBLE);
				}
			}
		});
		reloadImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				loadPolicy();
			}
		});
		loadPolicy();
	}

	private void loadPolicy() {
		reloadImageView.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		webView.loadUrl(policyUrl);
	}
}
