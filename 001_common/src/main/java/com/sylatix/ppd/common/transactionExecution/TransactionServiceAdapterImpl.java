/*
 * Validates an incoming payment request, reshapes it into an adapter request, posts it as JSON
 * over HTTP and turns the reply into a payment response or a thrown ServiceException or
 * ValidationException. The flow runs through createPaymentTransaction: validateTransactionRequest
 * runs first, then createAdapterTransactionRequest builds the payload, then
 * depositFundsOneTimeTrans builds the URL, posts and deserializes the reply.
 * getTransactionResponse then branches on the reply's status code and its error text, with
 * handleFasterPaymentError, determineLimitMessage and determineCardTypeMessage turning error
 * strings into validation failures. Two web hook methods post to fixed paths and either reduce or
 * map the JSON reply. Each instance has its own Config, which supplies the base URL, while all
 * instances share one static validator.
 */
package com.sylatix.ppd.common.transactionExecution;

import com.sylatix.ppd.common.adapter.AbstractAdapterService;
import com.sylatix.ppd.common.adapter.AdapterAccountInfoDetails;
import com.sylatix.ppd.common.adapter.AdapterAdditionalMerchantData;
import com.sylatix.ppd.common.adapter.AdapterAddress;
import com.sylatix.ppd.common.adapter.AdapterException;
import com.sylatix.ppd.common.adapter.AdapterFundsAvailability;
import com.sylatix.ppd.common.adapter.AdapterGovernmentID;
import com.sylatix.ppd.common.adapter.AdapterParticipant;
import com.sylatix.ppd.common.adapter.AdapterPreferences;
import com.sylatix.ppd.common.adapter.AdapterTransactionRequest;
import com.sylatix.ppd.common.adapter.AdapterTransferResponse;
import com.sylatix.ppd.common.adapter.AdapterUser;
import com.sylatix.ppd.common.adapter.Descriptor;
import com.sylatix.ppd.common.adapter.Transaction;
import com.sylatix.ppd.common.adapter.TransactionStatusDTO;
import com.sylatix.ppd.common.adapter.WebHookAdapterResponse;
import com.sylatix.ppd.common.adapter.WebHookRqst;
import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.service.exception.ValidationException;
import com.sylatix.ppd.common.transactionExecution.request.AccountInfoDetails;
import com.sylatix.ppd.common.transactionExecution.request.Address;
import com.sylatix.ppd.common.transactionExecution.request.DisbursementTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.request.GovernmentID;
import com.sylatix.ppd.common.transactionExecution.request.P2MTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.request.P2PTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.request.TransactionRequest;
import com.sylatix.ppd.common.transactionExecution.request.User;
import com.sylatix.ppd.common.transactionExecution.response.TransactionResponse;
import com.sylatix.ppd.common.utils.AdapterUtils;
import com.sylatix.ppd.common.utils.Config;
import com.sylatix.ppd.common.utils.FundsAvailability;
import com.sylatix.ppd.common.utils.LimitErrorDesc;
import com.sylatix.ppd.common.utils.LogUtils;
import com.sylatix.ppd.common.utils.Network;
import com.sylatix.ppd.common.utils.Status;
import com.sylatix.ppd.common.utils.TransactionExecConstants;
import com.sylatix.ppd.common.utils.TransactionType;

import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.StatusLine;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jettison.json.JSONObject;
import org.springframework.util.CollectionUtils;

/**
 * Besides its own mapping code, the class calls super.globalizationException to resolve 422
 * replies that none of its own checks recognise.
 */
public class TransactionServiceAdapterImpl extends AbstractAdapterService implements TransactionServiceAdapter {

    /**
     * Every step of the flow logs through this single static logger, including the full adapter
     * request at debug level.
     */
    private static Logger logger = LogManager
            .getLogger(TransactionServiceAdapterImpl.class.getName());

    /**
     * Field path reported in a ValidationException when the receiving account number is rejected,
     * for example on UnsupportedNetworkType, AccountUnknown and several faster payment errors.
     */
    private static final String ACCOUNT_ACCOUNT_NUMBER = "Account.AccountNumber";
    /**
     * Field path reported when the receiving account is not eligible or a faster payment fraud or
     * invalid request code comes back.
     */
    private static final String RECIPIENT_ACCOUNT_URI = "recipient_account_uri";
    /**
     * Field path reported for amount failures, either a limit message or a faster payment limit,
     * overdrawn or insufficient funds code.
     */
    private static final String AMOUNT_VALUE = "Amount.Value";
    /**
     * Source argument given to every INTERNAL_SYSTEM_ERROR ServiceException raised here.
     */
    public static final String SYSTEM = "SYSTEM";

    /**
     * payment type
     */
    private static final String PAYMENT_TYPE_MRF = "MRF";
    /**
     * Compared ignoring case with the request's payment type, together with the MRF constant above
     * it. P2M gates the copy of the interchange rate designator, and either value makes the P2M
     * receiver account take the optional expiration check.
     */
    private static final String PAYMENT_TYPE_P2M = "P2M";


    /**
     * URL paths
     */
    private static final String SERVICE_URL_PATH = "/accelnetwork/v1/partners/";
    /**
     * Appended to the configured base URL with nothing after it; callToWebHook posts there.
     */
    private static final String WEBHOOK_URL_PATH = "/accelnetwork/v1/webhook/";
    /**
     * Inbound counterpart of the web hook path; processInboundNotification posts there and maps
     * the full reply.
     */
    private static final String WEBHOOK_INBOUND_URL_PATH = "/accelnetwork/v1/webhook/inbound/";
    /**
     * component names
     */
    private static final String DEPOSIT_FUNDS_ONE_TIME = "omney-depositFunds-oneTimeTrans";
    /**
     * Component name passed to httpsPostToOmney by both web hook methods, and also used as the
     * prefix of their log lines.
     */
    private static final String WEBHOOK_CALL = "web-hook-call";
    
    /**
     * error code or response description strings
     */
    private static final String ADAPTER_TRANSFER_RESPONSE = "Adapter-Transfer-Response:  ";
    /**
     * Prefix for the raw reply text in logs, while the prefix above it tags the mapped reply
     * object.
     */
    private static final String ACCEL_TRANSFER_RESPONSE = "ACCEL-Transfer-Response:  ";
    /**
     * Prefix of every AdapterException message here, followed by the full URL that failed.
     */
    private static final String EXCEPTION_FOR_URL = "Exception during call to url: ";
    /**
     * Error description shared by several 422 mappings that reject an account number.
     */
    private static final String ACCOUNT_NUMBER_NOT_SUPPORTED_ERROR = "Account Number not supported.";
    private static final String ACCOUNT_NOT_ELIGIBLE_ERROR = "Account not eligible.";
    
    /**
     * Fast Payment errors
     */
    private static final String UNKNOWN_ADDRESS_ERROR = "UNKNOWN_ADDRESS";
    /**
     * Faster payment codes from here down to INSUFFICIENT_FUNDS are compared in
     * handleFasterPaymentError, some with equals and some with equalsIgnoreCase.
     */
    private static final String DESTINATION_SORTCODE_NOT_FPS_ADDRESSABLE_ERROR = "DESTINATION_SORT_CODE_NOT_FPS_ADDRESSABLE";
    private static final String ACCOUNT_NUMBER_INVALID_ERROR = "ACCOUNT_NUMBER_INVALID";
    private static final String AMOUNT_EXCEEDS_ACCOUNT_LIMIT_ERROR = "AMOUNT_EXCEEDS_ACCOUNT_LIMIT";
    private static final String ACCOUNT_OVERDRAWN_ERROR = "ACCOUNT_OVERDRAWN";
    private static final String CURRENCY_NOT_SUPPORTED_ERROR = "CURRENCY_NOT_SUPPORTED";
    private static final String INSUFFICIENT_FUNDS_ERROR = "INSUFFICIENT_FUNDS";
    /**
     * Lower-case dotted codes, always compared ignoring case, that report the recipient account
     * field.
     */
    private static final String FPS_INVALID_REQUEST = "fps.invalid.request";
    private static final String FPS_FRAUD_DETECTED = "fps.fraud.detected";
    private static final String FPS_INELIGIBLE_ACCOUNT = "fps.ineligible.account";
    /**
     * Field path reported when the 422 em is exactly InvalidSignature.
     */
    private static final String SIGNATURE = "additional_program_data.cross_network.wallet_provider_signature";
    private  static final String INVALID_SIGNATURE = "Invalid Wallet Provider Signature";
    /**
     * Reason code used when an account is reported as not eligible, both for the
     * AccountNotEligible em and for the ineligible faster payment code.
     */
    private  static final String ACCOUNT_NOT_ELIGIBLE = "ACCOUNT_NOT_ELIGIBLE";

    /**
     * Held per instance; its getAccelURL supplies the base of every URL built in this class.
     */
    private Config config = new Config();
    /**
     * One validator shared by all instances; every field check in validateTransactionRequest and
     * validateAddress goes through it.
     */
    private static final TransactionValidator validator = new TransactionValidator();

