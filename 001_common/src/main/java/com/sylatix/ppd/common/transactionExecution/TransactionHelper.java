/*
 * Copies the parts of a service-layer TransactionRequest onto an AdapterTransactionRequest, with
 * one static populate method for each group of fields. Some methods branch on the concrete request
 * subtype (P2P, funding, P2M or disbursement) and leave the adapter request untouched for any
 * other subtype. The rest read parts that every TransactionRequest exposes. Nested parts such as
 * the cryptogram, references, reconciliation and on-behalf-of data are built into fresh adapter
 * objects only when the source part is non-null. The methods share no state apart from the logger.
 * populatePersonalMessage only writes into user and receiver objects that are already set on the
 * adapter request.
 */
package com.sylatix.ppd.common.transactionExecution;

import com.sylatix.ppd.common.adapter.AdapterAccount;
import com.sylatix.ppd.common.adapter.AdapterAcquiringCredentials;
import com.sylatix.ppd.common.adapter.AdapterAdditionalProgramData;
import com.sylatix.ppd.common.adapter.AdapterAuthenticationData;
import com.sylatix.ppd.common.adapter.AdapterCrossNetwork;
import com.sylatix.ppd.common.adapter.AdapterDualMessage;
import com.sylatix.ppd.common.adapter.AdapterFundingReference;
import com.sylatix.ppd.common.adapter.AdapterOnBehalfOf;
import com.sylatix.ppd.common.adapter.AdapterPaymentReference;
import com.sylatix.ppd.common.adapter.AdapterSingleMessage;
import com.sylatix.ppd.common.adapter.AdapterTokenCryptogram;
import com.sylatix.ppd.common.adapter.AdapterTransactionRequest;
import com.sylatix.ppd.common.adapter.DebitCard;
import com.sylatix.ppd.common.adapter.Reconciliation;
import com.sylatix.ppd.common.transactionExecution.request.Account;
import com.sylatix.ppd.common.transactionExecution.request.AcquiringCredentials;
import com.sylatix.ppd.common.transactionExecution.request.CrossNetwork;
import com.sylatix.ppd.common.transactionExecution.request.DisbursementTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.request.DualMessage;
import com.sylatix.ppd.common.transactionExecution.request.FundingTransactionReference;
import com.sylatix.ppd.common.transactionExecution.request.FundingTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.request.OnBehalfOf;
import com.sylatix.ppd.common.transactionExecution.request.P2MTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.request.P2PTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.request.PaymentTransactionReference;
import com.sylatix.ppd.common.transactionExecution.request.ReconciliationData;
import com.sylatix.ppd.common.transactionExecution.request.SingleMessage;
import com.sylatix.ppd.common.transactionExecution.request.TransactionRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 
 * Transaction Helper class to populate attributes
 * 
 * 
 */
public class TransactionHelper {
	/**
	 * Used only by populateReconciliationData, which logs a debug line at its start and at its
	 * end.
	 */
	private static Logger logger  = LogManager.getLogger(TransactionHelper.class.getName());

