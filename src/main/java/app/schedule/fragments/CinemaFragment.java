/*
 * Shows the cinema's web page in a WebView, with a loading spinner, an error view and
 * pull-to-refresh. onViewCreated finds the views and calls loadPage. loadPage shows the WebView,
 * hides the error view, enables JavaScript, starts the load and installs a client. The client
 * stops the spinner and refresh animation when a page finishes, swaps in the error view when the
 * main document fails, keeps link navigation inside the WebView and hides parts of the page with
 * injected script. A swipe goes through CinemaRefreshListener and CinemaRefreshRunnable back to
 * loadPage, so each refresh repeats the whole sequence.
 */
package app.schedule.fragments;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.beldezo.instagram.raspisaniemarinagorka.R;

import app.schedule.ui.Placeholder;

public class CinemaFragment extends Fragment {

    public WebView webView;
    public LinearLayout errorLayout;
    public SpinKitView loadingBar;
    public SwipeRefreshLayout refreshLayout;
    public Placeholder helper = new Placeholder();
    public static final int DEFAULT_STATE = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        e().setTitle("Кинотеатр \"Октябрь\"");

        helper.init();
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        webView = view.findViewById(R.id.webview);
        errorLayout = view.findViewById(R.id.ll_error);
        loadingBar = view.findViewById(R.id.loading_bar);
        loadingBar.setVisibility(View.VISIBLE);

        loadPage();

        refreshLayout.setOnRefreshListener(new CinemaRefreshListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_cinema, container, false);
    }

    /**
     * Resets visibility first, so a retry after an error brings the WebView back. The spinner is
     * not shown again here, so a refresh relies on the pull-to-refresh indicator alone.
     */
    public final void loadPage() {
        webView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true); /* включение возможности исполнения скриптов */

        webView.loadUrl("https://mg24.by/kinoteatr/");

        /* устанавливаем обработчик, который запускается при завершении загрузки страницы */
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires for each finished page, including pages reached through links, and stops
                // the swipe animation that a refresh started.
                loadingBar.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
            }
            //отображение ошибки подключения к сети
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // With this overload, errors for any resource on the page are reported, not just
                // the main document. Only the main document's error hides the page.
                if (request.isForMainFrame()) {
                    loadingBar.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                }
            }

            // Both overloads load the link in this same WebView and return true, so tapped links
            // stay inside the app. The request-based overload is used from Android N on, and the
            // string-based one before that.
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString()); /* переход по ссылкам на сайте */

                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) { /* переход по ссылкам на сайте */
                view.loadUrl(url);

                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Runs for each resource the page requests, so the script hides the target
                // elements again once they exist. It hides the first element with the given
                // container classes, the element with id right-sidebar and the first footer
                // element. If one of them is absent, the script throws at it and the ones after it
                // stay visible.
                view.loadUrl("javascript:(function() { "
                        + "document.getElementsByClassName('elementor-container elementor-column-gap-default')[0].style.display='none'; "
                        + "document.getElementById('right-sidebar').style.display='none'; "
                        + "document.getElementsByClassName('elementor elementor-24407 elementor-location-footer')[0].style.display='none'; "
                        + "})()");
                //скрытие лишних элементов страницы кинотеатра

            }
        });
    }
}
