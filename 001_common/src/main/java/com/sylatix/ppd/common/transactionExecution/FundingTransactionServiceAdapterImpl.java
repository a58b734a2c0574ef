/*
 * Validates a funding transaction request, turns it into an adapter request, posts that request as
 * JSON to a remote funding endpoint, and converts the JSON reply into a FundingTransactionResponse
 * or an exception. createFundingTransaction fixes the order of work: validation, then request
 * building, then the HTTP call in fundingOneTimeTrans, then getFundingTransactionResponse, which
 * picks the outcome from the reply's status code sc. Config and AdapterUtils are per-instance
 * fields, and one TransactionValidator is shared by all instances. The helpers keep no state
 * between calls. Error strings in the reply's em field are parsed into readable limit and
 * card-type messages.
 */
package com.sylatix.ppd.common.transactionExecution;

import static com.sylatix.ppd.common.utils.Network.MONEYSENDFUNDING_DM;
import static com.sylatix.ppd.common.utils.Network.MONEYSENDFUNDING_SM;
import static com.sylatix.ppd.common.utils.Network.MasterCard;
import static com.sylatix.ppd.common.utils.Network.MoneySendFunding;
import static org.apache.commons.lang.StringUtils.isNotEmpty;

import com.sylatix.ppd.common.adapter.AbstractAdapterService;
import com.sylatix.ppd.common.adapter.AdapterAdditionalMerchantData;
import com.sylatix.ppd.common.adapter.AdapterAddress;
import com.sylatix.ppd.common.adapter.AdapterException;
import com.sylatix.ppd.common.adapter.AdapterFundingHints;
import com.sylatix.ppd.common.adapter.AdapterFundingReference;
import com.sylatix.ppd.common.adapter.AdapterGovernmentID;
import com.sylatix.ppd.common.adapter.AdapterParticipant;
import com.sylatix.ppd.common.adapter.AdapterTransactionRequest;
import com.sylatix.ppd.common.adapter.AdapterTransferResponse;
import com.sylatix.ppd.common.adapter.AdapterUser;
import com.sylatix.ppd.common.adapter.Descriptor;
import com.sylatix.ppd.common.adapter.Reconciliation;
import com.sylatix.ppd.common.adapter.Transaction;
import com.sylatix.ppd.common.adapter.TransactionStatusDTO;
import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.service.exception.ServiceException.ReasonCode;
import com.sylatix.ppd.common.service.exception.ValidationException;
import com.sylatix.ppd.common.transactionExecution.request.Address;
import com.sylatix.ppd.common.transactionExecution.request.FundingTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.request.User;
import com.sylatix.ppd.common.transactionExecution.response.FundingTransactionResponse;
import com.sylatix.ppd.common.utils.AdapterUtils;
import com.sylatix.ppd.common.utils.Config;
import com.sylatix.ppd.common.utils.FundsAvailability;
import com.sylatix.ppd.common.utils.LimitErrorDesc;
import com.sylatix.ppd.common.utils.LogUtils;
import com.sylatix.ppd.common.utils.LogUtils.requestTypeEnum;
import com.sylatix.ppd.common.utils.LogUtils.transactionTypeEnum;
import com.sylatix.ppd.common.utils.Network;
import com.sylatix.ppd.common.utils.Status;
import com.sylatix.ppd.common.utils.TransactionExecConstants;
import com.sylatix.ppd.common.utils.TransactionType;

import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.util.CollectionUtils;

/**
 * Adapter for the funding transaction type; getTransactionType reports FUNDING, and the HTTP
 * posting, JSON building and globalization checks come from AbstractAdapterService.
 */
