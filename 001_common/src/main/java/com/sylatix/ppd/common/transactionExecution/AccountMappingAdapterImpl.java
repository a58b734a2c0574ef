/*
 * Turns an account-mapping service request into a mapping call on a partner-specific endpoint,
 * then turns the reply back into a service response. accountMapping parses the account URI into a
 * sort code and an account number and fills an AddAccountMappingRequest. mapAccount posts that
 * request as JSON, and the next method parses the reply with Jackson. mapAccountMappingResponse
 * sets the approval status and copies the returned fields, throwing ServiceException for a non-200
 * or empty reply. accountMapping then rebuilds the account URI with the account number that came
 * back, and it turns transport and parse failures (AdapterException) into ServiceException.
 */
package com.sylatix.ppd.common.transactionExecution;

import com.sylatix.ppd.common.adapter.AbstractAdapterService;
import com.sylatix.ppd.common.adapter.AccountMappingStatusDTO;
import com.sylatix.ppd.common.adapter.AdapterException;
import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.transactionExecution.request.AccountMappingRequest;
import com.sylatix.ppd.common.transactionExecution.request.AddAccountMappingRequest;
import com.sylatix.ppd.common.transactionExecution.response.AccountMappingResponse;
import com.sylatix.ppd.common.transactionExecution.response.AddAccountMappingResponse;
import com.sylatix.ppd.common.utils.Config;
import com.sylatix.ppd.common.utils.LogUtils;
import com.sylatix.ppd.common.utils.Status;

import java.net.URL;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * This class is responsible for account mapping.
 */
public class AccountMappingAdapterImpl extends AbstractAdapterService implements AccountMappingAdapter {

    /**
     * Logger reference.
     */
    private static Logger logger = LogManager.getLogger(AccountMappingAdapterImpl.class.getName());

    /**
     * URL Path.
     */
    private static final String SERVICE_URL_PATH = "/accelnetwork/v1/partners/";
    /**
     * This path goes after the partner ID, so the full URL is the configured base, then
     * SERVICE_URL_PATH, then the partner ID, then this path.
     */
    public static final String STARLING_MAPPING_URL = "/starlingnetwork/account-mapping/";
    private static final String EXCEPTION_FOR_URL = "Exception during call to url: ";
    private static final String IBAN = "iban";
    private static final int FPS_NO_ACCOUNT_LENGTH = 33;
    /**
     * This value is also the offset where the account number starts in an IBAN-form URI, right
     * after the six-character sort code at offsets 13 to 18.
     */
    private static final int IBAN_NO_ACCOUNT_LENGTH = 19;
    private static final String SYSTEM = "SYSTEM";

    /**
     * This is the shared message for the generic system-error ServiceExceptions thrown in this
     * class.
     */
    private static final String REQUEST_COULD_NOT_BE_PROCESSED = "Request could not be processed";

    /**
     * configuration.
     */
    private Config config = new Config();

