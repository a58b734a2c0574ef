/*
 * Checks a card and its billing address through a remote verification call and turns the reply
 * into an AccountVerificationResponse. accountVerificationService runs the steps in a fixed order.
 * validateAccountVerificationRequest rejects bad input first, and createAdapterAVSRequest with
 * getAdapterAddress builds the adapter request. queryNetworkAuthorize posts that request as JSON
 * and parses the reply through mapJsonResponse, and getAccountVerificationResponse maps the result
 * by its status code. Input errors stop the call before any network traffic, and posting or parse
 * failures are wrapped as ServiceException.
 */
package com.sylatix.ppd.common.transactionExecution;

import com.sylatix.ppd.common.adapter.AbstractAdapterService;
import com.sylatix.ppd.common.adapter.AdapterAddress;
import com.sylatix.ppd.common.adapter.AdapterAvsRequest;
import com.sylatix.ppd.common.adapter.AdapterAvsResponse;
import com.sylatix.ppd.common.adapter.AdapterException;
import com.sylatix.ppd.common.adapter.DebitCard;
import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.service.exception.ValidationException;
import com.sylatix.ppd.common.transactionExecution.request.AccountVerificationRequest;
import com.sylatix.ppd.common.transactionExecution.request.Address;
import com.sylatix.ppd.common.transactionExecution.response.AccountVerificationResponse;
import com.sylatix.ppd.common.utils.Config;
import com.sylatix.ppd.common.utils.LogUtils;
import com.sylatix.ppd.common.utils.TransactionExecConstants;

import java.net.URL;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * This class is responsible for account verification.
 */
