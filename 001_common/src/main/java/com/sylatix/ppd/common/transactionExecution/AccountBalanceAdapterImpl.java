/*
 * Fetches account balances for a partner by posting a JSON request to a remote service and turning
 * its JSON reply into per-account balance responses. accountBalance builds the endpoint URL from
 * the configured base URL and the partner id. It copies the partner id, non-card token and account
 * UUID into a RetrieveAccountBalanceRequest and hands it to retrieveAccountBalance, which posts it
 * through the inherited httpsPostToOmney and parses the reply with mapStarlingResponse.
 * mapAccountBalanceResponse then checks the reply status and either builds one
 * AccountBalanceResponse per status entry or throws a ServiceException chosen from the error
 * payload. Transport and parsing failures surface as AdapterException and become a generic
 * ServiceException at the top.
 */
package com.sylatix.ppd.common.transactionExecution;

import com.sylatix.ppd.common.adapter.AbstractAdapterService;
import com.sylatix.ppd.common.adapter.AccountBalanceStatusDTO;
import com.sylatix.ppd.common.adapter.AdapterException;
import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.transactionExecution.request.AccountBalanceRequest;
import com.sylatix.ppd.common.transactionExecution.request.RetrieveAccountBalanceRequest;
import com.sylatix.ppd.common.transactionExecution.response.AccountBalanceResponse;
import com.sylatix.ppd.common.transactionExecution.response.RetrieveAccountBalanceResponse;
import com.sylatix.ppd.common.utils.Config;
import com.sylatix.ppd.common.utils.LogUtils;
import com.sylatix.ppd.common.utils.Status;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