public class FundingTransactionServiceAdapterImpl extends AbstractAdapterService implements
	FundingTransactionServiceAdapter {

	private static Logger logger = LogManager.getLogger(FundingTransactionServiceAdapterImpl.class
		.getName());

	//
	// Message constants
	//
	private static final String DUAL_MESSAGE_IND = "D";
	/**
	 * Error code passed to ValidationException when a value is rejected, either by the remote
	 * reply or by the checks in this class.
	 */
	private static final String INVALID_INPUT_VALUE = "INVALID_INPUT_VALUE";
	/**
	 * Error code used only when a USA postal code, once its dashes are removed, is neither 5 nor 9
	 * digits long.
	 */
	private static final String INVALID_INPUT_LENGTH = "INVALID_INPUT_LENGTH";

	/**
	 * Path segment placed between the configured base URL and the partner id when
	 * fundingOneTimeTrans builds the endpoint.
	 */
	private static final String SERVICE_URL_PATH = "/accelnetwork/v1/partners/";
	/**
	 * Passed to httpsPostToOmney as its operation-name argument for each funding post.
	 */
	public static final String FUNDING_ONE_TIME = "omney-funding-oneTimeTrans";

	private static final String ADAPTER_TRANSFER_RESPONSE = "Adapter-Transfer-Response:  ";
	private static final String ACCEL_TRANSFER_RESPONSE = "ACCEL-Transfer-Response:  ";
	private static final String EXCEPTION_FOR_URL = "Exception during call to url: ";

	/**
	 * Supplies the base URL through getAccelURL; it is created once for each adapter instance.
	 */
	private Config config = new Config();
	/**
	 * Used only to look up the FundsAvailability value for a funds-availability string in an
	 * approved or declined 200 reply.
	 */
	private AdapterUtils adapterUtils = new AdapterUtils();

	/**
	 * Static, so every instance of this adapter shares one validator.
	 */
	private static final TransactionValidator validator = new TransactionValidator();

	/**
	 * Main entry point: validate, build, post, map. Exceptions from validation and from response
	 * mapping reach the caller unchanged; only AdapterException is converted here.
	 */
	@Override
	public FundingTransactionResponse createFundingTransaction(FundingTransactionRequest request)
		throws ServiceException {

		// Runs before anything else, so request building and the remote call only happen for input
		// that passed these checks.
		validateFundingTransactionRequest(request);

		AdapterTransactionRequest adapterRequest = createAdapterTransactionRequest(request);
		// The currency code is kept so the response mapping can run its currency and globalization
		// checks against it.
		String currencyCd = request.getTransactionAmount().getCurrencyCode();

		AdapterTransferResponse adapterResponse;
		try {
			// The partner id fills the partnerId, settlAcct and settlAcctUserId parameters, so it
			// appears three times in the URL, and the request ref id is passed as the
			// transactionId argument.
			adapterResponse = fundingOneTimeTrans(adapterRequest, request.getPartnerId(),
				request.getPartnerId(), request.getPartnerId(), request.getRequestRefId(),
				request.getCorrelationId());
		} catch (AdapterException e) {
			// An AdapterException covers both a failed HTTP call and an unreadable JSON reply;
			// both are logged with the request identifiers.
			logger.info("Unexpected exception in funding transaction... Request Id : "
				+ request.getRequestID() + "  ", e);
			logger.info(LogUtils.buildErrorMessageForLogging(requestTypeEnum.SYSTEM_ERROR,
				request.getPartnerId(), null, transactionTypeEnum.FUND, request.getPaymentType(),
				request.getRequestRefId(), request.getReferenceId(),
				"Internal exception occurred : Unexpected exception"));
			// The caller sees only a generic internal system error, with the AdapterException kept
			// as the cause.
			throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, "SYSTEM",
				ServiceException.ReasonCode.SYSTEM_ERROR,
				"Internal exception occurred with funding transaction", e);
		}

		// Request, transaction and reference ids are passed through so the finished response
		// echoes them back.
		return getFundingTransactionResponse(request, adapterResponse, request.getRequestID(),
			request.getReferenceId(), request.getTransactionId(), currencyCd);
	}

	/**
	 * Posts one funding request synchronously and returns the parsed reply; any failure in the
	 * post or the parsing becomes an AdapterException.
	 */
	private AdapterTransferResponse fundingOneTimeTrans(AdapterTransactionRequest req,
		String partnerId, String settlAcct, String settlAcctUserId, String transactionId, String corelationId)
		throws AdapterException {
		String omneyPayload = buildJsonRequest(req, false);
		// With partner id "123", the URL is base +
		// "/accelnetwork/v1/partners/123/users/123/accounts/123/funding/?synchronous".
		String fullURL = config.getAccelURL() + SERVICE_URL_PATH + partnerId + "/users/"
			+ settlAcctUserId + "/accounts/" + settlAcct + "/funding/?synchronous";
		String omneyResult;
		// The URL is built inside the try block, so a malformed URL is wrapped together with the
		// post failures.
		try {
			URL url = new URL(fullURL);
			logger.info(LogUtils.logRequest(corelationId,url.toString()));
			omneyResult = httpsPostToOmney(url, omneyPayload, "POST", FUNDING_ONE_TIME,
				transactionId, partnerId);
			logger.info(LogUtils.logResponse(corelationId,url.toString()));
		} catch (Exception e) {
			// The full URL goes into the message so the log shows which endpoint failed.
			throw new AdapterException(EXCEPTION_FOR_URL + fullURL, e);
		}
		logger.debug(ACCEL_TRANSFER_RESPONSE + omneyResult);
		// The raw reply is logged at debug level first, so it can still be seen when mapping
		// fails.
		AdapterTransferResponse response = mapJsonResponse(omneyResult);
		logger.debug(ADAPTER_TRANSFER_RESPONSE + response);
		return response;
	}

	private AdapterTransferResponse mapJsonResponse(String omneyResult) throws AdapterException {
		// A new ObjectMapper is made for each call, and unknown JSON fields are ignored, so extra
		// fields in the reply do not cause a mapping failure.
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		try {
			// Convert JSON string to Object
			return mapper.readValue(omneyResult, AdapterTransferResponse.class);
		} catch (Exception e) {
			logger.error("Problem mapping the JSON response: ", e);
			throw new AdapterException("Problem mapping the JSON response: ", e);
		}
	}

	/**
	 * First copies optional details from TransactionStatusDTO, then switches on the reply's status
	 * code: 201 declines, 200 approves or declines, 409 flags a duplicate, and 422 or any other
	 * code throws.
	 */
	private FundingTransactionResponse getFundingTransactionResponse(
		FundingTransactionRequest request, AdapterTransferResponse adapterResponse,
		String requestID, String refID, String transactionId, String currencyCd)
		throws ServiceException {
		// Build the funding transaction response
		FundingTransactionResponse response = new FundingTransactionResponse();

		// Stays null when the reply has no TransactionStatusDTO, so declines built without one
		// have no reason code.
		String responseCode = null;
		TransactionStatusDTO transactionStatusDTO = adapterResponse.getTransactionStatusDTO();

		if (adapterResponse != null && transactionStatusDTO != null) {
			responseCode = transactionStatusDTO.getRc();
			if(transactionStatusDTO.getTransactionId() != null) {
				// Long.parseLong throws NumberFormatException for a non-numeric id, and that
				// exception is not caught in this method.
				response.setAcsTransactionId(Long.parseLong(transactionStatusDTO.getTransactionId()));
			}

			//
			// Network is reported as MasterCard when the MoneySendFunding network comes with Single/Dual message indicator = D
			//
			if(transactionStatusDTO.getNetwork() != null) {
				// Network.valueOf throws IllegalArgumentException for a name that is not an enum
				// constant. MoneySendFunding with indicator "D" or "d" is reported as MasterCard.
				// MONEYSENDFUNDING_DM also becomes MasterCard, and MONEYSENDFUNDING_SM becomes
				// MoneySendFunding.
				if (MoneySendFunding == Network.valueOf(transactionStatusDTO.getNetwork())
						&& DUAL_MESSAGE_IND.equalsIgnoreCase(transactionStatusDTO.getSingleDualMessageInd())) {
					response.setNetwork(MasterCard);
				} else if(Network.valueOf(transactionStatusDTO.getNetwork()) != MONEYSENDFUNDING_DM &&
						Network.valueOf(transactionStatusDTO.getNetwork()) != MONEYSENDFUNDING_SM){
					// Every other network is copied through, and that includes MoneySendFunding
					// whose indicator is not "D".
					response.setNetwork(Network.valueOf(transactionStatusDTO.getNetwork()));
				} else {
					if(Network.valueOf(transactionStatusDTO.getNetwork()) ==  MONEYSENDFUNDING_DM) {
						response.setNetwork(MasterCard);
					} else {
						response.setNetwork(MoneySendFunding);
					}
				}
			}
			// A BIN range id that will not parse is only logged, so the field stays unset and
			// processing goes on.
			try {
				if (isNotEmpty(transactionStatusDTO.getCardNetworkBinRangeId())) {
					response.setCardNetworkBinRangeId(Long.parseLong(transactionStatusDTO.getCardNetworkBinRangeId()));
				}
			} catch (Exception e){
				logger.error("unable to convert cardNetworkBinRangeId value = " + transactionStatusDTO.getCardNetworkBinRangeId() + " to Long. Error: ", e);
			}

			// Each optional string below is copied only when it is non-empty, so an empty value in
			// the reply leaves the response field unset.
			if (isNotEmpty(transactionStatusDTO.getNetworkMerchantCategoryCode())) {
				response.setNetworkMerchantCategoryCode(transactionStatusDTO.getNetworkMerchantCategoryCode());
			}

			if (isNotEmpty(transactionStatusDTO.getProcessor())) {
				response.setProcessor(transactionStatusDTO.getProcessor());
			}

			if(StringUtils.isNotEmpty(transactionStatusDTO.getCardType())){
				response.setCardType(transactionStatusDTO.getCardType());
			}

			if(StringUtils.isNotEmpty(transactionStatusDTO.getNetworkReferenceNum())){
				// The network reference number is stored in the response as the switch serial
				// number.
				response.setSwitchSerialNum(transactionStatusDTO.getNetworkReferenceNum());
			}

			if(StringUtils.isNotEmpty(transactionStatusDTO.getWalletIdentifier())) {
				response.setWalletIdentifier(transactionStatusDTO.getWalletIdentifier());
			}
			
			if(StringUtils.isNotEmpty(transactionStatusDTO.getPaymentAccountReference())) {
				response.setPaymentAccountReference(transactionStatusDTO.getPaymentAccountReference());
			}
			
			if(StringUtils.isNotEmpty(transactionStatusDTO.getMappedCardId())){
				response.setMappedCardId(transactionStatusDTO.getMappedCardId());
			}
			
			if(StringUtils.isNotEmpty(transactionStatusDTO.getMappedCardExpiry())){
				response.setMappedCardExpiry(transactionStatusDTO.getMappedCardExpiry());
			}
			
			if(StringUtils.isNotEmpty(transactionStatusDTO.getTokenRequestorId())){
				response.setTokenRequestorId(transactionStatusDTO.getTokenRequestorId());
			}
			
			if(StringUtils.isNotEmpty(transactionStatusDTO.getAuthorizationId())){
				response.setAuthorizationId(transactionStatusDTO.getAuthorizationId());
			}

			if(StringUtils.isNotEmpty(transactionStatusDTO.getInterchangeRateDesignator())){
				response.setInterchangeRateDesignator(transactionStatusDTO.getInterchangeRateDesignator());
			}
			
			// Timestamps are copied without any check, nulls included.
			response.setCreatedTimeStamp(transactionStatusDTO.getCreatedTimeStamp());
			response.setProcessedTimeStamp(transactionStatusDTO.getProcessedTimeStamp());
		}

		Integer createStatus = adapterResponse.getSc();

		// Invalid currency cd check.
		if (isNotEmpty(currencyCd) && createStatus > 201 && isNotEmpty(adapterResponse.getEm())
			&& adapterResponse.getEm().contains(CURR_ERR_MSG)) {
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
				TransactionExecConstants.AMOUNT_CURRENCY_CODE, INVALID_INPUT_VALUE, "Invalid currency cd " + currencyCd
				+ " for this partner.");
		}

		// Only the 200, 201 and 409 branches reach the code after the switch. The 422 branch and
		// the default branch throw on every path.
		switch (createStatus) {
			case 201:
				// If limits error, throw exception and return to client
				String limitMessage201 = transactionStatusDTO == null ? null
					: determineLimitMessage(transactionStatusDTO.getEm());
				if (limitMessage201 != null) {
					throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
						TransactionExecConstants.AMOUNT_VALUE, INVALID_INPUT_VALUE, limitMessage201);
				}
				// For all other errors return a response
				response.setStatus(Status.DECLINED);
				response.setResponseReasonCode(responseCode);
				if (transactionStatusDTO != null) {
					response.setReasonCategory(transactionStatusDTO.getResponseCodeCategory());
					response.setReasonsDescription(transactionStatusDTO.getResponseDesc());

					response.setNetworkSendTime(transactionStatusDTO.getNetworkSendTime());
					response.setNetworkReceiveTime(transactionStatusDTO.getNetworkReceiveTime());
				}
				logger.info(LogUtils.buildErrorMessageForLogging(requestTypeEnum.DECLINED_ERROR,
					request.getPartnerId(),
					null == adapterResponse.getTransactionStatusDTO() ? null : adapterResponse
						.getTransactionStatusDTO().getNetwork(),
					transactionTypeEnum.FUND, request.getPaymentType(), refID,
					request.getReferenceId(),
					null == adapterResponse.getTransactionStatusDTO() ? null : adapterResponse
						.getTransactionStatusDTO().getResponseDesc()));
				break;
			case 200:
				if (transactionStatusDTO != null) {
					// Approval needs both statusSource and statusDestination to equal PROCESSED,
					// ignoring case. If either side differs, the result is a logged decline.
					if (TransactionExecConstants.PROCESSED.equalsIgnoreCase(transactionStatusDTO.getStatusSource())
						&& TransactionExecConstants.PROCESSED.equalsIgnoreCase(transactionStatusDTO.getStatusDestination())) {
						response.setStatus(Status.APPROVED);
						response.setResponseReasonCode(responseCode);
						response.setReasonCategory(transactionStatusDTO.getResponseCodeCategory());
						response.setReasonsDescription(transactionStatusDTO.getResponseDesc());
					} else {
						response.setStatus(Status.DECLINED);
						response.setResponseReasonCode(responseCode);
						response.setReasonCategory(transactionStatusDTO.getResponseCodeCategory());
						response.setReasonsDescription(transactionStatusDTO.getResponseDesc());
						logger.info(LogUtils.buildErrorMessageForLogging(
							requestTypeEnum.DECLINED_ERROR, request.getPartnerId(),
							transactionStatusDTO.getNetwork(), transactionTypeEnum.FUND,
							request.getPaymentType(), refID, request.getReferenceId(),
							transactionStatusDTO.getResponseDesc()));
					}

					// These network references and timings are set for both approved and declined
					// 200 replies.
					response.setRetrievalReferenceNumber(transactionStatusDTO.getRetrievalReferenceNumber());
					response.setSystemTraceAuditNumber(transactionStatusDTO.getSystemTraceAuditNumber());
					response.setMoneysendUniqueTransactionReference(transactionStatusDTO
						.getMoneysendUniqueTransactionReference());
					response.setNetworkSendTime(transactionStatusDTO.getNetworkSendTime());
					response.setNetworkReceiveTime(transactionStatusDTO.getNetworkReceiveTime());

					String fundsAvailabilityString = transactionStatusDTO.getFundsAvailability();
					response.setFundingTransactionAcquiringCredentialId(transactionStatusDTO.getFundingTransactionAcquiringCredentialId());

					// The funds-availability string is translated through the AdapterUtils map.
					// When it is empty or missing, TWO_TO_FIVE_BUSINESS_DAYS is used.
					if (StringUtils.isNotEmpty(fundsAvailabilityString)) {
						response.setFundsAvailability(adapterUtils.getFundsAvailabilityMap().get(
							fundsAvailabilityString));
					} else {
						response.setFundsAvailability(FundsAvailability.TWO_TO_FIVE_BUSINESS_DAYS);
					}
				} else {
					// A 200 reply without a TransactionStatusDTO cannot be classified, so it is
					// logged and treated as an internal error.
					logger.info("TransactionStatusDTO was missing in deposit funds response payload. Ref Id : "
						+ refID + " Request ID: " + requestID);
					logger.info(LogUtils.buildErrorMessageForLogging(
						requestTypeEnum.DECLINED_ERROR,
						request.getPartnerId(),
						null,
						transactionTypeEnum.FUND,
						request.getPaymentType(),
						refID,
						request.getReferenceId(),
						"Internal exception occurred: TransactionStatusDTO was missing"));
					throw new ServiceException(
						ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR,
						"SYSTEM",
						ServiceException.ReasonCode.SYSTEM_ERROR,
						"Internal exception occurred with funding transaction");
				}
				break;
			case 409:
				// A duplicate reference gives a response, not an exception. No reason code is set,
				// and the ids are still added after the switch.
				response.setStatus(Status.DUPLICATE);
				response.setReasonsDescription("Duplicate Reference ID");
				break;
			case 422:
				// Both messages are derived from the top-level em before the checks, and the
				// checks run in a fixed order.
				String limitMessage = determineLimitMessage(adapterResponse.getEm());
				String cardTypeMessage = determineCardTypeMessage(adapterResponse.getEm());
				logger.info("Unexpected 422 error received from Accel service.  ep"
					+ adapterResponse.getEp() + ", em=" + adapterResponse.getEm());
				logger.info(LogUtils.buildErrorMessageForLogging(requestTypeEnum.SYSTEM_ERROR,
					request.getPartnerId(),
					null == adapterResponse.getTransactionStatusDTO() ? null : adapterResponse
						.getTransactionStatusDTO().getNetwork(),
					transactionTypeEnum.FUND, request.getPaymentType(), refID,
					request.getReferenceId(),
					"Unexpected status code 422 error from transaction execution : "
						+ adapterResponse.getEm()));

				// Checks in priority order: a limit message, then an em starting
				// "UnsupportedNetworkType.", then AccountUnknown or UNSUPPORTED_BRAND_PRODUCT,
				// then AcquiringCredentialNotFound, then a card-type message. Each match throws a
				// validation error.
				if (limitMessage != null) {
					throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
						TransactionExecConstants.AMOUNT_VALUE, INVALID_INPUT_VALUE, limitMessage);
				} else if (isNotEmpty(adapterResponse.getEm())
					&& adapterResponse.getEm().startsWith("UnsupportedNetworkType.")) {
					throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
						"Account.AccountNumber", INVALID_INPUT_VALUE,
						"Account Number not supported.");
				} else if ("AccountUnknown".equals(adapterResponse.getEm())
					|| UNSUPPORTED_BRAND_PRODUCT.equals(adapterResponse.getEm())) {
					throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
						"Account.AccountNumber", INVALID_INPUT_VALUE,
						"Account Number not supported.");
				} else if ("AcquiringCredentialNotFound".equals(adapterResponse.getEm())) {
					throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
						"Account.AccountNumber", INVALID_INPUT_VALUE,
						"Account Number not supported.");
				} else if (cardTypeMessage != null) {
					throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
						"Account.AccountNumber", INVALID_INPUT_VALUE, cardTypeMessage);
				} else {
					// check for globalization error
					ServiceException globalizationException = super.globalizationException(
						adapterResponse, currencyCd);
					if (globalizationException != null) {
						throw globalizationException;
					} else {
						throw new ServiceException(
							ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR,
							"SYSTEM",
							ServiceException.ReasonCode.SYSTEM_ERROR,
							"Internal exception occurred with funding transaction");
					}
				}
			// Any other status code ends in an exception. The em "Timeout" maps to
			// REQUEST_TIMEOUT, "Unknown" maps to REQUEST_UNKNOWN, and anything else maps to
			// SYSTEM_ERROR.
			default:
				logger.info("Funding Transaction error returned : " + createStatus + " Ref Id : "
					+ refID + " Request ID: " + requestID + " errorMessage="
					+ adapterResponse.getEm());
				ReasonCode reasonCode;
				requestTypeEnum requestType;
				if ("Timeout".equals(adapterResponse.getEm())) {
					reasonCode = ServiceException.ReasonCode.REQUEST_TIMEOUT;
					requestType = requestTypeEnum.TIMEOUT_ERROR;
				} else if ("Unknown".equals(adapterResponse.getEm())) {
					reasonCode = ServiceException.ReasonCode.REQUEST_UNKNOWN;
					requestType = requestTypeEnum.UNKNOWN_ERROR;
				} else {
					reasonCode = ServiceException.ReasonCode.SYSTEM_ERROR;
					requestType = requestTypeEnum.SYSTEM_ERROR;
				}
				logger.info(LogUtils.buildErrorMessageForLogging(requestType,
					request.getPartnerId(),
					null == adapterResponse.getTransactionStatusDTO() ? null : adapterResponse
						.getTransactionStatusDTO().getNetwork(),
					transactionTypeEnum.FUND, request.getPaymentType(), refID,
					request.getReferenceId(), "Internal exception occurred"));
				throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR,
					"SYSTEM", reasonCode, "Internal exception occurred with funding transaction");
		}

		// Reached only for 200, 201 and 409, and it stamps the caller's ids and the FUNDING type
		// on every returned response.
		response.setReferenceId(refID);
		response.setTransactionId(transactionId);
		response.setRequestId(requestID);
		response.setTransactionType(TransactionType.FUNDING);

		return response;
	}

	/**
	 * Returns one of the displayable limit error messages, or null if no limit error message
	 * is detected or the message is unparseable. If the message is unparseable, an error is logged.
	 *
	 * @param em the em field from the Accel response
	 * @return a user-friendly limit message, or null
	 */
	private String determineLimitMessage(String em) {
		// Examples: "limit.max.overall" gives MAX_LIMIT_EXCEEDED plus ".", and "limit.min.NET"
		// gives LESS_THAN_MIN_LIMIT plus " for the NET network".
		if(em != null && em.startsWith("limit.")) {
			// String.split drops trailing empty parts, so "limit.max." yields 2 parts and
			// "limit.a.b.c" yields 4, and both are logged and return null.
			String[] emParts = em.split("\\.");
			if(emParts.length != 3) {
				logger.error("Incorrectly formatted limits em (error message) received from Accel service.");
				return null;
			}
			String limitType = emParts[1]; // min, max, daily, tranType, monthly
			String limitNetwork = emParts[2]; // network name, or overall, min, exceeded
			if ("min".equals(limitType)) {
				if(limitNetwork.equals("overall")){
					return LimitErrorDesc.LESS_THAN_MIN_LIMIT.toString() + ".";
				}
				return LimitErrorDesc.LESS_THAN_MIN_LIMIT.toString() + " for the " + limitNetwork
					+ " network";
			} else if ("max".equals(limitType)) {
				if(limitNetwork.equals("overall")){
					return LimitErrorDesc.MAX_LIMIT_EXCEEDED.toString() + ".";
				}
				return LimitErrorDesc.MAX_LIMIT_EXCEEDED.toString() + " for the " + limitNetwork
					+ " network";
			} else if ("daily".equals(limitType)) {
				if(limitNetwork.equals("overall")){
					return LimitErrorDesc.DAILY_LIMIT_EXCEEDED.toString() + ".";
				}
				return LimitErrorDesc.DAILY_LIMIT_EXCEEDED.toString() + " for the " + limitNetwork
					+ " network";
			} else if ("tranType".equals(limitType)) {
				// For tranType, only a third part of "min" gives the minimum message; any other
				// third part gives the maximum message.
				if(limitNetwork.equals("min")){
					return "Amount is less than the minimum for transaction type";
				}
				return "Amount exceeds the maximum for transaction type";
			} else if("monthly".equals(limitType) && limitNetwork.equals("exceeded")) {
				return "Consumer has exceeded the monthly limit configured in the system";
			} else {
				return null;
			}
		} else {
			// not a limits error message
			return null;
		}
	}

	/**
	 * Returns one of the displayable card type error messages, or null if no card type error message
	 * is detected or the message is unparseable. If the message is unparseable, an error is logged.
	 *
	 * @param em the em field from the Accel response
	 * @return a user-friendly card type message, or null
	 */
	private String determineCardTypeMessage(String em) {
		// Example: "UnsupportedCardType.Debit" gives "Payments to Debit cards are not supported".
		// "UnsupportedCardType.A.B" has three parts, so it is logged and returns null.
		if(em != null && em.startsWith("UnsupportedCardType.")) {
			String[] emParts = em.split("\\.");
			if(emParts.length != 2) {
				logger.error("Incorrectly formatted unsupported card type em (error message) received from Accel service.");
				return null;
			}
			String cardType = emParts[1];
			return "Payments to " + cardType + " cards are not supported";
		} else {
			// not a card type error message
			return null;
		}
	}

	/**
	 * Checks fields in a fixed order. The reference id must be 1 to 40 characters, the partner id
	 * must be numeric, the amount value 1 to 12 characters, and the currency 1 to 3.
	 */
	private void validateFundingTransactionRequest(FundingTransactionRequest request)
		throws ServiceException {

		// Check if the request is valid
		validator.checkItIsAValidAlphaNumericSpecialString(TransactionExecConstants.REFERENCE_ID, request.getReferenceId(),
			true, 1, 40);

		validator.checkItIsAValidNumber(TransactionExecConstants.PARTNER_ID, request.getPartnerId(), true);

		// Check if the mandatory values are not empty
		validator.checkForNullObject(TransactionExecConstants.REQUEST_ID, request.getRequestID());
		// Amount
		validator.checkForNullObject(TransactionExecConstants.AMOUNT, request.getTransactionAmount());
		// The null check on the amount comes just before this line, so the value and currency
		// checks run on an amount that has already passed it.
		validator.checkItIsAValidAmount(TransactionExecConstants.AMOUNT_VALUE, request.getTransactionAmount().getValue(),
			true, 1, 12);

		validator.checkItIsValidUSCurrencyCode(TransactionExecConstants.AMOUNT_CURRENCY_CODE, request.getTransactionAmount()
			.getCurrencyCode(), true, 1, 3);

		// Sender and receiver accounts
		validator.validateAccount(TransactionExecConstants.SENDER_ACCOUNT, request.getSenderAccount());
		validator.validateAccountWithOptionalExpiration(TransactionExecConstants.RECEIVER_ACCOUNT,
			request.getReceiverAccount());
		validator.checkForNullObject(TransactionExecConstants.PAYMENT_TYPE, request.getPaymentType());

		// Sender
		validateUser(request.getSender(), TransactionExecConstants.SENDER, request.getLob(), true);

		// Receiver
		validateUser(request.getReceiver(), "Receiver", request.getLob(), false);

		// Network and reference number are checked only when a funding transaction reference is
		// present.
		if ((null != request.getFundingTransactionReference())) {
			validator
			.checkForNullObject("FundingTransactionReference.Network", request
					.getFundingTransactionReference().getNetwork());
			validator.checkForNullObject("FundingTransactionReference.ReferenceNumber",
					request.getFundingTransactionReference().getReferenceNumber());
		}
	}

	/**
	 * isRequired controls only the null check. A user that is present always needs first and last
	 * names of 1 to 40 characters, and email (up to 40) and phone (digits, up to 15) are optional.
	 */
	private void validateUser(User user, String senderReceiver, String lob, boolean isRequired)
		throws ServiceException {
		if (isRequired) {
			validator.checkForNullObject(senderReceiver, user);
		}

		if (null != user) {
			validator.checkItIsAValidAlphaNumericSpecialString(senderReceiver + ".FirstName",
				user.getFirstName(), true, 1, 40);
			validator.checkItIsAValidAlphaNumericSpecialString(senderReceiver + ".LastName",
				user.getLastName(), true, 1, 40);
			validator.checkItIsAValidEmail(senderReceiver + ".Email", user.getEmail(), false, 1, 40);
			validator.checkItIsAValidNumber(senderReceiver + ".Phone", user.getPhone(), false, 1, 15);

			validateAddress(user.getAddress(), senderReceiver, lob);
		}
	}

	private void validateAddress(Address address, String senderReceiver, String lob)
		throws ServiceException {
		// A receiver address is required unless the lob equals P2M_LOB or P2P_LOB. This comparison
		// is case-sensitive.
		if ("Receiver".equals(senderReceiver) && !TransactionExecConstants.P2M_LOB.equals(lob) && !TransactionExecConstants.P2P_LOB.equals(lob)) {
			validator.checkForNullObject(senderReceiver + ".Address", address);
		}

		if ((address != null) && !TransactionExecConstants.P2M_LOB.equals(lob)) {

			validator.checkItIsAValidAlphaNumericSpecialString(senderReceiver + ".Address.Line1",
				address.getAddressLine1(), "Receiver".equals(senderReceiver), 1, 50);
			validator.checkItIsAValidAlphaNumericSpecialString(senderReceiver + ".Address.City",
				address.getCity(), "Receiver".equals(senderReceiver), 1, 40);
			String postalCode = address.getPostalCode();
			String dashlessPostalCode = null;
			// A USA country code, matched ignoring case, gets numeric postal validation after its
			// dashes are removed.
			if ((address.getCountryCode() != null) && "USA".equalsIgnoreCase(address.getCountryCode())) {
				if (postalCode != null) {
					// Example: "12345-6789" becomes "123456789", which is 9 digits and accepted,
					// while "123456" is 6 digits and fails the length check.
					dashlessPostalCode = postalCode.replaceAll("\\-", "");
				}

				validator.checkItIsAValidNumber(senderReceiver + ".Address.PostalCode",
					dashlessPostalCode, "Receiver".equals(senderReceiver), 1, 10);
				if ((dashlessPostalCode != null) && (dashlessPostalCode.length() != 5)
					&& (dashlessPostalCode.length() != 9)) {
					throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
						senderReceiver + ".Address.PostalCode", INVALID_INPUT_LENGTH,
						"Address.PostalCode must be 5 or 9 digits in length");
				}
			} else {
				// Non-USA postal codes keep their dashes and are checked as 1 to 10 alphanumeric
				// or special characters.
				validator.checkItIsAValidAlphaNumericSpecialString(senderReceiver
					+ ".Address.PostalCode", postalCode, "Receiver".equals(senderReceiver), 1, 10);
			}
		}
	}

	/**
	 * Builds the adapter payload from the request. Optional parts such as reconciliation, funding
	 * reference, hints and participant are attached only when present in the request.
	 */
	private AdapterTransactionRequest createAdapterTransactionRequest(
		final FundingTransactionRequest fundingRequest) {

		AdapterTransactionRequest adapterRequest = new AdapterTransactionRequest();
		// The participant object is always created, but it is attached only when the request
		// carries a participant.
		AdapterParticipant adapterParticipant = new AdapterParticipant();
		adapterRequest.setReferenceId(fundingRequest.getReferenceId());

		// Transaction
		Transaction transaction = new Transaction();
		transaction.setTransactionType(fundingRequest.getPaymentType());
		// The amount value is converted with Long.valueOf, so "1050" becomes 1050, and a
		// non-integer value throws NumberFormatException.
		transaction.setAmount(Long.valueOf(fundingRequest.getTransactionAmount().getValue()));
		transaction.setCurrencyCode(fundingRequest.getTransactionAmount().getCurrencyCode());

		TransactionHelper.populateP2PAccounts(fundingRequest, adapterRequest);

		// Sender
		AdapterUser adapterUser = createAdapterUser(fundingRequest.getSender());
		adapterRequest.setAdapterUser(adapterUser);

		// Receiver
		AdapterUser adapterReceiver = null;
		if (null != fundingRequest.getReceiver()) {
			adapterReceiver = createAdapterUser(fundingRequest.getReceiver());
		}

		// An absent receiver leaves the adapter receiver set to null.
		adapterRequest.setAdapterReceiver(adapterReceiver);

		// Set descriptor
		Descriptor descriptor = createDescriptor(fundingRequest);
		transaction.setDescriptor(descriptor);

		adapterRequest.setTransaction(transaction);

		// Transaction Date
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		adapterRequest.setTranDt(dateFormat.format(fundingRequest.getTranDt()));

		// Reconciliation
		Reconciliation reconciliation = new Reconciliation();
		if (null != fundingRequest.getReconciliationData()) {
			reconciliation.setCustomField1(fundingRequest.getReconciliationData().getCustomField1());
			reconciliation.setCustomField2(fundingRequest.getReconciliationData().getCustomField2());
			reconciliation.setCustomField3(fundingRequest.getReconciliationData().getCustomField3());
			adapterRequest.setReconciliation(reconciliation);
		}

		// FundingTransactionReference
		if ((null != fundingRequest.getFundingTransactionReference())) {
			AdapterFundingReference adapterFundingReference = new AdapterFundingReference();
			adapterFundingReference.setNetwork(fundingRequest.getFundingTransactionReference().getNetwork());
			adapterFundingReference.setReferenceNumber(fundingRequest.getFundingTransactionReference()
					.getReferenceNumber());

			adapterRequest.setFundingReference(adapterFundingReference);
		}

		if (null != fundingRequest.getFundingHints()) {
			AdapterFundingHints fundingHints = new AdapterFundingHints();
			fundingHints.setFundingHintName(fundingRequest.getFundingHints().getFundingHintName());
			fundingHints.setFundingHintValue(fundingRequest.getFundingHints().getFundingHintValue());
			fundingHints.setFundingMasterCardAssignedID(fundingRequest.getFundingHints()
					.getFundingMasterCardAssignedID());
			
			adapterRequest.setAdapterFundingHints(fundingHints);
		}

		// Participant
		if (fundingRequest.getParticipant() != null) {
			adapterParticipant
				.setMerchantCategoryCode(fundingRequest.getParticipant().getMerchantCategoryCode());
			adapterParticipant.setCardAcceptorId(fundingRequest.getParticipant().getCardAcceptorId());
			adapterParticipant.setCustomerServiceContactInfo(fundingRequest.getParticipant()
				.getCustomerServiceContactInfo());
			adapterParticipant.setTerminalId(fundingRequest.getParticipant().getTerminalId());
			adapterRequest.setAdapterParticipant(adapterParticipant);
		}

		TransactionHelper.populateTokenCryptogramAndAuthentication(adapterRequest, fundingRequest);

		adapterRequest.setAdditionalMessage(fundingRequest.getAdditionalMessage());

		if (isNotEmpty(fundingRequest.getMasterCardAssignedID())) {
			adapterRequest.setMasterCardAssignedID(fundingRequest.getMasterCardAssignedID());
		}

		// The lob is forwarded only when it matches P2M_LOB ignoring case; P2P and any other lob
		// are not sent.
		if (isNotEmpty(fundingRequest.getLob()) && TransactionExecConstants.P2M_LOB.equalsIgnoreCase(fundingRequest.getLob())) {
			adapterRequest.setLob(fundingRequest.getLob());
		}

		if (isNotEmpty(fundingRequest.getInterchangeRateDesignator())) {
			adapterRequest.setInterchangeRateDesignator(fundingRequest.getInterchangeRateDesignator());
		}
		
		// Copied without any check, so a null aggregate id is passed on as null.
		adapterRequest.setTranAgrgtId(fundingRequest.getTranAgrgtId());
		
		return adapterRequest;
	}

	/**
	 * Create adapter user object
	 */
	private AdapterUser createAdapterUser(User user) {
		// Copies the name, contact and identity fields directly. Merchant data, address and
		// government ID are added only when present.
		AdapterUser adapterUser = new AdapterUser();
		adapterUser.setFirstName(user.getFirstName());
		adapterUser.setMiddleName(user.getMiddleName());
		adapterUser.setLastName(user.getLastName());
		adapterUser.setNationality(user.getNationality());
		adapterUser.setDateOfBirth(user.getDateOfBirth());
		adapterUser.setEmail(user.getEmail());
		adapterUser.setPhone(user.getPhone());


		if (null != user.getAdditionalMerchantData()) {
			AdapterAdditionalMerchantData adapterAdditionalMerchantData = new AdapterAdditionalMerchantData();

			adapterAdditionalMerchantData.setPaymentFacilitatorID(user.getAdditionalMerchantData().getPaymentFacilitatorID());
			adapterAdditionalMerchantData.setSubMerchantID(user.getAdditionalMerchantData().getSubMerchantID());

			adapterUser.setAdapterAdditionalMerchantData(adapterAdditionalMerchantData);
		}
	

		Address userAddress = user.getAddress();
		if (userAddress != null) {

			AdapterAddress adapterAddress = new AdapterAddress();
			adapterAddress.setAddressLine1(userAddress.getAddressLine1());
			adapterAddress.setAddressLine2(userAddress.getAddressLine2());
			adapterAddress.setCity(userAddress.getCity());
			// The request's stateProvince is mapped to the adapter's province field.
			adapterAddress.setProvince(userAddress.getStateProvince());
			adapterAddress.setPostalCode(userAddress.getPostalCode());
			adapterAddress.setCountryCode(userAddress.getCountryCode());

			adapterUser.setAddress(adapterAddress);
		}

		// CollectionUtils.isEmpty is true for both null and empty lists, so a government ID is
		// attached only when it has at least one URI.
		if ((null != user.getGovernmentID()) && !CollectionUtils.isEmpty(user.getGovernmentID().getGovernmentIdUri())) {
			AdapterGovernmentID adapterGovernmentID = new AdapterGovernmentID();

			adapterGovernmentID.setGovernmentIdUri(user.getGovernmentID().getGovernmentIdUri());

			adapterUser.setAdapterGovernmentID(adapterGovernmentID);
		}

		return adapterUser;
	}
	
	/**
	 * Merchant name rules: P2P joins descriptor prefix and content, with a null treated as "", so
	 * "ABC*" and "SHOP" give "ABC*SHOP". P2M uses the participant's card acceptor name. Any other
	 * lob leaves the name unset.
	 */
	private Descriptor createDescriptor(FundingTransactionRequest request) {
		Descriptor descriptor = new Descriptor();
		if(TransactionExecConstants.P2P_LOB.equals(request.getLob())) {
			if(request.getDescriptor() != null) {
				String prefix = request.getDescriptor().getPrefix() != null ? request.getDescriptor().getPrefix() : "";
				String content = request.getDescriptor().getContent() != null ? request.getDescriptor().getContent() : "";
				descriptor.setMerchantName(prefix + content);
			}
		}else if(TransactionExecConstants.P2M_LOB.equals(request.getLob())) 
			if(request.getParticipant() != null)
				descriptor.setMerchantName(request.getParticipant().getCardAcceptorName());
		
		return descriptor;
	}

	@Override
	public String getTransactionType() {
		// Returns the FUNDING constant, which identifies the transaction type this adapter
		// handles.
		return FUNDING;
	}
}
