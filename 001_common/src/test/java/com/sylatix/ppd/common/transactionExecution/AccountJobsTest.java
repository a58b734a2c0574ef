/*
 * Drives each account adapter (eligibility, mapping, verification and balance) against a
 * NetworkServiceStandIn that is started once for the class and stopped after it, so the server and
 * everything it records are shared by all tests here. Static helpers build valid requests that
 * each test then alters field by field, and error picks the first Error out of a ServiceException;
 * ReplyMappingTest reuses these helpers. The balance test relies on mappings and a payment made
 * earlier in the same method, and it uses its own partner ID so that mappings made by other tests
 * do not enter its counts.
 */
package com.sylatix.ppd.common.transactionExecution;

import static com.sylatix.ppd.common.transactionExecution.Requests.BAD_LUHN;
import static com.sylatix.ppd.common.transactionExecution.Requests.MASTERCARD;
import static com.sylatix.ppd.common.transactionExecution.Requests.VISA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.service.exception.ValidationException;
import com.sylatix.ppd.common.service.types.Error;
import com.sylatix.ppd.common.transactionExecution.request.AccountBalanceRequest;
import com.sylatix.ppd.common.transactionExecution.request.AccountInfoRequest;
import com.sylatix.ppd.common.transactionExecution.request.AccountMappingRequest;
import com.sylatix.ppd.common.transactionExecution.request.AccountVerificationRequest;
import com.sylatix.ppd.common.transactionExecution.request.Address;
import com.sylatix.ppd.common.transactionExecution.response.AccountBalanceResponse;
import com.sylatix.ppd.common.transactionExecution.response.AccountInfoResponse;
import com.sylatix.ppd.common.transactionExecution.response.AccountMappingResponse;
import com.sylatix.ppd.common.transactionExecution.response.AccountVerificationResponse;
import com.sylatix.ppd.common.utils.AccountEligibilityErrorCode;
import com.sylatix.ppd.common.utils.CardType;
import com.sylatix.ppd.common.utils.FundsAvailability;
import com.sylatix.ppd.common.utils.Status;
import com.sylatix.ppd.stubs.NetworkServiceStandIn;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The account jobs against the network stand-in. */
public class AccountJobsTest {

	private static NetworkServiceStandIn standIn;

	@BeforeClass
	public static void startStandIn() throws Exception {
		// Listens on the port taken from the configured URL, which is where these tests expect the
		// adapter calls to arrive.
		standIn = new NetworkServiceStandIn(Requests.port());
	}

	@AfterClass
	public static void stopStandIn() {
		standIn.stop();
	}

	/**
	 * A valid eligibility request with fixed partner "123", request "42", amount "1000" and
	 * currency "840"; only the account number varies.
	 */
	static AccountInfoRequest eligibility(String accountNumber) {
		AccountInfoRequest request = new AccountInfoRequest();
		request.setAccountNumber(accountNumber);
		request.setPartnerId("123");
		request.setRequestId("42");
		request.setAmount("1000");
		request.setCurrency("840");
		return request;
	}

	static Error error(ServiceException e) {
		// Takes the first error only, and throws IndexOutOfBoundsException if the exception
		// carries an empty error list.
		return e.getErrors().getErrors().get(0);
	}

