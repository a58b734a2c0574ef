package com.sylatix.ppd.common.transactionExecution;

import com.sylatix.ppd.common.adapter.AbstractAdapterService;
import com.sylatix.ppd.common.adapter.AdapterException;
import com.sylatix.ppd.common.adapter.AdapterTransactionRequest;
import com.sylatix.ppd.common.adapter.AdapterTransferResponse;
import com.sylatix.ppd.common.adapter.AutoReversalAdapterRequest;
import com.sylatix.ppd.common.adapter.AutoReversalAdapterResponse;
import com.sylatix.ppd.common.adapter.AutoReversalStatusDTO;
import com.sylatix.ppd.common.adapter.Transaction;
import com.sylatix.ppd.common.adapter.TransactionStatusDTO;
import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.transactionExecution.request.ReversalTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.response.ReversalTransactionResponse;
import com.sylatix.ppd.common.utils.Config;
import com.sylatix.ppd.common.utils.LogUtils;
import com.sylatix.ppd.common.utils.Network;
import com.sylatix.ppd.common.utils.Status;
import com.sylatix.ppd.common.utils.TransactionExecConstants;
import com.sylatix.ppd.common.utils.TransactionType;

import java.net.URL;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Sends reversal and auto-reversal requests to the ACCEL network. It maps the JSON replies into
 * service responses and turns failures into ServiceException or error responses.
 */
public class ReversalTransactionServiceAdapterImpl extends AbstractAdapterService implements ReversalTransactionServiceAdapter{
    
    private static Logger logger = LogManager.getLogger(ReversalTransactionServiceAdapterImpl.class.getName());
      
    /**
     * Type codes that ACCEL returns on reversals. They are mapped back to TransactionType in
     * getReversalTranTypeCode.
     */
    private static final String FUNDING_REVERSAL_TRANSACTION_TYPE = "FRV";
    
    private static final String PAYMENT_REVERSAL_TRANSACTION_TYPE = "PRV";
  
    /**
     * Auto reversals post to this fixed path, with no partner, user or account segments.
     */
    private static final String AUTO_REVERSAL_PATH			= "/accelnetwork/v1/auto_reversal/";
  
	/** Base path to transfer URL in ACCEL */
	private static final String SERVICE_URL_PATH = "/accelnetwork/v1/partners/";
	
	/** Logging text for the request to ACCEL */
	public static final String REVERSAL_TRANSACTION = "omney-reversal-transaction";
	
	/**
	 * Request logging label for auto reversals. It is also the prefix used when the raw
	 * auto-reversal reply is logged.
	 */
	public static final String AUTO_REVERSAL_TRANSACTION = "omney-auto-reversal-transaction";
	
	/** Logging text for the mapped adapter response */
	private static final String ADAPTER_TRANSFER_RESPONSE = "Adapter-Transfer-Response:  ";
	/** Logging text for the response from ACCEL */
	private static final String ACCEL_TRANSFER_RESPONSE = "ACCEL-Transfer-Response:  ";

		
	/** Exception for URL Creation test */
	private static final String EXCEPTION_FOR_URL = "Exception during call to url: ";
	
	/** The configuration settings. */
	private Config config = new Config();
	
	/** Transaction validator for control logic in forms */
	private static final TransactionValidator validator = new TransactionValidator();


	@Override
	public String getTransactionType() {
		// Key under which this adapter handles reversal transactions.
		return REVERSAL;
	}

	/** 
	 The method for creating the reversal transaction.
	 @param request contains the transaction information for creating the transaction record
	 @return response contains the result of the process.
	 @throws ServiceException - any exceptions that were thrown in the service
	 */
	@Override
	public ReversalTransactionResponse createReversalTransaction(ReversalTransactionRequest request) throws ServiceException {
		
		// Validation runs first, because the adapter request builder below calls name() on the
		// transaction type and relies on it being non-null.
		validateReversalTransactionRequest(request);
		
		AdapterTransactionRequest adapterRequest = createAdapterTransactionRequest(request);

		AdapterTransferResponse adapterResponse;
		try {
			adapterResponse = reverseTransaction(adapterRequest, request.getPartnerId(), request.getPartnerId(), request.getPartnerId(),
					request.getRequestRefId(), request.getCorrelationId());
		} catch (AdapterException e) {
			// Every adapter failure, whether from the connection or from JSON mapping, reaches the
			// client as INTERNAL_SYSTEM_ERROR with SYSTEM_ERROR as the reason.
			logger.info("Unexpected exception in reversal transaction..."
					+ " Request Id : " + request.getRequestID() + "  ", e);
			throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, "SYSTEM", ServiceException.ReasonCode.SYSTEM_ERROR, "Internal exception occurred with reversal transaction", e);
		}
				
