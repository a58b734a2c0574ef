/*
 * Adapter services build on this base to turn request objects into JSON, send them over HTTP or
 * HTTPS, and turn known error messages into validation exceptions. A subclass usually builds the
 * body with buildJsonRequest, passes it to httpsPostToOmney, and on failure may call
 * globalizationException with the parsed transfer response. The read timeout is instance state
 * shared by every call on the service. It takes effect only when timeoutFlag is set, so
 * setTimeoutInMilliSeconds and setTimeout(true) must both be called before sending. Subclasses
 * supply getTransactionType, which chooses the field that issuer-country errors name.
 */
package com.sylatix.ppd.common.adapter;

import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.service.exception.ValidationException;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.ThreadContext;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.springframework.stereotype.Service;

@Service
public abstract class AbstractAdapterService {

	private static Logger logger = LogManager.getLogger(AbstractAdapterService.class.getName());

	/**
	 * FUNDING and PAYMENT are compared with getTransactionType in globalizationException to pick
	 * the error source field.
	 */
	protected static final String FUNDING = "FUNDING";
	protected static final String PAYMENT = "PAYMENT";
	protected static final String REVERSAL = "REVERSAL";
	protected static final String ACCOUNT_INFO = "ACCOUNT_INFO";
	protected static final String ACCOUNT_VERIFICATION = "ACCOUNT_VERIFICATION";
	protected static final String ACCOUNT_NOT_ELIGIBLE = "ACCOUNT_NOT_ELIGIBLE";
	protected static final String INVALID_REQUEST = "INVALID_REQUEST";
	protected static final String FRAUD_DETECTED = "FRAUD_DETECTED";
	protected static final String INVALID_INPUT_VALUE = "INVALID_INPUT_VALUE";
	protected static final String DAILY_LIMIT_EXCEEDED = "DAILY_LIMIT_EXCEEDED";
	protected static final String SETTLEMENT_CYCLE_LIMIT_EXCEEDED = "SETTLEMENT_CYCLE_LIMIT_EXCEEDED";
	protected static final String INVALID_CURRENCY = "INVALID_CURRENCY";
	protected static final String RESOURCE_ERROR = "RESOURCE_ERROR";
	/**
	 * Message keys that globalizationException looks for as substrings of a response's em text.
	 */
	protected static final String CURR_ERR_MSG = "partner.trancurrcode.invalid";
	protected static final String CNTRY_ERR_MSG = "partner.trancntrycode.invalid";
	protected static final String ISSUER_CNTRY_ERR_MSG = "partner.issuercntrycode.invalid";
	protected static final String ORIG_CNTRY_ERR_MSG = "partner.origcntrycode.invalid";
	protected static final String ORIG_CNTRY_CONFIG_ERR_MSG = "partner.origcntrycode.config";
	protected static final String UNSUPPORTED_BRAND_PRODUCT = "Unsupported.BrandProduct";
	protected static final String UNSUPPORTED_AVS_REQUEST = "Unsupported AVS Request";
	protected static final int MIN_LENGTH_11 = 11;
	protected static final int MAX_LENGTH_19 = 19;	
	
	/**
	 * Key of the log4j ThreadContext entry whose value is forwarded as a request header of the
	 * same name.
	 */
	private static final String LOGFILENAME="logFileName";

	/**
	 * Read timeout passed to setReadTimeout only when timeoutFlag is true; 0 means no timeout, and
	 * a negative value makes setReadTimeout throw IllegalArgumentException.
	 */
	public int timeoutInMilliSeconds;
	public boolean timeoutFlag;

	public int getTimeoutInMilliSeconds() {
		return timeoutInMilliSeconds;
	}

	public void setTimeoutInMilliSeconds(int timeoutInMilliSeconds) {
		this.timeoutInMilliSeconds = timeoutInMilliSeconds;
	}

	/**
	 * Returns the on/off flag, not the millisecond value.
	 */
	public boolean getTimeout() {
		return this.timeoutFlag;
	}

	public void setTimeout(boolean timeout) {
		this.timeoutFlag = timeout;
	}