	@Test
	public void aGoodCardIsEligibleEveryWayAndABadOneIsNot() throws Exception {
		// The account is VISA and the digital account reference is MASTERCARD, so one call checks
		// card eligibility and reference eligibility together.
		AccountInfoAdapterImpl adapter = new AccountInfoAdapterImpl();
		AccountInfoRequest request = eligibility(VISA);
		request.setDigitalAccountReferenceNumber(MASTERCARD);
		AccountInfoResponse good = adapter.accountEligibility(request);
		assertTrue(good.isReceivingEligibility());
		assertTrue(good.isSendingEligibility());
		assertTrue(good.isDarnEligibility());
		assertEquals(FundsAvailability.IMMEDIATE, good.getFundsAvailability());
		assertEquals(CardType.DEBIT, good.getType());
		// A MASTERCARD account is queried to show that product type and card product follow the
		// card: both must differ from the VISA result.
		AccountInfoResponse other = adapter.accountEligibility(eligibility(MASTERCARD));
		assertNotNull(good.getProductType());
		assertNotNull(other.getCardProduct());
		assertNotEquals(good.getProductType(), other.getProductType());
		assertNotEquals(good.getCardProduct(), other.getCardProduct());

		// The request is reused with only the reference changed, so only darn eligibility may turn
		// false here.
		request.setDigitalAccountReferenceNumber(BAD_LUHN);
		assertFalse(adapter.accountEligibility(request).isDarnEligibility());

		// An invalid number as the account itself gives a response that is not eligible with
		// ACCOUNT_NOT_ELIGIBLE on both sides, not a ValidationException; verification treats the
		// same number differently.
		AccountInfoResponse bad = adapter.accountEligibility(eligibility(BAD_LUHN));
		assertFalse(bad.isReceivingEligibility());
		assertFalse(bad.isSendingEligibility());
		assertEquals(AccountEligibilityErrorCode.ACCOUNT_NOT_ELIGIBLE, bad.getReceivingEligibilityErrorCode());
		assertEquals(AccountEligibilityErrorCode.ACCOUNT_NOT_ELIGIBLE, bad.getSendingEligibilityErrorCode());
	}

	@Test
	public void anEmptyAccountNumberFailsValidation() throws Exception {
		try {
			// An empty account number must fail validation before any call is made, and the error
			// source names the eligibility request field.
			new AccountInfoAdapterImpl().accountEligibility(eligibility(""));
			fail("expected a ValidationException");
		} catch (ValidationException e) {
			assertEquals("CardEligibilityRequest.AccountNumber", error(e).getSource());
		}
	}

	/**
	 * Holds account reference "ref-1" and holder "Ann Holder"; token may be null when the test
	 * does not need a reference token.
	 */
	static AccountMappingRequest mapping(String accountUri, String token) {
		AccountMappingRequest request = new AccountMappingRequest();
		request.setAccountUri(accountUri);
		request.setAccountReference("ref-1");
		request.setNameOnAccount("Ann Holder");
		request.setPartnerId("123");
		request.setRequestId("43");
		request.setReferenceNonCardToken(token);
		return request;
	}

	@Test
	public void ibanAndFasterPaymentAccountsAreMapped() throws Exception {
		AccountMappingAdapterImpl adapter = new AccountMappingAdapterImpl();
		// The expected account number "31926819" is the last eight characters of the IBAN
		// GB29NWBK60161331926819.
		AccountMappingResponse iban = adapter.accountMapping(mapping("iban:GB29NWBK60161331926819", null));
		assertEquals(Status.APPROVED, iban.getStatus());
		assertNotNull(iban.getAccountUid());
		assertEquals("31926819", iban.getAccountNumber());

		// A faster-payment URI that already holds an account number must come back unchanged.
		AccountMappingResponse fps = adapter.accountMapping(mapping("fps-acct:12345678;sortCd=112233;country=GB", null));
		assertEquals(Status.APPROVED, fps.getStatus());
		assertEquals("fps-acct:12345678;sortCd=112233;country=GB", fps.getAccountUri());

		// This URI has no account number, so the response must fill in an eight-character number
		// right after "fps-acct:", for example fps-acct:N;sortCd=112233;country=GB with N of
		// length 8.
		AccountMappingResponse completed = adapter.accountMapping(mapping("fps-acct:sortCd=112233;country=GB", null));
		assertEquals("fps-acct:" + completed.getAccountNumber() + ";sortCd=112233;country=GB", completed.getAccountUri());
		assertEquals(8, completed.getAccountNumber().length());
	}

	/**
	 * Uses Requests.card, so the expiry is 12/2099 and passes date checks; securityCode and line1
	 * may be null to test partial data, and postal code "12345" is always present.
	 */
	static AccountVerificationRequest verification(String card, String securityCode, String line1) {
		AccountVerificationRequest request = new AccountVerificationRequest();
		request.setPartnerID("123");
		request.setRequestID("44");
		request.setPan(Requests.card(card));
		request.getPan().setSecurityCode(securityCode);
		Address address = new Address();
		address.setAddressLine1(line1);
		address.setPostalCode("12345");
		request.setBillingAddress(address);
		return request;
	}