		return getReversalTransactionResponse(adapterResponse, request.getRequestID(), request.getReferenceId(), request.getTransactionId());
	}

	/** 
	 The method for executing the reversal transaction through the adapter.
	 @param req contains the transaction information for creating the transaction record.
	 @param settlAcct is the source or sender account ID
	 @param settlAcctUserId is the user ID for the source or sender 
	 @param partnerId the unique identifier for the customer
	 @param transactionId the unique identifier the developer used to create the transaction record.
	 @param corelationId an internal correlation ID used for logging throughout the framework
	 @return response contains the result of the process.
	 @throws AdapterException - any exceptions that were thrown in the service
	 */
	private AdapterTransferResponse reverseTransaction(AdapterTransactionRequest req, String partnerId, String settlAcct, String settlAcctUserId, String transactionId, String corelationId) throws AdapterException {

		String omneyPayload = buildJsonRequest(req,false);
		
		// With a partner ID of 123 passed in all three slots, as createReversalTransaction does,
		// the path becomes
		// /accelnetwork/v1/partners/123/users/123/accounts/123/reversal/?synchronous after the
		// configured base URL.
		String fullURL = this.config.getAccelURL() + SERVICE_URL_PATH + partnerId + "/users/" + settlAcctUserId + "/accounts/"
				+ settlAcct + "/reversal/?synchronous";
		String omneyResult;
		try {
			URL url = new URL(fullURL);
			logger.info(LogUtils.logRequest(corelationId, url.toString()));
			omneyResult = httpsPostToOmney(url, omneyPayload, "POST", REVERSAL_TRANSACTION, transactionId, partnerId);
			logger.info(LogUtils.logResponse(corelationId, url.toString()));
		} catch (Exception e) {
			// Both a malformed URL and a failed post end up here, and the message carries the full
			// URL that was tried.
			throw new AdapterException(EXCEPTION_FOR_URL + fullURL, e);
		}
		logger.debug(ACCEL_TRANSFER_RESPONSE + omneyResult);
		// A body that cannot be mapped also raises AdapterException. The caller turns it into the
		// same internal system error as a failed post.
		AdapterTransferResponse response = mapJsonTransferResponse(omneyResult);
		logger.debug(ADAPTER_TRANSFER_RESPONSE + response);
		return response;
	}

	/** 
	 The method for executing the auto reversal transaction through the adapter.
	 @param request contains the transaction information for creating the auto reversal transaction record.
	 @return response contains the result of the process.
	 @throws AdapterException - any exceptions that were thrown in the service
	 */
	@SuppressWarnings("unused")
	@Override
	public AutoReversalAdapterResponse autoReverseTransaction(AutoReversalAdapterRequest request) throws AdapterException {
		String omneyPayload = buildJsonRequest(request,false);
		AutoReversalAdapterResponse response = null;
		String omneyResult = null;
		String partnerId = request.getPartnerId();
		Long requestId = request.getRequestId();
		Long transactionId = request.getTransactionId();
		String fullURL = this.config.getAccelURL() + AUTO_REVERSAL_PATH;
		try {
			URL url = new URL(fullURL);
	        omneyResult = httpsPostToOmney(url, omneyPayload, "POST", AUTO_REVERSAL_TRANSACTION, requestId.toString(), partnerId);
	        } catch (Exception e) {
			response = new AutoReversalAdapterResponse();
			response.setSc(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR.value());
			response.setEp("0");
			AutoReversalStatusDTO dto = new AutoReversalStatusDTO();
			dto.setStatus(false);
			// The transaction ID is echoed back so the caller can tell which transaction failed to
			// reverse.
			dto.setTransactionId(transactionId);
			response.setTransactionStatusDTO(dto);
			return response;
		}
   
	    logger.info(AUTO_REVERSAL_TRANSACTION+omneyResult);
	    // A reply that cannot be mapped still throws AdapterException. Only failures while posting
	    // are turned into a response.
	    response = mapJsonAutoReversalResponse(omneyResult);
	    return response;
	}
	
   private AutoReversalAdapterResponse mapJsonAutoReversalResponse(String omneyResult) throws AdapterException {
      ObjectMapper mapper = new ObjectMapper();
      // Unknown properties are ignored so that extra fields in the ACCEL reply do not fail the
      // mapping.
      mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

      try {
          return mapper.readValue(omneyResult, AutoReversalAdapterResponse.class);
      } catch (Exception e) { // JsonMappingException &
                                                    // JsonParseException
          logger.error("Problem mapping the JSON response: ", e);
          // Parse and mapping errors are both wrapped, so callers only ever handle
          // AdapterException.
          throw new AdapterException("Problem mapping the JSON response: ", e);
      }
  }
  
  /** 
	 The method for mapping the JSON Response from ACCEL to the transfer response. <BR/>
	 <UL>
	 <LI> This is how it is mapped from the viewpoint of ACCEL: <BR/>
	 <B> <U> Transfer Response </U> </B> <BR/>
	 TransactionStatusDTO transactionStatusDTO; <BR/>
	 int sc; <BR/>
	 String ep; <BR/>
	 String em; <BR/>
	 <B> <U> TransactionStatusDTO </U> </B> <BR/>
	 String statusSource;   //PROCESSED<BR/>
	 String statusDestination;  //ISSUED-PROCESSED<BR/>
	 String responseCodeCategory;  //00<BR/>
	 String responseDesc;	<BR/>
	 String moneysendUniqueTransactionReference; <BR/>
	 String transactionTypeCode;  //PPT<BR/>
	 String network; //VISA, <BR/>
	 Date createdTimeStamp; <BR/>
	 Date processedTimeStamp; <BR/>
	 String rc;  //00 <BR/>
	 </UL>
	 @param omneyResult is the JSON response from the Network.
	 @return response contains the result of the process.
	 @throws AdapterException - any exceptions that were thrown in the service
	 */
