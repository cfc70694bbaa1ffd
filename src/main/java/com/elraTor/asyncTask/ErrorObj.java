/*
 * Carries one error message, fixed at construction because the field has no setter.
 */
package com.elraTor.asyncTask;

/**
 * The result a request hands to onRemoteErrorOccur: the message to show the user.
 */
public class ErrorObj {

	private String message;

	public ErrorObj(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