	/**
	 * To populate Sender and Receiver accounts
	 * 
	 * @param txnRequest
	 * @param adapterRequest
	 */
	public static void populateP2PAccounts(TransactionRequest txnRequest,
			AdapterTransactionRequest adapterRequest) {
		// Sender and receiver are each mapped by their own mapToAdapterAccount call, so a null
		// source account gives a null adapter account. A subtype not listed here, such as a
		// disbursement request, leaves all three accounts unchanged.
		if(txnRequest instanceof P2PTransactionRequest){
			P2PTransactionRequest p2pPaymentRequest = (P2PTransactionRequest) txnRequest;
			adapterRequest.setAdapterSenderAccount(mapToAdapterAccount(p2pPaymentRequest.getSenderAccount()));
			adapterRequest.setAdapterReceiverAccount(mapToAdapterAccount(p2pPaymentRequest.getReceiverAccount()));
			// The generic adapter account is the receiver for P2P. It is built by a second mapping
			// call, so it is a separate object from the receiver account set just above.
			adapterRequest.setAdapterAccount(mapToAdapterAccount(p2pPaymentRequest.getReceiverAccount()));
		}else if(txnRequest instanceof FundingTransactionRequest){
			FundingTransactionRequest p2pFundingRequest = (FundingTransactionRequest) txnRequest;
			adapterRequest.setAdapterSenderAccount(mapToAdapterAccount(p2pFundingRequest.getSenderAccount()));
			adapterRequest.setAdapterReceiverAccount(mapToAdapterAccount(p2pFundingRequest.getReceiverAccount()));
			// For funding, the generic adapter account is the sender rather than the receiver.
			adapterRequest.setAdapterAccount(mapToAdapterAccount(p2pFundingRequest.getSenderAccount()));
		}else if(txnRequest instanceof P2MTransactionRequest){
			P2MTransactionRequest p2MTransactionRequest = (P2MTransactionRequest) txnRequest;
			adapterRequest.setAdapterSenderAccount(mapToAdapterAccount(p2MTransactionRequest.getSenderAccount()));
			adapterRequest.setAdapterReceiverAccount(mapToAdapterAccount(p2MTransactionRequest.getReceiverAccount()));
			// P2M follows the P2P rule: the generic account is the receiver.
			adapterRequest.setAdapterAccount(mapToAdapterAccount(p2MTransactionRequest.getReceiverAccount()));
		}
		
	}

	/**
	 * To map Account object to AdapterAccount object
	 * 
	 * @param p2pAccount
	 * @return
	 */
	public static AdapterAccount mapToAdapterAccount(Account p2pAccount) {
		// A null account maps to null, so the callers above can pass absent accounts straight
		// through.
		if (null != p2pAccount) {
			AdapterAccount account = new AdapterAccount();
			account.setAccountUri(p2pAccount.getAccountUri());
			// The card is created for every account but is attached only in the card branch below.
			DebitCard debitCard = new DebitCard();
			// An account is treated as a bank account only when both the account number and the
			// sort code are present. For example, a number with a sort code fills the IBAN fields,
			// while the same number with a null sort code becomes the card number.
			if (null != p2pAccount.getAccountNumber() && null != p2pAccount.getIbanSortCd()) {
				account.setIbanAcctNum(p2pAccount.getAccountNumber());
				account.setIbanSortCd(p2pAccount.getIbanSortCd());
				account.setNameOnAccount(p2pAccount.getNameOnAccount());
				account.setAccountMappingId(p2pAccount.getAccountMappingId());
			} else {
				// The card branch also runs when the account number is null, which gives a card
				// with a null number.
				debitCard.setCardNumber(p2pAccount.getAccountNumber());
				// The expiration date is set only when both the year and the month are present;
				// otherwise the card carries none.
				if (p2pAccount.getExpiryYear() != null && p2pAccount.getExpiryMonth() != null) {
					debitCard.setExpirationDate(p2pAccount.getExpiryYear() + p2pAccount.getExpiryMonth());
				}
				account.setDebitCard(debitCard);
			}
			return account;
		} else {
			return null;
		}
	}

	/**
	 * To populate Sender and Receiver personal messages
	 * 
	 * @param txnRequest
	 * @param adapterRequest
	 */
	public static void populatePersonalMessage(TransactionRequest txnRequest,
			AdapterTransactionRequest adapterRequest) {
		// The sender comes from the subtype's own getSender, while the receiver comes from the
		// common getReceiver. A message is copied only when both the adapter-side object and the
		// source party exist.
		if (txnRequest instanceof P2PTransactionRequest) {
			if (null != adapterRequest.getAdapterUser() && null != ((P2PTransactionRequest) txnRequest).getSender()) {
				adapterRequest.getAdapterUser()
						.setPersonalMessage(((P2PTransactionRequest) txnRequest).getSender().getPersonalMessage());
			}
			if (null != adapterRequest.getAdapterReceiver() && null != txnRequest.getReceiver()) {
				adapterRequest.getAdapterReceiver().setPersonalMessage(txnRequest.getReceiver().getPersonalMessage());
			}
		}
		
		// This is a separate if rather than an else-if, so a request that passes both instanceof
		// checks has its messages written twice from the same sources.
		if (txnRequest instanceof P2MTransactionRequest) {
			if (null != adapterRequest.getAdapterUser() && null != ((P2MTransactionRequest) txnRequest).getSender()) {
				adapterRequest.getAdapterUser()
						.setPersonalMessage(((P2MTransactionRequest) txnRequest).getSender().getPersonalMessage());
			}
			if (null != adapterRequest.getAdapterReceiver() && null != txnRequest.getReceiver()) {
				adapterRequest.getAdapterReceiver().setPersonalMessage(txnRequest.getReceiver().getPersonalMessage());
			}
		}
		
	}

