/*
 * Builds fresh, valid requests of each transaction kind and account kind for the tests, and reads
 * the port the tests' servers must use from Config. Every transaction request goes through common,
 * which gives it a new random reference ID, partner "123", request ID "9001", an amount in
 * currency "840" and the current date. The p2m and disbursement builders then overwrite the
 * payment type. Each call returns new objects, so a test may change one field without affecting
 * another test.
 */
package com.sylatix.ppd.common.transactionExecution;

import com.sylatix.ppd.common.transactionExecution.request.Account;
import com.sylatix.ppd.common.transactionExecution.request.Address;
import com.sylatix.ppd.common.transactionExecution.request.Amount;
import com.sylatix.ppd.common.transactionExecution.request.DisbursementTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.request.FundingTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.request.P2MTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.request.P2PTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.request.TransactionRequest;
import com.sylatix.ppd.common.transactionExecution.request.User;
import com.sylatix.ppd.common.utils.Config;

import java.net.URL;
import java.util.Date;
import java.util.UUID;

/** Valid requests of each kind for the tests, and the port the settings name. */
final class Requests {

	static final String VISA = "4111111111111111";
	static final String MASTERCARD = "5555555555554444";
	/**
	 * Differs from VISA only in its last digit; the tests expect it to be rejected by verification
	 * and to be ineligible in eligibility.
	 */
	static final String BAD_LUHN = "4111111111111112";

	private Requests() {
	}

	static int port() throws Exception {
		// URL.getPort returns -1 when the URL names no explicit port, and the servers in the tests
		// cannot bind to that.
		return new URL(new Config().getAccelURL()).getPort();
	}

	static Account card(String number) {
		Account account = new Account();
		account.setAccountNumber(number);
		account.setExpiryMonth("12");
		// A far-future expiry keeps card validity checks passing; no security code is set.
		account.setExpiryYear("2099");
		return account;
	}

	/**
	 * A bank account has a number and sort code but no expiry, as used for faster-payment
	 * receivers.
	 */
	static Account bankAccount(String number, String sortCode) {
		Account account = new Account();
		account.setAccountNumber(number);
		account.setIbanSortCd(sortCode);
		return account;
	}

	static User person(String first, String last) {
		User user = new User();
		user.setFirstName(first);
		user.setLastName(last);
		Address address = new Address();
		address.setAddressLine1("1 Main Street");
		address.setCity("Springfield");
		address.setPostalCode("12345");
		address.setCountryCode("USA");
		user.setAddress(address);
		return user;
	}

	private static <T extends TransactionRequest> T common(T request, String amount) {
		// A new random reference ID for every request, so repeated calls never share one.
		request.setReferenceId(UUID.randomUUID().toString());
		request.setPartnerId("123");
		request.setRequestID("9001");
		// P2P is the default here; p2m and disbursement replace it after this method returns.
		request.setPaymentType("P2P");
		Amount value = new Amount();
		value.setValue(amount);
		value.setCurrencyCode("840");
		request.setTransactionAmount(value);
		// Stamped with the time the request is built.
		request.setTranDt(new Date());
		return request;
	}

	static P2PTransactionRequest p2p(Account receiver, String amount) {
		P2PTransactionRequest request = common(new P2PTransactionRequest(), amount);
		// The sender always pays from the MASTERCARD number; only the receiver account varies.
		request.setSenderAccount(card(MASTERCARD));
		request.setReceiverAccount(receiver);
		request.setSender(person("Ann", "Sender"));
		return request;
	}

	static P2MTransactionRequest p2m(String receiverCard) {
		P2MTransactionRequest request = common(new P2MTransactionRequest(), "2500");
		// Overrides the P2P set by common.
		request.setPaymentType("P2M");
		request.setSenderAccount(card(VISA));
		request.setReceiverAccount(card(receiverCard));
		request.setSender(person("Ann", "Sender"));
		return request;
	}

	static DisbursementTransactionRequest disbursement(String receiverCard) {
		DisbursementTransactionRequest request = common(new DisbursementTransactionRequest(), "7000");
		request.setPaymentType("BDB");
		request.setTransactionAccount(card(receiverCard));
		request.setReceiver(person("Rob", "Receiver"));
		request.setCompanyName("Acme");
		// A throwaway person is built only to reuse its standard address as the company address.
		request.setCompanyAddress(person("x", "y").getAddress());
		return request;
	}

	static FundingTransactionRequest funding(String senderCard) {
		FundingTransactionRequest request = common(new FundingTransactionRequest(), "1500");
		request.setSenderAccount(card(senderCard));
		// Funding always sends to the VISA number; only the sender card varies.
		request.setReceiverAccount(card(VISA));
		request.setSender(person("Ann", "Sender"));
		return request;
	}
}