	/**
	 * Sends the payload with the given HTTP method and returns the response body as one string.
	 * Lines are joined without separators, so newlines in the body are dropped. Statuses other
	 * than 200 and 201 do not throw; the error body is returned instead, so callers must inspect
	 * it. Only such a status without a body throws an IOException naming it.
	 */
	protected String httpsPostToOmney(URL url, String payload, String httpMethod,
			String methodName, String requestId,String partnerId) throws IOException, ServiceException {

		HttpURLConnection con = getConnection(url);
		con.setRequestMethod(httpMethod);
		con.setRequestProperty("Content-Type", "application/json");
		// When the flag is false the connection keeps its default read timeout, and no connect
		// timeout is set in either case.
		if (timeoutFlag) {
			con.setReadTimeout(timeoutInMilliSeconds);
		}
		con.setUseCaches(false);
		con.setDoOutput(true);

		logger.info("AbstractAdapterService:httpsPostToOmney::requestID "+requestId);
		con.setRequestProperty("requestId", requestId);
		con.setRequestProperty("busnPrtnrId", partnerId);
		con.setRequestProperty("methodName", methodName);
		// Only a non-null, non-empty value from the calling thread's logging context is sent, so
		// threads without one add no logFileName header.
		String logFileName=ThreadContext.get(LOGFILENAME);
		if(null!=logFileName && !logFileName.isEmpty()){
			con.setRequestProperty(LOGFILENAME,logFileName);
		}
		//Send request
		 if (!"GET".equalsIgnoreCase(httpMethod)) {
			 try (DataOutputStream wr = new DataOutputStream(con.getOutputStream())) {
				 wr.write(payload.getBytes("UTF-8"));
				 wr.flush();
			 }
		 }

		//Get Response
		logger.debug("Getting Response Code");
		// The status is read before choosing a stream because getInputStream throws for error
		// statuses, while getErrorStream gives their body.
		int iStatusCode = con.getResponseCode();
		logger.debug("Response Code : " + iStatusCode);
		InputStream insResponse = null;
		if (iStatusCode != HttpURLConnection.HTTP_OK
				&& iStatusCode != HttpURLConnection.HTTP_CREATED) {
			logger.debug("Getting error stream ");
			insResponse = con.getErrorStream();
			// getErrorStream returns null when the server sent no error body, which is the only
			// case that throws here.
			if (insResponse == null) {
				throw new IOException("No response body with HTTP status " + iStatusCode);
			}
		} else {
			logger.debug("Getting input stream ");
			insResponse = con.getInputStream();
		}

		logger.debug("writing response ");
		// The response is decoded as UTF-8, like the request body.
		StringBuilder jsonResponse = new StringBuilder();
		try (BufferedReader rd = new BufferedReader(new InputStreamReader(insResponse, "UTF-8"))) {
			String line;
			while ((line = rd.readLine()) != null) {
				jsonResponse.append(line);
			}
		}

		logger.debug("writing json response " + jsonResponse.toString());
		return jsonResponse.toString();
	}

	/**
	 * Only the protocol "http" takes the plain branch; every other protocol is cast to
	 * HttpsURLConnection, so the URL's handler must return one.
	 */
	private HttpURLConnection getConnection(URL url) throws IOException {
		HttpURLConnection con;
		if ("http".equals(url.getProtocol())) {
			con = (HttpURLConnection) url.openConnection();
		} else {
			con = (HttpsURLConnection) url.openConnection();
			logger.info("connection instanceof HttpsURLConnection");
		}
		return con;
	}

	/**
	 * A new ObjectMapper is configured on each call. containsRoot wraps the object under its JSON
	 * root name, and null properties are left out. For example, an AdapterAvsRequest with only
	 * debitCard set and containsRoot false becomes {"debitCard":{...}}. Any serialization failure
	 * is logged and rethrown as AdapterException.
	 */
	protected String buildJsonRequest(AbstractAdapterRequest request, boolean containsRoot) throws AdapterException {
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(SerializationConfig.Feature.WRAP_ROOT_VALUE, containsRoot);
		mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
		String jsonRequest = "";
		try {
			jsonRequest = mapper.writeValueAsString(request);
		} catch (Exception err) {
			logger.error("Exception while building json request", err);
			throw new AdapterException("Problem mapping the JSON response: ", err);
		}

		return jsonRequest;

	}

	/**
	 * Matches the response's em text by substring in a fixed order: currency first, then issuer
	 * country, then either origination-country key. It returns null when none match. For example,
	 * under PAYMENT an em containing partner.issuercntrycode.invalid yields field
	 * recipient_account_uri with code RESOURCE_ERROR. em must be non-null, since contains is
	 * called on it directly.
	 */
	protected ServiceException globalizationException(AdapterTransferResponse adapterTransferResponse, String currencyCd) {
		// Stays empty for any transaction type other than FUNDING or PAYMENT, so the
		// issuer-country error then names an empty field.
		String source="";
		if(FUNDING.equals(getTransactionType()))
			source = "sender_account_uri";
		else if(PAYMENT.equals(getTransactionType()))
			source = "recipient_account_uri";
		if(adapterTransferResponse.getEm().contains(CURR_ERR_MSG)){
			return new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, "currency", INVALID_INPUT_VALUE,"Invalid currency cd "+currencyCd+" for this partner.");
		}  else if(adapterTransferResponse.getEm().contains(ISSUER_CNTRY_ERR_MSG)){
			return new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, RESOURCE_ERROR,"Invalid issuer country cd for "+source);
		}
		else if(adapterTransferResponse.getEm().contains(ORIG_CNTRY_CONFIG_ERR_MSG)||adapterTransferResponse.getEm().contains(ORIG_CNTRY_ERR_MSG)){
			return new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, "payment_origination_country", INVALID_INPUT_VALUE,"Invalid country cd for this partner.");
		}
		return null;
	}

	/**
	 * Read twice per globalizationException call, so it should return the same value each time.
	 */
	public abstract String getTransactionType();

}