    /**
     * Makes call to adapter service
     */
    public TransactionResponse createPaymentTransaction(TransactionRequest request)
            throws ServiceException {
        // Validation comes first, so an invalid request fails before any adapter object is built
        // or any network call is made.
        validateTransactionRequest(request);
        // The currency code is read from the built adapter request and is only used later, when
        // getTransactionResponse passes it to globalizationException for 422 replies.
        AdapterTransactionRequest adapterRequest = createAdapterTransactionRequest(request);
        final String currencyCd = adapterRequest.getTransaction().getCurrencyCode();
        logger.debug("createPaymentTransaction | adapter request = " + adapterRequest.toString());
        AdapterTransferResponse adapterResponse = null;

        try {
            // partnerId fills the partner, settlement account and settlement user arguments alike.
            // For partner 42 the URL path becomes partners/42/users/42/accounts/42/transactions.
            // The request ref id goes in as the transactionId argument, and the correlation id is
            // used only for logging.
            adapterResponse = depositFundsOneTimeTrans(adapterRequest, request.getPartnerId(),
                    request.getPartnerId(), request.getPartnerId(), request.getRequestRefId(), request.getCorrelationId());
        } catch (SocketTimeoutException timeoutException) {
            // A socket timeout means the outcome is not known, so it is reported as ACCEPTED with
            // REQUEST_UNKNOWN rather than as a system error.
            throw new ServiceException(ServiceException.StatusCode.ACCEPTED,
                    "NETWORK", ServiceException.ReasonCode.REQUEST_UNKNOWN,
                    "Internal exception occurred trying to deposit funds",
                    timeoutException);
        } catch (AdapterException e) {
            // Every other adapter failure, including a post or mapping error, is logged twice and
            // then rethrown as INTERNAL_SYSTEM_ERROR with SYSTEM_ERROR.
            logger.info("Unexpected exception in payment transaction... Request Id : "
                    + request.getRequestID() + "  ", e);
            logger.info(LogUtils.buildErrorMessageForLogging(
                    LogUtils.requestTypeEnum.SYSTEM_ERROR, request.getPartnerId(), null,
                    LogUtils.transactionTypeEnum.PAY, request.getPaymentType(),
                    request.getRequestRefId(), request.getReferenceId(),
                    "Internal exception occurred : Unexpected exception "));
            throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR,
                    SYSTEM, ServiceException.ReasonCode.SYSTEM_ERROR,
                    "Internal exception occurred trying to deposit funds", e);
        }

