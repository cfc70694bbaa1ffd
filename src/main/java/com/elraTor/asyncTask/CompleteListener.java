/*
 * Callback pair through which a finished remote call reports its result or its error.
 */
package com.elraTor.asyncTask;

public interface CompleteListener {
	public void onRemoteCallComplete(Object retVal);
	public void onRemoteErrorOccur(Object retVal);
}
