/*
 * Parses JSON text and reads its "userdetail" array; a missing key or malformed text raises
 * JSONException, which is only printed.
 */
package com.elraTor.parser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataParser {
	
	public void parseUsersInfo(String jsonData){
		try {
			JSONObject jMainObject = new JSONObject(jsonData);
			JSONArray jResultArray = jMainObject.getJSONArray("userdetail");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