        // Process businessLogicResponse and return response.
        return getTransactionResponse(request, adapterResponse, request.getRequestID(),
                request.getReferenceId(), request.getTransactionId(), currencyCd);
    }

    /**
     * Posts the adapter request synchronously and maps the JSON reply. A timeout is passed through
     * untouched, while other post failures are wrapped as AdapterException with the URL.
     */
    private AdapterTransferResponse depositFundsOneTimeTrans(AdapterTransactionRequest req, String partnerId, String settlAcct,
            String settlAcctUserId, String transactionId, String corelationId)
            throws SocketTimeoutException, AdapterException {

            // The payload is built before the try block, so anything buildJsonRequest throws is
            // not wrapped by the catch below.
            String omneyPayload = buildJsonRequest(req, false);
            String omneyResult = null;

            String fullURL = null;
            // The onBehalfOfPartnerId query parameter is added only when both the onBehalfOf
            // object and its partner id are non-null; otherwise the URL ends at ?synchronous.
            if(req.getOnBehalfOf()!=null && req.getOnBehalfOf().getPrtnrId() != null){
                fullURL = config.getAccelURL() + SERVICE_URL_PATH + partnerId
                        + "/users/" + settlAcctUserId + "/accounts/" + settlAcct
                        + "/transactions/?synchronous"+"&onBehalfOfPartnerId="+req.getOnBehalfOf().getPrtnrId();
            }else{
                // Same URL without the on-behalf-of parameter; the two branches differ only in
                // that suffix.
                fullURL = config.getAccelURL() + SERVICE_URL_PATH + partnerId
                        + "/users/" + settlAcctUserId + "/accounts/" + settlAcct
                        + "/transactions/?synchronous";
            }

        // A malformed URL and any failure inside httpsPostToOmney land in the catch blocks below.
        try {
            URL url = new URL(fullURL);
            logger.info(LogUtils.logRequest(corelationId, url.toString()));
            omneyResult = httpsPostToOmney(url, omneyPayload, "POST",
                    DEPOSIT_FUNDS_ONE_TIME, transactionId, partnerId);
            logger.info(LogUtils.logResponse(corelationId, url.toString()));
        } catch (SocketTimeoutException timeoutException) {
            // SocketTimeoutException is caught ahead of Exception and rethrown as is, so
            // createPaymentTransaction can still tell a timeout apart from other failures.
            throw timeoutException;
        } catch (Exception e) {
            // Wraps every non-timeout failure with the full URL in the message.
            throw new AdapterException(EXCEPTION_FOR_URL+fullURL, e);
        }

        // Map response from JSON to Response Object
        logger.debug(ACCEL_TRANSFER_RESPONSE + omneyResult);
        // Mapping happens outside the try block. A reply that cannot be deserialized raises its
        // own AdapterException, which the caller reports as a system error.
        AdapterTransferResponse response = mapJsonResponse(omneyResult);
        logger.debug(ADAPTER_TRANSFER_RESPONSE + response);
        return response;


    }

    /**
     * Posts the web hook request and maps the returned status code.
     * 
     * @throws AdapterException
     */
    public HttpResponse callToWebHook(WebHookRqst webHookRqst)
            throws AdapterException {

        // The web hook request is serialized the same way as payment requests, through
        // buildJsonRequest with false.
        String payload = buildJsonRequest(webHookRqst, false);
        // Starts as a 400 response with no reason phrase, and its code is set again below on every
        // path that returns.
        StatusLine responseStatus = new BasicStatusLine(HttpVersion.HTTP_1_1, 400, null);
        HttpResponse response = new BasicHttpResponse(responseStatus);
        // No query string or id is appended; the same URL serves every web hook call.
        String fullURL = config.getAccelURL() + WEBHOOK_URL_PATH;

        String result;
        try {
            URL url = new URL(fullURL);
            logger.info(url.toString());
            // Passes null for the transaction and partner ids, since a web hook call has neither.
            result = httpsPostToOmney(url, payload, "POST", WEBHOOK_CALL, null, null);
            // The reply must parse as a JSON object; any other text throws, and the catch below
            // wraps it.
            JSONObject obj = new JSONObject(result);
            // getInt throws when sc is absent or not numeric, so such a reply ends in
            // AdapterException rather than a default code.
            int statusCode = obj.getInt("sc");
            // Reduces the reply to two outcomes: 200 stays 200 and any other code, for example 202
            // or 500, becomes 400.
            statusCode = statusCode == 200 ? 200 : 400;
            response.setStatusCode(statusCode);
            logger.info(url.toString());
        } catch (Exception e) {
            throw new AdapterException(EXCEPTION_FOR_URL+fullURL, e);
        }

        logger.info(ACCEL_TRANSFER_RESPONSE + result);
        return response;
    }

    /**
     * @param webHookRqst
     * @return
     * @throws AdapterException
     */
    public WebHookAdapterResponse processInboundNotification(WebHookRqst webHookRqst) throws AdapterException {
        // Serializes the inbound notification just as callToWebHook does, but the reply is mapped
        // in full instead of reduced to a status code.
        String payload = buildJsonRequest(webHookRqst, false);
        WebHookAdapterResponse response = null;
        String result =null;
        String fullURL = null;
        // Fixed inbound path on the configured base URL, with no id or query string.
        fullURL = config.getAccelURL() + WEBHOOK_INBOUND_URL_PATH;
        try {
            URL url = new URL(fullURL);
            logger.info(url.toString());
            // Null transaction and partner ids, as in callToWebHook.
            result = httpsPostToOmney(url, payload, "POST", WEBHOOK_CALL, null, null);
            // getWebHookAdapterResponse reads sc with optInt, which tolerates a missing field.
            response = getWebHookAdapterResponse(result);
            // The reply is parsed a second time so sc can be read with getInt, which throws when
            // sc is missing; that case is wrapped as AdapterException even though the mapping
            // above accepted it.
            JSONObject obj = new JSONObject(result);
            int statusCode = obj.getInt("sc");
            statusCode = statusCode == 200 ? 200 : statusCode;
            // Any sc value, 200 or otherwise, is stored unchanged over the value set during
            // mapping.
            response.setSc(statusCode);
            logger.info(url.toString());
        } catch (Exception e) {
            throw new AdapterException(EXCEPTION_FOR_URL+fullURL, e);
        }

        logger.info(ACCEL_TRANSFER_RESPONSE + result);
        return response;
    }

    /**
     * @param result
     * @return WebhookAdapterresponse*
     */
    private WebHookAdapterResponse getWebHookAdapterResponse(String result) throws AdapterException {

        // Fields that the reply does not carry keep the defaults of a new WebHookAdapterResponse.
        WebHookAdapterResponse response = new WebHookAdapterResponse();
        logger.info(WEBHOOK_CALL + result);

        try {
            JSONObject obj = new JSONObject(result);
            // optInt yields 0 for a missing sc, and 0 is below 300, so such a reply is mapped as a
            // success.
            response.setSc(obj.optInt("sc"));
            if(response.getSc()<300){
                response.setEp(obj.optInt("ep"));
                // Below 300 the ep code stays on the outer object, while em, fpid, tranAgrgtId,
                // paymentUid and partnerId come from the nested transaction object, which is read
                // as a string and parsed again.
                obj = new JSONObject(obj.optString("transaction"));
                response.setEm(obj.optString("em"));
                response.setFpid(obj.optString("fpid"));
                response.setTranAgrgtId(obj.optLong("tranAgrgtId"));
                response.setPaymentUUID(obj.optString("paymentUid"));
                response.setPartnerId(obj.optLong("partnerId"));
            }else{
                response.setEp(obj.optInt("ep"));
                response.setEm(obj.optString("em"));
            }
        } catch (Exception e) {
            logger.error("Problem mapping the JSON response: ", e);
            throw new AdapterException("Problem mapping the JSON response: ", e);
        }
        logger.debug(WEBHOOK_CALL + response);
        return response;
    }
    /**
     * Deserializes the raw reply into AdapterTransferResponse with a new ObjectMapper on every
     * call.
     */
    private AdapterTransferResponse mapJsonResponse(String omneyResult)
            throws AdapterException {

        ObjectMapper mapper = new ObjectMapper();
        // Unknown properties are ignored, so extra fields in the reply do not fail mapping; only
        // malformed or mistyped JSON throws.
        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            // A parse or type error is logged and wrapped as AdapterException below, which the
            // caller turns into an internal error.
            return mapper.readValue(omneyResult, AdapterTransferResponse.class);
        } catch (Exception e) {
            logger.error("Problem mapping the JSON response: ", e);
            throw new AdapterException("Problem mapping the JSON response: ", e);
        }
    }

    /**
     * Copies common request fields, then type-specific fields chosen by instanceof, then hands the
     * half-built request to several TransactionHelper populate methods in a fixed order.
     */
    private AdapterTransactionRequest createAdapterTransactionRequest(TransactionRequest txnRequest) {

        // Reference, language, participation, message, origination country, local time and
        // interchange designator are copied as they are, nulls included.
        AdapterTransactionRequest adapterRequest = new AdapterTransactionRequest();
        adapterRequest.setReferenceId(txnRequest.getReferenceId());
        adapterRequest.setLanguageData(txnRequest.getLanguageData());
        adapterRequest.setLanguageIdentification(txnRequest.getLanguageIdentification());
        adapterRequest.setParticipationId(txnRequest.getParticipationId());
        adapterRequest.setAdditionalMessage(txnRequest.getAdditionalMessage());
        adapterRequest.setPaymentOriginationCountry(txnRequest.getPaymentOriginationCountry());
        adapterRequest.setTransactionLocalDateTime(txnRequest.getTransactionLocalDateTime());
        adapterRequest.setInterchangeRateDesignator(txnRequest.getInterchangeRateDesignator());
        // Copied only when present, so an absent value leaves the adapter request's own default in
        // place.
        if(null!= txnRequest.getRetrievalReferenceNum())
            adapterRequest.setRetrievalReferenceNum(txnRequest.getRetrievalReferenceNum());

        // A participant object is always attached; it stays empty when the request has no
        // participant.
        AdapterParticipant adapterParticipant = new AdapterParticipant();
         if(txnRequest.getParticipant()!=null){
        adapterParticipant.setMerchantCategoryCode(txnRequest.getParticipant().getMerchantCategoryCode());
        adapterParticipant.setTerminalId(txnRequest.getParticipant().getTerminalId());
        adapterParticipant.setCardAcceptorId(txnRequest.getParticipant().getCardAcceptorId());
        adapterParticipant.setCustomerServiceContactInfo(txnRequest.getParticipant().getCustomerServiceContactInfo());
        }
        adapterRequest.setAdapterParticipant(adapterParticipant);
        // The transaction date is formatted month first with a four-digit year, and a new
        // formatter is made per call.
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        adapterRequest.setTranDt(dateFormat.format(txnRequest.getTranDt()));
        Transaction transaction = new Transaction();

        transaction.setTransactionType(txnRequest.getPaymentType());
        // The amount goes through Long.valueOf into the transaction, and the currency code is
        // stored next to it.
        transaction.setAmount(Long.valueOf(txnRequest.getTransactionAmount().getValue()));
        transaction.setCurrencyCode(txnRequest.getTransactionAmount().getCurrencyCode());

        // Convenience amount and indicator are set only when present, like the retrieval reference
        // number above.
        if(null!= txnRequest.getConvenienceAmount())
            adapterRequest.setConvenienceAmount(txnRequest.getConvenienceAmount());
        if(null!= txnRequest.getConvenienceIndicator())
            adapterRequest.setConvenienceIndicator(txnRequest.getConvenienceIndicator());

        // The transaction account is mapped twice, once as the account and once as the receiver
        // account, with two separate calls.
        if(null!=txnRequest.getTransactionAccount()) {
            adapterRequest.setAdapterAccount(TransactionHelper.mapToAdapterAccount(txnRequest.getTransactionAccount()));
            adapterRequest.setAdapterReceiverAccount(TransactionHelper.mapToAdapterAccount(txnRequest.getTransactionAccount()));
        }
        // The sender account is mapped only when the request supplies one.
        if(txnRequest.getSenderAccount() != null) {
            adapterRequest.setAdapterSenderAccount(TransactionHelper.mapToAdapterAccount(txnRequest.getSenderAccount()));
        }

        // The sender comes from the subtype-specific sender or company data.
        AdapterUser adapterUser =  createAdapterSender(txnRequest);
        adapterRequest.setAdapterUser(adapterUser);

        // The receiver is always non-null, and it is empty when the request has no receiver.
        AdapterUser adapterReceiver = createAdapterReceiver(txnRequest);
        adapterRequest.setAdapterReceiver(adapterReceiver);

        // The descriptor goes onto the transaction before the transaction is attached to the
        // request.
        Descriptor descriptor = createDescriptor(txnRequest);
        transaction.setDescriptor(descriptor);
        adapterRequest.setTransaction(transaction);
        // Preferences are attached only when present; the routing network is stored as its enum
        // name() and the partner route option as it is.
        if(txnRequest.getPreferences()!=null){
            AdapterPreferences adapterPreferences = new AdapterPreferences();
            // Each preference field is checked for null on its own, so one can be set without the
            // other.
            if(txnRequest.getPreferences().getRoutingNetwork()!=null)
                adapterPreferences.setRoutingNetwork(txnRequest.getPreferences().getRoutingNetwork().name());
            if(txnRequest.getPreferences().getPartnerRouteOption()!=null)
                adapterPreferences.setPartnerRouteOption(txnRequest.getPreferences().getPartnerRouteOption());
            adapterRequest.setAdapterPreferences(adapterPreferences);
        }

        // The LOB is chosen by request subtype; a request of none of the three subtypes gets no
        // LOB and no subtype fields.
        if (txnRequest instanceof DisbursementTransactionRequest) {
            adapterRequest.setLob(TransactionExecConstants.DISBURSEMENT_LOB);
        } else if (txnRequest instanceof P2PTransactionRequest) {
            adapterRequest.setLob(TransactionExecConstants.P2P_LOB);
            // P2P and P2M requests get token cryptogram and authentication data, while
            // disbursements do not.
            TransactionHelper.populateTokenCryptogramAndAuthentication(adapterRequest, txnRequest);
        } else if (txnRequest instanceof P2MTransactionRequest) {
            adapterRequest.setLob(TransactionExecConstants.P2M_LOB);
            // Acquiring institution, processor id, acquiring credential, unique reference, QR data
            // and an optional assigned id are copied only for P2M requests.
            adapterRequest.setAcqInstId(((P2MTransactionRequest) txnRequest).getAcqInstId());
            adapterRequest.setMdsPrcsrId(((P2MTransactionRequest) txnRequest).getMdsPrcsrId());
            adapterRequest.setFundingTransactionAcquiringCredentialId(txnRequest.getFundingTransactionAcquiringCredentialId());
            adapterRequest.setUniqueReferenceNumber(txnRequest.getUniqueReferenceNumber());
            adapterRequest.setQrData(txnRequest.getQrData());
            if(null!=txnRequest.getMasterCardAssignedID())
                adapterRequest.setMasterCardAssignedID(txnRequest.getMasterCardAssignedID());
            TransactionHelper.populateTokenCryptogramAndAuthentication(adapterRequest, txnRequest);
        }
        // These helpers run for every request type, after the subtype-specific fields are set.
        TransactionHelper.populateReconciliationData(txnRequest, adapterRequest);
        TransactionHelper.populateFundingSource(txnRequest, adapterRequest);
        TransactionHelper.populatePersonalMessage(txnRequest, adapterRequest);
        TransactionHelper.populateP2PAccounts(txnRequest, adapterRequest);
        TransactionHelper.populateTransactionReference(txnRequest, adapterRequest);

        // Payment uid, transfer priority and aggregate id are copied as they are, nulls included.
        adapterRequest.setPaymentUid(txnRequest.getPaymentUid());
        adapterRequest.setTransferPriority(txnRequest.getTransferPriority());
        adapterRequest.setTranAgrgtId(txnRequest.getTranAgrgtId());
        // Account info details are null when the request has none; see
        // populateAdapterAccountInfoDetails.
        adapterRequest.setAccountInfoDetails(populateAdapterAccountInfoDetails(txnRequest.getAccountInfoDetails()));
        // The last three helpers run after all the other fields are set, and on-behalf-of is read
        // later by depositFundsOneTimeTrans when it builds the URL.
        TransactionHelper.populateDigitalAccountReferenceNumber(txnRequest, adapterRequest);
        TransactionHelper.populateOnbehalfOf(txnRequest, adapterRequest);
        TransactionHelper.populateAdditionalProgramData(txnRequest, adapterRequest);
        return adapterRequest;

    }

    /**
     * Returns null for null input; otherwise it copies both flags and translates funds
     * availability.
     */
    private AdapterAccountInfoDetails populateAdapterAccountInfoDetails(AccountInfoDetails accountInfoDetails) {

        // Skipped when the request has no account info details, so the adapter request then
        // carries none.
        if(accountInfoDetails !=null) {
            AdapterAccountInfoDetails adapterAccountInfoDetails = new AdapterAccountInfoDetails();
            adapterAccountInfoDetails.setProcessedOnVisaDirect(accountInfoDetails.isProcessedOnVisaDirect());
            adapterAccountInfoDetails.setReceivingEligibility(accountInfoDetails.isReceivingEligibility());
            // The request's funds availability is looked up in the AdapterUtils adapter map, and
            // the mapped value is then resolved through AdapterFundsAvailability.valueOf.
            adapterAccountInfoDetails.setFundsAvailability(AdapterFundsAvailability
                    .valueOf(AdapterUtils.getAdapterFundsAvailabilityMap()
                            .get(accountInfoDetails.getFundsAvailability())));
            return adapterAccountInfoDetails;
        }
        // Reached only when the input is null.
        return null;
    }

    /**
     * Descriptor is how merchant name shows up on joe's credit card statement.
     * 
     * @param txnRequest
     * @return
     */
    private Descriptor createDescriptor(TransactionRequest txnRequest) {

        // Stays null for any type other than the three handled below, so no address fields get
        // copied.
        Address address = null;

        Descriptor descriptor = new Descriptor();

        // need to set merchant name regardless of transaction type
        if (txnRequest.getDescriptor() != null) {
            // Null prefix or content counts as empty text, so prefix AB* with content ORDER1 gives
            // AB*ORDER1, and a missing prefix gives just ORDER1.
            String prefix = (txnRequest.getDescriptor().getPrefix() != null ? txnRequest.getDescriptor().getPrefix() : "");
            String content = (txnRequest.getDescriptor().getContent() != null ? txnRequest.getDescriptor().getContent() : "");

            // Set before the type branches, so the P2M branch can still replace it.
            descriptor.setMerchantName(prefix + content);
        }
        // Set Name, Address
        if (txnRequest instanceof P2PTransactionRequest) {

            User sender = ((P2PTransactionRequest) txnRequest).getSender();
            // First and last names are joined with no separator, so First and Last give FirstLast.
            descriptor.setName(sender.getFirstName() + sender.getLastName());
            address = sender.getAddress();

        } else if (txnRequest instanceof P2MTransactionRequest) {

            // For P2M the card acceptor name replaces the merchant name built from the descriptor
            // whenever a participant exists, even when that name is null.
            if (txnRequest.getParticipant() != null) {
                descriptor.setMerchantName(txnRequest.getParticipant().getCardAcceptorName());
            }
            User sender = ((P2MTransactionRequest) txnRequest).getSender();
            descriptor.setName(sender.getFirstName() + sender.getLastName());
            address = sender.getAddress();

        } else if (txnRequest instanceof DisbursementTransactionRequest) {

            // Disbursements name the descriptor after the company and use the company address.
            DisbursementTransactionRequest disbursementRequest = (DisbursementTransactionRequest) txnRequest;
            descriptor.setName(disbursementRequest.getCompanyName());
            address = disbursementRequest.getCompanyAddress();

        } 
    
        // Set only if address is available
        if (address != null) {
            descriptor.setAddressLine1(address.getAddressLine1());
            descriptor.setCity(address.getCity());
            descriptor.setCountry(address.getCountryCode());
            descriptor.setState(address.getStateProvince());
            descriptor.setZipCode(address.getPostalCode());
        }

        return descriptor;
    }

    /**
     * @param txnRequest
     * @return
     */
    private AdapterUser createAdapterReceiver(TransactionRequest txnRequest) {

        // Returned even when the request has no receiver, so callers always get an object.
        AdapterUser adapterReceiver = new AdapterUser();

        // Names, birth date, email and phone are copied only when a receiver is present.
        if (txnRequest.getReceiver() != null) {
            User receiver = txnRequest.getReceiver();
            adapterReceiver.setFirstName(receiver.getFirstName());
            adapterReceiver.setMiddleName(receiver.getMiddleName());
            adapterReceiver.setLastName(receiver.getLastName());
            adapterReceiver.setDateOfBirth(receiver.getDateOfBirth());
            adapterReceiver.setEmail(receiver.getEmail());
            adapterReceiver.setPhone(receiver.getPhone());
            // Created up front, but attached only when the receiver has an address.
            AdapterAddress adapterAddress = new AdapterAddress();

            // Payment facilitator and sub-merchant ids are copied only when the receiver has
            // additional merchant data.
            if(null!=receiver.getAdditionalMerchantData()){
                AdapterAdditionalMerchantData adapterAdditionalMerchantData= new AdapterAdditionalMerchantData();
                adapterAdditionalMerchantData.setPaymentFacilitatorID(receiver.getAdditionalMerchantData().getPaymentFacilitatorID());
                adapterAdditionalMerchantData.setSubMerchantID(receiver.getAdditionalMerchantData().getSubMerchantID());
                adapterReceiver.setAdapterAdditionalMerchantData(adapterAdditionalMerchantData);
            }
            if (null != receiver.getAddress()) {
                Address address = receiver.getAddress();
                adapterAddress.setAddressLine1(address.getAddressLine1());
                adapterAddress.setAddressLine2(address.getAddressLine2());
                adapterAddress.setCity(address.getCity());
                adapterAddress.setProvince(address.getStateProvince());
                adapterAddress.setPostalCode(address.getPostalCode());
                adapterAddress.setCountryCode(address.getCountryCode());

                adapterReceiver.setAddress(adapterAddress);
            }
                // The government id is attached only when it has a non-empty URI list; see
                // setAdapterGovernmentId.
                setAdapterGovernmentId(adapterReceiver, receiver.getGovernmentID());

        }
        // An empty AdapterUser comes back when there is no receiver.
        return adapterReceiver;
    }

