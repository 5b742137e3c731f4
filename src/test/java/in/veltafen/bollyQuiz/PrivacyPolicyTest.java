/*
 * Follows the settings screen's Privacy Policy label to PolicyActivity, then builds that activity
 * and drives its WebViewClient by hand to check the progress bar and the reload icon. Page start
 * shows progress and hides reload, and a main-frame error followed by finish swaps them. A reload
 * click loads the policy URL again and shows progress, and a start and finish with no error hide
 * both.
 */
package in.veltafen.bollyQuiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.veltafen.bollyQuiz.host.GameHost;
import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.bollyQuiz.host.ShadowEGLImpl;
import in.veltafen.privacypolicylib.PolicyActivity;
import in.veltafen.privacypolicylib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class PrivacyPolicyTest {

	@Test
	public void settingsLabelOpensPolicyPageWhichShowsProgressAndReloadsAfterAnError() throws Exception {
		GameHost host = GameHost.atHome();
		// Opens the settings screen from home; the policy label is on that screen.
		host.tap(370, 1120);
		host.waitFor(1);
		host.tap("Privacy Policy");
		// The tap only records the started activity, so PolicyActivity is built separately below.
		assertEquals(Arrays.asList(PolicyActivity.class.getName()), host.started());

		PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
		WebView page = policy.findViewById(R.id.webView);
		View progress = policy.findViewById(R.id.progressBar), reload = policy.findViewById(R.id.reloadImageView);
		ShadowWebView phone = shadowOf(page);
		WebViewClient client = phone.getWebViewClient();
		String url = PolicyActivity.policyUrl;
		assertEquals(url, phone.getLastLoadedUrl());
		// Request that answers true for isForMainFrame and false for everything else, so the
		// client treats the error as one for the page itself.
		WebResourceRequest mainFrame = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { WebResourceRequest.class }, (proxy, method, args) -> method.getName().equals("isForMainFrame"));

		client.onPageStarted(page, url, null);
		assertEquals(Arrays.asList(View.VISIBLE, View.GONE), Arrays.asList(progress.getVisibility(), reload.getVisibility()));
		// An error between start and finish decides what finish shows: here finish leaves reload
		// visible and progress gone.
		client.onReceivedError(page, mainFrame, null);
		client.onPageFinished(page, url);
		assertEquals(Arrays.asList(View.GONE, View.VISIBLE), Arrays.asList(progress.getVisibility(), reload.getVisibility()));

		// Changes the last loaded URL so the check after the click proves that the click reloaded
		// the policy page.
		page.loadUrl("about:blank");
		reload.performClick();
		assertEquals(url, phone.getLastLoadedUrl());
		assertEquals(Arrays.asList(View.VISIBLE, View.GONE), Arrays.asList(progress.getVisibility(), reload.getVisibility()));
		client.onPageStarted(page, url, null);
		client.onPageFinished(page, url);
		// With no error since the restart, finish hides the reload icon as well as the progress
		// bar.
		assertEquals(Arrays.asList(View.GONE, View.GONE), Arrays.asList(progress.getVisibility(), reload.getVisibility()));
	}
}
