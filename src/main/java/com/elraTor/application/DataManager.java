/*
 * Holds one shared DataManager, created lazily on the first getInstance call, which carries a
 * next-page string between callers.
 */
package com.elraTor.application;

public class DataManager {
	
	public static DataManager dManager;
	private String nextPage;
	
	
	    public static DataManager getInstance(){
	    	if(dManager == null){
	    		dManager = new DataManager();
	    		return dManager; 
	    	}
	    	else{
	    		return dManager;
	    	}
	    }

		public String getNextPage() {
			return nextPage;
		}

		public void setNextPage(String nextPage) {
			this.nextPage = nextPage;
		}


}