//TODO - no way to determine if mailing = home
    private AdapterUser createAdapterSender(TransactionRequest txnRequest) {
        // Both objects are created for every type, and the address is attached only when one is
        // found.
        AdapterUser adapterUser = new AdapterUser();
        // For an unhandled request type this address and the user both stay empty.
        AdapterAddress adapterAddress = new AdapterAddress();

        Address address = null;
        GovernmentID governmentID = null;

        if (txnRequest instanceof P2PTransactionRequest) {

            // P2P and P2M copy the same six sender fields and take the sender's address and
            // government id.
            User sender = ((P2PTransactionRequest) txnRequest).getSender();
            adapterUser.setFirstName(sender.getFirstName());
            adapterUser.setMiddleName(sender.getMiddleName());
            adapterUser.setLastName(sender.getLastName());
            adapterUser.setDateOfBirth(sender.getDateOfBirth());
            adapterUser.setEmail(sender.getEmail());
            adapterUser.setPhone(sender.getPhone());

            address = sender.getAddress();
            governmentID = sender.getGovernmentID();
            
        } else if (txnRequest instanceof P2MTransactionRequest) {
            User sender = ((P2MTransactionRequest) txnRequest).getSender();
            adapterUser.setFirstName(sender.getFirstName());
            adapterUser.setMiddleName(sender.getMiddleName());
            adapterUser.setLastName(sender.getLastName());
            adapterUser.setDateOfBirth(sender.getDateOfBirth());
            adapterUser.setEmail(sender.getEmail());
            adapterUser.setPhone(sender.getPhone());

            address = sender.getAddress();
            governmentID = sender.getGovernmentID();
            
        } else if (txnRequest instanceof DisbursementTransactionRequest) {
            // Disbursements put the company name into company, first and last name, set middle
            // name and birth date to null, set no email, and use the company phone.
            DisbursementTransactionRequest disbursementRequest = (DisbursementTransactionRequest) txnRequest;
            // Company name is set only in this branch.
            adapterUser.setCompanyName(disbursementRequest.getCompanyName());
            adapterUser.setFirstName(disbursementRequest.getCompanyName());
            adapterUser.setMiddleName(null);
            adapterUser.setLastName(disbursementRequest.getCompanyName());
            // Explicitly null, where the P2P and P2M branches copy the sender's value.
            adapterUser.setDateOfBirth(null);
            adapterUser.setPhone(disbursementRequest.getCompanyPhoneNumber());

            address = disbursementRequest.getCompanyAddress();
            governmentID = disbursementRequest.getGovernmentID();
            
        }
        
        // Runs for every type; a null government id leaves the user without one.
        setAdapterGovernmentId(adapterUser, governmentID);
        // Address fields are filled only when the chosen type supplied an address.
        if (address != null) {
            adapterAddress.setAddressLine1(address.getAddressLine1());
            adapterAddress.setAddressLine2(address.getAddressLine2());
            adapterAddress.setCity(address.getCity());
            adapterAddress.setProvince(address.getStateProvince());
            adapterAddress.setPostalCode(address.getPostalCode());
            adapterAddress.setCountryCode(address.getCountryCode());
            // The state-province value fills both the province and the state field of the sender's
            // address.
            adapterAddress.setState(address.getStateProvince());

            AdapterAddress mailingAddress = new AdapterAddress();
            //set to "H" for home
            mailingAddress.setSame("H");
            // Attached only inside this branch, so a sender without an address carries none.
            adapterUser.setAddress(adapterAddress);
        }

        return adapterUser;
    }
    
    /**
     * Attaches a government id only when it is non-null and its URI collection is non-empty, since
     * CollectionUtils.isEmpty is true for null or empty.
     */
    private void setAdapterGovernmentId(AdapterUser adapterUser, GovernmentID governmentID) {
        // A government id with an empty URI list is treated like a missing one.
        if (null != governmentID && !CollectionUtils.isEmpty(governmentID.getGovernmentIdUri())) {
            AdapterGovernmentID adapterGovernmentID = new AdapterGovernmentID();
            adapterGovernmentID.setGovernmentIdUri(governmentID.getGovernmentIdUri());
            adapterUser.setAdapterGovernmentID(adapterGovernmentID);
        }
    }

    /*
     * Mapping from an adapter response to PPD Transaction Response - Note: The
     * descriptions on status are imperfect descriptions of the error
     * conditions.
     */
    private TransactionResponse getTransactionResponse(
            TransactionRequest request, AdapterTransferResponse adapterResponse,
            String requestID, String refID, String transactionId, String currencyCd)
            throws ServiceException {

        // Common fields are filled in at the end only for outcomes that return rather than throw.
        TransactionResponse response = new TransactionResponse();
        // Stays null when the reply has no status DTO, so a 201 without a DTO returns a null
        // reason code.
        String responseCode = null;
        logger.info("Got Transaction Response here: ");

        // Read once and used both for the fields copied before the switch and for the per-status
        // handling.
        TransactionStatusDTO transactionStatusDTO = adapterResponse
                .getTransactionStatusDTO();
        // DTO fields are copied before the status switch, so network, ids and timestamps appear on
        // declined and duplicate responses as well.
        if(transactionStatusDTO!=null){
            responseCode = transactionStatusDTO.getRc();
            if(transactionStatusDTO.getTransactionId()!=null)
                response.setAcsTransactionId(Long.parseLong(transactionStatusDTO.getTransactionId()));
            if(transactionStatusDTO.getNetwork()!=null){
                // A network string equal to the toString of MONEYSEND_DM maps to the MoneySendDM
                // constant, and any other string must match a Network constant name exactly or
                // valueOf throws.
                if(transactionStatusDTO.getNetwork().equals(Network.MONEYSEND_DM.toString())){
                    response.setNetwork(Network.MoneySendDM);
                }else{
                    // Network.valueOf is case-sensitive and throws IllegalArgumentException for a
                    // name with no matching constant.
                    response.setNetwork(Network.valueOf(transactionStatusDTO.getNetwork()));
                }
            }
            // A bin range id that is not a valid long is logged and skipped, leaving the field
            // unset, without failing the response.
            try {
                if (StringUtils.isNotEmpty(transactionStatusDTO.
                        getCardNetworkBinRangeId())) {
                    response.setCardNetworkBinRangeId
                            (Long.parseLong(transactionStatusDTO.getCardNetworkBinRangeId()));
                }
            } catch (Exception e) {
                logger.error("unable to convert cardNetworkBinRangeId " +
                        "value = " + transactionStatusDTO.getCardNetworkBinRangeId()
                        + " to Long. Error: ", e);
            }
            // From here on most DTO strings are copied only when non-empty, so empty values leave
            // the response fields unset.
            if(StringUtils.isNotEmpty(transactionStatusDTO.
                    getNetworkMerchantCategoryCode())) {
                response.setNetworkMerchantCategoryCode(transactionStatusDTO.
                        getNetworkMerchantCategoryCode());
            }
            // The interchange rate designator is returned only for the P2M payment type, compared
            // ignoring case.
            if(PAYMENT_TYPE_P2M.equalsIgnoreCase(request.getPaymentType())
                    && StringUtils.isNotEmpty(transactionStatusDTO.getInterchangeRateDesignator())){
                response.setInterchangeRateDesignator(transactionStatusDTO.getInterchangeRateDesignator());
            }
            // Guarded copy; the 200 branch copies the same value again without a guard.
            if(StringUtils.isNotEmpty(transactionStatusDTO.getNetworkReferenceNum())){
                response.setSwitchSerialNum(transactionStatusDTO.getNetworkReferenceNum());
            }
            if(StringUtils.isNotEmpty(transactionStatusDTO.getWalletIdentifier())){
                response.setWalletIdentifier(transactionStatusDTO.getWalletIdentifier());
            }
            if(StringUtils.isNotEmpty(transactionStatusDTO.getPaymentAccountReference())){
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
            if(StringUtils.isNotEmpty(transactionStatusDTO.getPaymentUid())){
                response.setPaymentUid(transactionStatusDTO.getPaymentUid());
            }
            if(StringUtils.isNotEmpty(transactionStatusDTO.getFasterPaymentsId())){
                response.setFasterPaymentsId(transactionStatusDTO.getFasterPaymentsId());
            }
            if(StringUtils.isNotEmpty(transactionStatusDTO.getAuthorizationId())){
                response.setAuthorizationId(transactionStatusDTO.getAuthorizationId());
            }
            // Timestamps are copied unguarded, so null values come through as null.
            response.setCreatedTimeStamp(transactionStatusDTO.getCreatedTimeStamp());
            response.setProcessedTimeStamp(transactionStatusDTO.getProcessedTimeStamp());
            // The sender account's mapping id becomes the response's address uid when it is
            // present and non-empty.
            if (null != request.getSenderAccount() && StringUtils.isNotEmpty(request.getSenderAccount().
                    getAccountMappingId()))
                response.setAddressUid(request.getSenderAccount().getAccountMappingId());
        }
        
        // sc is an Integer unboxed by the switch, so a reply without sc throws
        // NullPointerException here.
        final Integer createStatus = adapterResponse.getSc();
        // Only 200, 201 without a limit message, and 409 return a response; every other path
        // throws.
        switch (createStatus) {
            // A 200 reply still declines unless both statusSource and statusDestination equal
            // PROCESSED ignoring case. Source PROCESSED with any other destination gives DECLINED
            // with the same reason fields.
            case 200:
                // Success.

                if (transactionStatusDTO != null) {

                    // Both ends must be PROCESSED, and a null on either side counts as not
                    // processed because equalsIgnoreCase returns false for null.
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

                        // Only the declined branch logs, with the network and the response
                        // description.
                        logger.info(LogUtils.buildErrorMessageForLogging(
                                LogUtils.requestTypeEnum.DECLINED_ERROR,
                                request.getPartnerId(), transactionStatusDTO.getNetwork(), LogUtils.transactionTypeEnum.PAY,
                                request.getPaymentType(), refID,
                                request.getReferenceId(), transactionStatusDTO.getResponseDesc()));
                    }
                    // Network trace fields are copied for approved and declined 200 replies alike.
                    response.setRetrievalReferenceNumber(transactionStatusDTO.getRetrievalReferenceNumber());
                    response.setSystemTraceAuditNumber(transactionStatusDTO.getSystemTraceAuditNumber());
                    response.setMoneysendUniqueTransactionReference
                            (transactionStatusDTO.getMoneysendUniqueTransactionReference());
                    response.setNetworkSendTime(transactionStatusDTO.getNetworkSendTime());
                    response.setNetworkReceiveTime(transactionStatusDTO.getNetworkReceiveTime());
                    // Copied unconditionally, so an empty or null reference number overwrites the
                    // value set by the guarded copy above.
                    response.setSwitchSerialNum(transactionStatusDTO.getNetworkReferenceNum());
                    // A non-empty value is translated through the AdapterUtils map, and a value
                    // with no entry yields null availability.
                    String fundsAvailabilityString = transactionStatusDTO.getFundsAvailability();
                    logger.info("******transactionStatusDTO: " + transactionStatusDTO.getFundsAvailability());

                    // Empty or null funds availability defaults to TWO_TO_FIVE_BUSINESS_DAYS
                    // rather than staying null.
                    if (StringUtils.isNotEmpty(fundsAvailabilityString)) {
                        logger.info("******fundsAvailabilityString: " + fundsAvailabilityString);
                        response.setFundsAvailability(AdapterUtils.getFundsAvailabilityMap()
                                .get(fundsAvailabilityString));
                    } else {
                        // Default when no funds availability is returned
                        response.setFundsAvailability(FundsAvailability.TWO_TO_FIVE_BUSINESS_DAYS);
                    }

                    logger.info("******Response.fundsAvailability: " + response.getFundsAvailability());

                } else {
                    // A 200 reply without a status DTO cannot be mapped, so it is logged and
                    // becomes an internal error.
                    logger.info("TransactionStatusDTO was missing in deposit funds response payload. Ref Id : "
                            + refID + " Request ID: " + requestID);
                    logger.info(LogUtils.buildErrorMessageForLogging(LogUtils.requestTypeEnum.SYSTEM_ERROR,
                            request.getPartnerId(), null, LogUtils.transactionTypeEnum.PAY,
                            request.getPaymentType(), refID, request.getReferenceId(),
                            "Internal exception occurred: TransactionStatusDTO was missing"));
                    // No cause is attached, since nothing threw; the missing DTO is the failure.
                    throw new ServiceException(
                            ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, SYSTEM,
                            ServiceException.ReasonCode.SYSTEM_ERROR,
                            "Internal exception occurred trying to deposit funds");
                }
                break;
            case 201:
                // For 201 the limit text comes from the status DTO's em, not the top-level em that
                // the 422 case reads. A limit message turns the decline into a validation error on
                // Amount.Value. Otherwise the result is DECLINED with the DTO's reason fields, or
                // without them when a 201 response has no DTO.
                String limitMessage201 = transactionStatusDTO == null ? null
                        : determineLimitMessage(transactionStatusDTO.getEm());
                if (limitMessage201 != null)
                    throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
                            AMOUNT_VALUE, INVALID_INPUT_VALUE, limitMessage201);

               // Reached only when the 201 error text is not a limit message.
               response.setStatus(Status.DECLINED);
               response.setResponseReasonCode(responseCode);
               if (transactionStatusDTO != null) {
                   response.setReasonCategory(transactionStatusDTO.getResponseCodeCategory());
                   response.setReasonsDescription(transactionStatusDTO.getResponseDesc());
                   response.setNetworkSendTime(transactionStatusDTO.getNetworkSendTime());
                   response.setNetworkReceiveTime(transactionStatusDTO.getNetworkReceiveTime());
               }

                // Each DTO read in this log call is guarded, since a 201 reply may lack the DTO.
                logger.info(LogUtils.buildErrorMessageForLogging(LogUtils.requestTypeEnum.DECLINED_ERROR,
                        request.getPartnerId(), null == adapterResponse.getTransactionStatusDTO() ? null
                                : adapterResponse.getTransactionStatusDTO().getNetwork(),
                        LogUtils.transactionTypeEnum.PAY, request.getPaymentType(), refID, request.getReferenceId(),
                        null == adapterResponse.getTransactionStatusDTO() ? null
                                : adapterResponse.getTransactionStatusDTO().getResponseDesc()));

                break;

            // A duplicate returns normally with DUPLICATE status and a fixed description, and it
            // still gets the common fields set below.
            case 409:
                response.setStatus(Status.DUPLICATE);
                response.setReasonsDescription("Duplicate Reference ID");

                break;
            // The 422 checks run in a fixed order: limit message, faster payment codes, fixed em
            // strings, card type, globalization, then the fallback internal error. The first match
            // throws.
            case 422:

                // determineLimitMessage returns null for a null em, so a null em passes this
                // check.
                String limitMessage = determineLimitMessage(adapterResponse.getEm());
                // Computed here, but checked only after the fixed em strings below.
                String cardTypeMessage = determineCardTypeMessage(adapterResponse.getEm());
                if (limitMessage != null)
                    throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
                            AMOUNT_VALUE, INVALID_INPUT_VALUE, limitMessage);

                logger.debug("Error message"+adapterResponse.getEm()+".For status: "+adapterResponse.getTransactionStatusDTO() +" For : "+adapterResponse.toString());
                // Throws for a matching faster payment code and returns normally otherwise, so the
                // remaining checks still run.
                handleFasterPaymentError(adapterResponse.getEm());

                // Any em starting with UnsupportedNetworkType. is reported as an unsupported
                // account number; a null em throws NullPointerException at this startsWith call.
                if (adapterResponse.getEm().startsWith("UnsupportedNetworkType.")) {
                    throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
                            ACCOUNT_ACCOUNT_NUMBER, INVALID_INPUT_VALUE,
                            ACCOUNT_NUMBER_NOT_SUPPORTED_ERROR);
                }
                else if(adapterResponse.getEm().equals("InvalidSignature")){
                        throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
                                SIGNATURE, INVALID_INPUT_VALUE, INVALID_SIGNATURE);
                    }
                else if(adapterResponse.getEm().equals("AccountNotEligible"))
                {
                    // Unlike the other 422 mappings, this one uses REQUEST_FAILED and the
                    // recipient account field.
                    throw new ValidationException(ServiceException.StatusCode.REQUEST_FAILED,
                            RECIPIENT_ACCOUNT_URI, ACCOUNT_NOT_ELIGIBLE, ACCOUNT_NOT_ELIGIBLE_ERROR);

                }
                else if ("AccountUnknown".equals(adapterResponse.getEm()) ||
                        UNSUPPORTED_BRAND_PRODUCT.equals(adapterResponse.getEm())) {
                    // AccountUnknown and UNSUPPORTED_BRAND_PRODUCT share the unsupported account
                    // number error.
                    throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
                            ACCOUNT_ACCOUNT_NUMBER, INVALID_INPUT_VALUE,
                            ACCOUNT_NUMBER_NOT_SUPPORTED_ERROR);
                }
                else if ("DARNUnknown".equals(adapterResponse.getEm())) {
                    // An unknown digital account reference number is reported on its own field
                    // path.
                    throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
                            "digital_account_reference_number", INVALID_INPUT_VALUE,
                            "Digital Account Reference Number not supported.");
                }

                 // AcquiringCredentialNotFound is reported as an unsupported sender account number
                else if("AcquiringCredentialNotFound".equals(adapterResponse.getEm())) {
                    // Reported on the sender PAN path rather than the receiving account number.
                    throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
                            "sender_account_uri.pan", INVALID_INPUT_VALUE,
                            ACCOUNT_NUMBER_NOT_SUPPORTED_ERROR);
                }
                else if (cardTypeMessage != null) {
                    throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
                            ACCOUNT_ACCOUNT_NUMBER, INVALID_INPUT_VALUE, cardTypeMessage);
                }



                // The parent's mapping gets the request currency code, and a non-null result is
                // thrown as it stands.
                ServiceException globalizationException = super.globalizationException(adapterResponse, currencyCd);
                if (globalizationException != null)
                    throw globalizationException;

                // Reached only when no mapping above matched the em.
                logger.info("Unexpected 422 error received from Accel service.  ep"
                        + adapterResponse.getEp() + ", em=" + adapterResponse.getEm());
                logger.info(LogUtils.buildErrorMessageForLogging(LogUtils.requestTypeEnum.SYSTEM_ERROR,
                        request.getPartnerId(), null == adapterResponse.getTransactionStatusDTO() ? null
                                : adapterResponse.getTransactionStatusDTO().getNetwork(),
                        LogUtils.transactionTypeEnum.PAY, request.getPaymentType(), refID, request.getReferenceId(),
                        "Unexpected status code 422 error from transaction execution : "
                                + adapterResponse.getEm()));


                // The 422 case always ends in a throw, so it never falls through into default.
                throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, SYSTEM, ServiceException.ReasonCode.SYSTEM_ERROR,
                        "Internal exception occurred trying to deposit funds");


            // Every status other than 200, 201, 409 and 422 throws INTERNAL_SYSTEM_ERROR, and only
            // the reason code and the log type vary.
            default:
                logger.info("Deposit Funds error returned : " + createStatus + " Ref Id : " + refID
                        + " Request ID: " + requestID + " errorMessage=" + adapterResponse.getEm());
                ServiceException.ReasonCode reasonCode = ServiceException.ReasonCode.SYSTEM_ERROR;
                LogUtils.requestTypeEnum requestTypeEnum = LogUtils.requestTypeEnum.SYSTEM_ERROR;

                // The em Timeout gives REQUEST_TIMEOUT, the em Unknown gives REQUEST_UNKNOWN, and
                // any other em, null included, keeps SYSTEM_ERROR.
                if ("Timeout".equals(adapterResponse.getEm())) {
                    reasonCode = ServiceException.ReasonCode.REQUEST_TIMEOUT;
                    requestTypeEnum = LogUtils.requestTypeEnum.TIMEOUT_ERROR;
                }
                else if ("Unknown".equals(adapterResponse.getEm())) {
                    reasonCode = ServiceException.ReasonCode.REQUEST_UNKNOWN;
                    requestTypeEnum = LogUtils.requestTypeEnum.UNKNOWN_ERROR;
                }

                // The log entry type follows the same em mapping as the reason code.
                logger.info(LogUtils.buildErrorMessageForLogging(requestTypeEnum, request.getPartnerId(),
                        null == adapterResponse.getTransactionStatusDTO() ? null
                                : adapterResponse.getTransactionStatusDTO().getNetwork(),
                        LogUtils.transactionTypeEnum.PAY, request.getPaymentType(), refID, request.getReferenceId(),
                        "Internal exception occurred"));
                throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, SYSTEM,
                        reasonCode, "Internal exception occurred trying to deposit funds");

        }

        // Reached only for 200, for 201 without a limit message, and for 409; the ids from the
        // request are stamped on and the type is always PAYMENT.
        response.setReferenceId(refID);
        response.setTransactionId(transactionId);
        response.setRequestId(requestID);
        response.setTransactionType(TransactionType.PAYMENT);

        return response;
    }

    /**
     * Turns a faster payment error code into a ValidationException and returns normally when
     * nothing matches, which lets the 422 checks continue.
     */
    private void handleFasterPaymentError(String errorMessage) throws ServiceException {
    	logger.debug("Error message : "+errorMessage);
    	// The dotted fps codes are compared ignoring case and report the recipient account field.
    	if(FPS_INELIGIBLE_ACCOUNT.equalsIgnoreCase(errorMessage)){
    		throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
    				RECIPIENT_ACCOUNT_URI, ACCOUNT_NOT_ELIGIBLE, ACCOUNT_NOT_ELIGIBLE_ERROR);
    	}else if(FPS_FRAUD_DETECTED.equalsIgnoreCase(errorMessage)){
    		throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
    				RECIPIENT_ACCOUNT_URI, FRAUD_DETECTED, "Fraud detected.");

    	}else if(FPS_INVALID_REQUEST.equalsIgnoreCase(errorMessage)){
    		throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
    				RECIPIENT_ACCOUNT_URI, INVALID_REQUEST, "Invalid Request.");

    	}
		else if(ACCOUNT_NUMBER_INVALID_ERROR.equals(errorMessage)){
			// These three codes are compared exactly and all report the account number field with
			// the not-eligible description.
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
					ACCOUNT_ACCOUNT_NUMBER, INVALID_INPUT_VALUE, ACCOUNT_NOT_ELIGIBLE_ERROR);
		}else if(DESTINATION_SORTCODE_NOT_FPS_ADDRESSABLE_ERROR.equals(errorMessage)){
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
					ACCOUNT_ACCOUNT_NUMBER, INVALID_INPUT_VALUE, ACCOUNT_NOT_ELIGIBLE_ERROR);
		}
		else if(UNKNOWN_ADDRESS_ERROR.equals(errorMessage)){
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
					ACCOUNT_ACCOUNT_NUMBER, INVALID_INPUT_VALUE, ACCOUNT_NOT_ELIGIBLE_ERROR);
		}else if(AMOUNT_EXCEEDS_ACCOUNT_LIMIT_ERROR.equalsIgnoreCase(errorMessage)){
			// A matching code is reported as daily limit exceeded on the amount field.
			logger.debug("AMOUNT_EXCEEDS_ACCOUNT_LIMIT_ERROR in 1: "+errorMessage);
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
					AMOUNT_VALUE, DAILY_LIMIT_EXCEEDED, LimitErrorDesc.DAILY_LIMIT_EXCEEDED + ".");
		}else if(AMOUNT_EXCEEDS_ACCOUNT_LIMIT_ERROR.equalsIgnoreCase(errorMessage)){
			logger.debug("AMOUNT_EXCEEDS_ACCOUNT_LIMIT_ERROR in 1: "+errorMessage);
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
					AMOUNT_VALUE, SETTLEMENT_CYCLE_LIMIT_EXCEEDED, LimitErrorDesc.SETTLEMENT_CYCLE_LIMIT_EXCEEDED + ".");
		}
		logger.debug(INVALID_INPUT_VALUE+"Partner has exceeded daily limit 2");
		// An overdrawn account is also reported as daily limit exceeded on the amount field.
		if(ACCOUNT_OVERDRAWN_ERROR.equalsIgnoreCase(errorMessage)){
			logger.debug("Error message in 2: "+errorMessage);
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
					AMOUNT_VALUE, DAILY_LIMIT_EXCEEDED, LimitErrorDesc.DAILY_LIMIT_EXCEEDED + ".");
		}
		logger.debug(INVALID_INPUT_VALUE+"Partner has exceeded daily limit 3");
		// Insufficient funds is reported as daily limit exceeded as well.
		if(INSUFFICIENT_FUNDS_ERROR.equalsIgnoreCase(errorMessage)){
			logger.debug("Error message in 3: "+errorMessage);
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
					AMOUNT_VALUE, DAILY_LIMIT_EXCEEDED, LimitErrorDesc.DAILY_LIMIT_EXCEEDED + ".");
		}
		logger.debug(INVALID_INPUT_VALUE+"Invalid currency 4");
		// An unsupported currency is reported on the currency code field with INVALID_CURRENCY.
		if(CURRENCY_NOT_SUPPORTED_ERROR.equalsIgnoreCase(errorMessage)){
			logger.debug("Error message in 4: "+errorMessage);
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
					TransactionExecConstants.AMOUNT_CURRENCY_CODE, INVALID_CURRENCY, "Invalid currency.");
		}
	}

    /**
     * Turns a limit.<type>.<network> error code into a user-facing message, or returns null when
     * the code is not a limit code.
     */
    private String determineLimitMessage(String em) {

        // 'em' (error message) returns a period separated value indicating the
        // limit exceeded. For example : if em is 'limit.min.overall', then
        // LimitErrorDesc.LESS_THAN_MIN_LIMIT is returned from this method.

        if (em != null && em.startsWith("limit.")) {

            // The split uses an escaped dot because split takes a regular expression.
            final String[] emParts = em.split("\\.");
            // Anything but three parts is rejected: limit.daily has two parts and limit.max.a.b
            // has four, so both log an error and return null.
            if (emParts.length != 3) {
                logger.error("Incorrectly formatted limits em (error message) received from Accel service.");
                return null;
            }

            // The type decides the message, and the network part is either overall or a name put
            // into the text.
            String limitType = emParts[1];
            String limitNetwork = emParts[2];

            // limit.min.overall returns the minimum limit description plus a period, and
            // limit.min.net1 appends for the net1 network.
            if ("min".equals(limitType)) {
                if (limitNetwork.equals("overall"))
                    return LimitErrorDesc.LESS_THAN_MIN_LIMIT.toString() + ".";
                else
                    return LimitErrorDesc.LESS_THAN_MIN_LIMIT.toString() + " for the "
                            + limitNetwork + " network";
            }
            else if ("max".equals(limitType)) {
                if (limitNetwork.equals("overall"))
                    return LimitErrorDesc.MAX_LIMIT_EXCEEDED.toString() + ".";
                else
                    return LimitErrorDesc.MAX_LIMIT_EXCEEDED.toString() + " for the "
                            + limitNetwork + " network";
            }
            else if ("daily".equals(limitType)) {
                if (limitNetwork.equals("overall"))
                    return LimitErrorDesc.DAILY_LIMIT_EXCEEDED.toString() + ".";
                else
                    return LimitErrorDesc.DAILY_LIMIT_EXCEEDED.toString() + " for the "
                            + limitNetwork + " network";
            }

            else if ("SettlementCycle".equals(limitType)) {
                if (limitNetwork.equals("overall"))
                    return LimitErrorDesc.SETTLEMENT_CYCLE_LIMIT_EXCEEDED.toString() + ".";
                else
                    return LimitErrorDesc.SETTLEMENT_CYCLE_LIMIT_EXCEEDED.toString() + " for the "
                            + limitNetwork + " network";
            }
            else if ("tranType".equals(limitType)) {
                // For tranType the third part is checked only for min; any other third part gives
                // the maximum message.
                if (limitNetwork.equals("min"))
                    return "Amount is less than the minimum for transaction type";
                else
                    return "Amount exceeds the maximum for transaction type";
            }
            else if ("monthly".equals(limitType) && limitNetwork.equals("exceeded")) {
                // Monthly matches only with the third part exceeded; other monthly codes return
                // null.
                return "Consumer has exceeded the monthly limit configured in the system";
            }
        }

        // Also reached for an unrecognised type such as weekly, and for types in different case,
        // since the comparisons are case-sensitive.
        return null;

    }

    /**
     * Turns an UnsupportedCardType.<name> code into a message naming the card type, or returns
     * null.
     */
    private String determineCardTypeMessage(String em) {

        // 'em' (error message) returns a period separated value indicating the
        // card type that is unsupported. For example : if em is
        // 'UnsupportedCardType.AMEX' then "Payments to AMEX cards are not
        // supported" is returned from this method.

        if (em != null && em.startsWith("UnsupportedCardType.")) {

            // The dot is escaped for the regular expression used by split.
            final String[] emParts = em.split("\\.");
            // A card type name containing a dot gives more than two parts, so it is logged and
            // returns null.
            if (emParts.length != 2) {
                logger.error("Incorrectly formatted unsupported card type em (error message) received from Accel service.");
                return null;
            }

            // The second part is used verbatim in the message.
            String cardType = emParts[1];
            return "Payments to " + cardType + " cards are not supported";
        }

        return null;
    }

    /**
     * Common checks run first, then subtype account checks, the payment type check, name checks
     * and finally the address check.
     */
    private void validateTransactionRequest(TransactionRequest request) throws ServiceException {

        // Reference id checked with the same true, 1, 40 arguments used later for names.
        validator.checkItIsAValidAlphaNumericSpecialString(TransactionExecConstants.REFERENCE_ID,
                request.getReferenceId(), true, 1, 40);
        validator.checkItIsAValidNumber(TransactionExecConstants.PARTNER_ID, request.getPartnerId(), true);
        // Request id and amount object are checked only for null.
        validator.checkForNullObject(TransactionExecConstants.REQUEST_ID, request.getRequestID());
        validator.checkForNullObject(TransactionExecConstants.AMOUNT, request.getTransactionAmount());
        // The amount object is checked for null before its value and currency code are read.
        validator.checkItIsAValidAmount(AMOUNT_VALUE, request.getTransactionAmount()
                .getValue(), true, 1, 12);
        // The currency code check is the one named for US currency, with the arguments true, 1 and
        // 3.
        validator.checkItIsValidUSCurrencyCode(TransactionExecConstants.AMOUNT_CURRENCY_CODE, request
                .getTransactionAmount().getCurrencyCode(), true, 1, 3);

        if (request instanceof P2PTransactionRequest) {
            P2PTransactionRequest p2pRequest = (P2PTransactionRequest) request;
            // The P2P sender account always gets full account validation.
            validator.validateAccount(TransactionExecConstants.SENDER_ACCOUNT, p2pRequest.getSenderAccount());
            // With no IBAN sort code, or no receiver account at all, the receiver account gets full
            // account validation, which reports a missing one. When the account info details flag
            // isProcessedOnVisaDirect is set, the expiration becomes optional instead. With a sort
            // code, only presence is checked.
            if(null == p2pRequest.getReceiverAccount() || null == p2pRequest.getReceiverAccount().getIbanSortCd()){
                if(p2pRequest.getAccountInfoDetails() != null && p2pRequest.getAccountInfoDetails().isProcessedOnVisaDirect() ){
                        validator.validateAccountWithOptionalExpiration(TransactionExecConstants.RECEIVER_ACCOUNT, p2pRequest.getReceiverAccount()); } else
                            validator.validateAccount(TransactionExecConstants.RECEIVER_ACCOUNT,p2pRequest.getReceiverAccount());
            } else
                validator.checkForNullObject(TransactionExecConstants.RECEIVER_ACCOUNT, p2pRequest.getReceiverAccount());

        } else if (request instanceof P2MTransactionRequest) {
            // The P2M sender account always gets full account validation.
            validator.validateAccount(TransactionExecConstants.SENDER_ACCOUNT, request.getSenderAccount());
            // Full receiver validation needs a token cryptogram and a payment type that is neither
            // MRF nor P2M. For example, type P2M with a cryptogram takes the optional expiration
            // path.
            if (request.getTokenCryptogram() != null && !PAYMENT_TYPE_MRF.equalsIgnoreCase(request.getPaymentType()) &&
                    !PAYMENT_TYPE_P2M.equalsIgnoreCase(request.getPaymentType())) {
                validator.validateAccount(TransactionExecConstants.RECEIVER_ACCOUNT, ((P2MTransactionRequest) request).getReceiverAccount());
            } else {
                // Taken when there is no cryptogram or when the payment type is MRF or P2M.
                validator.validateAccountWithOptionalExpiration(TransactionExecConstants.RECEIVER_ACCOUNT, ((P2MTransactionRequest) request).getReceiverAccount());
            }

            // The digital account reference number is checked with false and the MIN_LENGTH_11 and
            // MAX_LENGTH_19 constants as bounds.
            validator.checkItIsAValidNumber("DigitalAccountReferenceNumber",((P2MTransactionRequest) request).getDigitalAccountReferenceNumber(), false, MIN_LENGTH_11, MAX_LENGTH_19);
        } else if (request instanceof DisbursementTransactionRequest) {
            // For disbursements the transaction account is validated under the receiver account
            // name.
            validator.validateAccount(TransactionExecConstants.RECEIVER_ACCOUNT, request.getTransactionAccount());
        }

        // The payment type is checked only for null, after the account checks that already read
        // it.
        validator.checkForNullObject(TransactionExecConstants.PAYMENT_TYPE, request.getPaymentType());

        if (request instanceof DisbursementTransactionRequest) {
            // The disbursement receiver must be present, with first and last names checked using 1
            // to 40 arguments.
            User receiver = ((DisbursementTransactionRequest) request).getReceiver();
            validator.checkForNullObject("Receiver", receiver);
            validator.checkItIsAValidAlphaNumericSpecialString(TransactionExecConstants.FIRST_NAME,
                    receiver.getFirstName(), true, 1, 40);
            validator.checkItIsAValidAlphaNumericSpecialString(TransactionExecConstants.LAST_NAME, receiver.getLastName(),true, 1, 40);
        }

        // P2P senders always get name, email and phone checks; email uses 1 to 254 and phone 1 to
        // 15.
        if (request instanceof P2PTransactionRequest) {
            User sender = ((P2PTransactionRequest) request).getSender();
            validator.checkForNullObject(TransactionExecConstants.SENDER, sender);
            validator.checkItIsAValidAlphaNumericSpecialString(TransactionExecConstants.SENDER_FIRST_NAME,
                    sender.getFirstName(), true, 1, 40);
            validator.checkItIsAValidAlphaNumericSpecialString(TransactionExecConstants.SENDER_LAST_NAME, sender
                    .getLastName(), true, 1, 40);
            // Email and phone pass false to their checks, unlike the names.
            validator.checkItIsAValidEmail(TransactionExecConstants.SENDER_EMAIL, sender.getEmail(), false,1, 254);
            validator.checkItIsAValidNumber(TransactionExecConstants.SENDER_PHONE, sender.getPhone(), false, 1, 15);

        }
        if (request instanceof P2MTransactionRequest) {
            User sender = ((P2MTransactionRequest) request).getSender();
            validator.checkForNullObject(TransactionExecConstants.SENDER, sender);

            // MRF payments skip the sender name, email and phone checks, though the sender object
            // itself is still checked for null.
            if(!PAYMENT_TYPE_MRF.equalsIgnoreCase(request.getPaymentType())) {
                validator.checkItIsAValidAlphaNumericSpecialString(TransactionExecConstants.SENDER_FIRST_NAME,
                        sender.getFirstName(), true, 1, 40);
                validator.checkItIsAValidAlphaNumericSpecialString(TransactionExecConstants.SENDER_LAST_NAME, sender
                .getLastName(), true, 1, 40);
                validator.checkItIsAValidEmail(TransactionExecConstants.SENDER_EMAIL, sender.getEmail(), false,1, 254);
                validator.checkItIsAValidNumber(TransactionExecConstants.SENDER_PHONE, sender.getPhone(), false, 1, 15);
            }
        }

         // Check Address
        validateAddress(request);
    }

    /**
     * @param request
     * @throws ServiceException
     * void
     */
    private void validateAddress(TransactionRequest request) throws ServiceException {
        // Stays null unless the request is a disbursement.
        Address address = null;
        // P2P and P2M return early, so only disbursements and any other request type reach the
        // null check, the latter always with a null address.
        if (request instanceof P2PTransactionRequest)
            return;
        else if (request instanceof P2MTransactionRequest)
            return;
        else if (request instanceof DisbursementTransactionRequest)
            address = ((DisbursementTransactionRequest) request).getCompanyAddress();

        // The null check runs before the field checks.
        validator.checkForNullObject(TransactionExecConstants.ADDRESS, address);

        if (address != null) {
            validator.checkItIsAValidAlphaNumericSpecialString(TransactionExecConstants.ADDRESS_LINE1, address
                    .getAddressLine1(), true, 1, 40);
            validator.checkItIsAValidAlphaNumericSpecialString(TransactionExecConstants.ADDRESS_CITY, address
                    .getCity(), true, 1, 40);
            
            // The postal code is checked differently for USA than for other countries.
            String postalCode = address.getPostalCode();
            String dashlessPostalCode = null;
            // USA is matched ignoring case, and any other country code, null included, takes the
            // alphanumeric check.
            if(address.getCountryCode() != null && "USA".equalsIgnoreCase(address.getCountryCode())){
                // Only the dash removal depends on a non-null postal code; the numeric check after
                // it always runs.
                if(postalCode != null)
                    dashlessPostalCode = postalCode.replaceAll("\\-", "");
                    // The dashless value is checked as a number, so 12345-6789 is checked as
                    // 123456789.
                    validator.checkItIsAValidNumber(TransactionExecConstants.ADDRESS_POSTAL_CODE, dashlessPostalCode, true, 1, 10);
                // After dash removal only 5 or 9 digits pass: 12345-6789 gives nine and passes,
                // while 1234-56 gives six and throws INVALID_INPUT_LENGTH.
                if(dashlessPostalCode != null && dashlessPostalCode.length() != 5 && dashlessPostalCode.length() != 9 ) {
                    throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
                            TransactionExecConstants.ADDRESS_POSTAL_CODE, "INVALID_INPUT_LENGTH", "Address.PostalCode must be 5 or 9 digits in length");
            }
            }
            else
                validator.checkItIsAValidAlphaNumericSpecialString(TransactionExecConstants.ADDRESS_POSTAL_CODE, postalCode,true, 1, 10);
        }

    }
    
    
    /**
     * Returns the name of TransactionType.PAYMENT, the same type that getTransactionResponse
     * stamps on every response it returns.
     */
    @Override
    public String getTransactionType() {
        return TransactionType.PAYMENT.name();
    }
}
