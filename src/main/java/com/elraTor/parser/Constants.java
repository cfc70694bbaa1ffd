/*
 * Shared string values; STATUS is not final, so any code can reassign it.
 */
package com.elraTor.parser;

public class Constants {

	public static String STATUS = "true";
	public final static String SAVEMSG = "savemsg";
}
