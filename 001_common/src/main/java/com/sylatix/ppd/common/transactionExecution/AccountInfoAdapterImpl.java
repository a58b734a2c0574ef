/*
 * Checks whether a card account can receive and send funds by posting one JSON query to the ACCEL
 * partner service up to three times and merging the replies into a single AccountInfoResponse.
 * accountEligibility validates the request and builds a search URL and a funding-eligible URL. It
 * then queries the search URL for the payment card and the funding URL for the sending side. When
 * a digital account reference number is given, it queries the search URL again with that number as
 * the card. queryNetwork parses each reply from JSON, and a mapping method reads its status code:
 * the payment mapping creates the response, and the funding and DARN mappings update it in place.
 * On 422 replies, the error message string is translated into an AccountEligibilityErrorCode by a
 * chain of small matcher methods.
 */
package com.sylatix.ppd.common.transactionExecution;

import com.sylatix.ppd.common.adapter.AbstractAdapterService;
import com.sylatix.ppd.common.adapter.AdapterException;
import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.transactionExecution.request.AccountInfoRequest;
import com.sylatix.ppd.common.transactionExecution.request.QueryNetworkRequest;
import com.sylatix.ppd.common.transactionExecution.response.AccountInfoResponse;
import com.sylatix.ppd.common.transactionExecution.response.QueryNetworkResponse;
import com.sylatix.ppd.common.utils.AccountEligibilityErrorCode;
import com.sylatix.ppd.common.utils.AdapterUtils;
import com.sylatix.ppd.common.utils.CardType;
import com.sylatix.ppd.common.utils.Config;
import com.sylatix.ppd.common.utils.FundsAvailability;
import com.sylatix.ppd.common.utils.LogUtils;
import com.sylatix.ppd.common.utils.TransactionExecConstants;

import java.net.URL;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * The <code>AccountInfoAdapterImpl</code> is implementation of the AccountInfoAdapter.
 * 
 * This class implements the AccountInfoAdapter interface and makes a call to the 
 * external card network / ACCEL service to get eligibility information about a card.
 *
 */
public class AccountInfoAdapterImpl extends AbstractAdapterService implements AccountInfoAdapter {

    /**
     * Base url path for the ACCEL interface
     */
    private final static String SERVICE_URL_PATH = "/accelnetwork/v1/partners/"; 
    /**
     * Appended after the partner id; used for the payment-card query and again, with the card
     * number swapped, for the DARN query.
     */
    public static final String OMNEY_NETWORK_URL = "/omneynetwork/search/";
    /**
     * Appended after the partner id for the funding-card query only.
     */
    public static final String OMNEY_FUNDING_ELIGIBLE_URL = "/omneynetwork/fundingEligible/";
    
    /**
     * Prefix of the AdapterException message raised by queryNetwork; the failing URL is appended
     * to it.
     */
    private static final String EXCEPTION_FOR_URL = "Exception during call to url: ";
    
    /**
     * Reference the FundsAvailability map
     */
    private Map<String, FundsAvailability> fundsAvailabilityMap;
    
    /**
     * The Config
     */
    private Config config = new Config();
    
    /**
     * Values compared against the sc field of each parsed reply; any other sc makes the mapping
     * methods throw ServiceException.
     */
    private static final int CASE_200 = 200;
    private static final int CASE_400 = 400;
    private static final int CASE_404 = 404;
    private static final int CASE_422 = 422;
        
    /**
     * Reference to the log4j logger
     */
    private static Logger logger = LogManager.getLogger(AccountInfoAdapterImpl.class.getName());
    
    /**
     * The only allowed value for the account uri prefix when using
     * mda token as account number. 
     * If set to this value,
     * the domain validation for accountNumber will be skipped.
     */
    private static final String TOKEN_REF_ID_PREFIX = "token-ref-id";
    
    /**
     * A single static instance shared by every adapter object; it is used only by
     * validateCardEligibilityRequest.
     */
    private static final TransactionValidator validator = new TransactionValidator();

