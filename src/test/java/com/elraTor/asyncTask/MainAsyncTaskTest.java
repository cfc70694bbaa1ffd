package com.elraTor.asyncTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elraTor.application.MyApplication;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.apache.http.NameValuePair;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainAsyncTaskTest {

	private HttpServer server;
	private String method, body, contentType, apikey, secretkey, reply;
	private Object completed, failed;
	private boolean done;

	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			method = exchange.getRequestMethod();
			body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			contentType = exchange.getRequestHeaders().getFirst("Content-Type");
			apikey = exchange.getRequestHeaders().getFirst("apikey");
			secretkey = exchange.getRequestHeaders().getFirst("secretkey");
			byte[] text = (reply != null ? reply
					: "{\"path\":\"" + exchange.getRequestURI().getPath() + "\",\"count\":2}").getBytes();
			exchange.sendResponseHeaders(200, text.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(text);
			}
		});
		server.start();
		MyApplication.API = "http://localhost:" + server.getAddress().getPort() + "/";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private void run(MainAsyncTask task) throws InterruptedException {
		done = false;
		task.execute();
		for (int i = 0; i < 100 && !done; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private final CompleteListener listener = new CompleteListener() {
		public void onRemoteCallComplete(Object retVal) {
			completed = retVal;
			done = true;
		}

		public void onRemoteErrorOccur(Object retVal) {
			failed = retVal;
			done = true;
		}
	};

	@Test
	public void getHandsTheJsonBodyToTheListener() throws Exception {
		run(new MainAsyncTask("messages/get_thoughts", "GET", listener));
		assertEquals("GET", method);
		JSONObject json = (JSONObject) completed;
		assertEquals("/messages/get_thoughts", json.getString("path"));
		assertEquals(2, json.getInt("count"));
	}

	@Test
	public void getWithNothingListeningReportsNoConnection() throws Exception {
		try (ServerSocket free = new ServerSocket(0)) {
			MyApplication.API = "http://localhost:" + free.getLocalPort() + "/";
		}
		run(new MainAsyncTask("messages/get_thoughts", "GET", listener));
		assertNull(completed);
		assertEquals("Could not connect to internet", ((ErrorObj) failed).getMessage());
	}

	@Test
	public void postSendsTheNameValuePairsAsAForm() throws Exception {
		run(new MainAsyncTask(Arrays.<NameValuePair>asList(new BasicNameValuePair("name", "Ann"),
				new BasicNameValuePair("mood", "calm")), "feedback", "POST", listener));
		assertEquals("POST", method);
		assertEquals("name=Ann&mood=calm", body);
		assertEquals("/feedback", ((JSONObject) completed).getString("path"));
	}

	@Test
	public void postJsonSendsTheObjectText() throws Exception {
		JSONObject sent = new JSONObject().put("thought", "Привет, 你好");
		run(new MainAsyncTask(sent, "thoughts", "POSTJSON", listener));
		assertEquals(sent.toString(), body);
		assertEquals(2, ((JSONObject) completed).getInt("count"));
	}

	@Test
	public void postsWithAStrayPercentSignInTheReplyHandOnNull() throws Exception {
		reply = "{\"note\":\"100% calm\"}";
		run(new MainAsyncTask(Arrays.<NameValuePair>asList(new BasicNameValuePair("name", "Ann")), "feedback",
				"POST", listener));
		assertTrue(done);
		assertNull(completed);
		run(new MainAsyncTask(new JSONObject(), "thoughts", "POSTJSON", listener));
		assertTrue(done);
		assertNull(completed);
	}

	@Test
	public void postImageSendsTheMultipartEntityWithKeys() throws Exception {
		MultipartEntity entity = new MultipartEntity();
		entity.addPart("caption", new StringBody("sunrise"));
		run(new MainAsyncTask(entity, "upload", "POSTIMAGE", listener));
		assertTrue(contentType.startsWith("multipart/form-data"));
		assertTrue(body.contains("name=\"caption\"") && body.contains("sunrise"));
		assertEquals("YOUR_API_KEY", apikey);
		assertEquals("YOUR_SECRET_KEY", secretkey);
		assertEquals("/upload", ((JSONObject) completed).getString("path"));
	}
}
