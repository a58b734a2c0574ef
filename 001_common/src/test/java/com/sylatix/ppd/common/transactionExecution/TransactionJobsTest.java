/*
 * Runs the payment, funding, reversal, auto-reversal, web-hook and status adapters end to end
 * against a NetworkServiceStandIn server. The server is started once for the class on
 * Requests.port() and stopped after all tests. Each test builds its requests through the Requests
 * helpers, calls an adapter and checks the status, network and ids in the reply. Two tests stop
 * the shared server to check behaviour without it. They must start a new one before returning, so
 * that later tests and stopStandIn find one running. A payment made earlier in a test is what lets
 * a later duplicate, reversal or status lookup succeed, so those tests create it first.
 */
package com.sylatix.ppd.common.transactionExecution;

import static com.sylatix.ppd.common.transactionExecution.Requests.BAD_LUHN;
import static com.sylatix.ppd.common.transactionExecution.Requests.MASTERCARD;
import static com.sylatix.ppd.common.transactionExecution.Requests.VISA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sylatix.ppd.common.adapter.AutoReversalAdapterRequest;
import com.sylatix.ppd.common.adapter.AutoReversalAdapterResponse;
import com.sylatix.ppd.common.adapter.WebHookAdapterResponse;
import com.sylatix.ppd.common.adapter.WebHookRqst;
import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.service.exception.ValidationException;
import com.sylatix.ppd.common.transactionExecution.request.DisbursementTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.request.P2PTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.request.ReversalTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.request.TransactionRequest;
import com.sylatix.ppd.common.transactionExecution.response.FundingTransactionResponse;
import com.sylatix.ppd.common.transactionExecution.response.ReversalTransactionResponse;
import com.sylatix.ppd.common.transactionExecution.response.TransactionResponse;
import com.sylatix.ppd.common.transactionExecution.response.TransactionStatusResponse;
import com.sylatix.ppd.common.utils.FundsAvailability;
import com.sylatix.ppd.common.utils.Network;
import com.sylatix.ppd.common.utils.Status;
import com.sylatix.ppd.common.utils.TransactionType;
import com.sylatix.ppd.stubs.NetworkServiceStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The transaction jobs against the network stand-in. */
public class TransactionJobsTest {

	/**
	 * Static so that one server serves every test. The tests that stop it reassign this field, and
	 * stopStandIn stops whichever instance is current.
	 */
	private static NetworkServiceStandIn standIn;

	/**
	 * JUnit makes a new test instance for each method, so these adapters are fresh per test; only
	 * the server's state carries over between tests.
	 */
	private final TransactionServiceAdapterImpl payments = new TransactionServiceAdapterImpl();
	private final FundingTransactionServiceAdapterImpl fundings = new FundingTransactionServiceAdapterImpl();
	private final ReversalTransactionServiceAdapterImpl reversals = new ReversalTransactionServiceAdapterImpl();

	@BeforeClass
	public static void startStandIn() throws Exception {
		standIn = new NetworkServiceStandIn(Requests.port());
	}

	@AfterClass
	public static void stopStandIn() {
		standIn.stop();
	}


	@Test
	public void paymentsOfEachKindAreApprovedAndARepeatIsADuplicate() throws Exception {
		P2PTransactionRequest p2p = Requests.p2p(Requests.card(VISA), "1000");
		TransactionResponse approved = payments.createPaymentTransaction(p2p);
		assertEquals(Status.APPROVED, approved.getStatus());
		assertEquals(Network.VISAOCT, approved.getNetwork());
		assertEquals(FundsAvailability.IMMEDIATE, approved.getFundsAvailability());
		assertNotNull(approved.getAcsTransactionId());
		assertEquals(TransactionType.PAYMENT, approved.getTransactionType());

		TransactionResponse p2m = payments.createPaymentTransaction(Requests.p2m(MASTERCARD));
		assertEquals(Status.APPROVED, p2m.getStatus());
		assertEquals(Network.MoneySend, p2m.getNetwork());
		// The server hands out growing transaction ids, so the later payment's id is the larger.
		assertTrue(p2m.getAcsTransactionId() > approved.getAcsTransactionId());

		TransactionResponse disbursement = payments.createPaymentTransaction(Requests.disbursement(VISA));
		assertEquals(Status.APPROVED, disbursement.getStatus());

		// Sending the same request object again, with its reference id unchanged, is answered
		// DUPLICATE instead of a second approval.
		assertEquals(Status.DUPLICATE, payments.createPaymentTransaction(p2p).getStatus());
	}

	/**
	 * Sends a request that is expected to fail validation and returns the Source of the first
	 * reported error. Any other exception propagates and fails the test.
	 */
	private String invalidSource(TransactionRequest request) throws Exception {
		try {
			payments.createPaymentTransaction(request);
			// AssertionError is not a ValidationException, so it passes through the catch below
			// and fails the calling test when the payment is accepted.
			throw new AssertionError("expected a ValidationException");
		} catch (ValidationException e) {
			return e.getErrors().getErrors().get(0).getSource();
		}
	}

	@Test
	public void aPaymentMissingAPartFailsValidationBeforeAnyCall() throws Exception {
		P2PTransactionRequest request = Requests.p2p(Requests.card(VISA), "1000");
		request.setReferenceId(null);
		DisbursementTransactionRequest disbursement = Requests.disbursement(VISA);
		disbursement.setReceiver(null);
		// With the server stopped, any network call would fail. Getting a ValidationException
		// therefore shows that each request is rejected before the adapter reaches the network.
		standIn.stop();
		try {
			assertEquals("ReferenceID", invalidSource(request));
			// A null card in a P2P request is reported under the ReceiverAccount source.
			assertEquals("ReceiverAccount", invalidSource(Requests.p2p(null, "1000")));
			assertEquals("Receiver", invalidSource(disbursement));
		} finally {
			// Starts a fresh server on the same port and stores it in the shared field, even when
			// an assertion failed, so the remaining tests and stopStandIn still have one.
			standIn = new NetworkServiceStandIn(Requests.port());
		}
	}

