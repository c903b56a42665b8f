/*
 * Maps numeric Play Billing response codes to a constant-style name or a readable sentence, so a
 * caller can log or show why a billing call failed. Both lookups share the same fallback text for
 * any code not listed, 0 included.
 */
package com.rentenor.googleplaybilling.repack;

public final class BillingResponses {
	
	
	/**
	 * Returns the constant name for a known code, for example -1 gives "SERVICE_DISCONNECTED" and
	 * 7 gives "ITEM_ALREADY_OWNED".
	 */
	public static String getStatusName(int statusCode) {
		// Stays in place for codes outside -3 to 8 and for 0, because no case matches them.
		String status = "Unknow error!";
		switch(statusCode) {
		case -3:
			status = "SERVICE_TIMEOUT";
			break;
			
		case -2:
			status = "FEATURE_NOT_SUPPORTED";
			break;
			
		case -1:
			status = "SERVICE_DISCONNECTED";
			break;
			
		case 1:
			status = "USER_CANCELED";
			break;
			
		case 2:
			status = "SERVICE_UNAVAILABLE";
			break;
			
		case 3:
			status = "BILLING_UNAVAILABLE";
			break;
			
		case 4:
			status = "ITEM_UNAVAILABLE";
			break;
			
		case 5:
			status = "DEVELOPER_ERROR";
			break;
			
		case 6:
			status = "ERROR";
			break;
			
		case 7:
			status = "ITEM_ALREADY_OWNED";
			break;
			
		case 8:
			status = "ITEM_NOT_OWNED";
			break;
		}
		return status;
	}
	
	
	/**
	 * Same set of codes as getStatusName, but each one yields a sentence meant for a user or a log
	 * instead of a constant name.
	 */
	public static String getStatusMessage(int statusCode) {
		String message = "Unknow error!";
		switch(statusCode) {
		case -3:
			message = "The request has reached the maximum timeout before Google Play responds.";
			break;
			
		case -2:
			message = "Requested feature is not supported by Play Store on the current device.";
			break;
			
		case -1:
			message = "Play Store service is not connected now - potentially transient state.";
			break;
			
		case 1:
			message = "Transaction was canceled by the user.";
			break;
			
		case 2:
			message = "Network connection is down.";
			break;
			
		case 3:
			message = "Billing API version is not supported for the type requested.";
			break;
			
		case 4:
			message = "Requested product is not available for purchase.";
			break;
			
		case 5:
			message = "Invalid arguments provided to the API.";
			break;
			
		case 6:
			message = "Fatal error during the API action.";
			break;
			
		case 7:
			message = "Failure to purchase since item is already owned.";
			break;
			
		case 8:
			message = "Failure to consume since item is not owned.";
			break;
		}
		return message;
	}

}