public class AccountVerificationAdapterImpl extends AbstractAdapterService
        implements AccountVerificationAdapter {

    /**
     * Logger reference.
     */
    private static Logger logger =
                LogManager.getLogger(AccountVerificationAdapterImpl.class.getName());

    /**
     * URL Path.
     */
    private static final String SERVICE_URL_PATH = "/accelnetwork/v1/partners/";

    /**
     * Name of Omney Service.
     */
    private static final String OMNEY_NETWORK_URL = "/omneynetwork/search/?authorize";

    /**
     * Exception Message.
     */
    private static final String EXCEPTION_FOR_URL = "Exception during call to url: ";

    /**
     * This constant is used for validation.
     */
    public static final String INVALID_INPUT_VALUE = "INVALID_INPUT_VALUE";

    /**
     * configuration.
     */
    private Config config = new Config();

    /**
     * Transaction Validator Reference.
     */
    private static final TransactionValidator validator = new TransactionValidator();

    /**.
     * Status Code.
     */
    private static final int CASE_200 = 200;

    /**.
     * Status Code.
     */
    private static final int CASE_404 = 404;

    /**
     * Status Code.
     */
    private static final int CASE_422 = 422;

    /**
     *
     * @param request Account Verification Request.
     */
    public AccountVerificationResponse accountVerificationService(
    		AccountVerificationRequest request) throws ServiceException {

        // Validation runs first because createAdapterAVSRequest dereferences the card and the
        // billing address without checks of its own.
        validateAccountVerificationRequest(request);

        AdapterAvsRequest adapterAvsRequest = createAdapterAVSRequest(request);

        AdapterAvsResponse response = null;
        // Only AdapterException, from posting or parsing, is caught and wrapped here, with the
        // original as the cause. Exceptions from the mapping step below propagate as thrown.
        try {
            response = queryNetworkAuthorize(adapterAvsRequest,
                        request.getRequestID(),
                        request.getPartnerID(),
                        request.getCorelationId());
        } catch (AdapterException e) {
            logger.info("Unexpected exception in Account Verification... Request Id : "
                    + request.getRequestID() + "  ", e);
            throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR,
                        "SYSTEM", ServiceException.ReasonCode.SYSTEM_ERROR,
                        "Internal exception occurred while verifying Account", e);
        }

        return getAccountVerificationResponse(response, request.getRequestID());
    }

    /**
     * Validates the account verification request.
     *
     * @param request
     */
    private void validateAccountVerificationRequest(AccountVerificationRequest request)
            throws ServiceException {

        // The partner ID must pass the number check, and it later becomes a path segment of the
        // endpoint URL. The request ID only needs to be present.
        validator.checkItIsAValidNumber(TransactionExecConstants.PARTNER_ID, request.getPartnerID(), true);
        validator.checkForNullObject(TransactionExecConstants.REQUEST_ID, request.getRequestID());

        // validate account object
        validator.checkForNullObject("Account", request.getPan());

        // validate Billing Address
        validator.checkForNullObject(TransactionExecConstants.ADDRESS, request.getBillingAddress());

        // The card and address null checks above come first, so the getPan() calls from here on do
        // not dereference null. The account number must fit the inherited MIN_LENGTH_11 and
        // MAX_LENGTH_19 bounds before the checksum step.
        validator.checkItIsAValidNumber("Account.AccountNumber",
                request.getPan().getAccountNumber(), true, MIN_LENGTH_11, MAX_LENGTH_19);

        // The Luhn check runs only after the number check, so it always sees a digit string. A
        // failed checksum is reported against Account.AccountNumber.
        if (!CardNumberValidator.luhnValidator(request.getPan().getAccountNumber())) {
            throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
                    "Account.AccountNumber", INVALID_INPUT_VALUE, "Account Number is invalid.");
        }

        // The month must be exactly 2 digits and the year exactly 4. This matches the
        // year-then-month expiration date that createAdapterAVSRequest builds.
        validator.checkItIsAValidNumber("Account.ExpiryMonth",
                request.getPan().getExpiryMonth(), true, 2, 2);
        validator.checkItIsAValidNumber("Account.ExpiryYear",
                request.getPan().getExpiryYear(), true, 4, 4);
        // Once each part passes on its own, the month and year are checked together as one expiry.
        validator.validateCCExpiryMonthAndYear("Account.ExpiryMonth", "Account.ExpiryYear",
                request.getPan().getExpiryMonth(), request.getPan().getExpiryYear());

        // The security code is checked for 3 to 4 digits with the flag false, unlike the other
        // number checks here, which pass true.
        validator.checkItIsAValidNumber("Account.SecurityCode",
                request.getPan().getSecurityCode(), false, 3, 4);
    }

    /**
     * Maps the adapter response to an account verification response.
     *
     * @param adapterResponse
     */
    private AccountVerificationResponse getAccountVerificationResponse(
    		AdapterAvsResponse adapterResponse,
                String requestID) throws ServiceException {

    	AccountVerificationResponse accountVerificationResponse = new AccountVerificationResponse();
        accountVerificationResponse.setRequestID(requestID);

        // The status code from the parsed reply picks the branch below; the switch unboxes the
        // Integer.
        Integer createStatus = adapterResponse.getSc();

        switch (createStatus) {
            case CASE_200:
                // On status 200 the detailed results are copied only when an authorize status
                // block is present. The ep and em values are copied as reason code and detail
                // either way, so a 200 reply without the block still returns them.
                if (null != adapterResponse.getAuthorizeStatusDTO()) {
                    accountVerificationResponse.setCodeAVS(
                            adapterResponse.getAuthorizeStatusDTO().getCodeAVS());
                    accountVerificationResponse.setCodeSecurityCode(adapterResponse
                            .getAuthorizeStatusDTO().getCodeSecurityCode());
                    accountVerificationResponse.setCardType(
                            adapterResponse.getAuthorizeStatusDTO().getCardType());
                    accountVerificationResponse.setAvsResponseDesc(adapterResponse
                            .getAuthorizeStatusDTO().getAvsResponseDesc());
                    accountVerificationResponse.setAddressStatus(adapterResponse
                            .getAuthorizeStatusDTO().getAddressStatus());
                    accountVerificationResponse.setPostalCodeStatus(adapterResponse
                            .getAuthorizeStatusDTO().getPostalCodeStatus());
                    accountVerificationResponse.setSecurityCodeStatus(adapterResponse
                            .getAuthorizeStatusDTO().getSecurityCodeStatus());
                    accountVerificationResponse.setSecurityResponseDesc(adapterResponse
                            .getAuthorizeStatusDTO().getSecurityResponseDesc());
                    accountVerificationResponse.setAuthorizeId(
                            adapterResponse.getAuthorizeStatusDTO().getAuthorizeId());
                    accountVerificationResponse.setNetworkProcessor(adapterResponse
                            .getAuthorizeStatusDTO().getNetworkProcessor());
                }
                accountVerificationResponse.setResponseReasonCode(adapterResponse.getEp());
                accountVerificationResponse.setResponseReasonDetail(adapterResponse.getEm());
                break;
            // Statuses 404 and 422 both become a validation error on the account number. The
            // message is more specific when em equals the inherited UNSUPPORTED_AVS_REQUEST
            // constant.
            case CASE_404:
            case CASE_422:
                String errorMessage = "Account Number not supported.";
                if (UNSUPPORTED_AVS_REQUEST.equals(adapterResponse.getEm())) {
                    errorMessage = "No routable processor found for AVS Check.";
                    // The Object array fills the two {} placeholders in order: request ID, then
                    // message.
                    logger.info("Request ID : {}, AccountVerificationResponse : {}",
                                new Object[] {requestID, errorMessage });
                }
                throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST,
                        "AccountVerification.Account.AccountNumber", INVALID_INPUT_VALUE,
                        errorMessage);
            // Any other status is logged with the request ID and raised as a generic system error.
            default:
                logger.info(
                        "Exception occurred in Accel while verifying Account... Request Id : "
                                + requestID);
                throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR,
                        "SYSTEM", ServiceException.ReasonCode.SYSTEM_ERROR,
                        "Internal exception occurred while verifying Account");
        }

        return accountVerificationResponse;
    }

    /**
     * Posts the AVS request to the authorize endpoint and maps the result.
     *
     * @param req
     * @param requestId
     * @param partnerId
     * @return AdapterAvsResponse
     * @throws AdapterException
     */
    private AdapterAvsResponse queryNetworkAuthorize(AdapterAvsRequest req,
                String requestId, String partnerId, String corelationId) throws AdapterException {

        // The inherited JSON builder is called with false here, while the mapping adapter's
        // mapAccount passes true.
        String queryNetworkAuthorizePayload = buildJsonRequest(req, false);

        AdapterAvsResponse response = null;
        String queryResult = null;
        String serviceURL = config.getAccelURL();
        // For example, a base URL, "/accelnetwork/v1/partners/", partner ID "42" and the authorize
        // search path are joined in that order.
        String fullURL = serviceURL + SERVICE_URL_PATH + partnerId + OMNEY_NETWORK_URL;

        // A malformed URL and any posting failure are both wrapped as AdapterException naming the
        // full URL.
        try {
            URL url = new URL(fullURL);

            logger.info(LogUtils.logRequest(corelationId, url.toString()));
            queryResult = httpsPostToOmney(url, queryNetworkAuthorizePayload,
                            "POST", "omney-queryNetwork", requestId, partnerId);
            logger.info(LogUtils.logResponse(corelationId, url.toString()));

        } catch (Exception e) {
            throw new AdapterException(EXCEPTION_FOR_URL + fullURL, e);
        }

        // The raw reply and the mapped object are logged at debug level only.
        logger.debug("QueryNetworkAuthorize-Response:  " + queryResult);

        // Parsing sits outside the try, so a parse failure keeps its own message instead of being
        // wrapped with the URL.
        response = mapJsonResponse(queryResult);

        logger.debug("Adapter-QueryNetworkAuthorize-Response:  " + response);

        return response;
    }

    /**
     *
     * @param omneyResult Omney Result
     * @return AdapterAvsResponse
     * @throws AdapterException AdapterException
     */
    private AdapterAvsResponse mapJsonResponse(String omneyResult) throws AdapterException {
        AdapterAvsResponse response;

        ObjectMapper mapper = new ObjectMapper();

        // Unknown reply fields are ignored, so only the fields AdapterAvsResponse declares are
        // bound. A null or malformed body still throws, and the error is wrapped below.
        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        try {
            response = mapper.readValue(omneyResult,
                                                        AdapterAvsResponse.class);

        } catch (Exception e) {
            logger.error("Problem mapping the JSON response: ", e);

            throw new AdapterException("Problem mapping the JSON response: ", e);
        }

        return response;
    }

    /**
     * Builds the adapter AVS request from the service request.
     *
     * @param request
     * @return AdapterAvsRequest
     */
    private AdapterAvsRequest createAdapterAVSRequest(AccountVerificationRequest request) {

        AdapterAvsRequest adapterAvsRequest = new AdapterAvsRequest();

        DebitCard debitCard = new DebitCard();
        debitCard.setCardNumber(request.getPan().getAccountNumber());

        // Year and month are joined year first, so "YYYY" and "MM" become "YYYYMM". The earlier
        // validation guarantees 4 and 2 digits, so the result is 6 characters.
        debitCard.setExpirationDate(request.getPan().getExpiryYear()
                                    + request.getPan().getExpiryMonth());

        debitCard.setCardHolderName(request.getPan().getCardHolderName());
        debitCard.setSecurityCode(request.getPan().getSecurityCode());
        adapterAvsRequest.setDebitCard(debitCard);


        adapterAvsRequest.setBillingAddress(getAdapterAddress(request.getBillingAddress()));

        return adapterAvsRequest;
    }

    /**
     * Copies the billing address field by field into the adapter type. stateProvince maps to state
     * and postalCode maps to zipcode.
     */
    private AdapterAddress getAdapterAddress(Address address) {
        AdapterAddress adapterAddress = new AdapterAddress();
        adapterAddress.setAddressLine1(address.getAddressLine1());
        adapterAddress.setAddressLine2(address.getAddressLine2());
        adapterAddress.setCity(address.getCity());
        adapterAddress.setState(address.getStateProvince());
        adapterAddress.setZipcode(address.getPostalCode());
        adapterAddress.setCountryCode(address.getCountryCode());
        return adapterAddress;
    }

    /**
     * Reports the inherited ACCOUNT_VERIFICATION constant as this adapter's transaction type.
     */
    @Override
    public String getTransactionType() {
        return ACCOUNT_VERIFICATION;
    }
}
