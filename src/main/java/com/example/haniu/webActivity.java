/*
 * Opens a store page in a WebView, with the URL built from the store_name and store_id extras of
 * the Intent, and JavaScript enabled. The installed HelloWebViewClient keeps link navigation
 * inside the WebView and swaps failed loads for a bundled error page. It also shows an animated
 * progress dialog from each page start until that page finishes. The dialog field is shared
 * between popDialog and the client callbacks.
 */
package com.example.haniu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

public class webActivity extends Activity{
	private WebView webview;
	Dialog dialog;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.webactivity);
        init();

    }
	
	
	
	public void init(){
		webview = (WebView)findViewById(R.id.home_webview);
	     webview.getSettings().setJavaScriptEnabled(true);
	     
	     Intent in = getIntent();
	     // Uri.encode escapes each value, so names with spaces, '&' or non-ASCII characters keep
	     // the query well formed. For example, a space becomes %20.
	     String url = "http://192.168.10.239:8080/haniu/store.jsp?store_name="+Uri.encode(in.getStringExtra("store_name"))+"&store_id="+Uri.encode(in.getStringExtra("store_id"));
	     System.out.println("xxxxxxxxxxxxxxxxxxxxxxxxxxx"+url);
	     webview.loadUrl(url);
	     
	     webview.setWebViewClient(new HelloWebViewClient ());

	     
	}
	
	/**
	 * Builds a new dialog on each call and keeps it in the field so onPageFinished can cancel it.
	 * The frame animation starts before the dialog is shown.
	 */
	private void popDialog()
	{

		dialog = new Dialog(this, R.style.MyDialogStyle);//创建一个Dialog
		dialog.setContentView(R.layout.dialog_progress);
		ImageView imageView = (ImageView)dialog.findViewById(R.id.imageview);
		imageView.setBackgroundResource(R.anim.animation_list);
		AnimationDrawable draw = (AnimationDrawable) imageView.getBackground();
		draw.start();
		dialog.show();
	} 

	
	private class HelloWebViewClient extends WebViewClient {
		  @Override
		  public boolean shouldOverrideUrlLoading(WebView view, String url) {
		   // Loading here and returning true keeps followed links in this WebView.
		   view.loadUrl(url);
		   return true;
		  }
		  
		  @Override
		 	public void onReceivedError(WebView view, int errorCode, String description,
		 			String failingUrl) {
			 	// Any load error replaces the page with the error page from the app's assets.
			 	view.loadUrl("file:///android_asset/error.html");
		 	}
		  
		  @Override
		public void onPageFinished(WebView view, String url) {
			  // Closes the progress dialog opened when this page started.
			  dialog.cancel();
		   super.onPageFinished(view, url);
		  }

		  @Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			  // A redirect or the error page starts again before the last page finished: its
			  // dialog is cancelled before a new one takes the field.
			  if (dialog != null) {
				  dialog.cancel();
			  }
			  popDialog();
			super.onPageStarted(view, url, favicon);
		}
		 }   
	
	
}