    /**
     * perform Account Mapping operation
     *
     * @param request
     */
    @Override
    public AccountMappingResponse accountMapping(AccountMappingRequest request) throws ServiceException {

        String serviceURL = config.getAccelURL();
        // For example, a base URL, "/accelnetwork/v1/partners/", partner ID "42" and the mapping
        // path are joined in that order.
        String accountMappingURL = serviceURL + SERVICE_URL_PATH + request.getPartnerId() + STARLING_MAPPING_URL;

        String accountUri = request.getAccountUri();

        // sortCode and country are declared outside the branches because the URI rebuild after the
        // call reuses them. They stay null for IBAN-form URIs and for a null URI.
        int sortPos = 0;
        int countryPos = 0;
        String country = null;
        String sortCode = null;

        AddAccountMappingRequest addAccountMappingRequest = new AddAccountMappingRequest();

        addAccountMappingRequest.setAccountReference(request.getAccountReference());

        // An IBAN-form URI carries the sort code at fixed offsets 13 to 18. Only a URI of exactly
        // 27 characters also yields an 8-character account number, at offsets 19 to 26.
        if (accountUri != null && accountUri.startsWith(IBAN)) {
            if (request.getAccountUri().length() == 27) {
                addAccountMappingRequest.setAccountNumber(accountUri.substring(IBAN_NO_ACCOUNT_LENGTH, 27));
            }

            addAccountMappingRequest.setSortCd(accountUri.substring(13, 19));
        } else if (accountUri != null) {
            // Positions are found on a lowercased copy, but the substrings are cut from the
            // original, so the values keep their case. Example
            // "fps-acct:12345678;sortCd=123456;country=XX": sortPos is 18+7=25 and countryPos is
            // 32+8=40, so country is "XX". The sort code runs from 25 to 40-9=31, giving "123456";
            // the 9 steps back over ";country=".
            sortPos = accountUri.toLowerCase().indexOf("sortcd=") + 7;
            countryPos = (accountUri.toLowerCase().indexOf("country=") + 8);
            country = accountUri.substring(countryPos, accountUri.length());
            sortCode = accountUri.substring(sortPos, countryPos - 9);

            // Only a URI longer than 34 characters is read as holding an account number. It lies
            // between the 9-character prefix and the ";" before "sortCd=", so the example above
            // gives substring(9, 25-8) = "12345678".
            if (accountUri.length() > 34) {
                String accountNum = accountUri.substring(9, (sortPos - 8));
                addAccountMappingRequest.setAccountNumber(accountNum);
            }

            addAccountMappingRequest.setSortCd(sortCode);
        }

        addAccountMappingRequest.setNameOnAccount(request.getNameOnAccount());
        // Long.valueOf runs outside the try, so a non-numeric partner ID ends the call with
        // NumberFormatException instead of ServiceException.
        addAccountMappingRequest.setBusnPrtnrId(Long.valueOf(request.getPartnerId()));
        addAccountMappingRequest.setAccountDescription(request.getAccountDescription());
        addAccountMappingRequest.setReferenceNonCardToken(request.getReferenceNonCardToken());

        AddAccountMappingResponse addAccountMappingResponse = null;
        AccountMappingResponse accountMappingResponse = null;

        // Only AdapterException is converted below. ServiceExceptions from the response mapping
        // and from the empty-account check pass through unchanged.
        try {
            addAccountMappingResponse = mapAccount(addAccountMappingRequest, request.getRequestId(),
                    request.getPartnerId(), accountMappingURL, request.getCorelationId());

            accountMappingResponse = mapAccountMappingResponse(addAccountMappingResponse, request.getRequestId());

            // get(0) cannot fail here, because mapAccountMappingResponse throws unless the status
            // is 200 and the status list is non-empty.
            String accountNumber =
                    addAccountMappingResponse.getAccountMappingStatusDTO().get(0).getAccountNumber();

            // A reply without an account number is treated as a failure even when its rc was
            // SUCCESS.
            if ((accountNumber == null || StringUtils.isEmpty(accountNumber))) {
                throw new ServiceException(
                        ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR,
                        SYSTEM,
                        ServiceException.ReasonCode.SYSTEM_ERROR,
                        REQUEST_COULD_NOT_BE_PROCESSED);
            }

            // The URI is rebuilt by its length. A 19-character IBAN-form prefix gets the returned
            // number appended. A 33-character URI is rewritten in the fps-acct form with the
            // parsed sort code and country. Any other URI is echoed back as sent.
            if (accountUri != null && (accountUri.length() == IBAN_NO_ACCOUNT_LENGTH)
                    && !accountUri.equalsIgnoreCase("ERROR")) {
                accountMappingResponse.setAccountUri(accountUri + accountNumber);
            } else if (accountUri != null && (accountUri.length() == FPS_NO_ACCOUNT_LENGTH)
                        && !accountUri.equalsIgnoreCase("ERROR")) {
                accountMappingResponse.setAccountUri("fps-acct:" + accountNumber + ";sortCd="
                        + sortCode + ";country=" + country);
            } else {
                accountMappingResponse.setAccountUri(accountUri);
            }

        } catch (AdapterException exception) {
            throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, SYSTEM,
                    ServiceException.ReasonCode.SYSTEM_ERROR, REQUEST_COULD_NOT_BE_PROCESSED, exception);
        }
        return accountMappingResponse;
    }

    /**
     * maps the request.
     *
     * @param req         AddAccountMappingRequest
     * @param requestId   requestId
     * @param partnerId   partnerId
     * @param omneyURL    URL
     * @param corelationId corelationId
     * @return AddAccountMappingResponse
     * @throws AdapterException AdapterException
     */
    private AddAccountMappingResponse mapAccount(AddAccountMappingRequest req, String requestId,
                                                String partnerId, String omneyURL, String corelationId)
                throws AdapterException {

        String accountMappingPayload = buildJsonRequest(req, true);

        AddAccountMappingResponse response = null;
        String mappingResult = null;
        // Any failure while building the URL or posting, including a malformed configured base
        // URL, is logged and rethrown as AdapterException carrying the URL.
        try {
            URL url = new URL(omneyURL);

            logger.info(LogUtils.logRequest(corelationId, url.toString()));
            mappingResult = httpsPostToOmney(url, accountMappingPayload, "POST",
                    "omney-queryNetwork", requestId, partnerId);
            logger.info(LogUtils.logResponse(corelationId, url.toString()));

        } catch (Exception e) {
            logger.error("Exception with URL");
            throw new AdapterException(EXCEPTION_FOR_URL + omneyURL, e);
        }

        // Parsing stays outside the try, so its own AdapterException is not wrapped again with the
        // URL message.
        response = mapStarlingResponse(mappingResult);

        return response;
    }

    /**
     * maps the response.
     */
    private AddAccountMappingResponse mapStarlingResponse(String result)
                throws AdapterException {

        AddAccountMappingResponse response;

        ObjectMapper mapper = new ObjectMapper();
        // Unknown fields in the reply are ignored instead of failing the parse, so only the
        // declared fields of AddAccountMappingResponse are bound.
        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        try {
            // A null or malformed body makes readValue throw; the error is logged and turned into
            // AdapterException.
            response = mapper.readValue(result, AddAccountMappingResponse.class);

        } catch (Exception e) {
            logger.error("Problem mapping the JSON response: ", e);

            throw new AdapterException("Error mapping the JSON Response: ", e);
        }

        return response;
    }

    /**
     * map the response to service DTOs
     *
     * @param response AddAccountMappingResponse
     * @param requestId requestId
     * @return AccountMappingResponse
     * @throws ServiceException ServiceException
     */
    private AccountMappingResponse mapAccountMappingResponse(AddAccountMappingResponse response,
                                                            String requestId) throws ServiceException {

        AccountMappingResponse accountMappingResponse = new AccountMappingResponse();
        String responseCode = null;
        List<AccountMappingStatusDTO> accountMappingStatusDTOList =
                    response.getAccountMappingStatusDTO();

        // Only status 200 yields a response, and the first status entry decides it. An rc of
        // "SUCCESS" approves; any other rc declines, with the entry's error message as the reason.
        if (response.getSc() == 200) {
            if (accountMappingStatusDTOList != null && !accountMappingStatusDTOList.isEmpty()) {
                AccountMappingStatusDTO accountMappingStatusDTO = accountMappingStatusDTOList.get(0);
                responseCode = accountMappingStatusDTO.getRc();

                if (!responseCode.equals("SUCCESS")) {
                    accountMappingResponse.setStatus(Status.DECLINED);
                    accountMappingResponse.setReasonsDescription(accountMappingStatusDTO.getErrorMsg());
                } else {
                    accountMappingResponse.setStatus(Status.APPROVED);
                }

                // Fields are copied only when non-empty, so blank values in the reply leave the
                // matching response fields unset.
                if (StringUtils.isNotEmpty(accountMappingStatusDTO.getAccountReference())) {
                    accountMappingResponse.setAccountReference(accountMappingStatusDTO.getAccountReference());
                }

                if (StringUtils.isNotEmpty(accountMappingStatusDTO.getNameOnAccount())) {
                    accountMappingResponse.setNameOnAccount(accountMappingStatusDTO.getNameOnAccount());
                }

                if (StringUtils.isNotEmpty(accountMappingStatusDTO.getAddressUid())) {
                    accountMappingResponse.setAddressUid(accountMappingStatusDTO.getAddressUid());
                }

                if (StringUtils.isNotEmpty(accountMappingStatusDTO.getAccountUid())) {
                    accountMappingResponse.setAccountUid(accountMappingStatusDTO.getAccountUid());
                }

                if (StringUtils.isNotEmpty(accountMappingStatusDTO.getAccountNumber())) {
                    accountMappingResponse.setAccountNumber(accountMappingStatusDTO.getAccountNumber());
                }

                accountMappingResponse.setRequestId(requestId);

            } else {
                throw new ServiceException(
                        ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR,
                        SYSTEM,
                        ServiceException.ReasonCode.SYSTEM_ERROR,
                        REQUEST_COULD_NOT_BE_PROCESSED);
            }
        } else if (response.getEp() != null) {
            // The pipe is escaped because split takes a regex. "Acco" in the second segment is
            // reported as no account existing for the token; anything else is a system error.
            String[] result = response.getEp().split("\\|");
            // The length check guards the index, so an ep without a pipe falls through to the
            // generic system error.
            if (result.length > 1 && "Acco".equals(result[1])) {
                throw new ServiceException(
                        ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR,
                        "reference_non_card_token",
                        "RECORD_NOT_FOUND",
                        "Account doesn't exist for this token.");
            } else {
                throw new ServiceException(
                        ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR,
                        SYSTEM, ServiceException.ReasonCode.SYSTEM_ERROR,
                        REQUEST_COULD_NOT_BE_PROCESSED);
            }
        } else {
            // With neither status 200 nor an ep there is nothing to interpret, so a generic system
            // error is thrown.
            throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR,
                        SYSTEM, ServiceException.ReasonCode.SYSTEM_ERROR,
                        REQUEST_COULD_NOT_BE_PROCESSED);
        }

        return accountMappingResponse;
    }


    /**
     * Account mapping reports no transaction type; this override returns null.
     */
    @Override
    public String getTransactionType() {
        return null;
    }
}