private AdapterTransferResponse mapJsonTransferResponse(String omneyResult) throws AdapterException {
		
		ObjectMapper mapper = new ObjectMapper();
		// Extra fields in the ACCEL reply are ignored here too, and only the known transfer fields
		// are read.
		mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	
	    try {
	        return mapper.readValue(omneyResult, AdapterTransferResponse.class);
	    } catch (Exception e) {  //JsonMappingException & JsonParseException
	        logger.error("Problem mapping the JSON response: ", e);
	        throw new AdapterException("Problem mapping the JSON response: ", e);
	    }
	}
	
	/** 
	 The method for assembling the response from the information received from ACCEL. <BR/>
	 <UL>
	 <LI> Refer to this area of the account API for more details: <BR/>
	  /** API Response Code - link to Response Codes file <BR/>
	  * private ResponseCode status;
	  * /** Response Code Source - PROCESSED or a failure from the source Network. <BR/>
	  *private String statusSource;
	  * /** Response Code Destination - PROCESSED <BR/>
	  * private String  statusDestination;
	  * /** Network Response Reason Code - if not processed - what was the reason. <BR/>
	  * private String responseReasonCode;
	  * /** Network Response Reason Detail. <BR/>
	  * private String reasonsDescription; <BR/>
	 </UL>
	 @param adapterResponse contains the response from the reversal transaction from the ACCEL network.
	 @param refID is the unique reference ID used in the call from the Developers Hub.
	 @param requestID is the unique ID for the request sent to ACCEL. This is used for the Developers Hub logging.
	 @param transactionId is the unique ID for the transaction that this web service has recorded.
	 @return response contains the result of the process.
	 @throws ServiceException - any exceptions that were thrown in the service
	 */
	private ReversalTransactionResponse getReversalTransactionResponse(AdapterTransferResponse adapterResponse, String requestID, String refID, String transactionId) throws ServiceException {

        ReversalTransactionResponse response = new ReversalTransactionResponse();
        
        String responseCode = null;
        
        // Timestamps and network are copied whenever the status DTO exists, whatever the status
        // code turns out to be.
        TransactionStatusDTO transactionStatusDTO = adapterResponse.getTransactionStatusDTO();
        if (adapterResponse != null && transactionStatusDTO != null) {
        	responseCode = transactionStatusDTO.getRc();
            if (transactionStatusDTO.getNetwork() != null) {
                // Network.valueOf needs the exact enum constant name and throws
                // IllegalArgumentException for any other non-null text.
                response.setNetwork(Network.valueOf(transactionStatusDTO.getNetwork()));  
            }
            response.setCreatedTimeStamp(transactionStatusDTO.getCreatedTimeStamp());
            response.setProcessedTimeStamp(transactionStatusDTO.getProcessedTimeStamp());
        }

        // Only 200 and 201 produce a response. 200 is approved or declined by the status fields,
        // 201 is always declined, and any other code throws.
        switch (adapterResponse.getSc()) {
            case 200:
                if (transactionStatusDTO != null) {
                    // Approved only when both source and destination read PROCESSED, in any letter
                    // case. Any other pair, including a missing value, is a decline. Calling
                    // equalsIgnoreCase on the constant keeps a null status from throwing.
                    if (TransactionExecConstants.PROCESSED.equalsIgnoreCase(transactionStatusDTO.getStatusSource()) && TransactionExecConstants.PROCESSED.equalsIgnoreCase(transactionStatusDTO.getStatusDestination())) {
                        response.setStatus(Status.APPROVED);
                        response.setResponseReasonCode(responseCode);
                        response.setReasonCategory(transactionStatusDTO.getResponseCodeCategory());
                        response.setReasonsDescription(transactionStatusDTO.getResponseDesc());
                    }
                    else {
                        response.setStatus(Status.DECLINED);
                        response.setResponseReasonCode(responseCode);
                        response.setReasonCategory(transactionStatusDTO.getResponseCodeCategory());
                        response.setReasonsDescription(transactionStatusDTO.getResponseDesc());
                    }
                    response.setNetworkSendTime(transactionStatusDTO.getNetworkSendTime());
                    response.setNetworkReceiveTime(transactionStatusDTO.getNetworkReceiveTime());
                    //Setting MoneySendUniqueTransactionReference for Success Scenario
                    response.setMoneysendUniqueTransactionReference(transactionStatusDTO.getMoneysendUniqueTransactionReference());
                    response.setRetrievalReferenceNumber(transactionStatusDTO.getRetrievalReferenceNumber());
                    response.setSystemTraceAuditNumber(transactionStatusDTO.getSystemTraceAuditNumber());
                } else {
                    // A 200 or 201 reply without a status DTO cannot be classified, so it is
                    // treated as an internal error.
                    logger.info("TransactionStatusDTO was missing in transaction reversal response payload. Ref Id : " + refID +" Request ID: "+requestID );
                    throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, "SYSTEM", ServiceException.ReasonCode.SYSTEM_ERROR, "Internal exception occurred with reversal transaction");
                }
                break;
            // A 201 reply is a decline. Unlike a 200 decline, it does not copy the unique
            // transaction reference, RRN or STAN.
            case 201:
                if (transactionStatusDTO != null) {
                	response.setStatus(Status.DECLINED);
                    response.setResponseReasonCode(responseCode);
                    response.setReasonCategory(transactionStatusDTO.getResponseCodeCategory());
                    response.setReasonsDescription(transactionStatusDTO.getResponseDesc());
                    response.setNetworkSendTime(transactionStatusDTO.getNetworkSendTime());
                    response.setNetworkReceiveTime(transactionStatusDTO.getNetworkReceiveTime());
                } else {
                    logger.info("TransactionStatusDTO was missing in transaction reversal response payload. Ref Id : " + refID +" Request ID: "+requestID );
                    throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, "SYSTEM", ServiceException.ReasonCode.SYSTEM_ERROR, "Internal exception occurred with reversal transaction");
                }
                break;
            default:
                logger.info("Reversal Transaction error returned : " + adapterResponse.getSc() + " Ref Id : " + refID +" Request ID: "+requestID
                      + " errorMessage="+ adapterResponse.getEm());
                // The error text is matched exactly and case-sensitively. Only "Timeout" and
                // "Unknown" get their own reason codes, and everything else, null included, maps
                // to SYSTEM_ERROR.
                if ("Timeout".equals(adapterResponse.getEm())) {
                    throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, "SYSTEM", ServiceException.ReasonCode.REQUEST_TIMEOUT, "Internal exception occurred with reversal transaction");
                }
                else if ("Unknown".equals(adapterResponse.getEm())) {
                    throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, "SYSTEM", ServiceException.ReasonCode.REQUEST_UNKNOWN, "Internal exception occurred with reversal transaction");
                }
                else {
                    throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, "SYSTEM", ServiceException.ReasonCode.SYSTEM_ERROR, "Internal exception occurred with reversal transaction");
                }
        }

        // Reaching this point means sc was 200 or 201 and the status DTO was present, since every
        // other path has thrown, so the DTO dereference below cannot see null.
        response.setReferenceId(refID);
        response.setTransactionId(transactionId);
        response.setRequestId(requestID);
        // Gets null when the returned type code is neither PRV nor FRV, so the response then
        // carries no transaction type.
        response.setTransactionType(getReversalTranTypeCode(transactionStatusDTO.getTransactionTypeCode()));
        
        return response;
    }
   
    /** 
	 The method for validating the parameters in the request for the create reversal transaction. 
	 @param request contains the transaction information for creating the transaction record
	 @throws ServiceException - any exceptions that were thrown in the service
	 */
    private void validateReversalTransactionRequest(ReversalTransactionRequest request) throws ServiceException {
		
		// Reference ID is required and must be 1 to 40 characters long.
		validator.checkItIsAValidAlphaNumericSpecialString(TransactionExecConstants.REFERENCE_ID, request.getReferenceId(), true, 1, 40);
		// Partner ID is required and must be numeric, because it is placed directly into the ACCEL
		// URL path.
		validator.checkItIsAValidNumber(TransactionExecConstants.PARTNER_ID, request.getPartnerId(), true);
		validator.checkForNullObject(TransactionExecConstants.REQUEST_ID, request.getRequestID());
		validator.checkForNullObject("TransactionType", request.getTransactionType());
	}
	
    /** 
	 The method for converting the create reversal transaction request to the form needed for ACCEL. 
	 @param request contains the transaction information for creating the transaction record
	 @return adapterRequest contains the adapter form of the request.
	 */
	private AdapterTransactionRequest createAdapterTransactionRequest(ReversalTransactionRequest request) {
		AdapterTransactionRequest adapterRequest = new AdapterTransactionRequest();
		
		adapterRequest.setReferenceId(request.getReferenceId());
		
		Transaction transaction = new Transaction();
		// The enum constant name is sent as the transaction type. Renaming a TransactionType
		// constant changes what ACCEL receives.
		transaction.setTransactionType(request.getTransactionType().name());
		adapterRequest.setTransaction(transaction);
		
		return adapterRequest;
	}
	
	/** 
	 The method for converting the transaction type code returned by ACCEL to the reversal transaction type. 
	 @param tranTypeCd the transaction type code used in the ACCEL network.
	 @return the matching reversal transaction type, or null if the code is not a reversal code.
	 */
	private TransactionType getReversalTranTypeCode(String tranTypeCd) {

		// Starts as null, which is what is returned for any unrecognised or null code.
		TransactionType transactionType =  null;

		if (PAYMENT_REVERSAL_TRANSACTION_TYPE.equals(tranTypeCd)) {
			transactionType = TransactionType.PAYMENT_REVERSAL;
		} else if (FUNDING_REVERSAL_TRANSACTION_TYPE.equals(tranTypeCd)) {
			transactionType = TransactionType.FUNDING_REVERSAL;
		}
		return transactionType;
	}

}