	/**
	 * To populate Funding source
	 * 
	 * @param txnRequest
	 * @param adapterRequest
	 */
	public static void populateFundingSource(TransactionRequest txnRequest,
			AdapterTransactionRequest adapterRequest) {
		// The funding source is copied as it is, including null. Funding and disbursement requests
		// leave the adapter's value untouched.
		if (txnRequest instanceof P2PTransactionRequest) {
			adapterRequest.setFundingSource(((P2PTransactionRequest) txnRequest).getFundingSource());
		}else if (txnRequest instanceof P2MTransactionRequest){
			adapterRequest.setFundingSource(((P2MTransactionRequest) txnRequest).getFundingSource());
		}
	}

	/**
	 * To populate Digital Account ReferenceNumber for P2M Transaction
	 * 
	 * @param txnRequest
	 * @param adapterRequest
	 */
	public static void populateDigitalAccountReferenceNumber(TransactionRequest txnRequest,
			AdapterTransactionRequest adapterRequest) {
		// Only P2M requests carry a digital account reference number; other subtypes leave the
		// adapter's value unchanged.
		if (txnRequest instanceof P2MTransactionRequest) {
			adapterRequest.setDigitalAccountReferenceNumber(((P2MTransactionRequest) txnRequest).getDigitalAccountReferenceNumber());
		}
	}
	
	
	/**
	 * Method to populate reconciliation data
	 * 
	 * @param txnRequest
	 * @param adapterRequest
	 */
	public static void populateReconciliationData(TransactionRequest txnRequest,
			AdapterTransactionRequest adapterRequest) {
		logger.debug("[TransactionServiceAdapterImpl:populateReconciliationData] - Start");

		// Disbursement, P2P and P2M requests each hold their own reconciliation data, and all of
		// them go through the same private mapper. Other subtypes, and null reconciliation data,
		// leave the adapter's reconciliation unchanged.
		if (txnRequest instanceof DisbursementTransactionRequest) {
			DisbursementTransactionRequest disbursementRequest = (DisbursementTransactionRequest) txnRequest;
			populateReconciliationDataToAdapterRequest(adapterRequest, disbursementRequest.getReconciliationData());
		} else if (txnRequest instanceof P2PTransactionRequest) {
			P2PTransactionRequest p2PTransactionRequest = (P2PTransactionRequest) txnRequest;
			populateReconciliationDataToAdapterRequest(adapterRequest, p2PTransactionRequest.getReconciliationData());
		} else if (txnRequest instanceof P2MTransactionRequest) {
			P2MTransactionRequest p2MTransactionRequest = (P2MTransactionRequest) txnRequest;
			populateReconciliationDataToAdapterRequest(adapterRequest, p2MTransactionRequest.getReconciliationData());
		}

		logger.debug("[TransactionServiceAdapterImpl:populateReconciliationData] - End");
	}
	/**
	 * Populate token cryptogram and authentication data to AdapterRequest
	 * 
	 * @param adapterRequest
	 * @param txnRequest
	 */
	public static void populateTokenCryptogramAndAuthentication(AdapterTransactionRequest adapterRequest, TransactionRequest txnRequest){
		
		// The cryptogram and the authentication data are handled independently, so either one can
		// be set without the other.
		if (null != txnRequest.getTokenCryptogram()) {
			AdapterTokenCryptogram adapterTokenCryptogram = new AdapterTokenCryptogram();
			// The type, value and PAN sequence number are read through the getter each time, and
			// they are copied as they are, including null.
			adapterTokenCryptogram.setType(txnRequest.getTokenCryptogram().getType());
			adapterTokenCryptogram.setValue(txnRequest.getTokenCryptogram().getValue());
			adapterTokenCryptogram.setPanSequenceNumber(txnRequest.getTokenCryptogram().getPanSequenceNumber());
			adapterRequest.setAdapterTokenCryptogram(adapterTokenCryptogram);
		}
		
		if (null != txnRequest.getAuthenticationData()) {
			AdapterAuthenticationData adapterAuthenticationData = new AdapterAuthenticationData();
			adapterAuthenticationData.setType(txnRequest.getAuthenticationData().getType());
			adapterAuthenticationData.setValue(txnRequest.getAuthenticationData().getValue());
			// The type, value and code are copied without any check, so null values reach the
			// adapter object.
			adapterAuthenticationData.setCode(txnRequest.getAuthenticationData().getCode());
			adapterRequest.setAdapterAuthenticationData(adapterAuthenticationData);
		}
	}
	