	@Test
	public void fundingIsApprovedAndAnUnknownCardIsRejected() throws Exception {
		FundingTransactionResponse response = fundings.createFundingTransaction(Requests.funding(VISA));
		assertEquals(Status.APPROVED, response.getStatus());
		assertEquals(Network.VISAAFT, response.getNetwork());
		assertNotNull(response.getAcsTransactionId());
		try {
			// A card number that fails the Luhn check surfaces as a ValidationException on
			// Account.AccountNumber with a not-supported description.
			fundings.createFundingTransaction(Requests.funding(BAD_LUHN));
			fail("expected a ValidationException");
		} catch (ValidationException e) {
			assertEquals("Account.AccountNumber", e.getErrors().getErrors().get(0).getSource());
			assertEquals("Account Number not supported.", e.getErrors().getErrors().get(0).getDescription());
		}
	}

	@Test
	public void aRecordedPaymentIsReversedOnceAndAnUnknownOneFails() throws Exception {
		P2PTransactionRequest payment = Requests.p2p(Requests.card(MASTERCARD), "1000");
		payments.createPaymentTransaction(payment);
		ReversalTransactionRequest reversal = new ReversalTransactionRequest();
		reversal.setReferenceId(payment.getReferenceId());
		reversal.setPartnerId("123");
		reversal.setRequestID("9002");
		reversal.setTransactionType(TransactionType.PAYMENT_REVERSAL);
		ReversalTransactionResponse response = reversals.createReversalTransaction(reversal);
		assertEquals(Status.APPROVED, response.getStatus());
		assertEquals(TransactionType.PAYMENT_REVERSAL, response.getTransactionType());
		assertEquals(Network.MoneySend, response.getNetwork());
		// A reference that has already been reversed cannot be reversed again: the second attempt
		// throws ServiceException with INTERNAL_SYSTEM_ERROR.
		try {
			reversals.createReversalTransaction(reversal);
			fail("expected a ServiceException");
		} catch (ServiceException e) {
			assertEquals(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, e.getStatusCode());
		}
	}

	@Test
	public void autoReversalReportsWhetherTheTransactionWasReversed() throws Exception {
		TransactionResponse payment = payments.createPaymentTransaction(Requests.p2p(Requests.card(VISA), "1000"));
		AutoReversalAdapterRequest request = new AutoReversalAdapterRequest();
		request.setPartnerId("123");
		request.setRequestId(77L);
		request.setTransactionId(payment.getAcsTransactionId());
		AutoReversalAdapterResponse reversed = reversals.autoReverseTransaction(request);
		assertEquals(200, reversed.getSc());
		assertTrue(reversed.getAutoReversalStatusDTO().isStatus());

		// An id the server never issued, here 1, still gets a normal reply, but its status is
		// false.
		request.setTransactionId(1L);
		assertFalse(reversals.autoReverseTransaction(request).getAutoReversalStatusDTO().isStatus());

		// With the server down, autoReverseTransaction still returns instead of throwing. The
		// reply carries the 500 value of INTERNAL_SYSTEM_ERROR, a false status and the requested
		// transaction id.
		standIn.stop();
		try {
			AutoReversalAdapterResponse down = reversals.autoReverseTransaction(request);
			assertEquals(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR.value(), down.getSc());
			assertFalse(down.getAutoReversalStatusDTO().isStatus());
			assertEquals(Long.valueOf(1L), down.getAutoReversalStatusDTO().getTransactionId());
		} finally {
			standIn = new NetworkServiceStandIn(Requests.port());
		}
	}

	@Test
	public void webHooksAreAcceptedAndInboundNotificationsEchoed() throws Exception {
		WebHookRqst notification = new WebHookRqst();
		notification.setFpid("FP-1");
		notification.setPaymentUid("PAY-1");
		notification.setTranAgrgtId(55L);
		notification.setBusnPrtnerId(123L);
		// callToWebHook hands back the raw HTTP response, so success is read from its status line.
		assertEquals(200, payments.callToWebHook(notification).getStatusLine().getStatusCode());
		// processInboundNotification copies fields under other names: paymentUid comes back as
		// paymentUUID and busnPrtnerId as partnerId.
		WebHookAdapterResponse inbound = payments.processInboundNotification(notification);
		assertEquals(200, inbound.getSc());
		assertEquals("FP-1", inbound.getFpid());
		assertEquals("PAY-1", inbound.getPaymentUUID());
		assertEquals(Long.valueOf(123L), inbound.getPartnerId());
	}

	@Test
	public void transactionStatusIsFoundForARecordedReferenceOnly() throws Exception {
		P2PTransactionRequest payment = Requests.p2p(Requests.card(VISA), "1000");
		payments.createPaymentTransaction(payment);
		TransactionStatusServiceAdapter status = new TransactionStatusServiceAdapter();
		TransactionStatusResponse found = status.checkTransactionStatus(payment.getReferenceId(), "1", "123", "c1");
		// A recorded reference is reported as found, with action code 00.
		assertTrue(found.isTransactionStatus());
		assertEquals("00", found.getActionCode());
		// A reference the server never saw gives a false status rather than an exception.
		assertFalse(status.checkTransactionStatus("unknown-ref", "1", "123", "c1").isTransactionStatus());
	}
}