	@Test
	public void verificationReportsAddressAndSecurityCodeResults() throws Exception {
		AccountVerificationAdapterImpl adapter = new AccountVerificationAdapterImpl();
		// With a security code and an address line, the test expects AVS "Y", security-code result
		// "M", card type "Debit" and the request ID "44" echoed back.
		AccountVerificationResponse full = adapter.accountVerificationService(verification(VISA, "123", "1 Main Street"));
		assertEquals("Y", full.getCodeAVS());
		assertEquals("M", full.getCodeSecurityCode());
		assertEquals("Debit", full.getCardType());
		assertEquals("44", full.getRequestID());

		// With no security code and no address line (postal code still set), the codes change to
		// "N" and "P".
		AccountVerificationResponse partial = adapter.accountVerificationService(verification(VISA, null, null));
		assertEquals("N", partial.getCodeAVS());
		assertEquals("P", partial.getCodeSecurityCode());
	}

	@Test
	public void verificationRejectsABadCardNumberAndAnExpiredCard() throws Exception {
		AccountVerificationAdapterImpl adapter = new AccountVerificationAdapterImpl();
		try {
			// Unlike eligibility, verification rejects this number outright with a
			// ValidationException and its description text.
			adapter.accountVerificationService(verification(BAD_LUHN, "123", "1 Main Street"));
			fail("expected a ValidationException");
		} catch (ValidationException e) {
			assertEquals("Account Number is invalid.", error(e).getDescription());
		}
		AccountVerificationRequest expired = verification(VISA, "123", "1 Main Street");
		// Only the year is changed to one in the past, so the failure source is expected to be
		// Account.ExpiryYear.
		expired.getPan().setExpiryYear("2001");
		try {
			adapter.accountVerificationService(expired);
			fail("expected a ValidationException");
		} catch (ValidationException e) {
			assertEquals("Account.ExpiryYear", error(e).getSource());
		}
	}

	@Test
	public void aPartnersBalancesSumTheirPaymentsAndAreItsAlone() throws Exception {
		// Partner "456" is used only here, so its balance list holds exactly these two mappings
		// whatever the other tests have mapped under "123".
		AccountMappingRequest first = mapping("fps-acct:87654321;sortCd=112233;country=GB", "tok-balance");
		AccountMappingRequest second = mapping("fps-acct:11112222;sortCd=112233;country=GB", "tok-second");
		first.setPartnerId("456");
		second.setPartnerId("456");
		new AccountMappingAdapterImpl().accountMapping(first);
		new AccountMappingAdapterImpl().accountMapping(second);
		// The payment goes out under partner "123" (set in Requests.common) to 87654321/112233,
		// the first mapped account, so its balance is found through that account and not through
		// the paying partner.
		new TransactionServiceAdapterImpl().createPaymentTransaction(
				Requests.p2p(Requests.bankAccount("87654321", "112233"), "1250"));

		AccountBalanceRequest request = new AccountBalanceRequest();
		request.setPartnerId("456");
		request.setRequestId("45");
		request.setNonCardToken("tok-balance");
		List<AccountBalanceResponse> balances = new AccountBalanceAdapterImpl().accountBalance(request);
		// Only one account matches the token, and its holder, value and currency come from the
		// mapping and the single payment of 1250.
		assertEquals(1, balances.size());
		assertEquals(Status.APPROVED, balances.get(0).getStatus());
		assertEquals("Ann Holder", balances.get(0).getAccountHolder());
		assertEquals("1250", balances.get(0).getValue());
		assertEquals("GBP", balances.get(0).getCurrency());

		// Without a token the query covers all of the partner's accounts: the two mapped above.
		request.setNonCardToken(null);
		assertEquals(2, new AccountBalanceAdapterImpl().accountBalance(request).size());

		// A different partner asking for the same token must get an error pointing at
		// non_card_token rather than the other partner's balance.
		request.setPartnerId("789");
		request.setNonCardToken("tok-balance");
		try {
			new AccountBalanceAdapterImpl().accountBalance(request);
			fail("expected a ServiceException");
		} catch (ServiceException e) {
			assertEquals("non_card_token", error(e).getSource());
		}
	}
}