	/**
	 * populate reconciliation Data to AdapterRequest
	 * 
	 * @param adapterRequest
	 * @param reconciliationData
	 */
	private static void populateReconciliationDataToAdapterRequest(AdapterTransactionRequest adapterRequest,
			ReconciliationData reconciliationData) {
		// Only the three custom fields are carried over into a new Reconciliation object, which
		// replaces any reconciliation already on the adapter request.
		if (null != reconciliationData) {
			Reconciliation reconciliationJSON = new Reconciliation();
			reconciliationJSON.setCustomField1(reconciliationData.getCustomField1());
			reconciliationJSON.setCustomField2(reconciliationData.getCustomField2());
			reconciliationJSON.setCustomField3(reconciliationData.getCustomField3());
			adapterRequest.setReconciliation(reconciliationJSON);
		}
	}
	
	/**
	 * populate transaction reference to AdapterRequest
	 * 
	 * @param adapterRequest
	 * @param txnRequest 
	 */
	public static void populateTransactionReference(TransactionRequest txnRequest, AdapterTransactionRequest adapterRequest) {
		// Each reference object is attached whenever its source is present, even if both of its
		// fields are blank. A blank field is simply left unset. isNotBlank treats null, empty and
		// whitespace-only strings alike. For example, network "  " with reference "R1" sets only
		// the reference number.
		if(txnRequest.getFundingTransactionReference()!=null){
			FundingTransactionReference fundingTxnReference = txnRequest.getFundingTransactionReference();
			AdapterFundingReference adapterFundingTxnReference = new AdapterFundingReference();
			if(StringUtils.isNotBlank(fundingTxnReference.getNetwork())){
				adapterFundingTxnReference.setNetwork(fundingTxnReference.getNetwork());
			}
			if(StringUtils.isNotBlank(fundingTxnReference.getReferenceNumber())){
				adapterFundingTxnReference.setReferenceNumber(fundingTxnReference.getReferenceNumber());
			}
			adapterRequest.setFundingReference(adapterFundingTxnReference);
		}
		// Payment references follow the same rules as funding references, independently of them.
		if(txnRequest.getPaymentTransactionReference()!=null){
			PaymentTransactionReference paymentTransactionReference = txnRequest.getPaymentTransactionReference();
			AdapterPaymentReference adapterPaymentReference = new AdapterPaymentReference();
			if(StringUtils.isNotBlank(paymentTransactionReference.getNetwork())){
				adapterPaymentReference.setNetwork(paymentTransactionReference.getNetwork());
			}
			if(StringUtils.isNotBlank(paymentTransactionReference.getReferenceNumber())){
				adapterPaymentReference.setReferenceNumber(paymentTransactionReference.getReferenceNumber());
			}
			adapterRequest.setPaymentReference(adapterPaymentReference);
		}
	}
	