    /**
     * {@inheritDoc}.
     */
    public AccountInfoResponse accountEligibility(final AccountInfoRequest request) throws ServiceException {
        // Check for mandatory and valid fields
        validateCardEligibilityRequest(request);

        // Set request from AccountInfoService call
        QueryNetworkRequest queryNetworkRequest = new QueryNetworkRequest();
        // The query starts with the primary account number as its card number; the DARN step
        // overwrites it later, so the payment and funding queries must run before that.
        queryNetworkRequest.setCardNumber(request.getAccountNumber());
        queryNetworkRequest.setAmount(request.getAmount());
        queryNetworkRequest.setCurrency(request.getCurrency());
        // The request's paymentType is sent as the query's transaction type.
        queryNetworkRequest.setTransactionType(request.getPaymentType());
        queryNetworkRequest.setAccountUriPrefix(request.getAccountUriPrefix());

        // Optional fields are copied only when present and left unset on the query otherwise.
        if (request.getFundingAccountNumber() != null) {
            queryNetworkRequest.setFundingCardNumber(request.getFundingAccountNumber());
        }
        if (request.getSignature() != null) {
            queryNetworkRequest.setSignature(request.getSignature());
        }
        // Only a flag is stored, not the number itself: a non-empty DARN sets the string "true",
        // which later selects the third query, while null or an empty string leaves it unset and
        // the response then reports DARN eligibility as true.
        if (request.getDigitalAccountReferenceNumber() != null) {
            if (StringUtils.isNotEmpty(request.getDigitalAccountReferenceNumber())) {
                queryNetworkRequest.setDigitalAccountReferenceNumber("true");
            }
        }
        
        QueryNetworkResponse paymentEligibilityResponse = null;
        QueryNetworkResponse fundingEligibilityResponse = null;
        QueryNetworkResponse darnEligibilityResponse = null;
        AccountInfoResponse response = null;
        
        // Build the Omney URLs; the onBehalfOfPartnerId GET parameter is added when it is set on the request.
        String serviceURL = config.getAccelURL();
        String paymentEligibilityURL = null;
        String fundingEligibilityURL = null;
        
        // Example: partner 123 with on-behalf-of 456 gives base +
        // /accelnetwork/v1/partners/123/omneynetwork/search/?onBehalfOfPartnerId=456; the value is
        // appended without URL encoding, and only null skips it, so an empty string still adds the
        // parameter.
        if (request.getOnBehalfOfPartnerId() != null) {
            // Add the appropriated GET parameter to the URL string
            paymentEligibilityURL = serviceURL + SERVICE_URL_PATH + request.getPartnerId() + OMNEY_NETWORK_URL + "?onBehalfOfPartnerId=" + request.getOnBehalfOfPartnerId();
            fundingEligibilityURL = serviceURL + SERVICE_URL_PATH + request.getPartnerId() + OMNEY_FUNDING_ELIGIBLE_URL + "?onBehalfOfPartnerId=" + request.getOnBehalfOfPartnerId();
            
        } else {
            // Create plain URL
            paymentEligibilityURL = serviceURL + SERVICE_URL_PATH + request.getPartnerId() + OMNEY_NETWORK_URL;
            fundingEligibilityURL = serviceURL + SERVICE_URL_PATH + request.getPartnerId() + OMNEY_FUNDING_ELIGIBLE_URL;
        }

        // Any exception from the three calls, including a ServiceException thrown by a mapping
        // method for an unexpected status, is caught below and rethrown as a generic
        // INTERNAL_SYSTEM_ERROR with the original as its cause.
        try {
            // Query Network for Payment Card
            paymentEligibilityResponse = queryNetwork(queryNetworkRequest, request.getRequestId(), request.getPartnerId(),
                    paymentEligibilityURL, request.getCorelationId());
            // Creates the response and sets both receiving and sending eligibility from the
            // payment-card reply.
            response = mapPaymentCardEligibilityResponse(paymentEligibilityResponse, request.getRequestId());

            // Query Network for Funding Card
            fundingEligibilityResponse = queryNetwork(queryNetworkRequest, request.getRequestId(), request.getPartnerId(),
                    fundingEligibilityURL, request.getCorelationId());
            // Overwrites the sending eligibility set by the payment mapping, so the final sending
            // flag reflects the funding query.
            response = mapFundingCardEligibilityResponse(fundingEligibilityResponse, response);
 
            
            // Query Network for DARN
            if ("true".equals(queryNetworkRequest.getDigitalAccountReferenceNumber())) {
                
                // Mutates the shared query object; everything else, including the DARN flag and
                // funding card number, is posted unchanged to the payment URL.
                queryNetworkRequest.setCardNumber(request.getDigitalAccountReferenceNumber());

                // Use Omney URL
                darnEligibilityResponse = queryNetwork(queryNetworkRequest, request.getRequestId(), request.getPartnerId(),
                        paymentEligibilityURL, request.getCorelationId());
                response = mapDARNCardEligibilityResponse(darnEligibilityResponse, response);
                
            } else {
                response.setDarnEligibility(true); // Set true for no DARN
            }
                    

        } catch (Exception exception) {
            throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, "SYSTEM", ServiceException.ReasonCode.SYSTEM_ERROR,
                    "Request could not be processed", exception);
        }

