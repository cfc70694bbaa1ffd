/*
 * Runs one HTTP call to MyApplication.API plus a sub-path and hands the parsed JSON to a
 * CompleteListener. A constructor sets the payload (none, form pairs, a multipart entity or a JSON
 * object) and a method string. doInBackground picks GET, POST, POSTIMAGE or POSTJSON by that
 * string, and onPostExecute routes the result to the listener. Only GET turns failures into
 * ErrorObj; the POST variants return null when they fail.
 */
package com.elraTor.asyncTask;

import android.text.TextUtils;

import com.elraTor.application.MyApplication;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

//Main aysncTask
public class MainAsyncTask extends BasicTask{
	
	/**
	 * Concatenated to MyApplication.API with no separator added, so it must carry any needed slash
	 * or query string.
	 */
	String subApi = "";
	/**
	 * Matched case-insensitively in doInBackground and must not be null; a value matching none of
	 * the four names gives a null result.
	 */
	String Method = "";
	/**
	 * Each constructor fills at most one payload field and leaves the rest null, so Method must
	 * match the payload given: pairs for POST, entity for POSTIMAGE, JSON for POSTJSON.
	 */
	List<NameValuePair> nameValuePairs = null;
	JSONObject jsonobject;
MultipartEntity entity;

	/**
	 * No payload, which suits GET because it sends only the URL.
	 */
	public MainAsyncTask(String subApi,String Method,
			CompleteListener pCompleteListener) {
		super(pCompleteListener);
		this.subApi = subApi;
		this.Method = Method;
	}

	public MainAsyncTask(List<NameValuePair> nameValuePairs, String subApi,String Method,
			CompleteListener pCompleteListener) {
		super(pCompleteListener);
		this.subApi = subApi;
		this.Method = Method;
		this.nameValuePairs = nameValuePairs;
	}
	
	public MainAsyncTask(MultipartEntity entity,String subApi,String Method,
			CompleteListener pCompleteListener) {
		super(pCompleteListener);
		this.subApi = subApi;
		this.Method = Method;
		this.entity = entity;
	}
	
	public MainAsyncTask(JSONObject jsonobject,String subApi,String Method,
			CompleteListener pCompleteListener) {
		super(pCompleteListener);
		this.subApi = subApi;
		this.Method = Method;
		this.jsonobject = jsonobject;
	}

	@Override
	protected Object doInBackground(String... params) {
		
		Object retVal = null;
		
		// The four ifs are separate, but their names differ, so at most one branch runs; params is
		// never read.
		if (Method.equalsIgnoreCase("GET")) {
			retVal = GetMethod();
		}
		
		if(Method.equalsIgnoreCase("POST")) {
			retVal = PostMethod();
		}
	   if(Method.equalsIgnoreCase("POSTIMAGE")){
			retVal = PostEntityMethod();
		}
	if(Method.equalsIgnoreCase("POSTJSON")){
		retVal = PostJSONMethod();
	}
		return retVal;
		
	}

	/**
	 * Posts the multipart entity with the API key headers and parses the JSON response.
	 */
	