	/**
	 * populate onBehalfOf to AdapterRequest
	 * 
	 * @param adapterRequest
	 * @param txnRequest 
	 */
	public static void populateOnbehalfOf(TransactionRequest txnRequest, AdapterTransactionRequest adapterRequest) {
		// The partner id and the transfer reference are copied whenever on-behalf-of data exists,
		// including when they are null.
		if (txnRequest.getOnBehalfOf() != null) {
			OnBehalfOf onbehalfOf = txnRequest.getOnBehalfOf();
			AcquiringCredentials acquiringCredentials = onbehalfOf.getAcquiringCredentials();
			AdapterOnBehalfOf adapterOnbehalfOf = new AdapterOnBehalfOf();
			adapterOnbehalfOf.setPrtnrId(onbehalfOf.getPrtnrId());
			adapterOnbehalfOf.setTransferReference(onbehalfOf.getTransferReference());
			if(acquiringCredentials != null){
				SingleMessage singleMessage = acquiringCredentials.getSingleMessage();
				DualMessage dualMessage = acquiringCredentials.getDualMessage();
				// This stays null when neither a single nor a dual message is present. In that
				// case the credentials on the adapter object are set explicitly to null.
				AdapterAcquiringCredentials adapterAcquiringCredentials = null;
				if(singleMessage != null){
					adapterAcquiringCredentials = new AdapterAcquiringCredentials();
					AdapterSingleMessage adapterSingleMessage = new AdapterSingleMessage();
					adapterSingleMessage.setAcquiringInstitutionIdentificationCode(singleMessage.getAcquiringInstitutionIdentificationCode());
					adapterSingleMessage.setProcessorId(singleMessage.getProcessorId());
					adapterAcquiringCredentials.setSingleMessage(adapterSingleMessage);
				}
				if(dualMessage != null){
					// The container may already exist from the single-message branch, so both
					// message kinds end up on the same credentials object.
					if(adapterAcquiringCredentials == null){
						adapterAcquiringCredentials = new AdapterAcquiringCredentials();
					}
					AdapterDualMessage adapterDualMessage = new AdapterDualMessage();
					adapterDualMessage.setAcquiringBin(dualMessage.getAcquiringBin());
					adapterDualMessage.setAcquiringIca(dualMessage.getAcquiringIca());
					adapterAcquiringCredentials.setDualMessage(adapterDualMessage);
				}
				adapterOnbehalfOf.setAcquiringCredentials(adapterAcquiringCredentials);
			}
			
			// The adapter's on-behalf-of is replaced only when the request has one; otherwise the
			// existing value is kept.
			adapterRequest.setOnBehalfOf(adapterOnbehalfOf);
		}
	}
	
	
	/**
	 * Populate CrossNetwork.
	 * 
	 * @param adapterRequest
	 * @param txnRequest
	 */
	public static void populateAdditionalProgramData(TransactionRequest txnRequest,
			AdapterTransactionRequest adapterRequest) {
		// Additional program data is set only when a cross-network part carries a wallet provider
		// signature. isEmpty, unlike isBlank, lets a whitespace-only signature through.
		if( txnRequest.getAdditionalProgramData() != null ){
			CrossNetwork crossNetwork = txnRequest.getAdditionalProgramData().getCrossNetwork();
			if( crossNetwork!= null && ! StringUtils.isEmpty( crossNetwork.getWalletProviderSignature() )  ){
				AdapterAdditionalProgramData adapterAdditionalProgramData = new AdapterAdditionalProgramData();
				AdapterCrossNetwork adapterCrossNetwork = new AdapterCrossNetwork();
				adapterCrossNetwork.setWalletProviderSignature(crossNetwork.getWalletProviderSignature());
				adapterAdditionalProgramData.setCrossNetwork(adapterCrossNetwork);
				adapterRequest.setAdapterAdditionalProgramData(adapterAdditionalProgramData);
			}
		}
	}
	
}
