/*
 * Base for background requests: subclasses do their work in doInBackground, which AsyncTask runs
 * off the main thread, and pass the result to the listener stored at construction.
 */
package com.elraTor.asyncTask;

import android.os.AsyncTask;

import java.io.IOException;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Base of the app's requests: runs off the main thread and hands the result to the listener.
 */
public abstract class BasicTask extends AsyncTask<String, Void, Object> {

	protected CompleteListener mCompleteListener;

	public BasicTask(CompleteListener pCompleteListener) {
		this.mCompleteListener = pCompleteListener;
	}

	/**
	 * GETs the url and returns the response body. A failed connection throws IOException, and a
	 * status of 300 or higher its subclass ClientProtocolException.
	 */
	protected String getJson(String url) throws IOException {
		// A new client is made for each call, so no connection state is shared between requests;
		// the call blocks until the body arrives, so it belongs in doInBackground.
		HttpClient httpclient = new DefaultHttpClient();
		return httpclient.execute(new HttpGet(url), new BasicResponseHandler());
	}
}
