/*
 * Fetches a transaction's status with an HTTP GET and reduces the JSON reply to a
 * TransactionStatusResponse. checkTransactionStatus builds the URL from the configured base URL,
 * the partner id and the reference id. It sends the request through the inherited
 * httpsPostToOmney, parses the reply with Jackson and then maps it to the service response. A
 * failure in the call or in parsing becomes a ServiceException with INTERNAL_SYSTEM_ERROR and
 * SYSTEM_ERROR.
 */
package com.sylatix.ppd.common.transactionExecution;

import com.sylatix.ppd.common.adapter.AbstractAdapterService;
import com.sylatix.ppd.common.adapter.AdapterTransactionStatusResponse;
import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.transactionExecution.response.TransactionStatusResponse;
import com.sylatix.ppd.common.utils.Config;
import com.sylatix.ppd.common.utils.LogUtils;

import java.net.URL;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * 
 * Transaction Status Service Adapter for PPD
 * 
 */
public class TransactionStatusServiceAdapter extends AbstractAdapterService {

	private static Logger logger = LogManager.getLogger(TransactionStatusServiceAdapter.class.getName());
	/**
	 * Each adapter instance creates its own Config, from which the base URL is read on every call.
	 */
	private Config config = new Config();
	private static final String SERVICE_URL_PATH = "/accelnetwork/v1/partners/";
	private static final String TRANSACTION_STATUS = "TRANSACTION_STATUS";
	private static final String CHECK_STATUS_URL = "/omneynetwork/transactionStatus";

	public TransactionStatusResponse checkTransactionStatus(String referenceId, String requestId, String partnerId,
			String corelationId) throws ServiceException {

		// For example, with base B, partner "P1" and reference "R9", the URL is B +
		// "/accelnetwork/v1/partners/P1/omneynetwork/transactionStatus?transactionReferenceId=R9".
		String omneyURL = config.getAccelURL() + SERVICE_URL_PATH + partnerId + CHECK_STATUS_URL
				+ "?transactionReferenceId=" + referenceId;
		String queryResult = null;
		AdapterTransactionStatusResponse response = null;

		// Any exception here, including a malformed URL, is wrapped, so callers see only
		// ServiceException.
		try {
			URL url = new URL(omneyURL);
			logger.info(LogUtils.logRequest(corelationId, url.toString()));
			// A GET sends no body, so null is passed. The request id and the partner id are handed
			// on to the shared HTTP helper.
			queryResult = httpsPostToOmney(url, null, "GET", "omney-transactionstatus", requestId, partnerId);
			logger.info(LogUtils.logResponse(corelationId, url.toString())); 
		}  catch (Exception e) {
			throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, "SYSTEM",
					ServiceException.ReasonCode.SYSTEM_ERROR, "Request could not be processed", e);
		}

		logger.debug("TransactionStatus-Response:  " + queryResult);

		response = mapTransactionStatusJsonResponse(queryResult);

		return mapTransactionStatusResponse(response);
	}
	/**
	 * Map the JSON response from API to the adapter response object
	 * 
	 * @param queryResult
	 * @throws ServiceException
	 */
	private AdapterTransactionStatusResponse mapTransactionStatusJsonResponse(String queryResult) throws ServiceException{
		ObjectMapper mapper = new ObjectMapper();
		// Unknown JSON properties are ignored, so extra fields in the reply do not cause a parse
		// failure.
		mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

		try {
			return mapper.readValue(queryResult, AdapterTransactionStatusResponse.class);
		} catch (Exception e) {
			logger.error("Problem mapping the JSON response: ", e);
			throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, "SYSTEM",
					ServiceException.ReasonCode.SYSTEM_ERROR, "Problem mapping the JSON response", e);
		}
	}
	/**
	 * Map the response from API to service layer
	 * 
	 * @param adapterTransactionStatusResponse
	 * @return
	 */
	private TransactionStatusResponse mapTransactionStatusResponse(
			AdapterTransactionStatusResponse adapterTransactionStatusResponse) {
		TransactionStatusResponse response = new TransactionStatusResponse();
		// The status code from the body decides the outcome. Only 200 copies the action code and
		// marks the status true; any other code gives false and leaves the action code unset.
		if (adapterTransactionStatusResponse.getSc() == 200) {
			response.setActionCode(adapterTransactionStatusResponse.getTransactionStatus().getActionCode());
			response.setTransactionStatus(true);
		} else {
			response.setTransactionStatus(false);
		}
		return response;
	}

	/**
	 * This method will return a string name of the transaction type.
	 * 
	 * @return
	 */
	@Override
	public String getTransactionType() {
		// Returns the fixed label TRANSACTION_STATUS, as the inherited contract requires.
		return TRANSACTION_STATUS;
	}

}