public class AccountBalanceAdapterImpl extends AbstractAdapterService implements
		AccountBalanceAdapter {

	private static Logger logger = LogManager
			.getLogger(AccountBalanceAdapterImpl.class.getName());
	/**
	 * The two path constants are joined around the partner id in accountBalance, and each carries
	 * its own leading and trailing slash, so no separators are added between the parts.
	 */
	private static final String SERVICE_URL_PATH = "/accelnetwork/v1/partners/";
	public static final String STARLING_MAPPING_URL = "/starlingnetwork/account-balance/";
	private static final String EXCEPTION_FOR_URL ="Exception during call to url: ";
	private static final String SYSTEM ="SYSTEM";
	private static final String REQUEST_COULD_NOT_BE_PROCESSED ="Request could not be processed";
	/**
	 * Each adapter instance has its own Config, and the base URL is read from it again on every
	 * accountBalance call.
	 */
	private Config config = new Config();
	
	@Override
	public List<AccountBalanceResponse> accountBalance(AccountBalanceRequest request)throws ServiceException{
		
		String serviceURL = config.getAccelURL();
	
		// With partner id 42 the URL is the base followed by
		// /accelnetwork/v1/partners/42/starlingnetwork/account-balance/, with the partner id
		// placed in the path exactly as given.
		String accountBalanceURL = serviceURL + SERVICE_URL_PATH + request.getPartnerId() + STARLING_MAPPING_URL;
		RetrieveAccountBalanceRequest retrieveAccountBalanceRequest = new RetrieveAccountBalanceRequest();
		// The partner id is parsed as a long, so a non-numeric id such as abc throws
		// NumberFormatException before any call is made; this happens outside the try below and is
		// not turned into a ServiceException.
		retrieveAccountBalanceRequest.setBusnPrtnrId(Long.valueOf(request.getPartnerId()));
		retrieveAccountBalanceRequest.setNonCardToken(request.getNonCardToken());
		retrieveAccountBalanceRequest.setAcctUuid(request.getAcctUuid());
		RetrieveAccountBalanceResponse retrieveAccountBalanceResponse = null;
		try {
			
			retrieveAccountBalanceResponse = retrieveAccountBalance(retrieveAccountBalanceRequest,
					request.getRequestId(), request.getPartnerId(),accountBalanceURL, request.getCorelationId());
			List<AccountBalanceResponse> accountBalanceResponseList = mapAccountBalanceResponse(
					retrieveAccountBalanceResponse, request.getRequestId());	
			return accountBalanceResponseList;
		} catch (AdapterException exception) {
			throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, SYSTEM
					, ServiceException.ReasonCode.SYSTEM_ERROR, REQUEST_COULD_NOT_BE_PROCESSED, exception);
		} 
		
	}

	@Override
	public String getTransactionType() {
		return null;
	}
	 
	/**
	 * The last parameter is used only in the request and response log lines.
	 */
	private RetrieveAccountBalanceResponse retrieveAccountBalance(RetrieveAccountBalanceRequest req, String requestId,
			String partnerId, String omneyURL, String corelationId) throws AdapterException {
		String accountBalancePayload = buildJsonRequest(req, true);
		String balanceResult;
		// URL construction and the post share one try, so both a malformed URL and a failed post
		// become an AdapterException naming the URL.
		try {
				URL url = new URL(omneyURL);
				logger.info(LogUtils.logRequest(corelationId, url.toString()));
				balanceResult = httpsPostToOmney(url, accountBalancePayload, "POST", "omney-queryNetwork", requestId,
						partnerId);
				logger.info(LogUtils.logResponse(corelationId, url.toString()));
		} catch (Exception e) {
			logger.error("Exception with URL");
			throw new AdapterException(EXCEPTION_FOR_URL + omneyURL, e);
		}
		// Parsing runs after the try, so a parse failure keeps its own AdapterException message
		// rather than the URL one.
		RetrieveAccountBalanceResponse response = mapStarlingResponse(balanceResult);
		return response;

	}
	
	private RetrieveAccountBalanceResponse mapStarlingResponse(String result) throws AdapterException {
		ObjectMapper mapper = new ObjectMapper();
		// Reply fields that RetrieveAccountBalanceResponse does not declare are skipped instead of
		// failing the whole mapping.
		mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		try {
			return mapper.readValue(result, RetrieveAccountBalanceResponse.class);
		} catch (Exception e) {
			logger.error("Problem mapping the JSON response: ", e);
			throw new AdapterException("Error mapping the JSON Response: ", e);
		}
	}
	
	/**
	 * Builds responses only when sc is 200 and at least one status entry is present; every other
	 * case ends in a ServiceException, so the list this returns is never empty.
	 */
	private List<AccountBalanceResponse> mapAccountBalanceResponse(RetrieveAccountBalanceResponse response, String requestId)
			throws ServiceException {
		
			List<AccountBalanceResponse> accountBalanceResponseList = new ArrayList<>();
			List<AccountBalanceStatusDTO> accountBalanceStatusDTOList = response.getAccountBalanceStatusDTO();
			
			if(response.getSc() == 200 ){
				
				// A 200 reply with a null or empty entry list is treated as a system failure, not
				// as an empty result.
				if(accountBalanceStatusDTOList !=null && !accountBalanceStatusDTOList.isEmpty()){
					for (AccountBalanceStatusDTO accountBalanceStatusDTO : accountBalanceStatusDTOList) {
						AccountBalanceResponse accountBalanceResponse = new AccountBalanceResponse();

						String responseCode = accountBalanceStatusDTO.getRc();
						
						// Only an rc of exactly SUCCESS approves the entry; any other value,
						// including null, declines it and carries the entry's errorMsg as the
						// reason.
						if(!"SUCCESS".equals(responseCode)){
							accountBalanceResponse.setStatus(Status.DECLINED);
							accountBalanceResponse.setReasonsDescription(accountBalanceStatusDTO.getErrorMsg());
						}else{
							accountBalanceResponse.setStatus(Status.APPROVED);	
						}
					
						// Optional fields are copied only when they are non-null and non-empty, so
						// an empty string in the reply leaves the response field at its initial
						// value.
						if(StringUtils.isNotEmpty(accountBalanceStatusDTO.getAccountHolder())){
							accountBalanceResponse.setAccountHolder(accountBalanceStatusDTO.getAccountHolder());
						}
						if(StringUtils.isNotEmpty(accountBalanceStatusDTO.getDescription())){
							accountBalanceResponse.setDescription(accountBalanceStatusDTO.getDescription());
						}
						
						if(StringUtils.isNotEmpty(accountBalanceStatusDTO.getCreatedDate())){
							accountBalanceResponse.setCreatedDate(accountBalanceStatusDTO.getCreatedDate());
						}
						
						if(StringUtils.isNotEmpty(accountBalanceStatusDTO.getAccountUid())){
							accountBalanceResponse.setAccountUid(accountBalanceStatusDTO.getAccountUid());
						}
						
						if(StringUtils.isNotEmpty(accountBalanceStatusDTO.getCurrency())){
							accountBalanceResponse.setCurrency(accountBalanceStatusDTO.getCurrency());
						}
	
						if(StringUtils.isNotEmpty(accountBalanceStatusDTO.getValue())){
							accountBalanceResponse.setValue(accountBalanceStatusDTO.getValue());
						}
						
						if(StringUtils.isNotEmpty(accountBalanceStatusDTO.getBalanceState())){
							accountBalanceResponse.setBalanceState(accountBalanceStatusDTO.getBalanceState());
						}
						
						// A token equal to ERROR in any letter case is not copied, so that entry
						// carries no token.
						if(StringUtils.isNotEmpty(accountBalanceStatusDTO.getNonCardToken()) && 
								!accountBalanceStatusDTO.getNonCardToken().equalsIgnoreCase("ERROR")){
							accountBalanceResponse.setNonCardToken(accountBalanceStatusDTO.getNonCardToken());
						}
						
						accountBalanceResponse.setRequestId(requestId);
						
						accountBalanceResponseList.add(accountBalanceResponse);
					}
					
				}else{
					throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, SYSTEM, ServiceException.ReasonCode.SYSTEM_ERROR, REQUEST_COULD_NOT_BE_PROCESSED);
				}
			}else{
				// The error payload is pipe-separated; its second field tells the kind of failure
				if(response.getEp() != null){
						// split takes a regular expression, so the pipe has to be escaped; for
						// example, a payload of a|b|c gives three fields with b second.
						String[] result = response.getEp().split("\\|");
						// A second field of "Acco" is reported as no account for the token, and
						// "Maxi" as too many records. Any other value, or none, becomes a generic
						// system error.
						if(result.length > 1 && "Acco".equals(result[1])){
							throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR,"non_card_token",INVALID_INPUT_VALUE,"Account doesn't exist for this token.");
						}else if(result.length > 1 && "Maxi".equals(result[1])){
							throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR,"partner_id",RESOURCE_ERROR,
									"Maximum Number of records returned by this service has been exceeded. Please utilize the service which returns individual account balance.");
						}else{
							throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, SYSTEM, ServiceException.ReasonCode.SYSTEM_ERROR, REQUEST_COULD_NOT_BE_PROCESSED);
						}
				}else{
					// A non-200 reply with no error payload is reported as a generic system error.
					throw new ServiceException(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, SYSTEM, ServiceException.ReasonCode.SYSTEM_ERROR, REQUEST_COULD_NOT_BE_PROCESSED);
				}

			}
		return accountBalanceResponseList;
		
	}
	

}