	private Object PostEntityMethod() {
		Object retVal = null;
		 try{
	        HttpClient client = new DefaultHttpClient();
	        HttpPost post = new HttpPost(MyApplication.API+subApi);
	        post.setHeader("apikey", "YOUR_API_KEY");
	        post.setHeader("secretkey", "YOUR_SECRET_KEY");
	        post.setEntity(entity);
	        System.out.println("URI "+post.getURI());
	        // Unlike the other POSTs, this call uses no ResponseHandler, so a body that comes with
	        // an error status is still parsed as JSON.
	        HttpResponse response = client.execute(post);
	         HttpEntity resEntity = response.getEntity();
	         // A response with no body leaves retVal null.
	         if (resEntity != null) {
	           String restClient = EntityUtils.toString(resEntity).trim();
	          
	           System.out.println("response of uploade image with user information : "+restClient);
	           try {
					
					// The text is parsed as it is, without the URL decoding that the other POST
					// paths apply.
					JSONObject jObject = new JSONObject(restClient);
					retVal =  jObject;
					
				} catch (JSONException e) {
					
					e.printStackTrace();
				}
	        }
	      } catch (UnsupportedEncodingException e) {
	        e.printStackTrace();
	      } 
	      catch (ClientProtocolException e) {
	        e.printStackTrace();
	      } 
	      catch (IOException e) {
	        e.printStackTrace();
	      }
	      
		return retVal; 
	}

	
		private Object PostJSONMethod() {
		Object retVal = null;
		 try{
	    HttpClient httpclient = new DefaultHttpClient();
	 
	    HttpPost httppost = new HttpPost(MyApplication.API+subApi);
	         
	    // The JSON text goes out as a UTF-8 body labelled form-urlencoded, not as key=value pairs.
	    StringEntity se = new StringEntity(jsonobject.toString(), "UTF-8");  
	    se.setContentType(new BasicHeader("Content-Type", "application/x-www-form-urlencoded"));
    
	    httppost.setEntity(se);
	         
	    ResponseHandler<String> res = new BasicResponseHandler();  
		// BasicResponseHandler throws HttpResponseException, a ClientProtocolException, for any
		// status of 300 or above, so only success bodies reach the decoder.
		String response = httpclient.execute(httppost, res);
		// Decoding turns + into a space and %XX escapes into characters, so "a+b%2Cc" becomes "a
		// b,c". A malformed escape throws IllegalArgumentException, which is caught below.
		String response_decoded = URLDecoder.decode(response, "UTF-8");  
	    System.out.println("response:" + response_decoded);
	    try {
			
			JSONObject jObject = new JSONObject(response_decoded);
			retVal =  jObject;
			
		} catch (JSONException e) {
			
			e.printStackTrace();
		}
	    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
	    e.printStackTrace();
	    } 
	    catch (ClientProtocolException e) {
	    	
	    e.printStackTrace();
	    } 
	    catch (IOException e) {
	    e.printStackTrace();
	    }
		return retVal;
	}
	
	
	private Object PostMethod() {
		
		Object retVal = null;

		try {
			
			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(MyApplication.API+subApi);
			// Encodes nameValuePairs as a key=value&... form body, so the list constructor must
			// have set them.
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			System.out.println("api:"+String.valueOf(httppost.getURI()));
			System.out.println("entity:"+String.valueOf(httppost.getEntity()));
			ResponseHandler<String> res = new BasicResponseHandler();
			// Status handling and URL decoding work the same as in PostJSONMethod before the JSON
			// is parsed.
			String response = httpclient.execute(httppost, res);
			String response_decoded = URLDecoder.decode(response, "UTF-8");
			
		    System.out.println("response:" + response_decoded);
			
			try {
				
				JSONObject jObject = new JSONObject(response_decoded);
				retVal =  jObject;
				
			} catch (JSONException e) {
				
				e.printStackTrace();
			}

		} catch (UnsupportedEncodingException | IllegalArgumentException e) {
			
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			
			e.printStackTrace();
		} catch (IOException e) {
			
			e.printStackTrace();
		}
		return retVal;
	}
		
	

	/**
	 * This function calls the GET Method
	 */
	
	private Object GetMethod() {
		
		// The result stays null when getJson returns null or empty text; failures become ErrorObj
		// so that onPostExecute reports them as errors.
		Object retVal = null;

		try {
			
			String jsonStr = getJson(MyApplication.API+subApi);
			
			if (!TextUtils.isEmpty(jsonStr)) {
				
				JSONObject json = new JSONObject(jsonStr);

				retVal = json;
			}

		} 
		
		catch (UnsupportedEncodingException e) {
			
			// UnsupportedEncodingException and ClientProtocolException extend IOException, so
			// their handlers must come before the IOException one to be reachable.
			retVal = new ErrorObj("Your reuest failed");
			e.printStackTrace();
		} 
		
		catch(ClientProtocolException e) {
			
			retVal = new ErrorObj("Your reuest failed");
			e.printStackTrace();
		} 

		catch (IOException e) {
			
			retVal = new ErrorObj("Could not connect to internet");
			e.printStackTrace();
		} 
		catch (Exception e) {
		
		// This catch-all also covers JSONException from malformed text and reports it with the
		// connection message.
		retVal = new ErrorObj("Could not connect to internet");
		e.printStackTrace();
	} 
		return retVal;
	}

	@Override
	protected void onPostExecute(Object result) {
		
		super.onPostExecute(result);
		
		// With no listener, the result is dropped.
		if (mCompleteListener != null) {
			
			// Only ErrorObj counts as an error, so a null from a failed POST or an unmatched
			// Method goes to onRemoteCallComplete.
			if (result instanceof ErrorObj) {
				
				mCompleteListener.onRemoteErrorOccur(result);
			}
			
			else {
				
				mCompleteListener.onRemoteCallComplete(result);
			}
		}
	}
}