        // Reached only when every query and mapping succeeded; if any step throws, the partially
        // built response is dropped.
        return response;

    }

    /**
     * Make the actual call to the ACCEL service.
     * 
     * @param req The QueryNetworkReq
     * @param requestId The request id
     * @param partnerId used to POST to ACCEL
     * @param omneyURL The URL to POST to
     * @param corelationId The correlation id used for logging
     * @return QueryNetworkResp
     * @throws AdapterException Exception on the call or on mapping the response
     */
    protected QueryNetworkResponse queryNetwork(final QueryNetworkRequest req, final String requestId,
            final String partnerId, final String omneyURL, String corelationId) throws AdapterException {
    	
         
    	String queryNetworkPayload = buildJsonRequest(req,true);
 
        QueryNetworkResponse response = null;
        String queryResult = null;

        // The URL parse, the POST and both log lines share one try, so a malformed URL and a
        // failed POST both surface as an AdapterException naming the URL.
        try {

            URL url = new URL(omneyURL);
            logger.info(LogUtils.logRequest(corelationId, url.toString()));
            // Passes the operation name omney-queryNetwork with the request and partner ids; the
            // returned string is parsed as JSON below.
            queryResult = httpsPostToOmney(url,queryNetworkPayload, "POST", "omney-queryNetwork", requestId, partnerId);
            logger.info(LogUtils.logResponse(corelationId, url.toString()));
        } catch (Exception e) {
            throw new AdapterException(EXCEPTION_FOR_URL + omneyURL, e);
        }

        logger.debug("QueryNetwork-Response:  " + queryResult);
        // Parsing runs outside the try, so a mapping failure raises its own AdapterException
        // rather than the URL one.
        response = this.mapCardEligibilityJsonResponse(queryResult);
        logger.debug("Adapter-QueryNetwork-Response:  " + response);

        return response;
    }
    
    
    /**
     * Parses a reply body with a fresh Jackson 1.x mapper per call; unknown JSON properties are
     * ignored so extra reply fields do not fail parsing, while malformed JSON is logged and
     * rethrown as AdapterException.
     */
    private QueryNetworkResponse mapCardEligibilityJsonResponse(String queryResult) throws AdapterException {
    	
    	ObjectMapper mapper = new ObjectMapper();
    	QueryNetworkResponse response;
    	mapper.configure(
    	    DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    	  
    	try {
    		
    		response = mapper.readValue(queryResult, QueryNetworkResponse.class);
		} catch (Exception e) {
			logger.error("Problem mapping the JSON response: ", e);
			throw new AdapterException("Problem mapping the JSON response: ", e);
		}
    	
    	return response;
    }

    /**
     * Maps the Funding Card Eligibility Response.
     * 
     * @param queryNetworkResponse The network query response
     * @throws ServiceException Exception thrown
     */
    private AccountInfoResponse mapFundingCardEligibilityResponse(final QueryNetworkResponse queryNetworkResponse,
                                                                  AccountInfoResponse response)
            throws ServiceException {
        
        // Processing response from OMNEY
        
        Integer createStatus = queryNetworkResponse.getSc();

        // The Integer sc is unboxed by the switch, so a reply without sc throws
        // NullPointerException, which accountEligibility wraps as a system error.
        switch (createStatus) {
	        case CASE_200:
	
	            response = checkFundingEligibility(queryNetworkResponse, response);
	            break;
	
	        // 400 and 404 mark sending ineligible without an error code and leave the receiving
	        // result from the payment mapping untouched.
	        case CASE_400:
	        case CASE_404:
	        	
	        	response.setSendingEligibility(false);
	            break;
	
	        case CASE_422:
	        	
	        	response.setSendingEligibility(false);
	        	
	        	// AccountUnknown and UNSUPPORTED_BRAND_PRODUCT both map to ACCOUNT_NOT_ELIGIBLE
	        	// and skip the remaining checks.
	        	if("AccountUnknown".equals(queryNetworkResponse.getEm()) || UNSUPPORTED_BRAND_PRODUCT.equals(queryNetworkResponse.getEm())) {
	        		response.setSendingEligibilityErrorCode(AccountEligibilityErrorCode.ACCOUNT_NOT_ELIGIBLE);
	        		break;
	        	}
	        	// A limit message wins outright; otherwise each remaining check runs in turn and a
	        	// later match overwrites an earlier one, and if none match no error code is set.
	        	// Unlike the payment mapping, acquiring-credential and invalid-signature messages
	        	// are not checked here.
	        	AccountEligibilityErrorCode errorCode = determineLimitMessage(queryNetworkResponse.getEm());
	            if (null != errorCode){
	            	response.setSendingEligibilityErrorCode(errorCode);
	            }else{
	                errorCode = determineCardTypeMessage(queryNetworkResponse.getEm());
	                if (null != errorCode) {
	                    response.setSendingEligibilityErrorCode(errorCode);
	                }
	                errorCode = determineNetworkTypeMessage(queryNetworkResponse.getEm());
	                if (null != errorCode) {
	                    response.setSendingEligibilityErrorCode(errorCode);
	                }
	                errorCode = determineCurrencyErrorMessage(queryNetworkResponse.getEm());
	                if (null != errorCode) {
	                    response.setSendingEligibilityErrorCode(errorCode);
	                }
	                errorCode = determineCountryErrorMessage(queryNetworkResponse.getEm());
	            	if (null != errorCode) {
	                    response.setSendingEligibilityErrorCode(errorCode);
	                }
	            }
	            break;
	
	        // Any other status, for example 500, throws; accountEligibility catches it and
	        // rethrows a generic system error, so this message survives only as the cause.
	        default:
	            throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, "SYSTEM", ServiceException.ReasonCode.SYSTEM_ERROR,
	                    "Sending / Funding Card Eligibility could not be determined");
        }

        return response;
    }

    /**
     * Maps the Payment Card eligibility response.
     * 
     * @param queryNetworkResponse The network query response
     * @param requestId The request Id
     * @throws ServiceException Exception thrown 
     */
    private AccountInfoResponse mapPaymentCardEligibilityResponse(final QueryNetworkResponse queryNetworkResponse,
                                                         final String requestId) throws ServiceException {

        // Processing response from OMNEY
        AccountInfoResponse response;
        // Unlike the funding and DARN mappings, this one creates the response object that the
        // later steps update.
        Integer createStatus = queryNetworkResponse.getSc();

        switch (createStatus) {

        case CASE_200:

            response = checkPaymentEligibility(queryNetworkResponse, requestId);
            break;

        // 400 falls through to 404: both give a fresh response with both flags false, the request
        // id set and no error code.
        case CASE_400:

        case CASE_404:
            response = new AccountInfoResponse();

            response.setReceivingEligibility(false);
            response.setSendingEligibility(false);
            response.setRequestId(requestId);
            break;


        case CASE_422:
            
            response = new AccountInfoResponse();    

            response.setReceivingEligibility(false);
            response.setSendingEligibility(false);
            response.setRequestId(requestId);
            
            if("AccountUnknown".equals(queryNetworkResponse.getEm()) || UNSUPPORTED_BRAND_PRODUCT.equals(queryNetworkResponse.getEm())) {
            	response.setReceivingEligibilityErrorCode(AccountEligibilityErrorCode.ACCOUNT_NOT_ELIGIBLE);
            	break;
            }
            // Same precedence as the funding mapping, plus the acquiring-credential and
            // invalid-signature checks; only the receiving error code is set.
            AccountEligibilityErrorCode errorCode = determineLimitMessage(queryNetworkResponse.getEm());
            if (null != errorCode){
                response.setReceivingEligibilityErrorCode(errorCode);
            }else{
                errorCode = determineCardTypeMessage(queryNetworkResponse.getEm());
                if (null != errorCode) {
                    response.setReceivingEligibilityErrorCode(errorCode);
                }
                errorCode = determineNetworkTypeMessage(queryNetworkResponse.getEm());
                if (null != errorCode) {
                    response.setReceivingEligibilityErrorCode(errorCode);
                }
                errorCode = determineCurrencyErrorMessage(queryNetworkResponse.getEm());
                if (null != errorCode) {
                    response.setReceivingEligibilityErrorCode(errorCode);
                }
                errorCode = determineCountryErrorMessage(queryNetworkResponse.getEm());
              	if (null != errorCode) {
                    response.setReceivingEligibilityErrorCode(errorCode);
                }
              
              	errorCode = determineAcquiringCredentialNotFound(queryNetworkResponse.getEm());
              	if (null != errorCode) {
                    response.setReceivingEligibilityErrorCode(errorCode);
                }
              	
              	errorCode = determineInvalidSignature(queryNetworkResponse.getEm());
              	if (null != errorCode) {
                    response.setReceivingEligibilityErrorCode(errorCode);
                }

                
              
            }
            break;

        default:
            throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, "SYSTEM", ServiceException.ReasonCode.SYSTEM_ERROR,
                    "Receiving / Payment Card Eligibility could not be determined");
        }

        /*
         * Set cardProduct from card networks, if the product type exists and card brand exists, set the first one. 
         * If none of them exist, just leave the card product empty.
         */
        int cardNetworkLength = 0;
        
        // Runs after the switch for every handled status, so a 400, 404 or 422 reply can still
        // carry a product type and brand.
        if (queryNetworkResponse.getCardNetworks() != null) {
            cardNetworkLength = queryNetworkResponse.getCardNetworks().length;
        }
       
        for (int i = 0; i < cardNetworkLength; i++) {

            if (queryNetworkResponse.getCardNetworks()[i].getProductType() != null
                && queryNetworkResponse.getCardNetworks()[i].getCardBrand() != null) {
                
                response.setProductType(queryNetworkResponse.getCardNetworks()[i].getProductType());
                response.setCardProduct(queryNetworkResponse.getCardNetworks()[i].getCardBrand());

                break;
            }
        }
        
        return response;
    }
    
    /**
     * Maps the Digital Account Reference Number (DARN) Card eligibility response.
     * 
     * @param queryNetworkResponse The network query response
     * @throws ServiceException Exception thrown 
     */
    private AccountInfoResponse mapDARNCardEligibilityResponse(final QueryNetworkResponse queryNetworkResponse, AccountInfoResponse response)
            throws ServiceException {

        // Same status handling as the other mappings, but it writes only the DARN eligibility
        // fields.
        Integer createStatus = queryNetworkResponse.getSc();

        switch (createStatus) {
        	// A 200 reply alone makes the DARN eligible; its card networks are not inspected,
        	// unlike the payment and funding mappings.
        	case CASE_200:
	
        	    response.setDarnEligibility(true);
        	    
        	    break;
	
        	case CASE_400:	        	
        	case CASE_404:
	        	
        	    response.setDarnEligibility(false);
	            break;
	
        	case CASE_422:
	
        	    response.setDarnEligibility(false);
	        	
	            if("AccountUnknown".equals(queryNetworkResponse.getEm()) || UNSUPPORTED_BRAND_PRODUCT.equals(queryNetworkResponse.getEm())) {
	            	
	            	response.setDarnEligibilityErrorCode(AccountEligibilityErrorCode.ACCOUNT_NOT_ELIGIBLE);
	            	break;
	            
	            }
	            else if ("DARNUnknown".equals(queryNetworkResponse.getEm())){
	            	
	            	response.setDarnEligibilityErrorCode(AccountEligibilityErrorCode.ACCOUNT_NOT_ELIGIBLE);
	            	
	            }else{
	            	AccountEligibilityErrorCode errorCode = determineLimitMessage(queryNetworkResponse.getEm());
		            if (null != errorCode){
		                response.setDarnEligibilityErrorCode(errorCode);
		            }else{
		                errorCode = determineCardTypeMessage(queryNetworkResponse.getEm());
		                if (null != errorCode) {
		                    response.setDarnEligibilityErrorCode(errorCode);
		                }
		                errorCode = determineNetworkTypeMessage(queryNetworkResponse.getEm());
		                if (null != errorCode) {
		                    response.setDarnEligibilityErrorCode(errorCode);
		                }
		                errorCode = determineCurrencyErrorMessage(queryNetworkResponse.getEm());
		                if (null != errorCode) {
		                    response.setDarnEligibilityErrorCode(errorCode);
		                }
		                errorCode = determineCountryErrorMessage(queryNetworkResponse.getEm());
		              	if (null != errorCode) {
		              		response.setDarnEligibilityErrorCode(errorCode);
		                }
		            }
	            
	            }
	            break;
	
	        default:
	            throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, "SYSTEM", ServiceException.ReasonCode.SYSTEM_ERROR,
	                    "Digital Account Reference Number Card Eligibility could not be determined");
        }

        return response;
    }

    /**
     * Validate that the request contains all mandatory values.
     * 
     * @param request
     *            The request containing card and partner information
     * @throws ServiceException
     *             Exception thrown for any validation issue
     */
    private void validateCardEligibilityRequest(final AccountInfoRequest request) throws ServiceException {
        // StringUtils.equalsIgnoreCase is null-safe, so a null prefix does not match and the
        // account number is still checked; only token-ref-id in any letter case skips that check.
        logger.info("Before account number validation");
        // Note: if the account uri prefix is token-ref-id, it is a mda token. No need for validating this account number. 
        if (!StringUtils.equalsIgnoreCase(TOKEN_REF_ID_PREFIX, request.getAccountUriPrefix())) {
            // Ensure the card number exists and is valid
            validator.checkItIsAValidNumber("CardEligibilityRequest.AccountNumber", request.getAccountNumber(), true, MIN_LENGTH_11, MAX_LENGTH_19);
        }
        
        // The partner and request ids are checked here before they are concatenated into the URL
        // and passed to the POST.
        validator.checkItIsAValidNumber(TransactionExecConstants.PARTNER_ID, request.getPartnerId(), true);
        validator.checkItIsAValidNumber(TransactionExecConstants.REQUEST_ID, request.getRequestId(), true, 1, 20);
        validator.checkItIsAValidNumber(TransactionExecConstants.AMOUNT, request.getAmount(), false);
        
        // The DARN uses the same MIN_LENGTH_11 and MAX_LENGTH_19 bounds as the card number, with
        // false as the third argument like the amount.
        validator.checkItIsAValidNumber("DigitalAccountReferenceNumber", request.getDigitalAccountReferenceNumber(), false, MIN_LENGTH_11, MAX_LENGTH_19);
    }

    /**
     * Check Funding Card Eligibility based on the enabled and credit flags set on the card networks.
     *
     * @param queryNetworkResponse Response set from the OMNEY services
     * @return AccountInfoResponse The new AccountInfoResponse to return to PPD
     */
    private AccountInfoResponse checkFundingEligibility(final QueryNetworkResponse queryNetworkResponse,
                                                        AccountInfoResponse response) {

    	
        // Eligible means some network has both enabled and credit true, and the loop stops at the
        // first such network. With a null or empty network array, sending eligibility is false.
        // Example: networks [enabled, not credit] then [enabled, credit] give true at the second.
        boolean eligible = false;
        
        boolean enabled = false;
        boolean credit = false;
        
        int cardNetworkLength = 0;
   
        if (queryNetworkResponse.getCardNetworks() != null) {
            cardNetworkLength = queryNetworkResponse.getCardNetworks().length;
        }

        for (int i = 0; i < cardNetworkLength; i++) {

            enabled = queryNetworkResponse.getCardNetworks()[i].getEnabled();
            credit = queryNetworkResponse.getCardNetworks()[i].getCredit();
            
            eligible = enabled && credit;
            
            if(eligible) {
                // Only one of the card networks needs to be eligible
                break;
            }
       
        }

        response.setSendingEligibility(eligible);
        
        return response;
    }

    /**
     * Checks that the Payment Card is eligible for Payments.
     * 
     * @param queryNetworkResponse Response set from the OMNEY services
     * @param requestId The request that started the actual request
     * @return AccountInfoResponse The new AccountInfoResponse to return to PPD
     */
    private AccountInfoResponse checkPaymentEligibility(final QueryNetworkResponse queryNetworkResponse, final String requestId) {

    
        // The detail fields are overwritten on each pass, so they come from the first eligible
        // network, or from the last network when none is eligible; with no networks they stay
        // empty strings and eligibility is false.
        AccountInfoResponse response = new AccountInfoResponse();    
        response.setRequestId(requestId);

        boolean eligible = false;
        
        boolean enabled = false;
        boolean credit = false;
        boolean processedOnVisaDirect =false;
        
        String institutionName = ""; 
        String institutionCountry = ""; 
        String cardStatementCurrency = ""; 
        
        String fundsAvailability = "";
        String cardType = "";
        
        int cardNetworkLength = 0;
   
        if (queryNetworkResponse.getCardNetworks() != null) {
            cardNetworkLength = queryNetworkResponse.getCardNetworks().length;
        }

        for (int i = 0; i < cardNetworkLength; i++) {

            enabled = queryNetworkResponse.getCardNetworks()[i].getEnabled();
            credit = queryNetworkResponse.getCardNetworks()[i].getCredit();
            fundsAvailability = queryNetworkResponse.getCardNetworks()[i].getFundsAvailability();
            cardType = queryNetworkResponse.getCardNetworks()[i].getType();
            institutionName = queryNetworkResponse.getCardNetworks()[i].getInstitutionName();
            institutionCountry = queryNetworkResponse.getCardNetworks()[i].getInstitutionCountry();
            cardStatementCurrency = queryNetworkResponse.getCardNetworks()[i].getAccountStatementCurrency();
            processedOnVisaDirect = queryNetworkResponse.getCardNetworks()[i].isProcessedOnVisaDirect();
            
            eligible = enabled && credit;
            
            if(eligible) {
                // Only one of the card networks needs to be eligible
                break;
            }
       
        }

        
        if(AdapterUtils.getFundsAvailabilityMap().containsKey(fundsAvailability)) {
        	response.setFundsAvailability(AdapterUtils.getFundsAvailabilityMap().get(fundsAvailability));
        }
        else {
        	// Set default funds availability if available item not found in current map
        	response.setFundsAvailability(FundsAvailability.TWO_TO_FIVE_BUSINESS_DAYS);
        }
        
        response.setInstitutionName(institutionName);
        response.setInstitutionCountry(institutionCountry);
        response.setAccountStatementCurrency(cardStatementCurrency);
        // Map.get returns null for a type missing from the card-type map, so the response type is
        // then null.
        response.setType(AdapterUtils.getCardType().get(cardType));
           
        // Both flags take the same value here; accountEligibility later replaces the sending flag
        // with the funding result.
        response.setReceivingEligibility(eligible);
        response.setSendingEligibility(eligible);
        response.setProcessedOnVisaDirect(processedOnVisaDirect);
        
        
        return response;
    }

	/**
	 * Identifies this adapter by the ACCOUNT_INFO transaction type.
	 */
	@Override
	public String getTransactionType() {
		return ACCOUNT_INFO;
	}
	
	/**
	 * Expects limit.<type>.<third>, for example limit.max.visa, which splits into three parts and
	 * gives MAX_TRANSACTION_LIMIT. A message with another part count, such as limit.max, is logged
	 * and yields null.
	 */
	private AccountEligibilityErrorCode determineLimitMessage(String em){
	    if (em != null && em.startsWith("limit.")){
	        // String.split takes a regular expression, so the dot is escaped.
	        String[] emParts = em.split("\\.");
	        if (emParts.length!=3){
	            logger.error("Incorrectly formatted limits em (error message) received from Accel service.");
	            return null;
	        }
	        
	        String limitType = emParts[1];
	        String limitNetwork = emParts[2];
	        
	        if("min".equals(limitType)){
	            return AccountEligibilityErrorCode.MIN_TRANSACTION_LIMIT;
	        }else if("max".equals(limitType)){
	            return AccountEligibilityErrorCode.MAX_TRANSACTION_LIMIT;
	        }else if ("daily".equals(limitType)){
	            return AccountEligibilityErrorCode.PARTNER_DAILY_LIMIT;
	        }else if ("tranType".equals(limitType)){
	            // Any third part other than min, for example limit.tranType.max, gives
	            // MAX_TRAN_TYPE_LIMIT.
	            if (limitNetwork.equals("min")){
	                return AccountEligibilityErrorCode.MIN_TRAN_TYPE_LIMIT;                
                }else{
	                return AccountEligibilityErrorCode.MAX_TRAN_TYPE_LIMIT;
	            }
	        }else if ("monthly".equals(limitType) && limitNetwork.equals("exceeded")){
	            return AccountEligibilityErrorCode.CONS_MONTHLY_TRAN_LIMIT;
	        }
	    }
	    // Also returned for a well-formed limit message with an unrecognised type, such as
	    // limit.weekly.visa, which lets the callers try the other checks.
	    return null;
	}
	
	/**
	 * Matches only UnsupportedCardType. followed by exactly one dot-free part, for example
	 * UnsupportedCardType.prepaid. A bare UnsupportedCardType. splits into one part, because
	 * String.split drops trailing empty strings, and is rejected.
	 */
	private AccountEligibilityErrorCode determineCardTypeMessage(String em){       
        if (em != null && em.startsWith("UnsupportedCardType.")){
            String[] emParts = em.split("\\.");
            if (emParts.length!=2){
                logger.error("Incorrectly formatted unsupported card type em (error message) received from Accel service.");
                return null;
            }
            return AccountEligibilityErrorCode.ACCOUNT_TYPE;           
        }       
        return null;
    }
	/**
	 * The prefix has no dot here, so the message must contain exactly one dot; for example,
	 * AcquiringCredentialNotFound.x matches, while the bare name yields null.
	 */
	private AccountEligibilityErrorCode determineAcquiringCredentialNotFound(String em){
        if (em != null && em.startsWith("AcquiringCredentialNotFound")){
            String[] emParts = em.split("\\.");
            if (emParts.length!=2){
                logger.error("Incorrectly formatted unsupported card type em (error message) received from Accel service.");
                return null;
            }
            return AccountEligibilityErrorCode.ACCOUNT_NOT_ELIGIBLE;            
        }        
        return null;
    }
	
	/**
	 * Requires no dot at all: InvalidSignature matches, while InvalidSignature.x splits into two
	 * parts and yields null.
	 */
	private AccountEligibilityErrorCode determineInvalidSignature(String em){
        if (em != null && em.startsWith("InvalidSignature")){
            String[] emParts = em.split("\\.");
            if (emParts.length!=1){
                logger.error("Incorrectly formatted Invalid Signature em (error message) received from Accel service.");
                return null;
            }
            return AccountEligibilityErrorCode.INVALID_SIGNATURE;            
        }        
        return null;
    }
	
	/**
	 * Same rule as the card-type check: exactly two dot-separated parts after the prefix match.
	 */
	private AccountEligibilityErrorCode determineNetworkTypeMessage(String em){
        if (em != null && em.startsWith("UnsupportedNetworkType.")){
            String[] emParts = em.split("\\.");
            if (emParts.length!=2){
                logger.error("Incorrectly formatted unsupported network type em (error message) received from Accel service.");
                return null;
            }
            return AccountEligibilityErrorCode.NETWORK_NOT_ELIGIBLE;           
        }
        return null;
    }
   
	/**
	 * A prefix match only, with no format check on the rest of the message; the country check
	 * below works the same way.
	 */
	private AccountEligibilityErrorCode determineCurrencyErrorMessage(String em){
        if (em != null && em.startsWith(CURR_ERR_MSG)){ 
            return AccountEligibilityErrorCode.CURRENCY_NOT_SUPPORTED;            
        }        
        return null;
    }
	
	private AccountEligibilityErrorCode determineCountryErrorMessage(String em){
        if (em != null && em.startsWith(ISSUER_CNTRY_ERR_MSG)){
            return AccountEligibilityErrorCode.COUNTRY_NOT_SUPPORTED;            
        }        
        return null;
    }

}
