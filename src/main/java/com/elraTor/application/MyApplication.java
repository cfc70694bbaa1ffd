/*
 * Provides static helpers that every screen shares: a connectivity check, toast and alert helpers,
 * a single progress spinner, a map of on/off flags by key, and the current message id. Everything
 * is static, so it lives as long as the process and every screen reads and writes the same values.
 */
package com.elraTor.application;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.elraTor.parser.Constants;

import java.util.HashMap;

public class MyApplication extends Application {

	/**
	 * Base address of the server; each request puts its sub-path after it. It points at the
	 * thoughts server of stubs/ on this machine.
	 */
	public static String API = "http://localhost:8089/";

	private static ProgressDialog spinner;
	private static HashMap<String, String> statusMap = new HashMap<String, String>();
	private static String msgId = "";

	public static boolean isConnectingToInternet(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		// With no active network the info is null, which counts as not connected.
		return info != null && info.isConnected();
	}

	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	public static void spinnerStart(Context context) {
		spinner = ProgressDialog.show(context, "", "Loading...", true);
	}

	public static void spinnerStop() {
		// Does nothing when no spinner is showing, so it can safely be called more than once in a
		// row.
		if (spinner != null) {
			spinner.dismiss();
			spinner = null;
		}
	}

	public static void popErrorMsg(String title, String message, Context context) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).show();
	}

	public static boolean getStatus(String key) {
		return Constants.STATUS.equals(statusMap.get(key));
	}

	/**
	 * Flips the flag of the key: set when it was clear, clear when it was set.
	 */
	public static void setStatus(String key) {
		// For example, on "savemsg" the first call sets the flag and a second call clears it
		// again.
		statusMap.put(key, getStatus(key) ? "" : Constants.STATUS);
	}

	public static String getMsgId() {
		return msgId;
	}

	public static void setMsgId(String id) {
		msgId = id;
	}
}
